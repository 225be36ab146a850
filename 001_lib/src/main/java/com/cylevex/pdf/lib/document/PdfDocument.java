package com.cylevex.pdf.lib.document;

import com.cylevex.pdf.lib.core.ObjectList;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * A PDF file as bytes with its cross-reference data and trailer: where each numbered object
 * lies, which objects an update adds, and how strings and streams are encrypted.
 */
public class PdfDocument {
  static final int FREE = 0;
  static final int IN_FILE = 1;
  static final int IN_STREAM = 2;

  protected byte[] data;
  protected PdfDictionary trailer;
  protected SecurityHandler security;
  /** Per object number: FREE, IN_FILE or IN_STREAM. */
  int[] xrefType = new int[0];
  /** Offset of the object, or the number of the object stream holding it. */
  long[] xrefOffset = new long[0];
  /** Generation, or the index inside the object stream. */
  int[] xrefGen = new int[0];
  protected int prevXref;
  protected boolean xrefStream;
  protected boolean hybrid;
  private ObjectList objectList;

  void setEntry(int num, int type, long offset, int gen, boolean replace) {
    if (num < 0) {
      return;
    }
    if (num >= xrefType.length) {
      int n = Math.max(num + 1, xrefType.length * 2);
      xrefType = Arrays.copyOf(xrefType, n);
      xrefOffset = Arrays.copyOf(xrefOffset, n);
      xrefGen = Arrays.copyOf(xrefGen, n);
    }
    if (replace || xrefType[num] == FREE && xrefOffset[num] == 0) {
      xrefType[num] = type;
      xrefOffset[num] = type == FREE ? -1 : offset;
      xrefGen[num] = gen;
    }
  }

  public byte[] getData() {
    return data;
  }

  /** Adds an update written after the data, so that later offsets and updates build on it. */
  public void appendData(byte[] update) {
    ByteArrayOutputStream out = new ByteArrayOutputStream(data.length + update.length);
    out.write(data, 0, data.length);
    out.write(update, 0, update.length);
    data = out.toByteArray();
  }

  public PdfDictionary getTrailer() {
    return trailer;
  }

  public PdfRef getRootRef() {
    Object o = trailer.getRaw("/Root");
    return o instanceof PdfRef ? (PdfRef) o : null;
  }

  public Object getInfoRef() {
    return trailer.getRaw("/Info");
  }

  public boolean isEncrypted() {
    return security != null && !security.isIdentity();
  }

  public boolean isHybrid() {
    return hybrid;
  }

  public boolean isXrefStream() {
    return xrefStream;
  }

  /** Offset of the newest cross-reference section, the /Prev of the next update. */
  public int getPrevXref() {
    return prevXref;
  }

  public void setXrefOffset(int offset) {
    prevXref = offset;
  }

  /** Records where an update put an object, so that it can be read back. */
  public void registerEntry(int number, int generation, int offset) {
    setEntry(number, IN_FILE, offset, generation, true);
  }

  /** Objects 1 to count; a new object takes number count + 1. */
  public ObjectList getObjectList() {
    if (objectList == null) {
      objectList = new ObjectList();
      Object size = trailer.get("/Size");
      int n = Math.max(size instanceof Number ? ((Number) size).intValue() : 0, xrefType.length);
      for (int i = 1; i < n; i++) {
        objectList.add(new PdfRef(i, i < xrefGen.length && xrefType[i] == IN_FILE ? xrefGen[i] : 0));
      }
    }
    return objectList;
  }

  public PdfRef createObjectRef(int number) {
    PdfRef ref = new PdfRef(number, 0);
    ObjectList list = getObjectList();
    while (list.getCount() < number) {
      list.add(list.getCount() + 1 == number ? ref : new PdfRef(list.getCount() + 1, 0));
    }
    return ref;
  }

  public int getXrefSize() {
    return getObjectList().getCount();
  }

  /** The string's bytes, encrypted for the object when the document is, as literal-string body. */
  public byte[] encryptString(String s, int num, int gen) throws java.io.IOException {
    byte[] plain = s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    if (!isEncrypted()) {
      return plain;
    }
    byte[] enc = security.crypt(plain, num, gen, true);
    if (enc == null) {
      throw new java.io.IOException("Cannot encrypt string");
    }
    String body = new PdfString(enc, false).toString();
    return body.substring(1, body.length() - 1).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
  }

  /** Encrypts stream data written for the object; plain data when the document is not encrypted. */
  public byte[] encryptBytes(byte[] plain, int num, int gen) {
    if (!isEncrypted()) {
      return plain;
    }
    byte[] enc = security.crypt(plain, num, gen, true);
    return enc != null ? enc : plain;
  }

  byte[] decryptBytes(byte[] bytes, int num, int gen) {
    if (security == null || security.isIdentity() || !security.isReady()) {
      return bytes;
    }
    byte[] plain = security.crypt(bytes, num, gen, false);
    return plain != null ? plain : bytes;
  }
}
