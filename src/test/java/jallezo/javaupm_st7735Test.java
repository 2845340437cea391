/*
 * Checks that the version string and the constants reach Java through the javaupm_st7735 binding
 * with the driver's values.
 */
package jallezo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class javaupm_st7735Test {
  @Test
  void versionAndConstantsArriveThroughTheBinding() {
    // If project.version is not set, this passes only when getVersion() also returns null.
    assertEquals(System.getProperty("project.version"), javaupm_st7735.getVersion());
    assertEquals(2, javaupm_st7735.INITR_BLACKTAB);
    assertEquals(128, javaupm_st7735.ST7735_TFTWIDTH);
    assertEquals(160, javaupm_st7735.ST7735_TFTHEIGHT);
    assertEquals(0x2A, javaupm_st7735.ST7735_CASET);
    assertEquals(0x3A, javaupm_st7735.ST7735_COLMOD);
    assertEquals(0xFC, javaupm_st7735.ST7735_PWCTR6);
    assertEquals(0xF81F, javaupm_st7735.ST7735_MAGENTA);
    assertEquals(1, javaupm_st7735.HIGH);
    assertEquals(0x80, javaupm_st7735.DELAY);
  }
}
