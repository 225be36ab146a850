package com.google.apps.dots.android.newsstand.home.following;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

/** The detail list's refresh action: none (pull to refresh stays off, see Lambda3). */
public final /* synthetic */ class FavoritesDetailFragment$$ExternalSyntheticLambda2 implements OnRefreshListener {
  @Override
  public final void onRefresh() {
  }
}
