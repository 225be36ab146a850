package com.google.apps.dots.android.newsstand.data;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.ViewProvider;
import com.google.apps.dots.android.newsstand.card.CardSpacer;

/**
 * The card list adapter of the newsstand screens: the collection adapter whose loading, empty and
 * error views leave room for the screen's header (its spacer type).
 */
public class CollectionDataAdapter
    extends com.google.apps.dots.android.modules.data.CollectionDataAdapter {

  public CollectionDataAdapter() {
    super();
  }

  public CollectionDataAdapter(CardSpacer.SpacerType spacerType) {
    this();
    loadingViewProvider = new NSLoadingViewProvider2(spacerType);
    emptyViewProvider = new NSEmptyViewProvider2(spacerType);
    errorViewProvider = new NSErrorViewProvider2(spacerType);
  }

  /** The list the adapter shows (null before setDataList). */
  public final DataList dataList() {
    return dataList;
  }

  public final void setLoadingViewProvider(ViewProvider provider) {
    loadingViewProvider = provider;
  }

  public final void setEmptyViewProvider(ViewProvider provider) {
    emptyViewProvider = provider;
  }

  public final void setErrorViewProvider(ViewProvider provider) {
    errorViewProvider = provider;
  }

  public final void setSupportsLoadingView(boolean supportsLoadingView) {
    this.supportsLoadingView = supportsLoadingView;
  }

  /** Whether the screen showing this list is visible (the older pager screens set it). */
  public final void enablePrecache(boolean precacheEnabled) {
    this.precacheEnabled = precacheEnabled;
  }

  public boolean precacheEnabled;

  public final void setSupportsErrorView(boolean supportsErrorView) {
    this.supportsErrorView = supportsErrorView;
  }

  /** Whether the list's failure shows, as the given error card (an action message's data). */
  public final void setSupportsErrorView(boolean supportsErrorView, Data errorMessageData) {
    setSupportsErrorView(supportsErrorView);
    NSErrorViewProvider2 provider = new NSErrorViewProvider2(CardSpacer.SpacerType.DEFAULT);
    provider.errorMessageData = errorMessageData;
    errorViewProvider = provider;
  }
}
