/*
 * Creates the Hilt component manager lazily and hands its component to the injection listener. It
 * also swaps in Hilt's default ViewModel factory. A SavedStateHandleHolder is taken in onCreate
 * and cleared in onDestroy.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class that injects ContentEditionPickerActivity's fields through Hilt once a context is
 * available.
 */
abstract class Hilt_ContentEditionPickerActivity extends NSActivityImpl implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so a thread that reads it outside the lock sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    public boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ContentEditionPickerActivity(boolean userScope) {
        super(userScope);
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener is registered in the constructor so injection runs when the context first
        // becomes available, before the subclass uses its fields.
        addOnContextAvailableListener(new Hilt_ContentEditionPickerActivity$1(this));
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check inside the lock stops two threads that both passed the outer
                // check from each creating a manager.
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
        // Hilt's factory wraps the default one, so Hilt view models are built by Hilt and all
        // others fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is taken only when the application hosts Hilt's component. Otherwise it stays
        // null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given this activity's default creation extras so saved state
            // handles can still be made.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
