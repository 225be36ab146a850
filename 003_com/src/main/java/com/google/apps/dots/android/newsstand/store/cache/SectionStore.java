/*
 * Cached store for SECTION link-type blobs, parsed into DotsShared$Section protos by
 * ProtoStoreBase, with a new empty message made for each parse.
 */
package com.google.apps.dots.android.newsstand.store.cache;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.common.base.Supplier;
import com.google.apps.dots.proto.DotsShared$Section;

public class SectionStore extends ProtoStoreBase<DotsShared$Section> {
  public SectionStore(NSStore nsStore) {
    super(nsStore, ProtoEnum$LinkType.SECTION, new Supplier<DotsShared$Section>() {
      @Override
      public DotsShared$Section get() {
        return new DotsShared$Section();
      }
    });
  }
}
