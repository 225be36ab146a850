package com.cylevex.pdf.lib.document;

/** A text output encoding: turns Unicode characters into the bytes of a named encoding. */
abstract class Encoding {
  private final String encodingName;

  Encoding(String encodingName) {
    this.encodingName = encodingName;
  }

  String getEncodingName() {
    return encodingName;
  }

  /** True when every character takes one byte. */
  abstract boolean isOneByte();

  /** The bytes of character u; empty when the encoding has none. */
  abstract byte[] toBytes(int u);
}
