package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.play.headerlist.PlayHeaderListLayout;

/** The app's header list layout: the Play library's, as the edition and explore screens lay it out. */
public class NSHeaderListLayout extends PlayHeaderListLayout {
  public NSHeaderListLayout(Context context) {
    super(context);
  }

  public NSHeaderListLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
