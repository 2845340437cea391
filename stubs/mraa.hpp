/*
 * Stand-in for the board I/O library mraa (mraa.hpp) and the panel behind it: there is no board or
 * display here. It holds only what the ST7735 driver calls. Where MRAA_TRACE names a file, each call
 * that drives the wire appends a line to it: "gpio <pin> <level>" or "spi <bytes>" (lowercase hex).
 */
#pragma once

#include <stdint.h>
#include <cstdio>
#include <cstdlib>
#include <string>

namespace mraa {

enum Result { SUCCESS = 0, ERROR_UNSPECIFIED };

enum Dir { DIR_OUT };

inline void trace(const std::string &line) {
    const char *path = std::getenv("MRAA_TRACE");
    FILE *file = path != NULL ? std::fopen(path, "a") : NULL;
    if (file != NULL) {
        std::fprintf(file, "%s\n", line.c_str());
        std::fclose(file);
    }
}

class Gpio {
    public:
        explicit Gpio(int pin) : m_pin(pin) {}
        Result dir(Dir dir) { return SUCCESS; }
        Result write(int value) {
            trace("gpio " + std::to_string(m_pin) + " " + std::to_string(value));
            return SUCCESS;
        }

    private:
        int m_pin;
};

class Spi {
    public:
        explicit Spi(int bus) {}
        Result frequency(int hz) { return SUCCESS; }
        /** Returns the byte received meanwhile: the panel sends none. */
        int writeByte(uint8_t data) {
            send(&data, 1);
            return 0;
        }
        /** Returns the bytes received meanwhile, for the caller to free. */
        uint8_t *write(uint8_t *txBuf, int length) {
            send(txBuf, length);
            return (uint8_t *) std::calloc(length, 1);
        }

    private:
        void send(const uint8_t *bytes, int length) {
            std::string line = "spi";
            char hex[4];
            for (int i = 0; i < length; i++) {
                std::snprintf(hex, sizeof hex, " %02x", bytes[i]);
                line += hex;
            }
            trace(line);
        }
};

}
