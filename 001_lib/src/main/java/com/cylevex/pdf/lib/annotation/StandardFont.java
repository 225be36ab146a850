package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.PageTransform;
import com.cylevex.pdf.lib.document.PdfFont;

/** One of the 14 fonts every PDF reader has, used without embedding. */
class StandardFont extends FontBase {
  static final String[] standardNames = {
      "Courier", "Courier-Bold", "Courier-Oblique", "Courier-BoldOblique",
      "Helvetica", "Helvetica-Bold", "Helvetica-Oblique", "Helvetica-BoldOblique",
      "Times-Roman", "Times-Bold", "Times-Italic", "Times-BoldItalic", "Symbol", "ZapfDingbats"};

  StandardFont(PdfFont font, float size, int flags, PageTransform cache) {
    super(font, size, flags, cache);
  }

  StandardFont(String name, float size, int flags, PageTransform cache) {
    super(name, size, flags, cache);
  }

  /** The index of a standard font name, or -1. */
  static int indexOfName(String name) {
    for (int i = 0; i < standardNames.length; i++) {
      if (standardNames[i].equals(name)) {
        return i;
      }
    }
    return -1;
  }

  /** The standard fonts but Symbol and ZapfDingbats are written with WinAnsi codes. */
  @Override
  String getEncodingName() {
    return getBaseFont().equals("Symbol") || getBaseFont().equals("ZapfDingbats") ? null : "WinAnsiEncoding";
  }
}
