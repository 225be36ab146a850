/*
 * Reads a CFF program, bare or as the CFF table of an OpenType file, and turns its Type 2
 * charstrings into Android paths. read walks the header, the Name, Top DICT, String and Global
 * Subr INDEXes, the CharStrings, the local Subrs (per font DICT, with FDSelect, for a CID-keyed
 * font) and the charset, then calls prepareGlyphs. loadGlyph later resets the interpreter fields
 * and runs one charstring through run, which recurses into subroutines. The interpreter state
 * lives in fields, so loads on one instance must not overlap.
 */
package com.cylevex.pdf.lib.program;

import android.graphics.Path;

import java.util.ArrayList;

/**
 * A CFF program (FontFile3 /Type1C or /CIDFontType0C, or the CFF table of an OpenType font):
 * glyph names from its charset, the CID of each glyph for a CID-keyed font, and outlines from
 * its Type 2 charstrings.
 */
public class CffParser extends FontBase {
  /** Standard strings 0 to 228 (the ISOAdobe charset); SIDs 229 to 390 are named by number. */
  private static final String[] STD = (".notdef space exclam quotedbl numbersign dollar percent "
      + "ampersand quoteright parenleft parenright asterisk plus comma hyphen period slash zero one "
      + "two three four five six seven eight nine colon semicolon less equal greater question at A B "
      + "C D E F G H I J K L M N O P Q R S T U V W X Y Z bracketleft backslash bracketright "
      + "asciicircum underscore quoteleft a b c d e f g h i j k l m n o p q r s t u v w x y z "
      + "braceleft bar braceright asciitilde exclamdown cent sterling fraction yen florin section "
      + "currency quotesingle quotedblleft guillemotleft guilsinglleft guilsinglright fi fl endash "
      + "dagger daggerdbl periodcentered paragraph bullet quotesinglbase quotedblbase quotedblright "
      + "guillemotright ellipsis perthousand questiondown grave acute circumflex tilde macron breve "
      + "dotaccent dieresis ring cedilla hungarumlaut ogonek caron emdash AE ordfeminine Lslash "
      + "Oslash OE ordmasculine ae dotlessi lslash oslash oe germandbls onesuperior logicalnot mu "
      + "trademark Eth onehalf plusminus Thorn onequarter divide brokenbar degree thorn "
      + "threequarters twosuperior registered minus eth multiply threesuperior copyright Aacute "
      + "Acircumflex Adieresis Agrave Aring Atilde Ccedilla Eacute Ecircumflex Edieresis Egrave "
      + "Iacute Icircumflex Idieresis Igrave Ntilde Oacute Ocircumflex Odieresis Ograve Otilde "
      + "Scaron Uacute Ucircumflex Udieresis Ugrave Yacute Ydieresis Zcaron aacute acircumflex "
      + "adieresis agrave aring atilde ccedilla eacute ecircumflex edieresis egrave iacute "
      + "icircumflex idieresis igrave ntilde oacute ocircumflex odieresis ograve otilde scaron "
      + "uacute ucircumflex udieresis ugrave yacute ydieresis zcaron").split(" ");

  /**
   * Offset of the CFF data in fontData: the CFF table's offset in an OpenType file, else 0;
   * offsets read from the dicts are added to it.
   */
  private int base;
  /**
   * From index: glyph i's charstring spans charStrings[i] to charStrings[i + 1].
   */
  private int[] charStrings;
  private int[] globalSubrs;
  /**
   * One Subrs set per font DICT, or a single set for a non-CID font; an entry is null when its
   * Private DICT has no Subrs.
   */
  private int[][] localSubrs;
  /**
   * Font DICT of each glyph for a CID-keyed font; null otherwise, which makes loadGlyph use set 0.
   */
  private int[] fdSelect;
  /**
   * Custom strings, the first having SID 391.
   */
  private String[] strings;

