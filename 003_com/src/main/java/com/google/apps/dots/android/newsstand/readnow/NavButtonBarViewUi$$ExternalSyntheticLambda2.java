package com.google.apps.dots.android.newsstand.readnow;

import android.view.View;
import android.widget.FrameLayout;
import com.google.common.base.Predicate;

/** Finds the frame behind a nav bar tab button's icon (the selected tab's rounded background). */
public final class NavButtonBarViewUi$$ExternalSyntheticLambda2 implements Predicate<View> {
  @Override
  public final boolean apply(View view) {
    return view instanceof FrameLayout;
  }
}
