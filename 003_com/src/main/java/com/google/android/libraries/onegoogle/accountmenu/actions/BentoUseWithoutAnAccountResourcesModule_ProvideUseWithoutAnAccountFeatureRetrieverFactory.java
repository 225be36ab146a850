/*
 * Dagger factory whose get returns the same shared retriever instance each time instead of
 * building a new one.
 */
package com.google.android.libraries.onegoogle.accountmenu.actions;

import dagger.internal.Factory;

public final class BentoUseWithoutAnAccountResourcesModule_ProvideUseWithoutAnAccountFeatureRetrieverFactory implements Factory {
    @Override
    public final Object get() {
        return BentoUseWithoutAnAccountResourcesModuleKt.UseWithoutAnAccountFeatureRetrieverImpl$ar$class_merging;
    }
}