  // charstring interpreter state
  private final float[] stack = new float[48];
  /**
   * Operand count; operands past the 48 slots are dropped.
   */
  private int sp;
  /**
   * Stems declared so far in the glyph, which sets the size of hintmask data.
   */
  private int stems;
  private float x;
  private float y;
  private boolean open;
  private boolean widthDone;

  private CffParser(byte[] data, int limit) {
    super(data, limit);
  }

  /** The parsed program, or null when the data is no CFF font. */
  public static FontBase parse(byte[] data, int limit) {
    CffParser p = new CffParser(data, limit);
    // Malformed data that causes a runtime error, such as an array index out of range, gives null
    // just as a failed check in read does.
    try {
      return p.read() ? p : null;
    } catch (RuntimeException e) {
      return null;
    }
  }

  /**
   * Returns count + 1 absolute offsets, element i spanning offs[i] to offs[i + 1], and puts the
   * position after the INDEX in end[0].
   */
  private int[] index(int pos, int[] end) {
    int count = u16(pos);
    if (count == 0) {
      // An empty INDEX is only its 2-byte count; the one-entry result reads as zero elements to
      // loops testing i + 1 < length.
      end[0] = pos + 2;
      return new int[] {0};
    }
    int offSize = u8(pos + 2);
    int[] offs = new int[count + 1];
    // Stored offsets count from 1 at the byte before the data: with count 2 and offSize 1 at pos
    // 100 the data starts at 106, dataStart is 105, and offset 1 maps to 106.
    int dataStart = pos + 3 + (count + 1) * offSize - 1;
    for (int i = 0; i <= count; i++) {
      int v = 0;
      for (int k = 0; k < offSize; k++) {
        v = v << 8 | u8(pos + 3 + i * offSize + k);
      }
      offs[i] = dataStart + v;
    }
    end[0] = offs[count];
    return offs;
  }

  /**
   * Keys each operator to the operands before it; a repeated operator overwrites the earlier
   * entry.
   */
  private void dict(int start, int end, java.util.Map<Integer, float[]> out) {
    ArrayList<Float> ops = new ArrayList<>();
    int p = start;
    while (p < end) {
      int b0 = u8(p);
      if (b0 <= 21) {
        int op = b0;
        p++;
        // Escape 12 makes a two-byte operator keyed 1200 plus the second byte, so 12 7 is 1207.
        if (b0 == 12) {
          op = 1200 + u8(p++);
        }
        float[] v = new float[ops.size()];
        for (int i = 0; i < v.length; i++) {
          v[i] = ops.get(i);
        }
        out.put(op, v);
        ops.clear();
      } else if (b0 == 28) {
        ops.add((float) s16(p + 1));
        p += 3;
      } else if (b0 == 29) {
        ops.add((float) u32(p + 1));
        p += 5;
      } else if (b0 == 30) {
        StringBuilder sb = new StringBuilder();
        p++;
        boolean done = false;
        while (!done && p < end) {
          int b = u8(p++);
          // Nibbles 0 to 9 are digits, 10 a point, 11 and 12 exponents, 14 a minus sign, 15 the
          // end, and 13 is skipped; bytes 0x1a 0x5f give 1.5.
          for (int nib : new int[] {b >> 4, b & 15}) {
            if (nib <= 9) sb.append(nib);
            else if (nib == 10) sb.append('.');
            else if (nib == 11) sb.append('E');
            else if (nib == 12) sb.append("E-");
            else if (nib == 14) sb.append('-');
            else if (nib == 15) { done = true; break; }
          }
        }
        try {
          ops.add(Float.parseFloat(sb.toString()));
        } catch (NumberFormatException e) {
          ops.add(0f);
        }
      } else if (b0 >= 32 && b0 <= 246) {
        ops.add((float) (b0 - 139));
        p++;
      } else if (b0 >= 247 && b0 <= 250) {
        // Two-byte forms cover 108 to 1131 and, below, -108 to -1131: 247 0 gives 108.
        ops.add((float) ((b0 - 247) * 256 + u8(p + 1) + 108));
        p += 2;
      } else if (b0 >= 251 && b0 <= 254) {
        ops.add((float) (-(b0 - 251) * 256 - u8(p + 1) - 108));
        p += 2;
      } else {
        p++;
      }
    }
  }

