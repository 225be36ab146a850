/*
 * Undoes the filters named in a stream dictionary's /Filter entry in the order they are listed,
 * with each step's output becoming the next step's input. decode reads /Filter and /DecodeParms,
 * dispatches each name to one of the decoders below, and stops at the first name it does not
 * handle, recording that name on the stream. After Flate and LZW it undoes PNG or TIFF prediction
 * using the same parameter dictionary. The decoders are lenient with malformed input: they skip
 * stray characters and keep the output decoded before a fault.
 */
package com.cylevex.pdf.lib.document;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** The stream filters a reader undoes: Flate (with predictors), LZW, ASCIIHex, ASCII85, RunLength. */
final class StreamFilters {
  private StreamFilters() {
  }

  static byte[] decode(byte[] data, PdfDictionary dict, PdfStream stream) {
    Object filters = dict.get("/Filter");
    Object parms = dict.get("/DecodeParms");
    if (filters == null) {
      return data;
    }
    int n = filters instanceof PdfArray ? ((PdfArray) filters).size() : 1;
    for (int i = 0; i < n; i++) {
      Object f = filters instanceof PdfArray ? ((PdfArray) filters).get(i) : filters;
      // /DecodeParms is either one dictionary for a single filter or an array matched to the
      // filters by position. Anything that is not a dictionary, such as a null slot, leaves pd
      // null, so every parameter takes its default.
      Object p = parms instanceof PdfArray ? ((PdfArray) parms).get(i) : parms;
      PdfDictionary pd = p instanceof PdfDictionary ? (PdfDictionary) p : null;
      String name = String.valueOf(f);
      switch (name) {
        case "/FlateDecode":
        case "/Fl":
          data = predict(inflate(data), pd);
          break;
        case "/LZWDecode":
        case "/LZW":
          data = predict(lzw(data, pd), pd);
          break;
        case "/ASCIIHexDecode":
        case "/AHx":
          data = asciiHex(data);
          break;
        case "/ASCII85Decode":
        case "/A85":
          data = ascii85(data);
          break;
        case "/RunLengthDecode":
        case "/RL":
          data = runLength(data);
          break;
        case "/Crypt":
          break;
        default:
          // Image codings stay for the image decoder, and so does anything after them.
          stream.setImageFilter(name);
          return data;
      }
    }
    return data;
  }

