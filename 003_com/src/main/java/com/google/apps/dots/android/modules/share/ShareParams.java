package com.google.apps.dots.android.modules.share;

/**
 * Read by ShareIntentBuilder, which treats a null title or edition name as empty.
 */
public abstract class ShareParams {
  public abstract String articleTitle();

  public abstract String canonicalUrl();

  public abstract String editionName();

  public abstract String newsShareUrl();

  public abstract int type$ar$edu$72be3562_0();

  public abstract boolean useNewsShareUrlAlways();
}
