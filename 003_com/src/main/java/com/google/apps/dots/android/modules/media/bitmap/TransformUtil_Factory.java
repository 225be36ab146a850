/*
 * Dagger factory that builds a new TransformUtil on each get call and pulls every dependency from
 * its provider at that moment, so nothing is cached between calls.
 */
package com.google.apps.dots.android.modules.media.bitmap;

import com.google.apps.dots.android.modules.model.DisplayTemplateUtil;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.cache.FormStore;
import com.google.apps.dots.android.modules.store.cache.SectionStore;
import com.google.apps.dots.android.modules.util.AndroidUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransformUtil_Factory implements Factory {
  private final Provider formStoreProvider;
  private final Provider nsStoreProvider;
  private final Provider sectionStoreProvider;
  private final Provider utilProvider;
  private final Provider displayTemplateUtilProvider;

  /**
   * Fields are assigned by name, so their declaration order does not have to follow the parameter
   * order.
   */
  public TransformUtil_Factory(Provider nsStoreProvider, Provider sectionStoreProvider,
      Provider formStoreProvider, Provider utilProvider, Provider displayTemplateUtilProvider) {
    this.nsStoreProvider = nsStoreProvider;
    this.sectionStoreProvider = sectionStoreProvider;
    this.formStoreProvider = formStoreProvider;
    this.utilProvider = utilProvider;
    this.displayTemplateUtilProvider = displayTemplateUtilProvider;
  }

  @Override
  public final Object get() {
    // The casts follow the parameter order of the TransformUtil constructor; swapping two
    // providers would fail with a ClassCastException at this call.
    return new TransformUtil((NSStore) nsStoreProvider.get(),
        (SectionStore) sectionStoreProvider.get(), (FormStore) formStoreProvider.get(),
        (AndroidUtil) utilProvider.get(), (DisplayTemplateUtil) displayTemplateUtilProvider.get());
  }
}
