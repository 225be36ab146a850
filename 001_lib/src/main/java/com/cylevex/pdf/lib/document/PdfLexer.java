/*
 * Turns bytes into PDF values one call at a time. next skips whitespace and comments, branches on
 * the first byte and recurses for arrays and dictionaries, leaving pos just past what it read, so
 * callers can read on or rewind by restoring pos. Names come back as interned strings with their
 * slash, fitting integers as Integer, reals and oversized integers as Double, and "num gen R" as
 * PdfRef only when allowRefs is set. Callers set objNum and objGen before reading an object's
 * body, and string bytes are then decrypted by the reader for that object.
 */
package com.cylevex.pdf.lib.document;

import java.io.ByteArrayOutputStream;

/**
 * Reads PDF tokens and objects from bytes: numbers, names, strings, arrays, dictionaries,
 * references, and keywords, which come back as {@link Keyword}. Strings are decrypted for the
 * object they belong to when the reader is encrypted.
 */
final class PdfLexer {
  /** A bare word: an operator in a content stream, or obj, endobj, stream, R and the like. */
  static final class Keyword {
    final String name;

    Keyword(String name) {
      this.name = name;
    }

    boolean is(String s) {
      return name.equals(s);
    }

    @Override
    public String toString() {
      return name;
    }
  }

  /**
   * Sentinel compared by identity, so the end of data is told apart from every parsed value,
   * including null items.
   */
  static final Object EOF = new Object();

  final byte[] data;
  /**
   * Index of the next unread byte; callers save and restore it to look ahead.
   */
  int pos;
  private final PdfReader reader;
  /**
   * When false, "5 0 R" comes back as 5, 0 and the keyword R.
   */
  private final boolean allowRefs;
  /**
   * Number and generation strings are decrypted for; 0 leaves string bytes as read.
   */
  int objNum;
  int objGen;

  PdfLexer(byte[] data, int pos, PdfReader reader, boolean allowRefs) {
    this.data = data;
    this.pos = pos;
    this.reader = reader;
    this.allowRefs = allowRefs;
  }

  static boolean isWhite(int c) {
    // NUL counts as whitespace along with the usual five.
    return c == ' ' || c == '\n' || c == '\r' || c == '\t' || c == '\f' || c == 0;
  }

  static boolean isDelim(int c) {
    return c == '(' || c == ')' || c == '<' || c == '>' || c == '[' || c == ']' || c == '{'
        || c == '}' || c == '/' || c == '%';
  }

  void skipWhite() {
    while (pos < data.length) {
      int c = data[pos] & 0xff;
      if (isWhite(c)) {
        pos++;
      } else if (c == '%') {
        // A comment runs up to the line break, which the next pass then skips as whitespace.
        while (pos < data.length && data[pos] != '\n' && data[pos] != '\r') {
          pos++;
        }
      } else {
        break;
      }
    }
  }

  /** The next object, a Keyword, or EOF; ">>" and "]" come back as keywords. */
  Object next() {
    skipWhite();
    if (pos >= data.length) {
      return EOF;
    }
    int c = data[pos] & 0xff;
    switch (c) {
      case '/':
        return readName();
      case '(':
        return readLiteral();
      case '[': {
        pos++;
        PdfArray a = new PdfArray(reader);
        while (true) {
          Object o = next();
          // An unclosed array ends at the end of data and returns the items read so far.
          if (o == EOF || (o instanceof Keyword && ((Keyword) o).is("]"))) {
            return a;
          }
          // The keyword null becomes a Java null item; other keywords are kept as Keyword items.
          a.add(o instanceof Keyword && ((Keyword) o).is("null") ? null : o);
        }
      }
      case ']':
        pos++;
        return new Keyword("]");
      case '<':
        if (pos + 1 < data.length && data[pos + 1] == '<') {
          pos += 2;
          return readDict();
        }
        return readHex();
      case '>':
        // A lone ">" takes one byte but still reports ">>", which ends an enclosing dictionary.
        pos += pos + 1 < data.length && data[pos + 1] == '>' ? 2 : 1;
        return new Keyword(">>");
      case '{':
      case '}':
        pos++;
        return new Keyword(String.valueOf((char) c));
      default:
        break;
    }
    if (c == '+' || c == '-' || c == '.' || (c >= '0' && c <= '9')) {
      Object num = readNumber();
      // After an integer, look for a second integer and an R followed by whitespace, a delimiter
      // or the end, so "12 0 R" gives PdfRef(12, 0). For "12 0 obj" or "3 4" pos is put back just
      // after the first number, and the next call reads the second number alone.
      if (allowRefs && num instanceof Integer) {
        int save = pos;
        skipWhite();
        if (pos < data.length && data[pos] >= '0' && data[pos] <= '9') {
          Object gen = readNumber();
          skipWhite();
          if (gen instanceof Integer && pos < data.length && data[pos] == 'R'
              && (pos + 1 >= data.length || isWhite(data[pos + 1] & 0xff) || isDelim(data[pos + 1] & 0xff))) {
            pos++;
            return new PdfRef((Integer) num, (Integer) gen);
          }
        }
        pos = save;
      }
      return num;
    }
    int start = pos;
    while (pos < data.length && !isWhite(data[pos] & 0xff) && !isDelim(data[pos] & 0xff)) {
      pos++;
    }
    // Only a stray ")" reaches here without forming a word; taking that one byte keeps callers'
    // loops moving.
    if (pos == start) {
      pos++;
    }
    String word = new String(data, start, pos - start, java.nio.charset.StandardCharsets.ISO_8859_1);
    switch (word) {
      case "true":
        return Boolean.TRUE;
      case "false":
        return Boolean.FALSE;
      default:
        return new Keyword(word);
    }
  }

