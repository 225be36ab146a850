package com.cylevex.pdf.lib.document;

/** One character that maps to a byte string longer than a range allows. */
class UnicodeSequence {
  final int code;
  final byte[] bytes;

  UnicodeSequence(int code, byte[] bytes) {
    this.code = code;
    this.bytes = bytes;
  }
}
