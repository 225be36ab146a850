/*
 * Holds one eagerly created, shared instance of the empty retriever type. The provider factory in
 * this package returns that instance on every call.
 */
package com.google.android.libraries.onegoogle.accountmenu.actions;

public final class BentoUseWithoutAnAccountResourcesModuleKt {
    public static final BentoUseWithoutAnAccountResourcesModuleKt$UseWithoutAnAccountFeatureRetrieverImpl$1 UseWithoutAnAccountFeatureRetrieverImpl$ar$class_merging =
            new BentoUseWithoutAnAccountResourcesModuleKt$UseWithoutAnAccountFeatureRetrieverImpl$1();
}
