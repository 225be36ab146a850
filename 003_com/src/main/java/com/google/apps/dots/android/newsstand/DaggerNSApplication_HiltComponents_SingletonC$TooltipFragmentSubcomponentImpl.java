/*
 * Injects a TooltipFragment through FragmentInjector. The user action helper and the display
 * events listener come from the singleton component, while the view finder is constructed on the
 * spot.
 */
package com.google.apps.dots.android.newsstand;

import android.support.v4.app.Fragment;

import com.google.android.libraries.internal.growth.growthkit.inject.FragmentInjector;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.UserActionUtil;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.TargetElementFinder;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip.TooltipFragment;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip.TooltipViewFinder;
import com.google.common.collect.RegularImmutableSet;

public final class DaggerNSApplication_HiltComponents_SingletonC$TooltipFragmentSubcomponentImpl
        implements FragmentInjector {
    private final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerNSApplication_HiltComponents_SingletonC$TooltipFragmentSubcomponentImpl(
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final void inject(Fragment fragment) {
        // Another Fragment type throws ClassCastException here, before any field is written.
        TooltipFragment tooltipFragment = (TooltipFragment) fragment;
        DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
        tooltipFragment.userActionUtil =
                (UserActionUtil)
                        singletonCImpl
                                .provideUserActionUtilProvider.get();
        // A new finder pair is built on every inject call. Its TargetElementFinder receives an
        // empty set, so no entries are supplied to it from this component.
        tooltipFragment.tooltipViewFinder =
                new TooltipViewFinder(
                        new TargetElementFinder(
                                RegularImmutableSet.EMPTY));
        tooltipFragment.promotionDisplayEventsListener =
                singletonCImpl
                        .promotionDisplayEventsListenerFutureAdapter$ar$class_merging();
    }
}
