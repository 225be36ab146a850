/*
 * Cached store for POST link-type blobs, parsed into DotsShared$Post protos by ProtoStoreBase,
 * with a new empty message supplied for each parse.
 */
package com.google.apps.dots.android.newsstand.store.cache;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.common.base.Supplier;
import com.google.apps.dots.proto.DotsShared$Post;

public class PostStore extends ProtoStoreBase<DotsShared$Post> {
  public PostStore(NSStore nsStore) {
    super(nsStore, ProtoEnum$LinkType.POST, new Supplier<DotsShared$Post>() {
      @Override
      public DotsShared$Post get() {
        return new DotsShared$Post();
      }
    });
  }
}
