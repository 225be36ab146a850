/*
 * Parses CMap data into lookup tables. Operands are collected until a begin keyword opens a
 * section, and an end keyword hands them to readSection. bfchar and bfrange fill the code-to-text
 * table, and single-character texts are also recorded backwards for map. cidchar and cidrange add
 * code-to-CID ranges, and codespacerange gives the byte lengths that codeLength uses. load only
 * adds to the tables and never clears them.
 */
package com.cylevex.pdf.lib.document;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A CMap: a ToUnicode map (bfchar, bfrange) from char codes to text, and an encoding CMap
 * (cidchar, cidrange) from codes to CIDs, with the code space ranges that give each code's
 * length. map runs a ToUnicode map backwards, from a character to its code.
 */
public class CharMap {
  private final PdfRef ref;
  private final HashMap<Integer, String> unicode = new HashMap<>();
  private final HashMap<Integer, Integer> codes = new HashMap<>();
  private final ArrayList<int[]> cidRanges = new ArrayList<>();
  private final ArrayList<int[]> codeSpace = new ArrayList<>();
  /**
   * The code length codeLength returns when no code space range was read.
   */
  private int defaultWidth;

  CharMap(PdfRef ref, int codingWidth) {
    this.ref = ref;
    this.defaultWidth = codingWidth;
  }

  static CharMap parse(PdfRef ref, byte[] data, int codingWidth) {
    CharMap map = new CharMap(ref, codingWidth);
    map.load(data, codingWidth);
    return map;
  }

  PdfRef getRef() {
    return ref;
  }

  void load(byte[] data, int codingWidth) {
    PdfLexer lx = new PdfLexer(data, 0, null, false);
    ArrayList<Object> operands = new ArrayList<>();
    String section = null;
    while (true) {
      Object o = lx.next();
      if (o == PdfLexer.EOF) {
        break;
      }
      if (!(o instanceof PdfLexer.Keyword)) {
        operands.add(o);
        continue;
      }
      String k = ((PdfLexer.Keyword) o).name;
      // Operands before the begin keyword, such as the entry count, are dropped.
      if (k.startsWith("begin")) {
        section = k;
        operands.clear();
      } else if (k.startsWith("end") && section != null) {
        readSection(section, operands);
        section = null;
        operands.clear();
      } else if (section == null) {
        // A keyword outside a section, such as def, discards what was collected. Inside a section,
        // other keywords are ignored and the operands stay.
        operands.clear();
      }
    }
  }

  private static int code(Object o) {
    if (o instanceof PdfString) {
      int v = 0;
      for (byte b : ((PdfString) o).getBytes()) {
        // Bytes are read big-endian: <0102> gives 258. An operand that is neither a string nor a
        // number gives -1, which put ignores.
        v = v << 8 | (b & 0xff);
      }
      return v;
    }
    return o instanceof Number ? ((Number) o).intValue() : -1;
  }

  private static int length(Object o) {
    return o instanceof PdfString ? ((PdfString) o).getBytes().length : 1;
  }

  private static String text(Object o) {
    if (!(o instanceof PdfString)) {
      // A name operand is looked up without its slash.
      return o instanceof String ? String.valueOf(StandardEncodings.toUnicode(((String) o).substring(1))) : null;
    }
    byte[] b = ((PdfString) o).getBytes();
    StringBuilder sb = new StringBuilder();
    if (b.length == 1) {
      return String.valueOf((char) (b[0] & 0xff));
    }
    // Strings longer than one byte are read as UTF-16BE: <00410042> gives AB, and an odd trailing
    // byte is dropped.
    for (int i = 0; i + 1 < b.length; i += 2) {
      sb.append((char) ((b[i] & 0xff) << 8 | (b[i + 1] & 0xff)));
    }
    return sb.toString();
  }

  private void readSection(String section, ArrayList<Object> ops) {
    switch (section) {
      case "begincodespacerange":
        for (int i = 0; i + 1 < ops.size(); i += 2) {
          // Each entry is {low, high, byte count}, with the count taken from the low string.
          codeSpace.add(new int[] {code(ops.get(i)), code(ops.get(i + 1)), length(ops.get(i))});
        }
        break;
      case "beginbfchar":
        for (int i = 0; i + 1 < ops.size(); i += 2) {
          put(code(ops.get(i)), text(ops.get(i + 1)));
        }
        break;
      case "beginbfrange":
        for (int i = 0; i + 2 < ops.size(); i += 3) {
          int lo = code(ops.get(i));
          int hi = code(ops.get(i + 1));
          Object dst = ops.get(i + 2);
          // Each range is capped at 65536 codes.
          for (int c = lo; c <= hi && c - lo < 65536; c++) {
            if (dst instanceof PdfArray) {
              put(c, text(((PdfArray) dst).get(c - lo)));
            } else {
              String t = text(dst);
              if (t != null && t.length() > 0) {
                // With a single string destination, the last character steps with the code: <0041>
                // over codes 10 to 12 gives A, B and C.
                char last = (char) (t.charAt(t.length() - 1) + (c - lo));
                put(c, t.substring(0, t.length() - 1) + last);
              }
            }
          }
        }
        break;
      case "begincidchar":
        for (int i = 0; i + 1 < ops.size(); i += 2) {
          int c = code(ops.get(i));
          // A single code is stored as a range of one code.
          cidRanges.add(new int[] {c, c, code(ops.get(i + 1))});
        }
        break;
      case "begincidrange":
        for (int i = 0; i + 2 < ops.size(); i += 3) {
          cidRanges.add(new int[] {code(ops.get(i)), code(ops.get(i + 1)), code(ops.get(i + 2))});
        }
        break;
      default:
        break;
    }
  }

  private void put(int code, String text) {
    if (code < 0 || text == null) {
      return;
    }
    unicode.put(code, text);
    // Only single-character texts go into the reverse map, and the first code given for a
    // character keeps it.
    if (text.length() == 1 && !codes.containsKey((int) text.charAt(0))) {
      codes.put((int) text.charAt(0), code);
    }
  }

  /** The text a code stands for, or null. */
  public String toUnicode(int code) {
    return unicode.get(code);
  }

  /** The code of a character, or 0 when the map has none. */
  public int map(int character) {
    Integer c = codes.get(character);
    return c == null ? 0 : c;
  }

  /** The CID of a code; a code outside every range is its own CID. */
  int toCid(int code) {
    // Searches from the last range added, so a later range overrides an earlier one it overlaps.
    // With the range 0x20-0x7e starting at CID 1, code 0x41 gives 34.
    for (int i = cidRanges.size() - 1; i >= 0; i--) {
      int[] r = cidRanges.get(i);
      if (code >= r[0] && code <= r[1]) {
        return r[2] + code - r[0];
      }
    }
    return code;
  }

  /** Bytes in the code starting at pos of a byte string, from the code space ranges. */
  int codeLength(String text, int pos) {
    // Tries lengths 1 to 4 and returns the shortest whose value lies in a range declared for that
    // many bytes. With <00>-<80> and <8140>-<9FFC>, bytes 81 40 fail at length 1 (0x81) and match
    // at length 2.
    for (int len = 1; len <= 4 && pos + len <= text.length(); len++) {
      int c = 0;
      for (int k = 0; k < len; k++) {
        c = c << 8 | (text.charAt(pos + k) & 0xff);
      }
      for (int[] r : codeSpace) {
        if (r[2] == len && c >= r[0] && c <= r[1]) {
          return len;
        }
      }
    }
    // When nothing matches, the result is 1 if ranges exist, or the constructor's width if none
    // were read.
    return codeSpace.isEmpty() ? defaultWidth : 1;
  }
}
