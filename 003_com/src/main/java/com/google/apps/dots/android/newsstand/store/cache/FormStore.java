/*
 * Cached store for FORM link-type blobs, parsed into DotsShared$Form protos by ProtoStoreBase,
 * with a new empty message supplied for each parse.
 */
package com.google.apps.dots.android.newsstand.store.cache;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.common.base.Supplier;
import com.google.apps.dots.proto.DotsShared$Form;

public class FormStore extends ProtoStoreBase<DotsShared$Form> {
  public FormStore(NSStore nsStore) {
    super(nsStore, ProtoEnum$LinkType.FORM, new Supplier<DotsShared$Form>() {
      @Override
      public DotsShared$Form get() {
        return new DotsShared$Form();
      }
    });
  }
}