  private boolean read() {
    // The table directory has the table count at 4 and 16-byte records from 12, each with its
    // offset at 8; a file without a CFF table fails.
    if (substring(0, 4).equals("OTTO")) {
      int n = u16(4);
      base = -1;
      for (int i = 0; i < n; i++) {
        if (substring(12 + 16 * i, 4).equals("CFF ")) {
          base = u32(12 + 16 * i + 8);
        }
      }
      if (base < 0) {
        return false;
      }
    }
    // The major version must be 1; the header size byte at base + 2 locates the Name INDEX, which
    // is passed over.
    if (u8(base) != 1) {
      return false;
    }
    int[] end = new int[1];
    index(base + u8(base + 2), end);
    // Each INDEX starts where the previous one ended; only the first Top DICT is read.
    int[] top = index(end[0], end);
    int[] str = index(end[0], end);
    strings = new String[str.length - 1];
    for (int i = 0; i + 1 < str.length; i++) {
      strings[i] = substring(str[i], str[i + 1] - str[i]);
    }
    globalSubrs = index(end[0], end);
    java.util.HashMap<Integer, float[]> td = new java.util.HashMap<>();
    dict(top[0], top[1], td);
    // FontMatrix gives units per em as its inverse, so 0.001 yields 1000.
    float[] matrix = td.get(1207);
    scale = matrix != null && matrix[0] != 0 ? 1 / matrix[0] : 1000;
    if (td.get(17) == null) {
      return false;
    }
    charStrings = index(base + (int) td.get(17)[0], end);
    glyphCount = charStrings.length - 1;
    // ROS (12 30) marks a CID-keyed font; FDArray (12 36) lists font DICTs with their own Private
    // DICTs, and FDSelect (12 37) assigns each glyph one.
    boolean cid = td.containsKey(1230);
    if (cid) {
      int[] fds = index(base + (int) td.get(1236)[0], end);
      localSubrs = new int[fds.length - 1][];
      for (int i = 0; i + 1 < fds.length; i++) {
        java.util.HashMap<Integer, float[]> fd = new java.util.HashMap<>();
        dict(fds[i], fds[i + 1], fd);
        localSubrs[i] = privateSubrs(fd.get(18));
      }
      readFdSelect(base + (int) td.get(1237)[0]);
    } else {
      localSubrs = new int[][] {privateSubrs(td.get(18))};
    }
    // Charset offsets 0 to 2 all give each glyph an id equal to its index.
    readCharset(td.get(15) == null ? 0 : (int) td.get(15)[0], cid);
    // Runs last because it sizes the glyph arrays by glyphCount.
    prepareGlyphs();
    return true;
  }

  /**
   * priv holds the Private DICT's size and offset from base; its Subrs offset (operator 19) counts
   * from the Private DICT's start.
   */
  private int[] privateSubrs(float[] priv) {
    if (priv == null || priv.length < 2) {
      return null;
    }
    int start = base + (int) priv[1];
    java.util.HashMap<Integer, float[]> pd = new java.util.HashMap<>();
    dict(start, start + (int) priv[0], pd);
    float[] subrs = pd.get(19);
    return subrs == null ? null : index(start + (int) subrs[0], new int[1]);
  }

  /**
   * Format 0 has one byte per glyph; format 3 has 3-byte ranges of first glyph and font DICT, each
   * ending at the next first glyph or the sentinel, so ranges at 0 and 10 with sentinel 25 give
   * glyphs 0 to 9 and 10 to 24. Other formats leave every glyph on DICT 0.
   */
  private void readFdSelect(int p) {
    fdSelect = new int[glyphCount];
    int format = u8(p);
    if (format == 0) {
      for (int i = 0; i < glyphCount; i++) {
        fdSelect[i] = u8(p + 1 + i);
      }
    } else if (format == 3) {
      int ranges = u16(p + 1);
      for (int r = 0; r < ranges; r++) {
        int first = u16(p + 3 + 3 * r);
        int fd = u8(p + 5 + 3 * r);
        int next = u16(p + 6 + 3 * r);
        for (int g = first; g < next && g < glyphCount; g++) {
          fdSelect[g] = fd;
        }
      }
    }
  }

