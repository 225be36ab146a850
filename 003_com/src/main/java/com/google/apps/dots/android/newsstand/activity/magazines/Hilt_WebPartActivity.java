/*
 * Sets up the same dependency-injection and saved-state support as the magazine pager activity,
 * for a web part activity. Both constructors register the context-available listener through
 * _initHiltInternal. The lazily built component manager serves generatedComponent and onCreate,
 * and the SavedStateHandleHolder taken in onCreate is cleared in onDestroy. Unlike that class,
 * onCreate here is public.
 */
package com.google.apps.dots.android.newsstand.activity.magazines;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_WebPartActivity extends PrimaryFragmentActivity implements GeneratedComponentManager {
    /**
     * Volatile, so that a thread that skips the lock in componentManager sees the manager fully
     * built.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    public boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_WebPartActivity() {
        _initHiltInternal();
    }

    /**
     * Shared by both constructors, so the listener is registered whichever constructor is used.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new Hilt_WebPartActivity$1(this));
    }
    
    public final ActivityComponentManager componentManager() {
        // Double-checked locking under componentManagerLock, so at most one
        // ActivityComponentManager is ever created per activity.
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
	    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());	
	}

	public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // The holder is taken only when the application itself implements
        // GeneratedComponentManager; otherwise it stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Creation extras are copied in only while the holder is invalid.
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

    /**
     * The byte array argument is never read. This constructor differs from the other only in
     * calling super(true).
     */
    public Hilt_WebPartActivity(byte[] bs) {
        super(true);
        _initHiltInternal();
    }
}
