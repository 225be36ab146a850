/*
 * Carries what a share is built from: the type and context are fixed at creation, while url and
 * title are set afterwards by setters that return this object for chaining.
 */
package com.google.apps.dots.android.dotslib.share;

import android.content.Context;

/** What is to be shared: a link, with its url and title. */
public class ShareParams {
  public enum Type {
    LINK
  }

  public final Type type;
  public final Context context;
  /**
   * Stays null until set; ShareMessage.forParams reads a null url as empty and falls back to the
   * url for a missing title.
   */
  public String url;
  public String title;

  private ShareParams(Type type, Context context) {
    this.type = type;
    this.context = context;
  }

  public static ShareParams forLink(Context context) {
    return new ShareParams(Type.LINK, context);
  }

  public ShareParams setUrl(String url) {
    this.url = url;
    return this;
  }

  public ShareParams setTitle(String title) {
    this.title = title;
    return this;
  }
}
