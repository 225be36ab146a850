package com.google.apps.dots.android.modules.settings.contentedition;

import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.common.base.Function;

/** The edition locale configuration that a cache item of the available editions store holds. */
public final class ContentEditionHelper$$ExternalSyntheticLambda2 implements Function {
  @Override
  public final Object apply(Object obj) {
    return ((CacheItem) obj).item;
  }
}
