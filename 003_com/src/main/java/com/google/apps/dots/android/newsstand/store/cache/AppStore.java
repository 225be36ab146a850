/*
 * Cached store for APPLICATION link-type blobs, parsed as DotsShared$Application protos through
 * ProtoStoreBase, with the supplier making a new empty message for each parse.
 */
package com.google.apps.dots.android.newsstand.store.cache;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.common.base.Supplier;
import com.google.apps.dots.proto.DotsShared$Application;

public class AppStore extends ProtoStoreBase<DotsShared$Application> {
  public AppStore(NSStore nsStore) {
    super(nsStore, ProtoEnum$LinkType.APPLICATION,
        new Supplier<DotsShared$Application>() {
          @Override
          public DotsShared$Application get() {
            return new DotsShared$Application();
          }
        });
  }
}
