import jallezo.ST7735;
import jallezo.javaupm_st7735;

/** Opens a red tab display on pins 7 (LCD CS), 8 (SD CS) and 9 (RS), draws on it and shows it. */
public class ST7735Example {
  public static void main(String[] args) {
    ST7735 lcd = new ST7735(javaupm_st7735.INITR_REDTAB, 7, 8, 9);
    System.out.println(lcd.name() + " driver " + javaupm_st7735.getVersion());

    lcd.fillScreen(javaupm_st7735.ST7735_BLUE);
    lcd.fillRect((short) 10, (short) 10, (short) 40, (short) 30, javaupm_st7735.ST7735_YELLOW);
    lcd.drawCircle((short) 90, (short) 40, (short) 20, javaupm_st7735.ST7735_RED);
    lcd.drawTriangle((short) 10, (short) 150, (short) 60, (short) 90, (short) 110, (short) 150,
        javaupm_st7735.ST7735_GREEN);
    lcd.setCursor((short) 4, (short) 70);
    lcd.setTextColor(javaupm_st7735.ST7735_WHITE, javaupm_st7735.ST7735_BLUE);
    lcd.print("Hello, ST7735!");
    lcd.refresh();
    lcd.delete();
  }
}
