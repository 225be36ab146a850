/*
 * Keeps one static map of string callbacks shared by every instance, keyed by long codes that
 * getRequestCode takes from System.nanoTime() after checking for the main thread.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.util.LongSparseArray;
import android.webkit.ValueCallback;

import com.google.android.libraries.bind.async.AsyncUtil;

/** Holds the ValueCallbacks for Javascript evaluation requests, keyed by request code. */
public class ArticleWebView$JavascriptEvaluator {

  private static LongSparseArray<ValueCallback<String>> callbacks = new LongSparseArray<>();

  /**
   * Removes the callback as it reads it, so a code yields its callback once; an unknown code
   * yields null.
   */
  public static ValueCallback<String> getCallback(Long requestCode) {
    ValueCallback<String> callback = callbacks.get(requestCode);
    callbacks.remove(requestCode);
    return callback;
  }

  private static Long getRequestCode() {
    AsyncUtil.checkMainThread();
    return System.nanoTime();
  }
}
