package com.google.android.libraries.onegoogle.accountmenu.bento.modules;

import dagger.internal.Factory;

/**
 * Each get() builds a new DiscScopeData with its defaults, not a shared instance.
 */
public final class BaseFragmentModule_ProvideDiscScopeDataFactory implements Factory<DiscScopeData> {

  @Override
  public DiscScopeData get() {
    return new DiscScopeData();
  }
}
