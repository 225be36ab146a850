package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.CharMap;
import com.cylevex.pdf.lib.document.PdfReader;
import com.cylevex.pdf.lib.raster.Encoding;
import com.cylevex.pdf.lib.raster.GlyphBitmap;
import com.cylevex.pdf.lib.raster.Rect;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.Vector;
import java.util.zip.Deflater;

/**
 * Static helpers that turn values into PDF syntax: numbers, dates, colors, strings, names, URIs
 * and compressed streams.
 */
public class PdfUtils {

  /* Scale factor for internal representation of a float as an integer. */
  public static final float SCALE_FACTOR = 300f / 72f;

  /* Spacing fudge factor for left and right hand sides of text. */
  public static final float SPACING_RATIO = 0.24f;

  /**
   * Makes a rectangle from the smallest, largest x,y.
   * This function expands the area by the given amount
   * around the rectangle.
   */
  static Rect makeRect(float x0, float y0, float x1, float y1, float expand) {
    Rect r = new Rect();
    // Endpoints may come in either order. Width adds 1 so equal endpoints still give one unit, 0.5
    // for rounding, and expand on both sides. For example, x0=10, x1=20, expand=2 gives x=8,
    // width=15. The casts truncate toward zero.
    if (x0 < x1) {
      r.x = (int) ( x0 - expand);
      r.width = (int) (x1 - x0 + 1 + 0.5f + 2*expand);
    } else {
      r.x = (int) ( x1 - expand);
      r.width = (int) (x0 - x1 + 1 + 0.5f + 2*expand);
    }

    if (y0 < y1) {
      r.y = (int) (y0 - expand);
      r.height = (int)(y1 - y0 + 1 + 0.5f + 2*expand);
    } else {
      r.y = (int) (y1 - expand);
      r.height = (int)(y0 - y1 + 1 + 0.5f + 2*expand);
    }

    return r;
  }

  /**
   * Formats a floating point number with the given precision,
   * dropping a trailing ".0".
   */
  static String formatFloat(float num, int precision) {
    // For example, 2.0f gives "2" and 1.5f stays "1.5".
    String ret = trimFloat(num, precision);
    if (ret.endsWith(".0"))
      ret = ret.substring(0, ret.indexOf('.'));
    return ret;
  }

  static String formatFraction(int num, int base, int max) {
    // The base argument is used as the precision. With base 3, 128 of 255 gives "0.501" and 255 of
    // 255 gives "1".
    String ret = ratioString(num, base, max);
    if (ret.endsWith(".0"))
      ret = ret.substring(0, ret.indexOf('.'));
    return ret;
  }

  public static String formatPdfDate(long date) {
    StringBuffer pdfDate = new StringBuffer();

    try {
      // Produces D:YYYYMMDDHHmmss in the default time zone, followed by the UTC offset. If
      // anything throws, whatever was appended so far is returned, possibly an empty string.
      Date d = new Date(date);
      Calendar c = Calendar.getInstance();
      c.setTime(d);
      SimpleDateFormat sdf = new SimpleDateFormat("'D:'yyyyMMddHHmmss");
      pdfDate.append(sdf.format(d));
      // get Time zone offset
      TimeZone tz = TimeZone.getDefault();
      // The offset is in whole hours because integer division truncates, so a zone five and a half
      // hours ahead is written as +05'00'.
      int offset = tz.getOffset(date) / (60 * 60 * 1000);
      // A zero offset still gets the hour and minute fields, giving Z00'00'.
      if (offset == 0)
        pdfDate.append('Z');
      else if (offset > 0)
        pdfDate.append('+');
      else
        pdfDate.append('-');

      offset = Math.abs(offset);
      if (offset < 10)
        pdfDate.append('0');
      pdfDate.append(offset);

      pdfDate.append("'00'");
    } catch (Exception ex) {
      // do nothing
    }

    return pdfDate.toString();
  }

