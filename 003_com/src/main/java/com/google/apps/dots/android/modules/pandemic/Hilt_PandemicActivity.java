/*
 * Base activity that lazily creates one Hilt activity component manager on first request and
 * returns that manager's generated component. It also wraps the superclass view-model factory with
 * Hilt's default activity factories. The constructor registers a listener that runs once a context
 * becomes available.
 */
package com.google.apps.dots.android.modules.pandemic;

import androidx.lifecycle.ViewModelProvider;

import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider$Factory;
abstract class Hilt_PandemicActivity extends NSActivityImpl implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_PandemicActivity() {
        super(true);
        addOnContextAvailableListener(
                new Hilt_PandemicActivity$1(this));
    }

    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // manager is set, and the second check inside the lock stops two racing threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
