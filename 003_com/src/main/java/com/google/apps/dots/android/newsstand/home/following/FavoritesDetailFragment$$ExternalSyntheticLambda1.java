package com.google.apps.dots.android.newsstand.home.following;

import com.google.common.base.Supplier;

/** The detail list's pull-to-refresh offset: 30 dp, as on the favorites overview. */
public final /* synthetic */ class FavoritesDetailFragment$$ExternalSyntheticLambda1 implements Supplier {
  public static final /* synthetic */ FavoritesDetailFragment$$ExternalSyntheticLambda1 INSTANCE =
      new FavoritesDetailFragment$$ExternalSyntheticLambda1();

  @Override
  public final Object get() {
    return 30;
  }
}
