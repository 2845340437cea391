/*
 * ST7735: the 128x160 colour TFT display, driven over SPI bus 0 with three pins: LCD chip select,
 * SD-card chip select and RS (data/command). It draws through GFX into its frame buffer and shows
 * the buffer with refresh().
 */
#pragma once

#include <stdint.h>
#include <string>
#include "mraa.hpp"
#include "gfx.hpp"

#define INITR_GREENTAB 0x0
#define INITR_REDTAB 0x1
#define INITR_BLACKTAB 0x2

#define ST7735_TFTWIDTH 128
#define ST7735_TFTHEIGHT 160

#define ST7735_NOP 0x00
#define ST7735_SWRESET 0x01
#define ST7735_RDDID 0x04
#define ST7735_RDDST 0x09
#define ST7735_SLPIN 0x10
#define ST7735_SLPOUT 0x11
#define ST7735_PTLON 0x12
#define ST7735_NORON 0x13
#define ST7735_INVOFF 0x20
#define ST7735_INVON 0x21
#define ST7735_DISPOFF 0x28
#define ST7735_DISPON 0x29
#define ST7735_CASET 0x2A
#define ST7735_RASET 0x2B
#define ST7735_RAMWR 0x2C
#define ST7735_RAMRD 0x2E
#define ST7735_PTLAR 0x30
#define ST7735_COLMOD 0x3A
#define ST7735_MADCTL 0x36
#define ST7735_FRMCTR1 0xB1
#define ST7735_FRMCTR2 0xB2
#define ST7735_FRMCTR3 0xB3
#define ST7735_INVCTR 0xB4
#define ST7735_DISSET5 0xB6
#define ST7735_PWCTR1 0xC0
#define ST7735_PWCTR2 0xC1
#define ST7735_PWCTR3 0xC2
#define ST7735_PWCTR4 0xC3
#define ST7735_PWCTR5 0xC4
#define ST7735_VMCTR1 0xC5
#define ST7735_RDID1 0xDA
#define ST7735_RDID2 0xDB
#define ST7735_RDID3 0xDC
#define ST7735_RDID4 0xDD
#define ST7735_PWCTR6 0xFC
#define ST7735_GMCTRP1 0xE0
#define ST7735_GMCTRN1 0xE1

#define ST7735_BLACK 0x0000
#define ST7735_BLUE 0x001F
#define ST7735_RED 0xF800
#define ST7735_GREEN 0x07E0
#define ST7735_CYAN 0x07FF
#define ST7735_MAGENTA 0xF81F
#define ST7735_YELLOW 0xFFE0
#define ST7735_WHITE 0xFFFF

#define HIGH 1
#define LOW 0

#define DELAY 0x80

class ST7735 : public GFX {
    public:
        /** Opens and starts the display on a panel of tabColor (INITR_*). */
        ST7735(int tabColor, int lcdcs, int sdcs, int rs);

        std::string name() { return "ST7735"; }
        void initModule();
        void configModule();
        /** Sends a command byte (RS low). */
        void write(uint8_t value);
        /** Sends a parameter byte (RS high). */
        void data(uint8_t value);
        /** Runs a command list: a count, then each command's byte, parameter count (DELAY flags a delay byte) and parameters. */
        void executeCMDList(const uint8_t *addr);
        void setAddrWindow(uint8_t x0, uint8_t y0, uint8_t x1, uint8_t y1);
        /** Stores a pixel and shows it on the panel at once. */
        void drawPixel(int16_t x, int16_t y, uint16_t color);
        void refresh();

        mraa::Result lcdCSOn();
        mraa::Result lcdCSOff();
        mraa::Result sdCSOn();
        mraa::Result sdCSOff();
        mraa::Result rsHIGH();
        mraa::Result rsLOW();

    private:
        int m_tabColor;
        mraa::Gpio m_lcdCSPinCtx;
        mraa::Gpio m_sdCSPinCtx;
        mraa::Gpio m_rsPinCtx;
        mraa::Spi m_spi;
        uint8_t m_buffer[ST7735_TFTWIDTH * ST7735_TFTHEIGHT * 2];
};
