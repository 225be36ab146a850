/*
 * Base activity for the custom tabs trampoline that connects it to a Hilt activity component. The
 * constructor registers a context-available listener, and the component manager is created lazily
 * under a lock. onCreate fetches a SavedStateHandleHolder that onDestroy later clears, and the
 * default ViewModel factory is wrapped by DefaultViewModelFactories.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider$Factory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class Hilt_CustomTabsTrampolineActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_CustomTabsTrampolineActivity() {
        // The listener is registered in the constructor so it is in place before any context
        // becomes available to the activity.
        addOnContextAvailableListener(new Hilt_CustomTabsTrampolineActivity$1(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The same double-checked locking on a volatile field allows at most one
        // ActivityComponentManager per activity.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application is a GeneratedComponentManager;
        // otherwise it stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default ViewModel creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
