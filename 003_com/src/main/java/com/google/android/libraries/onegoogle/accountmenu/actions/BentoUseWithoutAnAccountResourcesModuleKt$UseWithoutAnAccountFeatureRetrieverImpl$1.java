package com.google.android.libraries.onegoogle.accountmenu.actions;

/**
 * Empty type with no fields or methods; one shared instance of it is held by
 * BentoUseWithoutAnAccountResourcesModuleKt.
 */
public final class BentoUseWithoutAnAccountResourcesModuleKt$UseWithoutAnAccountFeatureRetrieverImpl$1 {}
