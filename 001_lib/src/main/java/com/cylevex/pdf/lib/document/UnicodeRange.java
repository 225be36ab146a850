package com.cylevex.pdf.lib.document;

/** Characters start to end map to target, target + 1, ..., each written in byteCount bytes. */
class UnicodeRange {
  final int start;
  final int end;
  final int target;
  final int byteCount;

  UnicodeRange(int start, int end, int target, int byteCount) {
    this.start = start;
    this.end = end;
    this.target = target;
    this.byteCount = byteCount;
  }
}
