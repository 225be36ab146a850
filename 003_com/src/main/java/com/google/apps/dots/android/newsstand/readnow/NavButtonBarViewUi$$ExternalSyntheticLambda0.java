package com.google.apps.dots.android.newsstand.readnow;

import android.view.View;
import android.widget.ImageView;
import com.google.common.base.Predicate;

/** Finds a nav bar tab button's icon (its first image view). */
public final class NavButtonBarViewUi$$ExternalSyntheticLambda0 implements Predicate<View> {
  @Override
  public final boolean apply(View view) {
    return view instanceof ImageView;
  }
}
