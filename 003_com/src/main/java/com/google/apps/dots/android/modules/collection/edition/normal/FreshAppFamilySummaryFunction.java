/*
 * Turns an application summary into an edition summary asynchronously. It fetches the summary of
 * the app family named by the app summary's family id through the store's getFresh call, where
 * NormalEdition uses the plain get. It then wraps the edition, the app summary and that family
 * summary together once the future completes. The token given at construction goes with every
 * store request this function makes.
 */
package com.google.apps.dots.android.modules.collection.edition.normal;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.store.cache.AppFamilySummaryStore;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * {@link AsyncFunction} that builds an {@link EditionSummary} from an application summary,
 * fetching a fresh app family summary for it.
 */
public final class FreshAppFamilySummaryFunction implements AsyncFunction<DotsShared$ApplicationSummary,
    EditionSummary> {

  /**
   * The edition every produced summary is built for; the same object is reused for each input.
   */
  public final NormalEdition edition;
  private final AsyncToken asyncToken;

  public FreshAppFamilySummaryFunction(NormalEdition edition, AsyncToken asyncToken) {
    this.edition = edition;
    this.asyncToken = asyncToken;
  }

  @Override
  public ListenableFuture<EditionSummary> apply(final DotsShared$ApplicationSummary appSummary) {
    AppFamilySummaryStore appFamilySummaryStore = NSInject.get(AppFamilySummaryStore.class);
    // The second step cannot start before the first, because the family id comes from the incoming
    // app summary.
    ListenableFuture<DotsShared$AppFamilySummary> getAppFamilySummary =
        appFamilySummaryStore.getFresh(asyncToken, appSummary.appFamilyId_);
    return Async.transform(getAppFamilySummary, new Function<DotsShared$AppFamilySummary, EditionSummary>() {
      @Override
      public EditionSummary apply(DotsShared$AppFamilySummary appFamilySummary) {
        // Runs only with the family summary this lookup delivered, pairing it with the app summary
        // captured from the outer call.
        return new EditionSummary(edition, appSummary, appFamilySummary);
      }
    });
  }
}