  static String colorOperator(AnnotationColor cval, boolean isStroke) {
    // Gray uses G/g with one operand; otherwise ColorValue.toString() supplies the RG/rg operands.
    // Stroking selects the upper-case operator.
    StringBuffer op = new StringBuffer();

    if (cval.isGray()) {
      op.append(cval.getGrayValue()); // gray
      if (isStroke)
        op.append(" G");
      else
        op.append(" g");
    } else {
      op.append(cval.toString());
      if (isStroke)
        op.append(" RG");
      else
        op.append(" rg");
    }

    return op.toString();
  }

  /**
   * Takes a Java String and generates a String in PDF format.
   * Strings that need more than one byte per character are written
   * as a hex string; otherwise special characters are encoded
   * in the form \\xxx where xxx is the octal value
   * (unsigned) of the special character.
   */
  public static String toPdfString(String input, GlyphBitmap bitmap, boolean isUnicode) {
    StringBuffer out = new StringBuffer();
    String result;
    try {
      char[] ch;

      if (bitmap == null)
        ch = input.toCharArray();
      else
        ch = mapToGlyphs(input, bitmap, false);

      // does the string need hex encoding?
      boolean useHexEncoding = true;
      // Vertical fonts always get hex encoding. Otherwise hex is used only when some character
      // needs more than its low byte.
      if (bitmap == null || bitmap.font == null || !bitmap.font.isVertical()) {
        int size = ch.length;
        useHexEncoding = false;
        for (int i = 0; i < size; ++i) {
          if ((ch[i] & 0xff00) != 0) {
            useHexEncoding = true;
            break;
          }
        }
      }

      if (useHexEncoding) {
        // The hex form is rebuilt from the original input, not from the glyph-mapped characters.
        // Newlines are dropped from it.
        ch = input.toCharArray();
        out.append('<');
        if (isUnicode)
          out.append("FEFF");
        int size = ch.length;
        for (int i = 0; i < size; i++) {

          char chw = ch[i];

          if (chw == '\n')
            continue;

          char byteCh;
          // Each char becomes four uppercase hex digits, high nibble first. Adding 55 turns 10–15
          // into 'A'–'F', so 0x00E9 is written as 00E9.
          byteCh = (char) (chw >> 12 & 0x0f);
          byteCh += byteCh <= 9 ? '0' : (char) 55;
          out.append(byteCh);
          byteCh = (char) (chw >> 8 & 0x0f);
          byteCh += byteCh <= 9 ? '0' : (char) 55;
          out.append(byteCh);
          byteCh = (char) (chw >> 4 & 0x0f);
          byteCh += byteCh <= 9 ? '0' : (char) 55;
          out.append(byteCh);
          byteCh = (char) (chw & 0x0f);
          byteCh += byteCh <= 9 ? '0' : (char) 55;
          out.append(byteCh);
        }
        out.append('>');
      } else {

        out.append('(');

        int size = ch.length;
        for (int i = 0; i < size; i++) {
          // Only the low byte of each character is kept. Bytes above 127 and the delimiters ( ) \
          // become a backslash and three octal digits, e.g. '(' (40) becomes \050.
          int chw = ch[i] & 0xff;
          if (chw > 127 || chw == '(' || chw == ')' || chw == '\\') {
            out.append('\\');
            out.append((char) ((chw >> 6 & 7) + '0'));
            out.append((char) ((chw >> 3 & 7) + '0'));
            out.append((char) ((chw & 7) + '0'));
          } else {
            if (chw == '\n') {
              if (bitmap == null)
                out.append("\\r");
              else
                out.append(' ');
            } else
              out.append((char) chw);
          }
        }
        out.append(')');
      }
      result = out.toString();
    } catch (Exception ex) {
      // The fallback escapes only parentheses and newlines and has no surrounding delimiters.
      result = replaceAll(input, "(", "\\050");
      result = replaceAll(result, ")", "\\051");
      result = replaceAll(result, "\n", "\\r");
    }
    return result;

  }

