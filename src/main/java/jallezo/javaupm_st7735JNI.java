/*
 * Declares the static native entry points that every wrapper class calls, and loads the native
 * library when this class is first initialised. Instance methods take the raw object pointer
 * followed by the wrapper it came from. Constructors return a new pointer, delete_ methods free
 * one, and ST7735_SWIGUpcast turns a derived pointer into the base pointer that GFX needs. The
 * argument-free _get methods return named native constant values.
 */
package jallezo;

public class javaupm_st7735JNI {
	static {
		try {
			System.loadLibrary("javaupm_st7735");
		} catch (UnsatisfiedLinkError e) {
			System.err.println("Native code library (javaupm_st7735) failed to load. \n" + e);
			System.exit(1);
		}
	}

	/**
	 * Backs javaupm_st7735.getVersion.
	 */
	public final static native String getVersion();

	/**
	 * Only GFX.delete calls this, and only while the wrapper still owns the pointer.
	 */
	public final static native void delete_GFX(long jarg1);

	/**
	 * Each GFX_ method takes the base pointer from GFX.swigCPtr as jarg1 and the wrapper as
	 * jarg1_. The remaining arguments follow the Java method's order unchanged.
	 */
	public final static native void GFX_setAddrWindow(long jarg1, GFX jarg1_, short jarg2, short jarg3, short jarg4, short jarg5);

	public final static native void GFX_drawPixel(long jarg1, GFX jarg1_, short jarg2, short jarg3, int jarg4);

	public final static native void GFX_refresh(long jarg1, GFX jarg1_);

	public final static native void GFX_drawChar(long jarg1, GFX jarg1_, short jarg2, short jarg3, short jarg4, int jarg5, int jarg6, short jarg7);

	/**
	 * Receives the Java String from GFX.print unchanged.
	 */
	public final static native void GFX_print(long jarg1, GFX jarg1_, String jarg2);

	/**
	 * Unlike drawPixel, this takes int coordinates and returns an int, which GFX.setPixel passes
	 * back to its caller.
	 */
	public final static native int GFX_setPixel(long jarg1, GFX jarg1_, int jarg2, int jarg3, int jarg4);

	public final static native void GFX_fillScreen(long jarg1, GFX jarg1_, int jarg2);

	public final static native void GFX_fillRect(long jarg1, GFX jarg1_, short jarg2, short jarg3, short jarg4, short jarg5, int jarg6);

	public final static native void GFX_drawFastVLine(long jarg1, GFX jarg1_, short jarg2, short jarg3, short jarg4, int jarg5);

	public final static native void GFX_drawLine(long jarg1, GFX jarg1_, short jarg2, short jarg3, short jarg4, short jarg5, int jarg6);

	public final static native void GFX_drawTriangle(long jarg1, GFX jarg1_, short jarg2, short jarg3, short jarg4, short jarg5, short jarg6, short jarg7, int jarg8);

	public final static native void GFX_drawCircle(long jarg1, GFX jarg1_, short jarg2, short jarg3, short jarg4, int jarg5);

	public final static native void GFX_setCursor(long jarg1, GFX jarg1_, short jarg2, short jarg3);

	public final static native void GFX_setTextColor(long jarg1, GFX jarg1_, int jarg2, int jarg3);

	public final static native void GFX_setTextSize(long jarg1, GFX jarg1_, short jarg2);

	public final static native void GFX_setTextWrap(long jarg1, GFX jarg1_, short jarg2);

	/**
	 * Each _set and _get pair accesses one native field; the int argument or result is that
	 * field's value.
	 */
	public final static native void GFX_m_height_set(long jarg1, GFX jarg1_, int jarg2);

	public final static native int GFX_m_height_get(long jarg1, GFX jarg1_);

	public final static native void GFX_m_width_set(long jarg1, GFX jarg1_, int jarg2);

	public final static native int GFX_m_width_get(long jarg1, GFX jarg1_);

	public final static native void GFX_m_textSize_set(long jarg1, GFX jarg1_, int jarg2);

	public final static native int GFX_m_textSize_get(long jarg1, GFX jarg1_);

	public final static native void GFX_m_textColor_set(long jarg1, GFX jarg1_, int jarg2);

	public final static native int GFX_m_textColor_get(long jarg1, GFX jarg1_);

	public final static native void GFX_m_textBGColor_set(long jarg1, GFX jarg1_, int jarg2);

	public final static native int GFX_m_textBGColor_get(long jarg1, GFX jarg1_);

	public final static native void GFX_m_cursorX_set(long jarg1, GFX jarg1_, int jarg2);

	public final static native int GFX_m_cursorX_get(long jarg1, GFX jarg1_);

	public final static native void GFX_m_cursorY_set(long jarg1, GFX jarg1_, int jarg2);

	public final static native int GFX_m_cursorY_get(long jarg1, GFX jarg1_);

	public final static native void GFX_m_wrap_set(long jarg1, GFX jarg1_, int jarg2);

	public final static native int GFX_m_wrap_get(long jarg1, GFX jarg1_);

	/**
	 * Each constant is fetched from the native side on every call; nothing is stored in Java.
	 */
	public final static native int INITR_GREENTAB_get();

	public final static native int INITR_REDTAB_get();

