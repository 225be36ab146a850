package com.google.apps.dots.android.newsstand.data;

import com.google.android.libraries.bind.data.BindingDataAdapter;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardSpacer;

/**
 * A BindingDataAdapter that's instantiated with a HeaderType to determine its
 * layout for EmptyView, LoadingView, and ErrorView.
 */
public class NSBindingDataAdapter extends BindingDataAdapter {
  /**
   * One header type goes to all three state view providers, so empty, error and loading views
   * share the same header layout.
   */
  public NSBindingDataAdapter(CardSpacer.SpacerType headerType) {
    super(NSDepend.viewHeap());
    setEmptyViewProvider(new NSEmptyViewProvider2(headerType));
    setErrorViewProvider(new NSErrorViewProvider2(headerType));
    setLoadingViewProvider(new NSLoadingViewProvider2(headerType));
  }
}
