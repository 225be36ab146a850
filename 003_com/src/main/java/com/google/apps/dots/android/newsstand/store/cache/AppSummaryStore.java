/*
 * Serves application summaries of link type APPLICATION_SUMMARY. It checks the
 * ManifestBlobResolver first and uses the inherited cached NSStore fetch only when the resolver
 * yields nothing.
 */
package com.google.apps.dots.android.newsstand.store.cache;

import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.store.ManifestBlobResolver;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

public class AppSummaryStore extends ProtoStoreBase<DotsShared$ApplicationSummary> {
  private final ManifestBlobResolver manifestBlobResolver;

  public AppSummaryStore(NSStore nsStore, ManifestBlobResolver manifestBlobResolver) {
    super(nsStore, ProtoEnum$LinkType.APPLICATION_SUMMARY,
        new Supplier<DotsShared$ApplicationSummary>() {
          @Override
          public DotsShared$ApplicationSummary get() {
            return new DotsShared$ApplicationSummary();
          }
        });
    this.manifestBlobResolver = manifestBlobResolver;
  }

  @Override
  public ListenableFuture<DotsShared$ApplicationSummary> get(AsyncToken token, String id) {
    // A resolved summary bypasses the memory cache and is returned as an already completed future.
    // Only this two-argument get consults the resolver, because getAny and the priority overload
    // are not overridden.
    DotsShared$ApplicationSummary appSummary = manifestBlobResolver.resolveAppSummary(id);
    if (appSummary != null) {
      return Async.<DotsShared$ApplicationSummary>immediateFuture(appSummary);
    }
    return super.get(token, id);
  }

}
