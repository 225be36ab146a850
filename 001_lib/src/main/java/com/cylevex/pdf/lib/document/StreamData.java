package com.cylevex.pdf.lib.document;

/** The bytes a stream holds once its filters are undone (an image keeps its DCT coding). */
public class StreamData {
  protected byte[] data;

  public StreamData(byte[] data) {
    this.data = data;
  }

  public byte[] getData() {
    return data;
  }
}
