package com.google.apps.dots.android.newsstand.home;

import android.content.Context;
import android.support.v4.app.Fragment;

/** One page of the older home: its type, its title and the fragment that shows it. */
public abstract class HomePage {

  /** The home's pages. */
  public enum Type {
    MY_NEWS,
    MY_MAGAZINES
  }

  public final Type type;

  protected HomePage(Type type) {
    this.type = type;
  }

  public abstract String getTitle(Context context);

  /** A new fragment showing the page. */
  public abstract Fragment getFragment(Context context);
}
