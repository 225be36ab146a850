/*
 * Loads immersive header protos for a post, trying the manifest blob resolver first and the proto
 * store base class only when that yields nothing. The constructor binds the base to the
 * IMMERSIVE_HEADER link type and to a parser supplier, so the base can fetch and parse stored
 * blobs itself. get resolves synchronously and wraps any hit in an already completed future.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.ManifestBlobResolver;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsPostRendering$ImmersiveHeader;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Parser;

/**
 * A store for immersive headers.
 */
public final class ImmersiveHeaderStore
    extends LiteProtoStoreBase<DotsPostRendering$ImmersiveHeader> {

  private final ManifestBlobResolver manifestBlobResolver;

  public ImmersiveHeaderStore(NSStore store, StoreRequestFactory requestFactory,
      NSConnectivityManager connectionManager,
      ManifestBlobResolver manifestBlobResolver) {
      super(store, ProtoEnum$LinkType.IMMERSIVE_HEADER, requestFactory,
          connectionManager, new Supplier<Parser<DotsPostRendering$ImmersiveHeader>>() {
            @Override
            public Parser<DotsPostRendering$ImmersiveHeader> get() {
              return (Parser<DotsPostRendering$ImmersiveHeader>)
                  DotsPostRendering$ImmersiveHeader.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7);
            }
          });
    this.manifestBlobResolver = manifestBlobResolver;
  }

  @Override
  public final ListenableFuture<DotsPostRendering$ImmersiveHeader> get(
      AsyncToken origAsyncToken, String postId) {
    DotsPostRendering$ImmersiveHeader postHeader =
        manifestBlobResolver.resolve(postId, DotsPostRendering$ImmersiveHeader.class);
    // A null from the resolver falls back to the base store lookup, which receives the caller's
    // async token. A resolved header skips the store and ignores the token.
    if (postHeader == null) {
      return super.get(origAsyncToken, postId);
    }
    return Async.immediateFuture(postHeader);
  }
}
