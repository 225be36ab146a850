/*
 * Builder for the view-model component. The two setters record a SavedStateHandle and a
 * ViewModelLifecycle and return the builder for chaining, and build checks that both were set
 * before it creates the component.
 */
package com.google.apps.dots.android.newsstand;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class DaggerNSApplication_HiltComponents_SingletonC$ViewModelCBuilder
        implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;
    public final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public ViewModelLifecycle viewModelLifecycle;

    public DaggerNSApplication_HiltComponents_SingletonC$ViewModelCBuilder(DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final DaggerNSApplication_HiltComponents_SingletonC$ViewModelCBuilder savedStateHandle(
            SavedStateHandle handle) {
        // getClass on a null handle throws NullPointerException, so a null is rejected when set
        // rather than at build time.
        handle.getClass();
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final DaggerNSApplication_HiltComponents_SingletonC$ViewModelCBuilder viewModelLifecycle(
            ViewModelLifecycle viewModelLifecycle) {
        // Same null rejection as the handle setter; calling it again replaces the earlier
        // lifecycle.
        viewModelLifecycle.getClass();
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    /** Both the handle and the lifecycle must have been given; the component reads the singletons. */
    @Override
    public final DaggerNSApplication_HiltComponents_SingletonC$ViewModelCImpl build() {
        // Each check throws, naming the missing type, if its setter was never called.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new DaggerNSApplication_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl);
    }
}
