package com.cylevex.pdf.lib.document;

/** One row of the blend mode table: a mode's name and its GraphicsState.BLEND_ value. */
final class BlendModeEntry {
  final String name;
  final int mode;

  BlendModeEntry(String name, int mode) {
    this.name = name.intern();
    this.mode = mode;
  }
}
