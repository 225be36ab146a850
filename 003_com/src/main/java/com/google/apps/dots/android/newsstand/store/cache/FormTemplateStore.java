/*
 * Cached store for FORM_TEMPLATE link-type blobs, parsed into DotsShared$FormTemplate protos by
 * ProtoStoreBase, with the supplier making a new message for each parse.
 */
package com.google.apps.dots.android.newsstand.store.cache;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.common.base.Supplier;
import com.google.apps.dots.proto.DotsShared$FormTemplate;

public class FormTemplateStore extends ProtoStoreBase<DotsShared$FormTemplate> {
  public FormTemplateStore(NSStore nsStore) {
    super(nsStore, ProtoEnum$LinkType.FORM_TEMPLATE, new Supplier<DotsShared$FormTemplate>() {
      @Override
      public DotsShared$FormTemplate get() {
        return new DotsShared$FormTemplate();
      }
    });
  }
}
