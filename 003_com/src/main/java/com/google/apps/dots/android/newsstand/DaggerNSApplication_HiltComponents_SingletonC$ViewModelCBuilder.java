package com.google.apps.dots.android.newsstand;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

/**
 * Holds the singleton reference plus a saved-state handle and a lifecycle, which stay null until a
 * caller sets them.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$ViewModelCBuilder {
    public SavedStateHandle savedStateHandle;
    public final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public ViewModelLifecycle viewModelLifecycle;

    public DaggerNSApplication_HiltComponents_SingletonC$ViewModelCBuilder(DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }
}
