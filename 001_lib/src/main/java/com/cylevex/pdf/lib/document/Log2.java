package com.cylevex.pdf.lib.document;

import android.util.Log;

/**
 * The library's log. The level argument is kept for the callers' sake; -1 marks a problem in the
 * document that reading or drawing works around.
 */
public final class Log2 {
  private static final String TAG = "CylevexPdf";

  private Log2() {
  }

  public static void log(int level, String message) {
    Log.w(TAG, message);
  }

  public static void error(int level, String message) {
    Log.e(TAG, message);
  }
}
