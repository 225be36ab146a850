/*
 * Base class for HomeActivity that wires the activity into its Hilt activity component. Each
 * constructor registers a HomeActivityContextListener, which injects fields on the first
 * context-available callback and reaches the component through componentManager().
 * componentManager() builds the ActivityComponentManager lazily under a lock. onCreate takes the
 * manager's SavedStateHandleHolder, and onDestroy clears it. View models come from a factory that
 * wraps the superclass default.
 */
package com.google.apps.dots.android.newsstand.home;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class Hilt_HomeActivity extends PrimaryFragmentActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile, so a thread that sees a non-null reference in the unlocked check in
     * componentManager() also sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Public so HomeActivityContextListener can read and set it; once it is true, injection is
     * skipped.
     */
    public boolean injected = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application holds no component manager, the holder stays null and onDestroy
        // skips clear().
        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given the activity's default creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.extras = this.getDefaultViewModelCreationExtras();
            }
        }

    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }

    }

    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check avoids taking the lock once the manager
        // exists, and the second check under the lock keeps two racing threads from creating two
        // managers.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    private void _initHiltInternal() {
        // ComponentActivity fires context-available listeners inside its onCreate, so injection
        // runs during the super call at the top of onCreate.
        this.addOnContextAvailableListener(new HomeActivityContextListener(this));
    }

    Hilt_HomeActivity() {
        this._initHiltInternal();
    }

    /**
     * The array argument is never read, and this constructor calls super(true).
     */
    public Hilt_HomeActivity(byte[] bs) {
        super(true);
        this._initHiltInternal();
    }

    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to getActivityFactory as the delegate it wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