  private PdfDictionary readDict() {
    PdfDictionary d = new PdfDictionary(reader);
    while (true) {
      Object k = next();
      if (k == EOF || (k instanceof Keyword && ((Keyword) k).is(">>"))) {
        return d;
      }
      // Keys that are not names are skipped and their would-be value is read as the next key.
      if (!(k instanceof String)) {
        continue;
      }
      Object v = next();
      if (v == EOF) {
        return d;
      }
      // A keyword value ends the dictionary if it is ">>", dropping the pending key; any other
      // keyword, null included, becomes null, and put then leaves no entry for that key.
      if (v instanceof Keyword) {
        if (((Keyword) v).is(">>")) {
          return d;
        }
        v = null;
      }
      d.put((String) k, v);
    }
  }

  private Object readNumber() {
    int start = pos;
    boolean real = false;
    // One sign is taken, then digits and dots; "1.2.3" is marked real, fails to parse, and gives
    // 0.
    if (data[pos] == '+' || data[pos] == '-') {
      pos++;
    }
    while (pos < data.length) {
      int c = data[pos];
      if (c == '.') {
        real = true;
      } else if (c < '0' || c > '9') {
        break;
      }
      pos++;
    }
    String s = new String(data, start, pos - start, java.nio.charset.StandardCharsets.ISO_8859_1);
    try {
      if (!real) {
        long v = Long.parseLong(s.startsWith("+") ? s.substring(1) : s);
        // Integers beyond int range come back as Double, so 3000000000 reads as 3.0E9; more digits
        // than a long holds fail to parse and give 0.
        if (v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE) {
          return Integer.valueOf((int) v);
        }
        return Double.valueOf(v);
      }
      // A bare "." or "-." reads as 0.0.
      return Double.valueOf(s.equals(".") || s.equals("-.") ? "0" : s);
    } catch (NumberFormatException e) {
      return Integer.valueOf(0);
    }
  }

  private String readName() {
    pos++;
    StringBuilder sb = new StringBuilder("/");
    while (pos < data.length) {
      int c = data[pos] & 0xff;
      if (isWhite(c) || isDelim(c)) {
        break;
      }
      // A # followed by two hex digits stands for that byte, so "/A#20B" gives "/A B"; otherwise
      // the # is kept as written.
      if (c == '#' && pos + 2 < data.length) {
        int h = Character.digit((char) data[pos + 1], 16);
        int l = Character.digit((char) data[pos + 2], 16);
        if (h >= 0 && l >= 0) {
          sb.append((char) (h * 16 + l));
          pos += 3;
          continue;
        }
      }
      sb.append((char) c);
      pos++;
    }
    // Interning lets equal names share one String instance.
    return sb.toString().intern();
  }

  private PdfString readLiteral() {
    pos++;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Unescaped parentheses nest and belong to the string; only the ")" that brings depth back to
    // 0 ends it.
    int depth = 1;
    while (pos < data.length) {
      int c = data[pos++] & 0xff;
      if (c == '(') {
        depth++;
      } else if (c == ')') {
        if (--depth == 0) {
          break;
        }
      } else if (c == '\\' && pos < data.length) {
        c = data[pos++] & 0xff;
        switch (c) {
          case 'n': c = '\n'; break;
          case 'r': c = '\r'; break;
          case 't': c = '\t'; break;
          case 'b': c = '\b'; break;
          case 'f': c = '\f'; break;
          // A backslash before CR, LF or CR LF joins lines: both the backslash and the break are
          // dropped.
          case '\r':
            if (pos < data.length && data[pos] == '\n') {
              pos++;
            }
            continue;
          case '\n':
            continue;
          default:
            // One to three octal digits give one byte, so "\101" gives 65 and "\777" keeps only
            // its low eight bits; any other escaped byte stands for itself, so "\(" gives "(".
            if (c >= '0' && c <= '7') {
              int v = c - '0';
              for (int k = 0; k < 2 && pos < data.length && data[pos] >= '0' && data[pos] <= '7'; k++) {
                v = v * 8 + (data[pos++] - '0');
              }
              c = v & 0xff;
            }
            break;
        }
      }
      out.write(c);
    }
    return makeString(out.toByteArray(), false);
  }

  private PdfString readHex() {
    pos++;
    int start = pos;
    // Everything up to the next ">" goes to asciiHex, and pos then moves past that ">".
    while (pos < data.length && data[pos] != '>') {
      pos++;
    }
    byte[] hex = new byte[pos - start];
    System.arraycopy(data, start, hex, 0, hex.length);
    pos++;
    return makeString(StreamFilters.asciiHex(hex), true);
  }

  private PdfString makeString(byte[] bytes, boolean hex) {
    // With objNum 0, as for text inside object streams or read before the caller sets it, the
    // bytes are kept undecrypted.
    if (reader != null && objNum > 0) {
      bytes = reader.decryptBytes(bytes, objNum, objGen);
    }
    return new PdfString(bytes, hex);
  }

  /** True when the bytes at pos spell s. */
  static boolean startsWith(byte[] data, int pos, String s) {
    // A match that would run past the end of data is no match.
    if (pos + s.length() > data.length) {
      return false;
    }
    for (int k = 0; k < s.length(); k++) {
      if (data[pos + k] != s.charAt(k)) {
        return false;
      }
    }
    return true;
  }

  /** Finds needle at or after from; -1 when absent. */
  static int indexOf(byte[] data, String needle, int from) {
    byte[] n = needle.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    outer:
    for (int i = Math.max(0, from); i <= data.length - n.length; i++) {
      for (int k = 0; k < n.length; k++) {
        if (data[i + k] != n[k]) {
          continue outer;
        }
      }
      return i;
    }
    return -1;
  }
}