  public static String replaceAll(String input, String oldStr, String newStr) {
    // Null input yields an empty string, not null.
    if (input == null)
      return "";

    int oldStrLen = oldStr.length();

    StringBuffer output = new StringBuffer();
    int i0, i1;
    // Matches are found left to right without overlap. oldStr must not be empty, otherwise the
    // search position never advances.
    for (i0 = 0; (i1 = input.indexOf(oldStr, i0)) != -1; i0 = i1 + oldStrLen) {
      output.append(input.substring(i0, i1));
      output.append(newStr);
    }

    output.append(input.substring(i0));

    return output.toString();
  }

  /**
   * Writes a PDF string. In an encrypted document the string's bytes are
   * encrypted by the reader for the given object number and generation and
   * written as a literal; otherwise, or if encryption fails, the string is
   * written as toPdfString forms it, literal or hex.
   */
  public static void writeString(String value,
                                 GlyphBitmap bitmap,
                                 PdfReader reader,
                                 int objectNum,
                                 int generation,
                                 DataOutputStream out) {
    String pdfStr = toPdfString(value, bitmap, false);
    // The string's bytes, without the delimiters: each hex digit pair, or the literal body with
    // its \r and octal escapes undone.
    boolean hex = pdfStr.startsWith("<");
    StringBuffer str = new StringBuffer();
    for (int i = 1; i < pdfStr.length() - 1; i++) {
      char ch = pdfStr.charAt(i);
      if (hex) {
        str.append((char) Integer.parseInt(pdfStr.substring(i, i + 2), 16));
        i++;
      } else if (ch == '\\' && pdfStr.charAt(i + 1) == 'r') {
        str.append('\r');
        i++;
      } else if (ch == '\\') {
        str.append((char) Integer.parseInt(pdfStr.substring(i + 1, i + 4), 8));
        i += 3;
      } else
        str.append(ch);
    }
    try {
      if (!reader.isEncrypted()) {
        out.writeBytes(pdfStr);
        return;
      }
      byte[] key = reader.encryptString(str.toString(), objectNum, generation);
      out.writeBytes("(");
      out.write(key);
      out.writeBytes(")");
    } catch (IOException e) {
      try {
        out.writeBytes(pdfStr);
      } catch (Exception ex) {
        // trap I/O exceptions
      }
    }
  }

  /**
   * Returns true if the string is more than ascii.
   */
  public static boolean hasNonAscii(String text) {
    boolean isAscii = false;

    // Empty text returns false.
    int size = text.length();
    for (int i = 0; i < size; i++) {
      char ch = text.charAt(i);
      if (ch > 127) {
        isAscii = true;
        break;
      }
    }

    return isAscii;
  }

  public static byte[] deflate(byte[] data) throws Exception {
    Deflater deflate = new Deflater();
    deflate.setInput(data);
    deflate.finish();

    ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
    byte[] buf = new byte[1024];
    // finish() was called first, so deflate() keeps producing output until the whole input is
    // compressed. The buffer size only sets the chunk size.
    while (!deflate.finished()) {
      int count = deflate.deflate(buf);
      out.write(buf, 0, count);
    }
    deflate.end();
    out.close();
    return out.toByteArray();
  }

