package com.cylevex.pdf.lib.document;

import java.io.IOException;

/**
 * A stream object: its dictionary and its data. The data is decrypted and decoded on first use
 * and read from the start after open, reset or rewind.
 */
public class PdfStream extends StreamData {
  private final PdfDictionary dictionary;
  private final byte[] stored;
  private final PdfReader reader;
  private final int objNum;
  private final int objGen;
  private String imageFilter;
  private int pos;

  PdfStream(PdfDictionary dictionary, byte[] stored, PdfReader reader, int objNum, int objGen) {
    super(null);
    this.dictionary = dictionary;
    this.stored = stored;
    this.reader = reader;
    this.objNum = objNum;
    this.objGen = objGen;
  }

  public PdfDictionary getDictionary() {
    return dictionary;
  }

  /** The data with every filter undone but an image coding (DCT, JPX, CCITT, JBIG2). */
  @Override
  public byte[] getData() {
    if (data == null) {
      byte[] plain = stored;
      if (reader != null && objNum > 0 && !"/XRef".equals(dictionary.get("/Type"))) {
        plain = reader.decryptBytes(stored, objNum, objGen);
      }
      data = StreamFilters.decode(plain, dictionary, this);
    }
    return data;
  }

  /** Name of the image coding left in the data by getData, or null. */
  public String getImageFilter() {
    getData();
    return imageFilter;
  }

  void setImageFilter(String name) {
    imageFilter = name;
  }

  public void open() {
    getData();
    pos = 0;
  }

  public void reset() {
    open();
  }

  public void rewind() {
    open();
  }

  public int read() {
    byte[] d = getData();
    return pos < d.length ? d[pos++] & 0xff : -1;
  }

  public int read(byte[] buf, int off, int len) throws IOException {
    byte[] d = getData();
    if (pos >= d.length) {
      return -1;
    }
    int n = Math.min(len, d.length - pos);
    System.arraycopy(d, pos, buf, off, n);
    pos += n;
    return n;
  }

  /** Drops the decoded data; the next read decodes it again. */
  public void close() {
    data = null;
    pos = 0;
  }
}
