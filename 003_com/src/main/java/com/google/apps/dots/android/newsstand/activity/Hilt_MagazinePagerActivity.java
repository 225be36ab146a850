/*
 * Attaches the activity to a dependency-injection component and to the saved-state support that
 * ViewModels rely on. The constructor registers a listener for when a context becomes available.
 * The component manager is built lazily and shared by generatedComponent and onCreate. onCreate
 * fetches a SavedStateHandleHolder only when the application itself manages a component, and
 * onDestroy clears that holder. The holder is set only in onCreate, so onDestroy checks it for
 * null before clearing it.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_MagazinePagerActivity extends PrimaryFragmentActivity implements GeneratedComponentManager {
    /**
     * Volatile, so that a thread that skips the lock in componentManager still sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    public boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MagazinePagerActivity() {
        // The listener is registered here in the constructor, so it is in place before the
        // activity has a context and before onCreate runs.
        addOnContextAvailableListener(new Hilt_MagazinePagerActivity$1(this));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the check inside
        // the lock ensures only one manager is ever created, even if threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
	public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // The base factory from super is passed in, so DefaultViewModelFactories can fall back to
        // it for ViewModels it does not handle.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // When the application does not implement GeneratedComponentManager, the holder stays null
        // and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are filled in only while the holder reports itself invalid, so a holder that
            // is already valid keeps the extras it has.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }	
        }
    }
    
    protected final void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();	
        }
    }
}
