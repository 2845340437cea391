/*
 * Wraps a native graphics object behind a Java handle: the long swigCPtr names the native
 * instance, and swigCMemOwn says whether this wrapper must free it. Every drawing, text and field
 * accessor forwards that pointer, together with this wrapper, to a matching static native method
 * in javaupm_st7735JNI, so cursor, colours, size and wrap state all live on the native side.
 * delete releases the native object at most once and zeroes the pointer, and finalize calls delete
 * as a fallback when the wrapper is collected.
 */
package jallezo;

public class GFX {
  /**
   * Native address of the wrapped object; it is set to 0 by delete and stays 0 afterwards.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper is responsible for freeing the native object; it is protected so
   * a subclass delete can clear it before calling up here.
   */
  protected transient boolean swigCMemOwn;

  protected GFX(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers in the package pass a GFX argument to native code; a null object maps to
   * the 0 pointer.
   */
  protected static long getCPtr(GFX obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object when the wrapper is garbage collected without an explicit delete call.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two callers, such as user code and the finalizer, cannot both see an owned
   * nonzero pointer and free it twice. The flag is cleared before the native free, and the pointer
   * is zeroed even when not owned, so any later call does nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_st7735JNI.delete_GFX(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAddrWindow(short x0, short y0, short x1, short y1) {
    // Passing this next to the raw pointer keeps the wrapper reachable until the native call
    // returns, so finalize cannot free the object during the call.
    javaupm_st7735JNI.GFX_setAddrWindow(swigCPtr, this, x0, y0, x1, y1);
  }

  public void drawPixel(short x, short y, int color) {
    javaupm_st7735JNI.GFX_drawPixel(swigCPtr, this, x, y, color);
  }

  public void refresh() {
    javaupm_st7735JNI.GFX_refresh(swigCPtr, this);
  }

  public void drawChar(short x, short y, short c, int color, int bg, short size) {
    javaupm_st7735JNI.GFX_drawChar(swigCPtr, this, x, y, c, color, bg, size);
  }

  public void print(String msg) {
    javaupm_st7735JNI.GFX_print(swigCPtr, this, msg);
  }

  public int setPixel(int x, int y, int color) {
    return javaupm_st7735JNI.GFX_setPixel(swigCPtr, this, x, y, color);
  }

  public void fillScreen(int color) {
    javaupm_st7735JNI.GFX_fillScreen(swigCPtr, this, color);
  }

  public void fillRect(short x, short y, short w, short h, int color) {
    javaupm_st7735JNI.GFX_fillRect(swigCPtr, this, x, y, w, h, color);
  }

  public void drawFastVLine(short x, short y, short h, int color) {
    javaupm_st7735JNI.GFX_drawFastVLine(swigCPtr, this, x, y, h, color);
  }

  public void drawLine(short x0, short y0, short x1, short y1, int color) {
    javaupm_st7735JNI.GFX_drawLine(swigCPtr, this, x0, y0, x1, y1, color);
  }

  public void drawTriangle(short x0, short y0, short x1, short y1, short x2, short y2, int color) {
    javaupm_st7735JNI.GFX_drawTriangle(swigCPtr, this, x0, y0, x1, y1, x2, y2, color);
  }

  public void drawCircle(short x0, short y0, short r, int color) {
    javaupm_st7735JNI.GFX_drawCircle(swigCPtr, this, x0, y0, r, color);
  }

  public void setCursor(short x, short y) {
    javaupm_st7735JNI.GFX_setCursor(swigCPtr, this, x, y);
  }

  public void setTextColor(int c, int bg) {
    javaupm_st7735JNI.GFX_setTextColor(swigCPtr, this, c, bg);
  }

  public void setTextSize(short s) {
    javaupm_st7735JNI.GFX_setTextSize(swigCPtr, this, s);
  }

  public void setTextWrap(short w) {
    javaupm_st7735JNI.GFX_setTextWrap(swigCPtr, this, w);
  }

  /**
   * These accessor pairs read and write the native object's fields directly; nothing is cached in
   * Java, so every get reflects the latest native value.
   */
  public void setM_height(int value) {
    javaupm_st7735JNI.GFX_m_height_set(swigCPtr, this, value);
  }

  public int getM_height() {
    return javaupm_st7735JNI.GFX_m_height_get(swigCPtr, this);
  }

  public void setM_width(int value) {
    javaupm_st7735JNI.GFX_m_width_set(swigCPtr, this, value);
  }

  public int getM_width() {
    return javaupm_st7735JNI.GFX_m_width_get(swigCPtr, this);
  }

  public void setM_textSize(int value) {
    javaupm_st7735JNI.GFX_m_textSize_set(swigCPtr, this, value);
  }

  public int getM_textSize() {
    return javaupm_st7735JNI.GFX_m_textSize_get(swigCPtr, this);
  }

  public void setM_textColor(int value) {
    javaupm_st7735JNI.GFX_m_textColor_set(swigCPtr, this, value);
  }

  public int getM_textColor() {
    return javaupm_st7735JNI.GFX_m_textColor_get(swigCPtr, this);
  }

  public void setM_textBGColor(int value) {
    javaupm_st7735JNI.GFX_m_textBGColor_set(swigCPtr, this, value);
  }

  public int getM_textBGColor() {
    return javaupm_st7735JNI.GFX_m_textBGColor_get(swigCPtr, this);
  }

  public void setM_cursorX(int value) {
    javaupm_st7735JNI.GFX_m_cursorX_set(swigCPtr, this, value);
  }

  public int getM_cursorX() {
    return javaupm_st7735JNI.GFX_m_cursorX_get(swigCPtr, this);
  }

  public void setM_cursorY(int value) {
    javaupm_st7735JNI.GFX_m_cursorY_set(swigCPtr, this, value);
  }

  public int getM_cursorY() {
    return javaupm_st7735JNI.GFX_m_cursorY_get(swigCPtr, this);
  }

  public void setM_wrap(int value) {
    javaupm_st7735JNI.GFX_m_wrap_set(swigCPtr, this, value);
  }

  public int getM_wrap() {
    return javaupm_st7735JNI.GFX_m_wrap_get(swigCPtr, this);
  }

}
