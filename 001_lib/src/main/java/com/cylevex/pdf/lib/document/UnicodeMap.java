/*
 * Maps Unicode code points to the byte sequences of one encoding, read from a text resource. Each
 * line gives a hex code or a code range followed by hex output. Outputs of up to four bytes become
 * arithmetic ranges; longer outputs on a single code become stored exceptions. toBytes searches
 * the ranges first, then the exceptions, and returns an empty array when nothing matches.
 */
package com.cylevex.pdf.lib.document;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.StringTokenizer;
import java.util.Vector;

class UnicodeMap extends Encoding {
  
  private boolean oneByte;
  /**
   * toBytes assumes these are ordered by ascending start; load adds them in file order.
   */
  private Vector ranges; // [UnicodeRange]
  private Vector exceptions; // [UnicodeSequence]

  UnicodeMap(String encodingNameA) {
  
    super(encodingNameA);
    oneByte = false;
    ranges = new Vector();
    exceptions = new Vector();

  }

  /**
   * Maps built from a range array have no exceptions; toBytes tests for the null.
   */
  UnicodeMap(String encodingNameA, boolean oneByteA,
             UnicodeRange[] rangesA) {

    super(encodingNameA);
    oneByte = oneByteA;
    ranges = new Vector();
    for (int i = 0; i < rangesA.length; i++)
      ranges.add(rangesA[i]);
    exceptions = null;

  }
  
  /**
   * Returns null if the file is missing or a read fails; a bad line is logged and skipped.
   */
  static UnicodeMap load(String encodingName) {
  
      UnicodeMap map = null;
      RandomAccessFile file = ResourceLoader.instance.getUnicodeMapFile(encodingName);
      if(file == null) {
          Log2.log(-1, "Couldn't find unicodeMap file for the '" + encodingName + "' encoding");
      }
      else {
          String s;
          map = new UnicodeMap(encodingName);
          try
          {
              for(int lineNum = 1; (s = file.readLine()) != null; lineNum++) {
                
                  StringTokenizer tokens = new StringTokenizer(s, " \t\r\n");
                  // Lines with fewer than two tokens, blank ones included, are logged as bad.
                  if(tokens.countTokens() >= 2) {
                      String code1 = tokens.nextToken();
                      String mapped = tokens.nextToken();
                      String code2;
                      if(tokens.hasMoreTokens()) {
                          code2 = mapped;
                          mapped = tokens.nextToken();
                      } else {
                          code2 = code1;
                      }
                      // The hex digit count of the output sets the byte width, so "0041" gives 2
                      // bytes.
                      int byteCount = mapped.length() / 2;
                      if(byteCount <= 4) {
                          try
                          {
                              int start = Integer.parseInt(code1, 16);
                              int end = Integer.parseInt(code2, 16);
                              int target = Integer.parseInt(mapped, 16);
                              map.ranges.add(new UnicodeRange(start, end, target, byteCount));
                          }
                          catch(NumberFormatException ex)
                          {
                              Log2.log(-1, "Bad line (" + lineNum + ") in unicodeMap file for the '" + encodingName + "' encoding");
                          }
                      } else
                      if(code2 == code1)
                      {
                          try
                          {
                              byte bytes[] = new byte[byteCount];
                              int code = Integer.parseInt(code1, 16);
                              for(int j = 0; j < byteCount; j++)
                              {
                                  String hex = mapped.substring(j * 2, j * 2 + 2);
                                  bytes[j] = (byte) Integer.parseInt(hex, 16);
                              }

                              map.exceptions.add(new UnicodeSequence(code, bytes));
                          }
                          catch(NumberFormatException ex)
                          {
                              Log2.log(-1, "Bad line (" + lineNum + ") in unicodeMap file for the '" + encodingName + "' encoding");
                          }
                      }
                  } else {
                      Log2.log(-1, "Bad line (" + lineNum + ") in unicodeMap file for the '" + encodingName + "' encoding");
                  }
              }

              file.close();
          }
          catch(IOException ioex)
          {
              Log2.log(-1, ioex.getMessage());
              map = null;
              try { file.close(); } catch(IOException closeEx) { }
          }
      }
      return map;
  }

  @Override
  boolean isOneByte() {
    return oneByte;
  }

  @Override
  byte[] toBytes(int u) {
    byte[] buf;
    UnicodeRange r;
    UnicodeSequence s;
    int m, a, b, i;

    // check for an exact match in the ranges vector
    a = 0;
    b = ranges.size();
    // A code below the first range start skips straight to the exceptions.
    if (u >= ((UnicodeRange)ranges.elementAt(0)).start) {
      // invariant: ranges[a].start <= u < ranges[b].start
      while (b - a > 1) {
        m = (a + b) / 2;
        if (u >= ((UnicodeRange)ranges.elementAt(m)).start) {
          a = m;
        } else if (u < ((UnicodeRange)ranges.elementAt(m)).start) {
          b = m;
        }
      }
      r = (UnicodeRange)ranges.elementAt(a);
      if (u <= r.end) {
        buf = new byte[r.byteCount];
        // The offset from the range start is added to the target, then written big-endian over
        // byteCount bytes.
        a = r.target + (u - r.start);
        for (i = r.byteCount - 1; i >= 0; --i) {
          buf[i] = (byte)(a & 0xff);
          a >>= 8;
        }
        return buf;
      }
    }

    // search the exception vector
    if (exceptions != null) {
      for (i = 0; i < exceptions.size(); ++i) {
        s = (UnicodeSequence)exceptions.elementAt(i);
        if (s.code == u) {
          return s.bytes;
        }
      }
    }

    // An empty array signals that the code point has no mapping in this encoding.
    buf = new byte[0];
    return buf;
  }

}
