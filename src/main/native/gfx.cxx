#include <algorithm>
#include <cstdlib>
#include "gfx.hpp"
#include "font.hpp"

GFX::GFX(int width, int height, uint8_t *screenBuffer)
    : m_height(height), m_width(width), m_textSize(1), m_textColor(0xFFFF), m_textBGColor(0x0000),
      m_cursorX(0), m_cursorY(0), m_wrap(true), m_map(screenBuffer) {
}

void GFX::drawChar(int16_t x, int16_t y, uint8_t c, uint16_t color, uint16_t bg, uint8_t size) {
    if (c < FONT_FIRST || c > FONT_LAST) {
        c = ' ';
    }
    const uint8_t *glyph = font + (c - FONT_FIRST) * 5;
    for (int col = 0; col < 6; col++) {
        uint8_t dots = col < 5 ? glyph[col] : 0;
        for (int row = 0; row < 8; row++, dots >>= 1) {
            if ((dots & 1) || bg != color) {
                fillRect(x + col * size, y + row * size, size, size, (dots & 1) ? color : bg);
            }
        }
    }
}

void GFX::print(std::string msg) {
    for (char c : msg) {
        if (c == '\r') {
            continue;
        }
        if (c == '\n' || (m_wrap && m_cursorX + 6 * m_textSize > m_width)) {
            m_cursorX = 0;
            m_cursorY += 8 * m_textSize;
        }
        if (c != '\n') {
            drawChar(m_cursorX, m_cursorY, c, m_textColor, m_textBGColor, m_textSize);
            m_cursorX += 6 * m_textSize;
        }
    }
}

mraa::Result GFX::setPixel(int x, int y, uint16_t color) {
    if (x < 0 || y < 0 || x >= m_width || y >= m_height) {
        return mraa::ERROR_UNSPECIFIED;
    }
    int index = (y * m_width + x) * 2;
    m_map[index] = color >> 8;
    m_map[index + 1] = color & 0xFF;
    return mraa::SUCCESS;
}

void GFX::fillScreen(uint16_t color) {
    fillRect(0, 0, m_width, m_height, color);
}

void GFX::fillRect(int16_t x, int16_t y, int16_t w, int16_t h, uint16_t color) {
    for (int row = std::max<int>(y, 0); row < std::min(y + h, m_height); row++) {
        for (int col = std::max<int>(x, 0); col < std::min(x + w, m_width); col++) {
            setPixel(col, row, color);
        }
    }
}

void GFX::drawFastVLine(int16_t x, int16_t y, int16_t h, uint16_t color) {
    fillRect(x, y, 1, h, color);
}

void GFX::drawLine(int16_t x0, int16_t y0, int16_t x1, int16_t y1, uint16_t color) {
    // Bresenham: one pixel per step along the longer axis, the error term deciding the other.
    int x = x0, y = y0;
    int dx = std::abs(x1 - x0), dy = -std::abs(y1 - y0);
    int sx = x0 < x1 ? 1 : -1, sy = y0 < y1 ? 1 : -1;
    int err = dx + dy;
    while (true) {
        setPixel(x, y, color);
        if (x == x1 && y == y1) {
            break;
        }
        int err2 = 2 * err;
        if (err2 >= dy) {
            err += dy;
            x += sx;
        }
        if (err2 <= dx) {
            err += dx;
            y += sy;
        }
    }
}

void GFX::drawTriangle(int16_t x0, int16_t y0, int16_t x1, int16_t y1, int16_t x2, int16_t y2, uint16_t color) {
    drawLine(x0, y0, x1, y1, color);
    drawLine(x1, y1, x2, y2, color);
    drawLine(x2, y2, x0, y0, color);
}

void GFX::drawCircle(int16_t x0, int16_t y0, int16_t r, uint16_t color) {
    // Midpoint circle: walks one eighth of the outline and mirrors it into the other seven.
    int x = r, y = 0, err = 1 - r;
    while (x >= y) {
        for (int sx = -1; sx <= 1; sx += 2) {
            for (int sy = -1; sy <= 1; sy += 2) {
                setPixel(x0 + sx * x, y0 + sy * y, color);
                setPixel(x0 + sx * y, y0 + sy * x, color);
            }
        }
        y++;
        if (err <= 0) {
            err += 2 * y + 1;
        } else {
            x--;
            err += 2 * (y - x) + 1;
        }
    }
}

void GFX::setCursor(int16_t x, int16_t y) {
    m_cursorX = x;
    m_cursorY = y;
}

void GFX::setTextColor(uint16_t c, uint16_t bg) {
    m_textColor = c;
    m_textBGColor = bg;
}

void GFX::setTextSize(uint8_t size) {
    m_textSize = size;
}

void GFX::setTextWrap(uint8_t wrap) {
    m_wrap = wrap;
}