  /**
   * Finds the list of names needed to look up the glyphs in the font.
   * The names come from the encoding differences, or else from the base
   * encoding or encoding name. When the font has glyph names and glyph
   * objects, each name is mapped to the glyph object with that name.
   */
  public static String[] resolveNames(FontInfo fontInfo) {

    String[] names = null;

    // Differences take priority over the base encoding, which takes priority over the encoding
    // name. Returns null when there is no encoding or no names.
    Encoding encoding = fontInfo.getEncoding();
    if (encoding != null) {
      String[] tmpNames = null;
      // obtain valid codes based on encoding and differences
      if (encoding.hasDifferences()) {
        tmpNames = encoding.getDifferenceNames();
      } else {
        // encoding specified
        String enc = null;
        if (encoding.hasBaseEncoding())
          enc = encoding.getBaseEncodingInfo().getName();
        else if (encoding.hasNameValue())
          enc = encoding.getEncodingName();
        if (enc != null)
          tmpNames = new String[] {
              enc
          };
      }

      if (tmpNames != null) {
        // find strings associated with names
        Object[] glyphs = fontInfo.getGlyphObjects();
        String[] glyphNames = fontInfo.getGlyphNames();
        // Each encoding name is looked up linearly in glyphNames and replaced by the glyph object
        // at the same index. Names with no match are dropped, so the result may be shorter. glyphs
        // must be at least as long as glyphNames and hold Strings.
        if (glyphs != null && glyphNames != null && glyphNames[0] != null) {
          Vector v = new Vector();
          int size = tmpNames.length;
          for (int i = 0; i < size; i++) {
            String name = tmpNames[i];
            int j = 0;
            for (int k = 0, len = glyphNames.length; k < len; k++) {
              if (glyphNames[k].equals(name))
                break;
              j++;
            }
            if (j < glyphNames.length)
              v.addElement((String) glyphs[j]);
          }
          names = new String[v.size()];
          v.copyInto(names);
        } else
          names = tmpNames;
      }

    }

    return names;
  }

  /**
   * Converts a float to a string with at most precision digits after the
   * decimal point, cut at the first two consecutive zeros.
   */
  static String trimFloat(float aFloat, int precision) {
    // Digits are cut after precision places or after the second consecutive zero. Trailing zeros
    // in the kept part are then removed, without rounding. With precision 2, 0.125f gives "0.12",
    // 0.102f gives "0.1" and 2.0f keeps "2.0".
    String fstr = Float.toString(aFloat);
    if (fstr.indexOf('E') >= 0)
      fstr = new BigDecimal(fstr).setScale(Math.max(precision, 1), RoundingMode.DOWN).toPlainString();
    int i0 = fstr.indexOf('.') + 1;
    int i1, cnt;
    i1 = Math.min(fstr.length(), i0 + precision);
    for (cnt = 0; i0 < i1; i0++) {
      if (fstr.charAt(i0) != '0') {
        cnt = 0;
      } else {
        cnt++;
        if (cnt == 2) {
          i0++;
          break;
        }
      }
    }
    i0 -= cnt;
    // backup to ensure a decimal point is not removed
    if (i0 == (fstr.indexOf('.') + 1))
      fstr = fstr.substring(0, i0 + 1);
    else
      fstr = fstr.substring(0, i0);

    return fstr;
  }

  /**
   * Forms number/max as a float value with precision digits after the
   * decimal point.
   */
  static String ratioString(int number, int precision, int max) {
    // This also avoids a 0/0 division when number and max are both zero.
    if (number == max)
      return "1.0";

    return trimFloat(((float) number) / max, precision);
  }

  /**
   * Prepends "tel:", "mailto:" or "http://" to the input string when appropriate.
   * Strings made only of digits, blanks, hyphens, dots and parentheses are
   * assumed to be phone numbers. Returns null for any other scheme.
   */
  public static String toUrl(String str) {
    // The scheme test ignores case. Any other text containing ':' is treated as an unsupported
    // scheme and yields null.
    String lstr = str.toLowerCase();
    // does this string already have a scheme?
    if (lstr.startsWith("http:") || lstr.startsWith("https:") || lstr.startsWith("mailto:") || lstr.startsWith("tel:")) {
    } else if (str.indexOf(':') != -1) {
      // unsupported scheme
      str = null;
    } else if (str.indexOf('@') != -1) {
      str = "mailto:" + str;
    } else {
      // a telephone number should be formed of numeric characters
      // optionally separated by parentheses, hyphens, dots or blanks.
      boolean isPhoneNum = true;
      int len = str.length();
      for (int i = 0; i < len; i++) {
        char chr = str.charAt(i);

        if (Character.isDigit(chr) || chr == ' ' || chr == '-' || chr == '.' || chr == '(' || chr == ')')
          continue;

        isPhoneNum = false;
        break;
      }
      // An empty string never fails the loop, so it becomes "tel:". Character.isDigit also accepts
      // non-ASCII digits.
      if (isPhoneNum)
        str = "tel:" + str;
      // assume HTTP (AKA WWW) link
      else
        str = "http://" + str;
    }

    return str;
  }

