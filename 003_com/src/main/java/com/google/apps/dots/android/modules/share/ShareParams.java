package com.google.apps.dots.android.modules.share;

/**
 * Read by ShareIntentBuilder, which treats a null title or edition name as empty.
 */
public abstract class ShareParams {
  /**
   * The params of the two share flows (ShareIntentBuilder reads them): the SendKit flow's and the
   * plain-text chooser's. No file sets them on these params, so they stay null until a caller
   * does.
   */
  public ShareParams$SendKitShareParams sendKitShareParams;
  public ShareParams$LegacyShareParams legacyShareParams;

  public abstract String articleTitle();

  public abstract String canonicalUrl();

  public abstract String editionName();

  public abstract String newsShareUrl();

  public abstract int type$ar$edu$72be3562_0();

  public abstract boolean useNewsShareUrlAlways();
}
