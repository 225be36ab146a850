// Stand-in for Guava's CharStreams.
package com.google.common.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public final class CharStreams {
  private CharStreams() {}

  public static String toString(Readable from) throws IOException {
    StringBuilder out = new StringBuilder();
    copy(from, out);
    return out.toString();
  }

  public static long copy(Readable from, Appendable to) throws IOException {
    java.nio.CharBuffer buffer = java.nio.CharBuffer.allocate(2048);
    long total = 0;
    while (from.read(buffer) != -1) {
      buffer.flip();
      to.append(buffer);
      total += buffer.remaining();
      buffer.clear();
    }
    return total;
  }

  public static List<String> readLines(Readable r) throws IOException {
    List<String> result = new ArrayList<>();
    LineReader lineReader = new LineReader(r);
    String line;
    while ((line = lineReader.readLine()) != null) {
      result.add(line);
    }
    return result;
  }

  static BufferedReader buffered(Reader reader) {
    return reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader);
  }
}