  /**
   * SIDs up to 228 are standard names, 229 to 390 come back as "sid" plus the number, and 391
   * onward index the custom strings.
   */
  private String sidName(int sid) {
    if (sid < STD.length) {
      return STD[sid];
    }
    int i = sid - 391;
    return i >= 0 && i < strings.length ? strings[i] : "sid" + sid;
  }

  /**
   * Glyph 0 has no entry, so ids start at glyph 1. Format 0 lists one id per glyph; other formats
   * list ranges of a first id and a count of further ids, so first 100 with 2 left gives 100, 101,
   * 102. Each pass assigns at least one glyph, so the loop ends even when reads past the data
   * return 0.
   */
  private void readCharset(int offset, boolean cid) {
    int[] ids = new int[glyphCount];
    if (offset > 2) {
      int p = base + offset;
      int format = u8(p++);
      int g = 1;
      while (g < glyphCount) {
        if (format == 0) {
          ids[g++] = u16(p);
          p += 2;
        } else {
          int first = u16(p);
          int left = format == 1 ? u8(p + 2) : u16(p + 2);
          p += format == 1 ? 3 : 4;
          for (int k = 0; k <= left && g < glyphCount; k++) {
            ids[g++] = first + k;
          }
        }
      }
    } else {
      for (int g = 1; g < glyphCount; g++) {
        ids[g] = g;
      }
    }
    // CIDs are inverted into glyphIndices sized by the largest CID; a CID absent from the charset
    // maps to glyph 0, and for a repeated CID the later glyph wins.
    if (cid) {
      int max = 0;
      for (int id : ids) {
        max = Math.max(max, id);
      }
      glyphIndices = new int[max + 1];
      for (int g = 0; g < glyphCount; g++) {
        glyphIndices[ids[g]] = g;
      }
    } else {
      glyphNames = new String[glyphCount];
      for (int g = 0; g < glyphCount; g++) {
        glyphNames[g] = sidName(ids[g]);
      }
    }
  }

  /**
   * Runs the glyph with the Subrs of its font DICT, or DICT 0 when fdSelect is missing or out of
   * range, and stores an empty outline as null. run's result is ignored, so the path drawn before
   * endchar or a failed call is kept.
   */
  @Override
  public void loadGlyph(int index) {
    loaded[index] = true;
    Path path = new Path();
    sp = 0;
    stems = 0;
    x = 0;
    y = 0;
    open = false;
    widthDone = false;
    int[] local = localSubrs[fdSelect != null && index < fdSelect.length
        && fdSelect[index] < localSubrs.length ? fdSelect[index] : 0];
    run(path, charStrings[index], charStrings[index + 1], local, 0);
    if (open) {
      path.close();
    }
    glyphs[index] = path.isEmpty() ? null : path;
  }

  /**
   * With 5 subrs the bias is 107, so operand -107 calls subr 0.
   */
  private static int bias(int[] subrs) {
    int n = subrs == null ? 0 : subrs.length - 1;
    return n < 1240 ? 107 : n < 33900 ? 1131 : 32768;
  }

  /**
   * A moveto ends the current contour, so it is closed first.
   */
  private void moveTo(Path p, float dx, float dy) {
    if (open) {
      p.close();
    }
    x += dx;
    y += dy;
    p.moveTo(x, y);
    open = true;
  }

  private void lineTo(Path p, float dx, float dy) {
    x += dx;
    y += dy;
    p.lineTo(x, y);
  }

  /**
   * Each control point is relative to the previous one.
   */
  private void curveTo(Path p, float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    float x1 = x + dx1;
    float y1 = y + dy1;
    float x2 = x1 + dx2;
    float y2 = y1 + dy2;
    x = x2 + dx3;
    y = y2 + dy3;
    p.cubicTo(x1, y1, x2, y2, x, y);
  }

