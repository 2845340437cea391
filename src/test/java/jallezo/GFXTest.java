/*
 * Checks the drawing calls of one red tab ST7735 by reading back the pixels that refresh() puts on
 * the wire. The display is opened once for the class and cleared to black before each test, so
 * tests share its buffer but not its pixels. Each test draws, then calls show(), which marks the
 * trace, refreshes and decodes the last 128 by 160 frame into row-major colors for at(),
 * assertPixels() and count() to check.
 */
package jallezo;

import static jallezo.javaupm_st7735Constants.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GFXTest {
  static ST7735 lcd;
  int[] frame;

  @BeforeAll
  static void open() {
    lcd = new ST7735(INITR_REDTAB, Trace.LCD_CS, Trace.SD_CS, Trace.RS);
  }

  @BeforeEach
  void clear() {
    lcd.fillScreen(ST7735_BLACK);
  }

  /** Takes the frame that refresh() sends. */
  void show() {
    // The Trace is made before refresh() so that its mark skips everything sent earlier and only
    // this refresh's frame is parsed.
    Trace trace = new Trace();
    lcd.refresh();
    frame = Trace.frame(trace.commands());
  }

  int at(int x, int y) {
    // Row-major with 128 pixels a row, so at(1, 0) is frame[1] and at(0, 1) is frame[128].
    return frame[y * 128 + x];
  }

  void assertPixels(int color, int... xy) {
    for (int i = 0; i < xy.length; i += 2) assertEquals(color, at(xy[i], xy[i + 1]), xy[i] + ", " + xy[i + 1]);
  }

  /** How many pixels of the color lie in rows y0 to y1. */
  long count(int color, int y0, int y1) {
    // The end index is exclusive, so adding one row keeps y1 inclusive: rows 3 to 7 span
    // frame[384] to frame[1023].
    return Arrays.stream(frame, y0 * 128, y1 * 128 + 128).filter(pixel -> pixel == color).count();
  }

  @Test
  void setPixelStoresOnlyPixelsOnTheScreen() {
    // x 127 is the last column; x 128, x -1 and y 160 each fall off the screen, must return
    // non-zero and must store nothing, which the count of 1 below checks.
    assertEquals(0, lcd.setPixel(127, 0, ST7735_RED));
    assertNotEquals(0, lcd.setPixel(128, 0, ST7735_RED));
    assertNotEquals(0, lcd.setPixel(-1, 2, ST7735_RED));
    assertNotEquals(0, lcd.setPixel(0, 160, ST7735_RED));
    show();
    assertPixels(ST7735_RED, 127, 0);
    assertEquals(1, count(ST7735_RED, 0, 159));
  }

  @Test
  void rectanglesAndVerticalLinesCoverTheirPixelsClippedAtTheEdges() {
    // Covers x 2 to 5 and y 3 to 7, so 4 by 5 gives the 20 pixels counted below.
    lcd.fillRect((short) 2, (short) 3, (short) 4, (short) 5, ST7735_RED);
    // Clipped from x -3..1 and y 150..169 to columns 0 and 1 by rows 150 to 159, so 2 by 10 gives
    // 20.
    lcd.fillRect((short) -3, (short) 150, (short) 5, (short) 20, ST7735_BLUE);
    lcd.drawFastVLine((short) 10, (short) 20, (short) 4, ST7735_GREEN);
    // Runs from y -2 to 1, so only rows 0 and 1 remain on screen.
    lcd.drawFastVLine((short) 127, (short) -2, (short) 4, ST7735_WHITE);
    show();
    assertEquals(20, count(ST7735_RED, 3, 7));
    assertPixels(ST7735_RED, 2, 3, 5, 7);
    assertEquals(20, count(ST7735_BLUE, 150, 159));
    assertPixels(ST7735_BLUE, 1, 159);
    assertEquals(4, count(ST7735_GREEN, 20, 23));
    assertPixels(ST7735_GREEN, 10, 20, 10, 23);
    assertEquals(2, count(ST7735_WHITE, 0, 159));
    assertPixels(ST7735_WHITE, 127, 1);
  }

  @Test
  void drawLineJoinsItsEndsOnePixelARowOnASteepSlope() {
    // dy 10 exceeds dx 3, so the line steps one row at a time from y 10 to y 0, giving 11 pixels
    // with one in each row.
    lcd.drawLine((short) 3, (short) 10, (short) 0, (short) 0, ST7735_RED);
    show();
    assertPixels(ST7735_RED, 3, 10, 2, 8, 0, 0);
    for (int y = 0; y <= 10; y++) assertEquals(1, count(ST7735_RED, y, y));
    assertEquals(11, count(ST7735_RED, 0, 159));
  }

  @Test
  void triangleAndCircleDrawTheirOutlines() {
    lcd.drawTriangle((short) 10, (short) 10, (short) 30, (short) 10, (short) 10, (short) 40, ST7735_RED);
    lcd.drawCircle((short) 80, (short) 100, (short) 20, ST7735_BLUE);
    show();
    assertPixels(ST7735_RED, 10, 10, 30, 10, 10, 40);
    // The right, left, bottom and top points of radius 20 around 80, 100; the centre and the
    // triangle's inside stay black.
    assertPixels(ST7735_BLUE, 100, 100, 60, 100, 80, 120, 80, 80);
    assertPixels(ST7735_BLACK, 15, 15, 80, 100);
  }

  @Test
  void printDrawsGlyphsAndMovesTheCursor() {
    lcd.fillScreen(ST7735_BLUE);
    lcd.setTextColor(ST7735_WHITE, ST7735_BLACK);
    lcd.setCursor((short) 0, (short) 0);
    // The line break leaves the cursor at x 0, one 8-pixel line down.
    lcd.print("A\r\n");
    assertArrayEquals(new int[] {0, 8}, new int[] {lcd.getM_cursorX(), lcd.getM_cursorY()});
    lcd.setCursor((short) 120, (short) 20);
    // The first '!' fits at 120 (120 + 6 = 126); the second would pass 128, so it wraps to 0, 28
    // and leaves the cursor at 6.
    lcd.print("!!");
    assertArrayEquals(new int[] {6, 28}, new int[] {lcd.getM_cursorX(), lcd.getM_cursorY()});
    lcd.setTextSize((short) 2);
    lcd.setTextColor(ST7735_RED, ST7735_RED);
    // At size 2 a cell is 12 wide, so the cursor moves from 6 to 18; equal text and background
    // colors draw only the dots.
    lcd.print("!");
    assertEquals(18, lcd.getM_cursorX());
    lcd.setTextWrap((short) 0);
    lcd.setCursor((short) 120, (short) 50);
    lcd.print("!");
    // With wrap off the cursor runs past the width to 132 instead of moving to the next line.
    assertArrayEquals(new int[] {132, 50}, new int[] {lcd.getM_cursorX(), lcd.getM_cursorY()});
    // Character 0xFF lies outside the font and is drawn at size 1.
    lcd.drawChar((short) 40, (short) 60, (short) 0xFF, ST7735_WHITE, ST7735_BLACK, (short) 1);
    show();
    // 'A' at 0, 0: its first column 0x7E has dots in rows 1 to 6; the rest of its cell is background.
    for (int y = 0; y < 8; y++) assertEquals(y >= 1 && y <= 6 ? ST7735_WHITE : ST7735_BLACK, at(0, y));
    assertPixels(ST7735_BLACK, 5, 0, 1, 7);
    assertPixels(ST7735_BLUE, 6, 0);
    // '!' at 120, 20 and wrapped to 0, 28: its middle column 0x5F has dots in rows 0 to 4 and 6.
    assertPixels(ST7735_WHITE, 122, 24, 122, 26, 2, 28);
    assertPixels(ST7735_BLACK, 122, 25);
    // '!' at size 2 with no background at 6, 28, and cut at the right edge at 120, 50.
    assertPixels(ST7735_RED, 10, 28, 11, 37, 124, 50);
    assertPixels(ST7735_BLUE, 10, 38, 6, 28);
    // A character outside the font is a blank cell.
    assertEquals(0, count(ST7735_WHITE, 60, 67));
    assertPixels(ST7735_BLACK, 40, 60);
  }
}
