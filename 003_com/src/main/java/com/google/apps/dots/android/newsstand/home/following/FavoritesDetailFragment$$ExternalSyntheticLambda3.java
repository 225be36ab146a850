package com.google.apps.dots.android.newsstand.home.following;

import com.google.common.base.Supplier;

/** Whether the detail list can be pulled to refresh: no, as on the favorites overview. */
public final /* synthetic */ class FavoritesDetailFragment$$ExternalSyntheticLambda3 implements Supplier {
  public static final /* synthetic */ FavoritesDetailFragment$$ExternalSyntheticLambda3 INSTANCE =
      new FavoritesDetailFragment$$ExternalSyntheticLambda3();

  @Override
  public final Object get() {
    return false;
  }
}
