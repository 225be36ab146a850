/*
 * Fills the two injectable fields of an EditableRecyclerView, a CachingBitmapPool and an
 * ImpairmentMitigationHelper, from Dagger providers. injectMembers takes one value from each
 * provider on every call and hands it to the static setters. Hilt_EditableRecyclerView also calls
 * those static setters directly, with values read from its component.
 */
package com.google.apps.dots.android.newsstand.widget;

import com.google.apps.dots.android.modules.media.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditableRecyclerView_MembersInjector implements MembersInjector<EditableRecyclerView> {
  private final Provider<CachingBitmapPool> cachingBitmapPoolProvider;

  private final Provider<ImpairmentMitigationHelper> impairmentMitigationHelperProvider;

  public EditableRecyclerView_MembersInjector(
      Provider<CachingBitmapPool> cachingBitmapPoolProvider,
      Provider<ImpairmentMitigationHelper> impairmentMitigationHelperProvider) {
    this.cachingBitmapPoolProvider = cachingBitmapPoolProvider;
    this.impairmentMitigationHelperProvider = impairmentMitigationHelperProvider;
  }

  /**
   * Static factory with the same effect as the constructor: both providers are stored, not called,
   * so nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<EditableRecyclerView> create(
      Provider<CachingBitmapPool> cachingBitmapPoolProvider,
      Provider<ImpairmentMitigationHelper> impairmentMitigationHelperProvider) {
    return new EditableRecyclerView_MembersInjector(cachingBitmapPoolProvider, impairmentMitigationHelperProvider);
  }

  @Override
  public void injectMembers(EditableRecyclerView instance) {
    // The two setters touch separate fields, so their order carries no dependency.
    injectCachingBitmapPool(instance, cachingBitmapPoolProvider.get());
    injectImpairmentMitigationHelper(instance, impairmentMitigationHelperProvider.get());
  }

  public static void injectCachingBitmapPool(EditableRecyclerView instance,
      CachingBitmapPool cachingBitmapPool) {
    // Writes the field directly with no null check, so the field must be visible to this package
    // rather than private.
    instance.cachingBitmapPool = cachingBitmapPool;
  }

  public static void injectImpairmentMitigationHelper(EditableRecyclerView instance,
      ImpairmentMitigationHelper impairmentMitigationHelper) {
    instance.impairmentMitigationHelper = impairmentMitigationHelper;
  }
}
