package com.google.apps.dots.android.newsstand;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager$ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentRetainedComponentManager$FragmentRetainedComponentBuilderEntryPoint;

/**
 * The component that outlives an activity's configuration changes: it builds the activity
 * components and the fragment-retained ones and gives the retained lifecycle.
 * DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl implements it.
 */
public abstract class NSApplication_HiltComponents$ActivityRetainedC
    implements ActivityRetainedComponent,
        ActivityComponentManager$ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponentManager$ActivityRetainedLifecycleEntryPoint,
        FragmentRetainedComponentManager$FragmentRetainedComponentBuilderEntryPoint {}
