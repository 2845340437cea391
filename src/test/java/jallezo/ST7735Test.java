/*
 * Checks the ST7735 driver by the bytes and pin changes it writes to the MRAA trace. A red and a
 * green tab display are opened once, and one Trace read after each construction splits their
 * start-up commands, since each read moves its mark. Commands are compared as hex strings, where
 * data bytes sent with RS high join the command before them.
 */
package jallezo;

import static jallezo.Trace.*;
import static jallezo.javaupm_st7735Constants.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ST7735Test {
  static ST7735 red, green;
  static List<String> redStartUp, greenStartUp;

  @BeforeAll
  static void open() {
    Trace trace = new Trace();
    red = new ST7735(INITR_REDTAB, LCD_CS, SD_CS, RS);
    // Reading here advances the mark, so greenStartUp holds only the green tab's commands.
    redStartUp = trace.commands();
    green = new ST7735(INITR_GREENTAB, LCD_CS, SD_CS, RS);
    greenStartUp = trace.commands();
  }

  /** caset and raset follow COLMOD, afterDispon follows DISPON, and a black frame ends it. */
  static void assertStartUp(List<String> commands, String caset, String raset, String afterDispon) {
    assertEquals(List.of("01", "11"), commands.subList(0, 2));
    int colmod = commands.indexOf("3a 05");
    assertEquals(List.of("36 c8", "3a 05", caset, raset), commands.subList(colmod - 1, colmod + 3));
    assertEquals(afterDispon, commands.get(commands.indexOf("29") + 1));
    for (int pixel : frame(commands)) assertEquals(ST7735_BLACK, pixel);
  }

  @Test
  void startUpRunsTheSequenceOfItsTab() {
    assertEquals("ST7735", red.name());
    assertStartUp(redStartUp, "2a 00 00 00 7f", "2b 00 00 00 9f", "2a 00 00 00 7f");
    // The green tab shifts the window by 2 columns and 1 row: 0x02 to 0x81 and 0x01 to 0xA0.
    assertStartUp(greenStartUp, "2a 00 02 00 81", "2b 00 01 00 a0", "2a 00 02 00 81");
    Trace trace = new Trace();
    new ST7735(INITR_BLACKTAB, LCD_CS, SD_CS, RS).delete();
    // The black tab differs from red here only in the command after DISPON, 36 c0 instead of a new
    // column window.
    assertStartUp(trace.commands(), "2a 00 00 00 7f", "2b 00 00 00 9f", "36 c0");
  }

  @Test
  void rawCommandsSetRsAndCommandListsWaitWithoutSendingTheDelay() {
    Trace trace = new Trace();
    red.write((short) 0x13);
    red.data((short) 0x05);
    assertEquals(List.of("gpio 9 0", "spi 13", "gpio 9 1", "spi 05"), trace.lines());
    long start = System.nanoTime();
    // Two commands: 0x36 with one argument 0xA0 and the 0x80 delay flag, then its delay byte 255;
    // 0x29 with no arguments, the flag set and delay 10.
    red.executeCMDList(new byte[] {2, 0x36, (byte) 0x81, (byte) 0xA0, (byte) 255, 0x29, (byte) 0x80, 10});
    // The 510 ms bound holds only if the 255 delay byte waits 500 ms, plus the 10 ms.
    assertTrue(System.nanoTime() - start >= 510_000_000L);
    // The list's count, argument-count and delay bytes are never sent.
    assertEquals(List.of("36 a0", "29"), trace.commands());
  }

  @Test
  void setAddrWindowShiftsAGreenTabPanel() {
    Trace trace = new Trace();
    red.setAddrWindow((short) 1, (short) 2, (short) 3, (short) 4);
    // The green tab adds 2 to x and 1 to y, so 1..3 and 2..4 become 3..5 and 3..5.
    green.setAddrWindow((short) 1, (short) 2, (short) 3, (short) 4);
    assertEquals(List.of("2a 00 01 00 03", "2b 00 02 00 04", "2c", "2a 00 03 00 05", "2b 00 03 00 05", "2c"),
        trace.commands());
  }

  @Test
  void chipSelectAndRsCallsDriveTheirPins() {
    Trace trace = new Trace();
    // Each call returns 0, so the OR is 0 only when none of them fails.
    assertEquals(0, red.sdCSOn() | red.sdCSOff() | red.lcdCSOff() | red.lcdCSOn() | red.rsLOW() | red.rsHIGH());
    // Each On call writes 0 to its own pin; sdCSOn also raises pin 7 and lcdCSOn also raises pin
    // 8.
    assertEquals(List.of("gpio 8 0", "gpio 7 1", "gpio 8 1", "gpio 7 1", "gpio 7 0", "gpio 8 1", "gpio 9 0", "gpio 9 1"),
        trace.lines());
  }

  @Test
  void refreshSendsTheFrameBufferRowByRow() {
    red.fillScreen(ST7735_BLACK);
    red.setPixel(1, 0, ST7735_RED);
    red.setPixel(0, 1, ST7735_BLUE);
    Trace trace = new Trace();
    red.refresh();
    int[] frame = frame(trace.commands());
    assertArrayEquals(new int[] {ST7735_BLACK, ST7735_RED, ST7735_BLACK, ST7735_BLUE},
        new int[] {frame[0], frame[1], frame[2], frame[128]});
  }

  @Test
  void drawPixelShowsAPixelOnTheScreenAtOnce() {
    Trace trace = new Trace();
    red.drawPixel((short) 5, (short) 6, ST7735_RED);
    // The one-pixel window and the color go out at once, 0xF800 high byte first.
    assertEquals(List.of("2a 00 05 00 05", "2b 00 06 00 06", "2c f8 00"), trace.commands());
    red.drawPixel((short) 128, (short) 0, ST7735_RED);
    red.drawPixel((short) 0, (short) -1, ST7735_RED);
    // Off-screen pixels send nothing at all.
    assertEquals(List.of(), trace.lines());
    red.refresh();
    // The pixel also went into the buffer, so refresh() shows it.
    assertEquals(ST7735_RED, frame(trace.commands())[6 * 128 + 5]);
  }
}