  /**
   * Converts unicode characters to glyph values in a string.
   */
  public static char[] mapToGlyphs(String str, GlyphBitmap bitmap, boolean useGlyphNums) {
    char[] mapped = str.toCharArray();
    int size = str.length();
    // map unicode characters above 0xff to glyph numbers
    CharMap charMap = bitmap.font.getToUnicode();
    for (int i = 0; i < size; i++) {
      char mchar = mapped[i];
      // Only characters above 255 go through the ToUnicode map. A zero result becomes the '¤'
      // placeholder unless glyph numbers were requested. The input string is not changed.
      if (mchar > 255) {
        int value = charMap.map(mapped[i]);

        if (value == 0 && !useGlyphNums)
          mapped[i] = '¤';
        else
          mapped[i] = (char) value;
      }
    }
    return mapped;
  }

  static String colorOperatorAlt(AnnotationColor cval, boolean isStroke) {
    // Produces the same output as colorOperator.
    StringBuffer op = new StringBuffer();

    if (cval.isGray()) {
      op.append(cval.getGrayValue()); // gray
      if (isStroke)
        op.append(" G");
      else
        op.append(" g");
    } else {
      op.append(cval.toString());
      if (isStroke)
        op.append(" RG");
      else
        op.append(" rg");
    }

    return op.toString();
  }

  /**
   * Decodes UTF-16 text marked by a byte order mark and converts line ends to LF.
   */
  public static String decodeText(String text) {

    // Null input is returned unchanged.
    if (text == null)
      return text;

    // check for unicode text
    if (text.startsWith("þÿ")) {
      // After the two-character byte order mark, each pair of characters is combined, high byte
      // first, into one UTF-16 code unit using only the low 8 bits of each.
      StringBuffer output = new StringBuffer();
      for (int i = 2; i + 1 < text.length(); i += 2) {
        int code = (text.charAt(i) & 0xff) << 8 | (text.charAt(i + 1) & 0xff);
        output.append((char) code);
      }
      text = output.toString();
    }

    // convert CR-LF or CR to LF (single newline char)
    text = replaceAll(text, "\r\n", "\n");
    // CR-LF is replaced before lone CR, so each pair becomes one newline rather than two.
    text = replaceAll(text, "\r", "\n");

    return text;
  }

  public static String escapeName(String name) {

    StringBuffer buf = new StringBuffer();

    // A null name throws inside the try, so null is returned.
    try {
      char[] src = name.toCharArray();
      for (int i = 0; i < src.length; i++) {
        char ch = src[i];
        // Delimiters, whitespace and characters outside '!'..'~' become # followed by two lowercase
        // hex digits per byte, the character itself up to 0xFF and its UTF-8 bytes above, e.g. a
        // space becomes #20.
        if (ch == '#' || ch == '/' || ch == '\t' || ch == ' ' || ch == '\r' || ch == '\n' || ch < '!' || ch > '~'
            || ch == '(' || ch == ')' || ch == '<' || ch == '>' || ch == '[' || ch == ']' || ch == '{' || ch == '}' || ch == '%') {
          int n = ch > 0xff ? Character.charCount(Character.codePointAt(src, i)) : 1;
          byte[] b = ch > 0xff ? new String(src, i, n).getBytes("UTF-8") : new byte[] { (byte) ch };
          i += n - 1;
          for (int j = 0; j < b.length; j++) {
            buf.append('#');
            buf.append(Integer.toHexString((b[j] & 0xff) | 0x100).substring(1));
          }
        } else
          buf.append(ch);
      }
      name = buf.toString();
    } catch (Exception ex) {
      // do nothing
    }
    return name;
  }
}
