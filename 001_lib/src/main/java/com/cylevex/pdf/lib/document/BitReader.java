package com.cylevex.pdf.lib.document;

/** Reads numbers of 1 to 32 bits, most significant bit first, from a stream. */
class BitReader {
  private final PdfStream stream;
  private long buffer;
  private int bits;

  BitReader(PdfStream stream) {
    this.stream = stream;
    stream.open();
  }

  /** The next n bits, or null when the data runs out. */
  Long readBits(int n) {
    while (bits < n) {
      int b = stream.read();
      if (b < 0) {
        return null;
      }
      buffer = (buffer << 8) | b;
      bits += 8;
    }
    long v = (buffer >> (bits - n)) & ((1L << n) - 1);
    bits -= n;
    return v;
  }

  /** Drops the bits left in the current byte. */
  void flushBits() {
    bits -= bits % 8;
  }

  void close() {
    stream.close();
  }
}