	public final static native int INITR_BLACKTAB_get();

	public final static native int ST7735_TFTWIDTH_get();

	public final static native int ST7735_TFTHEIGHT_get();

	/**
	 * Each returns one named native constant; no numeric value is fixed in the Java code.
	 */
	public final static native int ST7735_NOP_get();

	public final static native int ST7735_SWRESET_get();

	public final static native int ST7735_RDDID_get();

	public final static native int ST7735_RDDST_get();

	public final static native int ST7735_SLPIN_get();

	public final static native int ST7735_SLPOUT_get();

	public final static native int ST7735_PTLON_get();

	public final static native int ST7735_NORON_get();

	public final static native int ST7735_INVOFF_get();

	public final static native int ST7735_INVON_get();

	public final static native int ST7735_DISPOFF_get();

	public final static native int ST7735_DISPON_get();

	public final static native int ST7735_CASET_get();

	public final static native int ST7735_RASET_get();

	public final static native int ST7735_RAMWR_get();

	public final static native int ST7735_RAMRD_get();

	public final static native int ST7735_PTLAR_get();

	public final static native int ST7735_COLMOD_get();

	public final static native int ST7735_MADCTL_get();

	public final static native int ST7735_FRMCTR1_get();

	public final static native int ST7735_FRMCTR2_get();

	public final static native int ST7735_FRMCTR3_get();

	public final static native int ST7735_INVCTR_get();

	public final static native int ST7735_DISSET5_get();

	public final static native int ST7735_PWCTR1_get();

	public final static native int ST7735_PWCTR2_get();

	public final static native int ST7735_PWCTR3_get();

	public final static native int ST7735_PWCTR4_get();

	public final static native int ST7735_PWCTR5_get();

	public final static native int ST7735_VMCTR1_get();

	public final static native int ST7735_RDID1_get();

	public final static native int ST7735_RDID2_get();

	public final static native int ST7735_RDID3_get();

	public final static native int ST7735_RDID4_get();

	public final static native int ST7735_PWCTR6_get();

	public final static native int ST7735_GMCTRP1_get();

	public final static native int ST7735_GMCTRN1_get();

	/**
	 * Colour values are returned as int, matching the int colour parameters of the drawing
	 * methods.
	 */
	public final static native int ST7735_BLACK_get();

	public final static native int ST7735_BLUE_get();

	public final static native int ST7735_RED_get();

	public final static native int ST7735_GREEN_get();

	public final static native int ST7735_CYAN_get();

	public final static native int ST7735_MAGENTA_get();

	public final static native int ST7735_YELLOW_get();

	public final static native int ST7735_WHITE_get();

	public final static native int HIGH_get();

	public final static native int LOW_get();

	public final static native int DELAY_get();

	/**
	 * Builds a native ST7735 from the four constructor arguments in the same order and returns its
	 * derived pointer, which the ST7735 wrapper then owns.
	 */
	public final static native long new_ST7735(int jarg1, int jarg2, int jarg3, int jarg4);

	/**
	 * ST7735_ methods take the derived pointer from ST7735.swigCPtr, not the upcast pointer that
	 * GFX holds.
	 */
	public final static native String ST7735_name(long jarg1, ST7735 jarg1_);

	public final static native void ST7735_initModule(long jarg1, ST7735 jarg1_);

	public final static native void ST7735_configModule(long jarg1, ST7735 jarg1_);

	public final static native void ST7735_write(long jarg1, ST7735 jarg1_, short jarg2);

	public final static native void ST7735_data(long jarg1, ST7735 jarg1_, short jarg2);

	/**
	 * Receives the byte array from executeCMDList unchanged.
	 */
	public final static native void ST7735_executeCMDList(long jarg1, ST7735 jarg1_, byte[] jarg2);

	public final static native void ST7735_setAddrWindow(long jarg1, ST7735 jarg1_, short jarg2, short jarg3, short jarg4, short jarg5);

	public final static native void ST7735_drawPixel(long jarg1, ST7735 jarg1_, short jarg2, short jarg3, int jarg4);

	public final static native void ST7735_refresh(long jarg1, ST7735 jarg1_);

	/**
	 * The chip-select and rs methods each return an int, which the ST7735 wrappers hand back
	 * unchanged.
	 */
	public final static native int ST7735_lcdCSOn(long jarg1, ST7735 jarg1_);

	public final static native int ST7735_lcdCSOff(long jarg1, ST7735 jarg1_);

	public final static native int ST7735_sdCSOn(long jarg1, ST7735 jarg1_);

	public final static native int ST7735_sdCSOff(long jarg1, ST7735 jarg1_);

	public final static native int ST7735_rsHIGH(long jarg1, ST7735 jarg1_);

	public final static native int ST7735_rsLOW(long jarg1, ST7735 jarg1_);

	/**
	 * Frees the object through its derived type; ST7735.delete calls it only while the wrapper
	 * owns the pointer.
	 */
	public final static native void delete_ST7735(long jarg1);

	/**
	 * Maps a derived ST7735 pointer to its GFX base pointer. The ST7735 constructor passes this
	 * result to GFX so that base-class calls use the base address.
	 */
	public final static native long ST7735_SWIGUpcast(long jarg1);
}
