package com.google.apps.dots.android.newsstand;

import dagger.hilt.android.components.FragmentRetainedComponent;
import dagger.hilt.android.internal.managers.FragmentRetainedComponentManager$FragmentRetainedLifecycleEntryPoint;

/**
 * The component that outlives a fragment's configuration changes: it gives the retained
 * lifecycle. DaggerNSApplication_HiltComponents_SingletonC$FragmentRetainedCImpl implements it.
 */
public abstract class NSApplication_HiltComponents$FragmentRetainedC
    implements FragmentRetainedComponent,
        FragmentRetainedComponentManager$FragmentRetainedLifecycleEntryPoint {}
