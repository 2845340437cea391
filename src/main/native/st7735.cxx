#include <cstdlib>
#include <unistd.h>
#include "st7735.hpp"

// The start-up command lists of the "R" panels, in the format executeCMDList reads.
static const uint8_t Rcmd1[] = {
    15,
    ST7735_SWRESET, DELAY, 150,
    ST7735_SLPOUT, DELAY, 255,
    ST7735_FRMCTR1, 3, 0x01, 0x2C, 0x2D,
    ST7735_FRMCTR2, 3, 0x01, 0x2C, 0x2D,
    ST7735_FRMCTR3, 6, 0x01, 0x2C, 0x2D, 0x01, 0x2C, 0x2D,
    ST7735_INVCTR, 1, 0x07,
    ST7735_PWCTR1, 3, 0xA2, 0x02, 0x84,
    ST7735_PWCTR2, 1, 0xC5,
    ST7735_PWCTR3, 2, 0x0A, 0x00,
    ST7735_PWCTR4, 2, 0x8A, 0x2A,
    ST7735_PWCTR5, 2, 0x8A, 0xEE,
    ST7735_VMCTR1, 1, 0x0E,
    ST7735_INVOFF, 0,
    ST7735_MADCTL, 1, 0xC8,
    ST7735_COLMOD, 1, 0x05,
};

static const uint8_t Rcmd2red[] = {
    2,
    ST7735_CASET, 4, 0x00, 0x00, 0x00, 0x7F,
    ST7735_RASET, 4, 0x00, 0x00, 0x00, 0x9F,
};

static const uint8_t Rcmd2green[] = {
    2,
    ST7735_CASET, 4, 0x00, 0x02, 0x00, 0x81,
    ST7735_RASET, 4, 0x00, 0x01, 0x00, 0xA0,
};

static const uint8_t Rcmd3[] = {
    4,
    ST7735_GMCTRP1, 16, 0x02, 0x1C, 0x07, 0x12, 0x37, 0x32, 0x29, 0x2D, 0x29, 0x25, 0x2B, 0x39, 0x00, 0x01, 0x03, 0x10,
    ST7735_GMCTRN1, 16, 0x03, 0x1D, 0x07, 0x06, 0x2E, 0x2C, 0x29, 0x2D, 0x2E, 0x2E, 0x37, 0x3F, 0x00, 0x00, 0x02, 0x10,
    ST7735_NORON, DELAY, 10,
    ST7735_DISPON, DELAY, 100,
};

ST7735::ST7735(int tabColor, int lcdcs, int sdcs, int rs)
    : GFX(ST7735_TFTWIDTH, ST7735_TFTHEIGHT, m_buffer), m_tabColor(tabColor),
      m_lcdCSPinCtx(lcdcs), m_sdCSPinCtx(sdcs), m_rsPinCtx(rs), m_spi(0) {
    initModule();
    configModule();
}

void ST7735::initModule() {
    m_lcdCSPinCtx.dir(mraa::DIR_OUT);
    m_sdCSPinCtx.dir(mraa::DIR_OUT);
    m_rsPinCtx.dir(mraa::DIR_OUT);
    m_spi.frequency(15000000);
    lcdCSOn();
}

void ST7735::configModule() {
    rsHIGH();
    lcdCSOff();
    lcdCSOn();

    executeCMDList(Rcmd1);
    executeCMDList(m_tabColor == INITR_GREENTAB ? Rcmd2green : Rcmd2red);
    executeCMDList(Rcmd3);
    if (m_tabColor == INITR_BLACKTAB) {
        write(ST7735_MADCTL);
        data(0xC0);
    }

    setAddrWindow(0, 0, m_width - 1, m_height - 1);
    fillScreen(ST7735_BLACK);
    refresh();
}

void ST7735::write(uint8_t value) {
    rsLOW();
    m_spi.writeByte(value);
}

void ST7735::data(uint8_t value) {
    rsHIGH();
    m_spi.writeByte(value);
}

void ST7735::executeCMDList(const uint8_t *addr) {
    uint8_t numCommands = *addr++;
    while (numCommands--) {
        write(*addr++);
        uint8_t numArgs = *addr++;
        bool hasDelay = numArgs & DELAY;
        numArgs &= ~DELAY;
        while (numArgs--) {
            data(*addr++);
        }
        if (hasDelay) {
            int ms = *addr++;
            usleep((ms == 255 ? 500 : ms) * 1000);
        }
    }
}

void ST7735::setAddrWindow(uint8_t x0, uint8_t y0, uint8_t x1, uint8_t y1) {
    // The visible area of a green tab panel starts at column 2, row 1.
    uint8_t colStart = m_tabColor == INITR_GREENTAB ? 2 : 0;
    uint8_t rowStart = m_tabColor == INITR_GREENTAB ? 1 : 0;

    write(ST7735_CASET);
    data(0x00);
    data(x0 + colStart);
    data(0x00);
    data(x1 + colStart);

    write(ST7735_RASET);
    data(0x00);
    data(y0 + rowStart);
    data(0x00);
    data(y1 + rowStart);

    write(ST7735_RAMWR);
}

void ST7735::drawPixel(int16_t x, int16_t y, uint16_t color) {
    if (setPixel(x, y, color) != mraa::SUCCESS) {
        return;
    }
    setAddrWindow(x, y, x, y);
    data(color >> 8);
    data(color & 0xFF);
}

void ST7735::refresh() {
    lcdCSOn();
    setAddrWindow(0, 0, m_width - 1, m_height - 1);
    rsHIGH();
    int rowBytes = m_width * 2;
    for (int row = 0; row < m_height; row++) {
        // What the panel sends back while a row goes out is not needed.
        free(m_spi.write(m_map + row * rowBytes, rowBytes));
    }
}

// The LCD and the SD card share the bus: selecting one (chip select low) deselects the other.
static mraa::Result chipSelect(mraa::Gpio &chosen, mraa::Gpio &other) {
    mraa::Result error = chosen.write(LOW);
    mraa::Result otherError = other.write(HIGH);
    return error != mraa::SUCCESS ? error : otherError;
}

mraa::Result ST7735::lcdCSOn() {
    return chipSelect(m_lcdCSPinCtx, m_sdCSPinCtx);
}

mraa::Result ST7735::lcdCSOff() {
    return m_lcdCSPinCtx.write(HIGH);
}

mraa::Result ST7735::sdCSOn() {
    return chipSelect(m_sdCSPinCtx, m_lcdCSPinCtx);
}

mraa::Result ST7735::sdCSOff() {
    return m_sdCSPinCtx.write(HIGH);
}

mraa::Result ST7735::rsHIGH() {
    return m_rsPinCtx.write(HIGH);
}

mraa::Result ST7735::rsLOW() {
    return m_rsPinCtx.write(LOW);
}
