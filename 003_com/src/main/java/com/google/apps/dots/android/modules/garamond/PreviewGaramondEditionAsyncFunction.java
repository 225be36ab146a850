/*
 * Chained asynchronous step that takes an application summary and looks up its app family summary
 * by appFamilyId_. It then passes the edition and the application summary on to
 * PreviewGaramondEdition$1 to finish. The async token supplied at construction scopes the lookup.
 */
package com.google.apps.dots.android.modules.garamond;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.cache.AbstractTypedCache;
import com.google.apps.dots.android.modules.store.cache.AppFamilySummaryStore;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class PreviewGaramondEditionAsyncFunction implements AsyncFunction {
  private final PreviewGaramondEdition edition;
  private final AsyncToken token;

  public PreviewGaramondEditionAsyncFunction(PreviewGaramondEdition paramPreviewGaramondEdition, AsyncToken paramAsyncToken) {
    this.edition = paramPreviewGaramondEdition;
    this.token = paramAsyncToken;
  }

  @Override 
  public final ListenableFuture apply(Object paramObject) {
    DotsShared$ApplicationSummary applicationSummary = (DotsShared$ApplicationSummary)paramObject;
    // The summary is checked here before its appFamilyId_ is read on the next lines.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(applicationSummary);
    // The store is looked up through NSInject on every apply call rather than passed in at
    // construction.
    AbstractTypedCache abstractTypedCache = (AppFamilySummaryStore)NSInject.get(AppFamilySummaryStore.class);
    // The result future completes only after both the family lookup and the
    // PreviewGaramondEdition$1 transform have finished.
    return Async.transform(abstractTypedCache.get(this.token, applicationSummary.appFamilyId_), new PreviewGaramondEdition$1(this.edition, applicationSummary));
  }
}
