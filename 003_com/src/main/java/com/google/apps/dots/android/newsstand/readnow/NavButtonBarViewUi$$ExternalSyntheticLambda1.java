package com.google.apps.dots.android.newsstand.readnow;

import android.view.View;
import android.widget.TextView;
import com.google.common.base.Predicate;

/** Finds a nav bar tab button's label (its first text view). */
public final class NavButtonBarViewUi$$ExternalSyntheticLambda1 implements Predicate<View> {
  @Override
  public final boolean apply(View view) {
    return view instanceof TextView;
  }
}
