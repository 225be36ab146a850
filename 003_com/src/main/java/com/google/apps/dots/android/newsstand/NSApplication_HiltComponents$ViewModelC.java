package com.google.apps.dots.android.newsstand;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory$ViewModelFactoriesEntryPoint;

/**
 * A view model's component: it gives the providers of the view models by class name.
 * DaggerNSApplication_HiltComponents_SingletonC$ViewModelCImpl implements it.
 */
public abstract class NSApplication_HiltComponents$ViewModelC
    implements HiltViewModelFactory$ViewModelFactoriesEntryPoint {}
