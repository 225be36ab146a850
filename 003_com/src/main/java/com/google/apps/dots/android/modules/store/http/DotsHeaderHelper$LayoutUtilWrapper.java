package com.google.apps.dots.android.modules.store.http;

import android.content.Context;

/** Holds the context whose window size picks the layout modifier header. */
public final class DotsHeaderHelper$LayoutUtilWrapper {
  public final Context context;

  public DotsHeaderHelper$LayoutUtilWrapper(Context context) {
    this.context = context;
  }
}
