/*
 * Serves application family summaries of link type APPLICATION_FAMILY_SUMMARY. It asks the
 * ManifestBlobResolver first and falls back to the cached NSStore fetch only when the resolver
 * returns null.
 */
package com.google.apps.dots.android.newsstand.store.cache;

import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.store.ManifestBlobResolver;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;

public class AppFamilySummaryStore extends ProtoStoreBase<DotsShared$AppFamilySummary> {
  private final ManifestBlobResolver manifestBlobResolver;

  public AppFamilySummaryStore(NSStore nsStore, ManifestBlobResolver manifestBlobResolver) {
    super(nsStore, ProtoEnum$LinkType.APPLICATION_FAMILY_SUMMARY,
        new Supplier<DotsShared$AppFamilySummary>() {
          @Override
          public DotsShared$AppFamilySummary get() {
            return new DotsShared$AppFamilySummary();
          }
        });
    this.manifestBlobResolver = manifestBlobResolver;
  }

  @Override
  public ListenableFuture<DotsShared$AppFamilySummary> get(AsyncToken token, String id) {
    // A summary from the resolver is returned at once and never put into StoreCache. Only this get
    // overload checks the resolver: getAny and the priority variants of get are inherited
    // unchanged.
    DotsShared$AppFamilySummary appFamilySummary = manifestBlobResolver.resolveAppFamilySummary(id);
    if (appFamilySummary != null) {
      return Async.<DotsShared$AppFamilySummary>immediateFuture(appFamilySummary);
    }
    return super.get(token, id);
  }

}
