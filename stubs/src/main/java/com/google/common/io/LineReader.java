// Stand-in for Guava's LineReader: reads lines from a Readable. Its fields are public because the
// program runs the reading loop itself.
package com.google.common.io;

import java.io.IOException;
import java.io.Reader;
import java.nio.CharBuffer;
import java.util.ArrayDeque;
import java.util.Queue;

public final class LineReader {
  public final Readable readable;
  public final Reader reader;
  public final CharBuffer cbuf = CharBuffer.allocate(0x800);
  public final char[] buf = cbuf.array();
  public final Queue<String> lines = new ArrayDeque<>();
  public final LineBuffer lineBuf = new LineBuffer() {
    @Override
    protected void handleLine(String line, String end) {
      lines.add(line);
    }
  };

  public LineReader(Readable readable) {
    this.readable = java.util.Objects.requireNonNull(readable);
    this.reader = readable instanceof Reader ? (Reader) readable : null;
  }

  public String readLine() throws IOException {
    while (lines.peek() == null) {
      cbuf.clear();
      int read = reader != null ? reader.read(buf, 0, buf.length) : readable.read(cbuf);
      if (read == -1) {
        if (lineBuf.sawReturn || lineBuf.line.length() > 0) {
          lineBuf.finishLine$ar$ds$e5221932_0();
        }
        break;
      }
      add(read);
    }
    return lines.poll();
  }

  private void add(int len) {
    int off = 0;
    if (lineBuf.sawReturn && len > 0) {
      boolean newline = buf[0] == '\n';
      lineBuf.finishLine$ar$ds$e5221932_0();
      if (newline) {
        off = 1;
      }
    }
    int start = off;
    for (int pos = off; pos < len; pos++) {
      char c = buf[pos];
      if (c == '\n') {
        lineBuf.line.append(buf, start, pos - start);
        lineBuf.finishLine$ar$ds$e5221932_0();
        start = pos + 1;
      } else if (c == '\r') {
        lineBuf.line.append(buf, start, pos - start);
        lineBuf.sawReturn = true;
        if (pos + 1 < len) {
          boolean newline = buf[pos + 1] == '\n';
          lineBuf.finishLine$ar$ds$e5221932_0();
          if (newline) {
            pos++;
          }
        }
        start = pos + 1;
      }
    }
    lineBuf.line.append(buf, start, len - start);
  }
}
