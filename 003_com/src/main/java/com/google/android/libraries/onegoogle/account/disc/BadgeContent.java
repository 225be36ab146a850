package com.google.android.libraries.onegoogle.account.disc;

import android.graphics.drawable.Drawable;

/** A badge shown on the corner of an account disc, with its accessibility label and priority. */
public abstract class BadgeContent<T> {
  public abstract Drawable drawable();

  public abstract String contentDescription();

  /** Higher shows first when several apply. */
  public abstract int priority();
}