  /** Inflates as much as the data allows; a damaged tail keeps what came before it. */
  static byte[] inflate(byte[] data) {
    Inflater inf = new Inflater();
    inf.setInput(data);
    ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 3 + 16);
    byte[] buf = new byte[8192];
    try {
      while (!inf.finished()) {
        int n = inf.inflate(buf);
        // A step that yields zero bytes while the inflater wants more input (a truncated stream)
        // or a preset dictionary cannot make progress, so the loop stops and keeps what was
        // already inflated.
        if (n == 0 && (inf.needsInput() || inf.needsDictionary())) {
          break;
        }
        out.write(buf, 0, n);
      }
    } catch (DataFormatException e) {
      Log2.log(-1, "Damaged Flate stream: " + e.getMessage());
    } finally {
      inf.end();
    }
    return out.toByteArray();
  }

  private static int intParm(PdfDictionary p, String key, int def) {
    Object o = p == null ? null : p.get(key);
    return o instanceof Number ? ((Number) o).intValue() : def;
  }

  static byte[] predict(byte[] data, PdfDictionary p) {
    int predictor = intParm(p, "/Predictor", 1);
    if (predictor < 2) {
      return data;
    }
    int colors = intParm(p, "/Colors", 1);
    int bpc = intParm(p, "/BitsPerComponent", 8);
    int columns = intParm(p, "/Columns", 1);
    // Computes bytes per pixel, at least 1, and packed bytes per row. For example, /Colors 3,
    // /BitsPerComponent 8 and /Columns 10 give bpp 3 and rowLen 30, and 1-bit gray gives bpp 1.
    int bpp = Math.max(1, (colors * bpc + 7) / 8);
    int rowLen = (columns * colors * bpc + 7) / 8;
    ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
    if (predictor == 2) {
      // Under TIFF predictor 2, rows carry no tag byte and only whole rows are kept. Each byte
      // adds the already decoded byte one pixel to its left; depths other than 8 bits pass through
      // as stored.
      for (int start = 0; start + rowLen <= data.length; start += rowLen) {
        byte[] row = new byte[rowLen];
        System.arraycopy(data, start, row, 0, rowLen);
        if (bpc == 8) {
          for (int i = bpp; i < rowLen; i++) {
            row[i] = (byte) (row[i] + row[i - bpp]);
          }
        }
        out.write(row, 0, rowLen);
      }
      return out.toByteArray();
    }
    byte[] prev = new byte[rowLen];
    // Any other predictor of 3 or more is read as PNG: each row starts with a filter-type byte
    // followed by rowLen bytes. A short final row is zero-padded, and prev starts as zeros, so the
    // first row's upper neighbours are 0.
    for (int start = 0; start + 1 <= data.length; start += rowLen + 1) {
      int type = data[start] & 0xff;
      byte[] row = new byte[rowLen];
      System.arraycopy(data, start + 1, row, 0, Math.min(rowLen, data.length - start - 1));
      for (int i = 0; i < rowLen; i++) {
        int left = i >= bpp ? row[i - bpp] & 0xff : 0;
        int up = prev[i] & 0xff;
        int upLeft = i >= bpp ? prev[i - bpp] & 0xff : 0;
        int x = row[i] & 0xff;
        switch (type) {
          case 1: x += left; break;
          case 2: x += up; break;
          case 3: x += (left + up) >> 1; break;
          case 4: {
            int pa = Math.abs(up - upLeft);
            int pb = Math.abs(left - upLeft);
            int pc = Math.abs(left + up - 2 * upLeft);
            // In Paeth, pa, pb and pc are the distances of left, up and upLeft from the estimate
            // left + up - upLeft. The nearest one wins, with ties going to left and then up. With
            // left 10, up 20 and upLeft 15, the estimate is 15, pa = pb = 5 and pc = 0, so upLeft
            // is chosen.
            x += pa <= pb && pa <= pc ? left : pb <= pc ? up : upLeft;
            break;
          }
          default: break;
        }
        row[i] = (byte) x;
      }
      out.write(row, 0, rowLen);
      prev = row;
    }
    return out.toByteArray();
  }

  static byte[] asciiHex(byte[] data) {
    ByteArrayOutputStream out = new ByteArrayOutputStream(data.length / 2);
    int hi = -1;
    for (byte b : data) {
      if (b == '>') {
        break;
      }
      int d = Character.digit((char) b, 16);
      if (d < 0) {
        continue;
      }
      if (hi < 0) {
        hi = d;
      } else {
        out.write(hi * 16 + d);
        hi = -1;
      }
    }
    // An odd final digit counts as the high half, so a lone "A" becomes the byte 0xA0. Whitespace
    // and any other non-hex byte are skipped, and '>' ends the data.
    if (hi >= 0) {
      out.write(hi * 16);
    }
    return out.toByteArray();
  }

  static byte[] ascii85(byte[] data) {
    ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
    long tuple = 0;
    int count = 0;
    for (int i = 0; i < data.length; i++) {
      int c = data[i] & 0xff;
      if (c == '~') {
        break;
      }
      if (c == 'z' && count == 0) {
        for (int k = 0; k < 4; k++) {
          out.write(0);
        }
        continue;
      }
      if (c < '!' || c > 'u') {
        continue;
      }
      tuple = tuple * 85 + (c - '!');
      if (++count == 5) {
        for (int k = 3; k >= 0; k--) {
          out.write((int) (tuple >> (8 * k)) & 0xff);
        }
        tuple = 0;
        count = 0;
      }
    }
    // A partial final group of n digits is padded with the top digit 84 and yields n - 1 bytes;
    // with 3 digits the loop writes k = 3 and 2. A single leftover digit yields nothing.
    if (count > 1) {
      for (int k = count; k < 5; k++) {
        tuple = tuple * 85 + 84;
      }
      for (int k = 3; k > 4 - count; k--) {
        out.write((int) (tuple >> (8 * k)) & 0xff);
      }
    }
    return out.toByteArray();
  }

  static byte[] runLength(byte[] data) {
    ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 2);
    int i = 0;
    while (i < data.length) {
      int len = data[i++] & 0xff;
      if (len == 128) {
        break;
      }
      if (len < 128) {
        int n = Math.min(len + 1, data.length - i);
        out.write(data, i, n);
        i += n;
      } else if (i < data.length) {
        // Length bytes 129 to 255 repeat the next byte 257 - len times, so 255 gives 2 copies and
        // 129 gives 128. Lengths 0 to 127 copy len + 1 literal bytes.
        for (int k = 0; k < 257 - len; k++) {
          out.write(data[i]);
        }
        i++;
      }
    }
    return out.toByteArray();
  }

  static byte[] lzw(byte[] data, PdfDictionary p) {
    int early = intParm(p, "/EarlyChange", 1);
    ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 2);
    byte[][] table = new byte[4096][];
    for (int i = 0; i < 256; i++) {
      table[i] = new byte[] {(byte) i};
    }
    // Codes 256 (clear) and 257 (end) are reserved, so new entries start at 258. Codes start 9
    // bits wide, grow to 12, and are read most significant bit first.
    int next = 258;
    int width = 9;
    byte[] prev = null;
    long bits = 0;
    int nbits = 0;
    int pos = 0;
    while (true) {
      while (nbits < width && pos < data.length) {
        bits = (bits << 8) | (data[pos++] & 0xff);
        nbits += 8;
      }
      if (nbits < width) {
        break;
      }
      int code = (int) ((bits >> (nbits - width)) & ((1 << width) - 1));
      nbits -= width;
      if (code == 256) {
        next = 258;
        width = 9;
        prev = null;
        continue;
      }
      if (code == 257) {
        break;
      }
      byte[] entry;
      if (code < next && table[code] != null) {
        entry = table[code];
      } else if (prev != null) {
        entry = new byte[prev.length + 1];
        System.arraycopy(prev, 0, entry, 0, prev.length);
        entry[prev.length] = prev[0];
      } else {
        break;
      }
      out.write(entry, 0, entry.length);
      if (prev != null && next < 4096) {
        byte[] added = new byte[prev.length + 1];
        System.arraycopy(prev, 0, added, 0, prev.length);
        added[prev.length] = entry[0];
        table[next++] = added;
      }
      prev = entry;
      // /EarlyChange 1, the default, widens codes one step early: when next reaches 511, 511 + 1
      // hits 512 and the width becomes 10. With 0, the width waits until next is 512.
      if (next + early >= (1 << width) && width < 12) {
        width++;
      }
    }
    return out.toByteArray();
  }
}