  /** Drops an odd leading operand, the glyph width, before the first stack-clearing operator. */
  private int args(int expected) {
    // Only the first stack-clearing operator can carry the width: rmoveto with 3 operands drops
    // the first; with -1 an odd count does.
    int from = 0;
    if (!widthDone) {
      widthDone = true;
      if (expected >= 0 ? sp > expected : sp % 2 == 1) {
        from = 1;
      }
    }
    return from;
  }

  /**
   * Returns true at the end of data, on return, or past depth 10, which skips the subroutine;
   * false on endchar or a failed call, stopping every enclosing run.
   */
  private boolean run(Path p, int pos, int end, int[] local, int depth) {
    if (depth > 10) {
      return true;
    }
    while (pos < end) {
      int b0 = u8(pos++);
      // Byte 28 and bytes from 32 push numbers; 255 is 16.16 fixed, so 0x00018000 pushes 1.5.
      if (b0 >= 32 || b0 == 28) {
        float v;
        if (b0 == 28) {
          v = s16(pos);
          pos += 2;
        } else if (b0 <= 246) {
          v = b0 - 139;
        } else if (b0 <= 250) {
          v = (b0 - 247) * 256 + u8(pos++) + 108;
        } else if (b0 <= 254) {
          v = -(b0 - 251) * 256 - u8(pos++) - 108;
        } else {
          v = u32(pos) / 65536f;
          pos += 4;
        }
        if (sp < stack.length) {
          stack[sp++] = v;
        }
        continue;
      }
      int f;
      switch (b0) {
        // Each pair of operands is one stem.
        case 1: case 3: case 18: case 23:
          f = args(-1);
          stems += (sp - f) / 2;
          sp = 0;
          break;
        // Operands before a mask are implicit stems; the mask has one bit per stem, so 9 stems
        // skip 2 bytes.
        case 19: case 20:
          f = args(-1);
          stems += (sp - f) / 2;
          pos += (stems + 7) / 8;
          sp = 0;
          break;
        case 21:
          f = args(2);
          moveTo(p, stack[f], stack[f + 1]);
          sp = 0;
          break;
        case 22:
          f = args(1);
          moveTo(p, stack[f], 0);
          sp = 0;
          break;
        case 4:
          f = args(1);
          moveTo(p, 0, stack[f]);
          sp = 0;
          break;
        case 5:
          for (int i = 0; i + 1 < sp; i += 2) {
            lineTo(p, stack[i], stack[i + 1]);
          }
          sp = 0;
          break;
        // Lines alternate axes, starting horizontal for 6: operands 10 20 30 move dx 10, dy 20, dx
        // 30.
        case 6: case 7: {
          boolean horizontal = b0 == 6;
          for (int i = 0; i < sp; i++, horizontal = !horizontal) {
            lineTo(p, horizontal ? stack[i] : 0, horizontal ? 0 : stack[i]);
          }
          sp = 0;
          break;
        }
        case 8:
          for (int i = 0; i + 5 < sp; i += 6) {
            curveTo(p, stack[i], stack[i + 1], stack[i + 2], stack[i + 3], stack[i + 4], stack[i + 5]);
          }
          sp = 0;
          break;
        case 24: {
          int i = 0;
          for (; i + 5 < sp - 2; i += 6) {
            curveTo(p, stack[i], stack[i + 1], stack[i + 2], stack[i + 3], stack[i + 4], stack[i + 5]);
          }
          lineTo(p, stack[i], stack[i + 1]);
          sp = 0;
          break;
        }
        // Lines from pairs, then a curve from the last six: with 8 operands the line uses 0 and 1
        // and the curve 2 to 7.
        case 25: {
          int i = 0;
          for (; i + 1 < sp - 6; i += 2) {
            lineTo(p, stack[i], stack[i + 1]);
          }
          curveTo(p, stack[i], stack[i + 1], stack[i + 2], stack[i + 3], stack[i + 4], stack[i + 5]);
          sp = 0;
          break;
        }
        // An odd count puts a dx for the first curve in front; each group of 4 starts and ends
        // vertical.
        case 26: {
          int i = 0;
          float dx1 = 0;
          if (sp % 2 == 1) {
            dx1 = stack[i++];
          }
          for (; i + 3 < sp; i += 4) {
            curveTo(p, dx1, stack[i], stack[i + 1], stack[i + 2], 0, stack[i + 3]);
            dx1 = 0;
          }
          sp = 0;
          break;
        }
        case 27: {
          int i = 0;
          float dy1 = 0;
          if (sp % 2 == 1) {
            dy1 = stack[i++];
          }
          for (; i + 3 < sp; i += 4) {
            curveTo(p, stack[i], dy1, stack[i + 1], stack[i + 2], stack[i + 3], 0);
            dy1 = 0;
          }
          sp = 0;
          break;
        }
        // Start tangents alternate per curve; when exactly five operands remain, the fifth is the
        // last curve's off-axis end delta.
        case 30: case 31: {
          boolean horizontal = b0 == 31;
          int i = 0;
          while (i + 3 < sp) {
            float last = sp - i == 5 ? stack[i + 4] : 0;
            if (horizontal) {
              curveTo(p, stack[i], 0, stack[i + 1], stack[i + 2], last, stack[i + 3]);
            } else {
              curveTo(p, 0, stack[i], stack[i + 1], stack[i + 2], stack[i + 3], last);
            }
            i += 4;
            horizontal = !horizontal;
          }
          sp = 0;
          break;
        }
        // The stack, current point and local Subrs carry into the subroutine; a number out of
        // range is skipped, while no operand or no Subrs aborts the glyph.
        case 10: case 29: {
          int[] subrs = b0 == 10 ? local : globalSubrs;
          if (sp == 0 || subrs == null) {
            return false;
          }
          int n = (int) stack[--sp] + bias(subrs);
          if (n >= 0 && n + 1 < subrs.length) {
            if (!run(p, subrs[n], subrs[n + 1], local, depth + 1)) {
              return false;
            }
          }
          break;
        }
        case 11:
          return true;
        case 14:
          args(-1);
          sp = 0;
          return false;
        // flex draws two curves from 12 operands; hflex and hflex1 end at the starting y; flex1
        // puts its last operand on x when the total dx outweighs dy, else on y. Other escapes, or
        // too few operands, only clear the stack.
        case 12: {
          int op = u8(pos++);
          float[] s = stack;
          if (op == 35 && sp >= 12) {
            curveTo(p, s[0], s[1], s[2], s[3], s[4], s[5]);
            curveTo(p, s[6], s[7], s[8], s[9], s[10], s[11]);
          } else if (op == 34 && sp >= 7) {
            float y0 = y;
            curveTo(p, s[0], 0, s[1], s[2], s[3], 0);
            // y0 - y undoes the first curve's rise s[2].
            curveTo(p, s[4], 0, s[5], y0 - y, s[6], 0);
          } else if (op == 36 && sp >= 9) {
            curveTo(p, s[0], s[1], s[2], s[3], s[4], 0);
            curveTo(p, s[5], 0, s[6], s[7], s[8], -(s[1] + s[3] + s[7]));
          } else if (op == 37 && sp >= 11) {
            float sx = s[0] + s[2] + s[4] + s[6] + s[8];
            float sy = s[1] + s[3] + s[5] + s[7] + s[9];
            curveTo(p, s[0], s[1], s[2], s[3], s[4], s[5]);
            if (Math.abs(sx) > Math.abs(sy)) {
              curveTo(p, s[6], s[7], s[8], s[9], s[10], -sy);
            } else {
              curveTo(p, s[6], s[7], s[8], s[9], -sx, s[10]);
            }
          }
          sp = 0;
          break;
        }
        default:
          sp = 0;
          break;
      }
    }
    return true;
  }
}
