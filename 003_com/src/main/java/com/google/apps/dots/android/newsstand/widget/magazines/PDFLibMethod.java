package com.google.apps.dots.android.newsstand.widget.magazines;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import java.io.RandomAccessFile;

/**
 * Method signatures of PDFLib. Take care to ensure that the contract and name matches exactly
 * with the names and signature of the version of PDFLib to be used. Any mismatch will result in
 * failure to load the library.
 */
enum PDFLibMethod {
  /**
   * The numeric suffix is the parameter count, which tells the two openDocument overloads apart.
   * The contract order must match the library's parameter order exactly.
   */
  CLOSE_DOCUMENT("closeDocument", new Class[] { }),
  DRAW("draw", new Class[] {int.class, Rect.class, Rect.class, Bitmap.class }),
  GET_PAGE_HEIGHT("getPageHeight", new Class[] {int.class}),
  GET_PAGE_WIDTH("getPageWidth", new Class[] {int.class}),
  OPEN_DOCUMENT2("openDocument", new Class[] { Uri.class, String.class }),
  OPEN_DOCUMENT4("openDocument", new Class[] {
      RandomAccessFile.class, String.class, int.class, int.class });

  public final String name;
  public final Class[] contract;

  PDFLibMethod(String name, Class[] contract) {
    this.name = name;
    this.contract = contract;
  }
}
