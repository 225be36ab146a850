package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.cache.AppSummaryStore;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads the application summary of an app family: the summary of the family's first edition (its
 * first child id), under the given token.
 */
public final class EditionUtil$2 implements AsyncFunction {
  private final AsyncToken token;

  public EditionUtil$2(AsyncToken token) {
    this.token = token;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    DotsShared$AppFamilySummary appFamilySummary = (DotsShared$AppFamilySummary) obj;
    return NSInject.get(AppSummaryStore.class).get(token, appFamilySummary.getChildId(0));
  }
}
