/*
 * GFX: drawing and text into a display's frame buffer of 16-bit RGB565 pixels, stored row by row
 * from the top left, two bytes a pixel, high byte first. Nothing reaches the panel until the
 * display that derives from it shows the buffer with refresh().
 */
#pragma once

#include <stdint.h>
#include <string>
#include "mraa.hpp"

class GFX {
    public:
        virtual ~GFX() {}

        virtual void setAddrWindow(uint8_t x0, uint8_t y0, uint8_t x1, uint8_t y1) = 0;
        virtual void drawPixel(int16_t x, int16_t y, uint16_t color) = 0;
        virtual void refresh() = 0;

        /** Draws character c of the 5x7 font in its 6x8 cell at x, y scaled by size; no background when bg == color. */
        void drawChar(int16_t x, int16_t y, uint8_t c, uint16_t color, uint16_t bg, uint8_t size);
        void print(std::string msg);
        /** Stores a pixel in the frame buffer; a pixel off the screen is an error. */
        mraa::Result setPixel(int x, int y, uint16_t color);
        void fillScreen(uint16_t color);
        void fillRect(int16_t x, int16_t y, int16_t w, int16_t h, uint16_t color);
        void drawFastVLine(int16_t x, int16_t y, int16_t h, uint16_t color);
        void drawLine(int16_t x0, int16_t y0, int16_t x1, int16_t y1, uint16_t color);
        void drawTriangle(int16_t x0, int16_t y0, int16_t x1, int16_t y1, int16_t x2, int16_t y2, uint16_t color);
        void drawCircle(int16_t x0, int16_t y0, int16_t r, uint16_t color);
        void setCursor(int16_t x, int16_t y);
        void setTextColor(uint16_t c, uint16_t bg);
        void setTextSize(uint8_t size);
        void setTextWrap(uint8_t wrap);

        int m_height;
        int m_width;
        int m_textSize;
        int m_textColor;
        int m_textBGColor;
        int m_cursorX;
        int m_cursorY;
        int m_wrap;

    protected:
        /** screenBuffer holds width * height * 2 bytes. */
        GFX(int width, int height, uint8_t *screenBuffer);

        uint8_t *m_map;
};
