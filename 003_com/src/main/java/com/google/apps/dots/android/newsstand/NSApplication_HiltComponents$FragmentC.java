package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.onegoogle.accountmenu.bento.BentoEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$FragmentEntryPoint;

/**
 * A fragment's component: it gives the view model factories and the account menu's fragment
 * injectables. DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl implements it.
 */
public abstract class NSApplication_HiltComponents$FragmentC
    implements DefaultViewModelFactories$FragmentEntryPoint, BentoEntryPoint {}
