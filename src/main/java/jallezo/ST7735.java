/*
 * Java handle for a native ST7735 display object that also acts as its GFX base. The constructor
 * creates the native object and gives GFX an upcast base pointer, while this class keeps the
 * derived pointer. setAddrWindow, drawPixel and refresh use the derived pointer, and every other
 * inherited GFX method uses the base one. delete frees the object through the derived type and
 * then lets GFX zero its own pointer.
 */
package jallezo;

public class ST7735 extends GFX {
  /**
   * Derived-type pointer; it hides the private GFX field of the same name, which holds the upcast
   * pointer instead.
   */
  private transient long swigCPtr;

  protected ST7735(long cPtr, boolean cMemoryOwn) {
    super(javaupm_st7735JNI.ST7735_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ST7735 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        // Clearing swigCMemOwn first means super.delete sees it as false and skips delete_GFX, so
        // the native object is freed only once, through its derived type.
        javaupm_st7735JNI.delete_ST7735(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ST7735(int tabColor, int lcdcs, int sdcs, int rs) {
    // Creates the native object and takes ownership of it, so delete or finalize will later free
    // it.
    this(javaupm_st7735JNI.new_ST7735(tabColor, lcdcs, sdcs, rs), true);
  }

  public String name() {
    return javaupm_st7735JNI.ST7735_name(swigCPtr, this);
  }

  public void initModule() {
    javaupm_st7735JNI.ST7735_initModule(swigCPtr, this);
  }

  public void configModule() {
    javaupm_st7735JNI.ST7735_configModule(swigCPtr, this);
  }

  public void write(short data) {
    javaupm_st7735JNI.ST7735_write(swigCPtr, this, data);
  }

  public void data(short data) {
    javaupm_st7735JNI.ST7735_data(swigCPtr, this, data);
  }

  public void executeCMDList(byte[] commands) {
    javaupm_st7735JNI.ST7735_executeCMDList(swigCPtr, this, commands);
  }

  public void setAddrWindow(short x0, short y0, short x1, short y1) {
    javaupm_st7735JNI.ST7735_setAddrWindow(swigCPtr, this, x0, y0, x1, y1);
  }

  public void drawPixel(short x, short y, int color) {
    javaupm_st7735JNI.ST7735_drawPixel(swigCPtr, this, x, y, color);
  }

  public void refresh() {
    javaupm_st7735JNI.ST7735_refresh(swigCPtr, this);
  }

  public int lcdCSOn() {
    return javaupm_st7735JNI.ST7735_lcdCSOn(swigCPtr, this);
  }

  public int lcdCSOff() {
    return javaupm_st7735JNI.ST7735_lcdCSOff(swigCPtr, this);
  }

  public int sdCSOn() {
    return javaupm_st7735JNI.ST7735_sdCSOn(swigCPtr, this);
  }

  public int sdCSOff() {
    return javaupm_st7735JNI.ST7735_sdCSOff(swigCPtr, this);
  }

  public int rsHIGH() {
    return javaupm_st7735JNI.ST7735_rsHIGH(swigCPtr, this);
  }

  public int rsLOW() {
    return javaupm_st7735JNI.ST7735_rsLOW(swigCPtr, this);
  }

}
