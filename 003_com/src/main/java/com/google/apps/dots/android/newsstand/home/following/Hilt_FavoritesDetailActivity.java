/*
 * Base activity that lazily creates one ActivityComponentManager and returns that manager's
 * component, and that routes default view-model creation through Hilt's activity factory. The
 * constructor registers a context-available listener, and the public injected flag starts out
 * false.
 */
package com.google.apps.dots.android.newsstand.home.following;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_FavoritesDetailActivity extends PrimaryFragmentActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    public boolean injected;

    public Hilt_FavoritesDetailActivity() {
        componentManagerLock = new Object();
        injected = false;
        addOnContextAvailableListener(new Hilt_FavoritesDetailActivity$1(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the fast path reads the volatile field without locking. The
        // second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed along as the delegate that Hilt's factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
