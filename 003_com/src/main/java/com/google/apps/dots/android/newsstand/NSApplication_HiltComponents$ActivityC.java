package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.onegoogle.accountmenu.bento.BentoEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$ActivityEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager$FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager$ViewComponentBuilderEntryPoint;

/**
 * An activity's component: it builds the fragment and view components of the activity, gives the
 * view model factories and the account menu's fragment injectables.
 * DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl implements it.
 */
public abstract class NSApplication_HiltComponents$ActivityC
    implements DefaultViewModelFactories$ActivityEntryPoint,
        BentoEntryPoint,
        FragmentComponentManager$FragmentComponentBuilderEntryPoint,
        ViewComponentManager$ViewComponentBuilderEntryPoint {}
