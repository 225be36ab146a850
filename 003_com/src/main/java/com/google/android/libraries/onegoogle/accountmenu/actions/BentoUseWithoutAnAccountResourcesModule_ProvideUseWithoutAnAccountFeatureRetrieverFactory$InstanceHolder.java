/*
 * Holds one factory instance. The JVM initializes this holder class only on first access, so the
 * factory is created lazily and only once.
 */
package com.google.android.libraries.onegoogle.accountmenu.actions;

public final class BentoUseWithoutAnAccountResourcesModule_ProvideUseWithoutAnAccountFeatureRetrieverFactory$InstanceHolder {
    public static final BentoUseWithoutAnAccountResourcesModule_ProvideUseWithoutAnAccountFeatureRetrieverFactory INSTANCE = new BentoUseWithoutAnAccountResourcesModule_ProvideUseWithoutAnAccountFeatureRetrieverFactory();
}
