package jallezo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/** Reads what reached the wire from the MRAA_TRACE file, from where the last read ended. */
final class Trace {
  static final int LCD_CS = 7, SD_CS = 8, RS = 9;
  private final String path = System.getenv("MRAA_TRACE");
  private long mark = new java.io.File(path).length();

  List<String> lines() {
    try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
      byte[] text = new byte[(int) (file.length() - mark)];
      file.seek(mark);
      file.readFully(text);
      mark += text.length;
      return new String(text).lines().toList();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  List<String> commands() {
    return commands(lines());
  }

  /** The commands in trace lines, each its byte and then its data bytes: "2a 00 02 00 81". */
  static List<String> commands(List<String> lines) {
    List<String> commands = new ArrayList<>();
    boolean data = false;
    for (String line : lines) {
      String[] words = line.split(" ", 2);
      if (words[0].equals("gpio")) {
        if (words[1].startsWith(RS + " ")) data = words[1].endsWith(" 1");
      } else if (data) {
        commands.set(commands.size() - 1, commands.get(commands.size() - 1) + " " + words[1]);
      } else {
        commands.addAll(List.of(words[1].split(" ")));
      }
    }
    return commands;
  }

  /** The pixels of the whole frame that the commands end with, row by row. */
  static int[] frame(List<String> commands) {
    String[] bytes = commands.get(commands.size() - 1).split(" ");
    assertEquals("2c", bytes[0]);
    assertEquals(1 + 128 * 160 * 2, bytes.length);
    int[] pixels = new int[128 * 160];
    for (int i = 0; i < pixels.length; i++) {
      pixels[i] = Integer.parseInt(bytes[1 + 2 * i] + bytes[2 + 2 * i], 16);
    }
    return pixels;
  }
}
