package com.google.apps.dots.android.newsstand.data;

import com.google.android.libraries.bind.data.DataPagerAdapter;
import com.google.android.libraries.bind.view.ViewHeap;
import com.google.apps.dots.android.newsstand.card.CardSpacer;

/**
 *  Provides useful default implementations of commonly applied behaviour in the News app.
 */
public abstract class NSDataPagerAdapter extends DataPagerAdapter {

  public NSDataPagerAdapter(ViewHeap viewHeap, CardSpacer.SpacerType headerType) {
    super(viewHeap);

    // Set common loading and error definitions across the News app.
    setErrorViewProvider(new NSErrorViewProvider2(headerType));
    // Every subclass gets the same error and loading views, and both are built from the same
    // headerType.
    setLoadingViewProvider(new NSLoadingViewProvider2(headerType));
  }
}
