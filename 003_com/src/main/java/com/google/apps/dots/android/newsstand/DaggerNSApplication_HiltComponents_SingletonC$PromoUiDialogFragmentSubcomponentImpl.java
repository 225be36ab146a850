/*
 * Injects a PromoUiDialogFragment through the FragmentInjector interface, using only the singleton
 * component. It maps each supported promo UI type to the provider of that type's dialog builder.
 * It also resolves, at injection time, the user action helper, the application context, the
 * display events listener, the custom tabs handler factory and the streamz client.
 */
package com.google.apps.dots.android.newsstand;

import android.support.v4.app.Fragment;

import com.google.android.libraries.internal.growth.growthkit.inject.FragmentInjector;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.UserActionUtil;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs.PromoUiDialogFragment;
import com.google.android.libraries.notifications.platform.internal.customtabs.impl.AuthAwareCustomTabsHandlerImpl_Factory_Impl;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.common.collect.ImmutableMap;
import com.google.identity.growth.proto.Promotion$PromoUi$UiType;

import dagger.internal.InstanceFactory;

public final class DaggerNSApplication_HiltComponents_SingletonC$PromoUiDialogFragmentSubcomponentImpl
        implements FragmentInjector {
    private final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerNSApplication_HiltComponents_SingletonC$PromoUiDialogFragmentSubcomponentImpl(
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final void inject(Fragment fragment) {
        DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
        // Any other Fragment type throws ClassCastException here, before a field is written.
        PromoUiDialogFragment promoUiDialogFragment = (PromoUiDialogFragment) fragment;
        // Only two UI types get a builder provider: GM dialog maps to provideDialogBuilderProvider
        // and permission maps to provideDialogBuilderProvider2. A lookup for any other type finds
        // nothing. The providers are stored, not called, so builders are made only when the
        // fragment asks. ImmutableMap.of rejects duplicate keys, so the two types must stay
        // distinct.
        promoUiDialogFragment.dialogBuilderMap =
                ImmutableMap.of(
                        Promotion$PromoUi$UiType.UITYPE_GM_DIALOG,
                        singletonCImpl.provideDialogBuilderProvider,
                        Promotion$PromoUi$UiType.UITYPE_PERMISSION,
                        singletonCImpl.provideDialogBuilderProvider2);
        promoUiDialogFragment.userActionUtil = (UserActionUtil)
                singletonCImpl
                        .provideUserActionUtilProvider.get();
        // This is the application context held by the singleton's module, not the fragment's own
        // context.
        promoUiDialogFragment.context =
                singletonCImpl
                        .applicationContextModule.applicationContext;
        promoUiDialogFragment.promotionDisplayEventsListener$ar$class_merging =
                singletonCImpl
                        .promotionDisplayEventsListenerFutureAdapter$ar$class_merging();
        // factoryProvider is read as an InstanceFactory and its stored instance is taken directly,
        // without calling get. This works only while the singleton builds that provider with
        // InstanceFactory; otherwise the cast throws ClassCastException.
        promoUiDialogFragment.authAwareCustomTabsHandlerFactory$ar$class_merging =
                (AuthAwareCustomTabsHandlerImpl_Factory_Impl)
                        ((InstanceFactory) singletonCImpl.factoryProvider).instance;
        promoUiDialogFragment.clientStreamz =
                (ClientStreamz) singletonCImpl
                        .provideClientStreamzProvider.get();
    }
}
