package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.cache.AppSummaryStore;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** The application summary of the section list's app id, loaded with the token. */
public final /* synthetic */ class SectionList$$ExternalSyntheticLambda1 implements AsyncFunction {
  public final /* synthetic */ AsyncToken f$0;

  public /* synthetic */ SectionList$$ExternalSyntheticLambda1(AsyncToken token) {
    this.f$0 = token;
  }

  @Override
  public final ListenableFuture apply(Object appId) {
    return NSInject.get(AppSummaryStore.class).get(f$0, (String) appId);
  }
}
