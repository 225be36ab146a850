/*
 * Holds one shared factory instance, created when this holder class is first initialised.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.modules;

public final class BaseFragmentModule_ProvideDiscScopeDataFactory$InstanceHolder {
  public static final BaseFragmentModule_ProvideDiscScopeDataFactory INSTANCE = new BaseFragmentModule_ProvideDiscScopeDataFactory();
}
