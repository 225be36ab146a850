/*
 * Wires the following-library activity into the Hilt graph. The constructor registers a
 * context-available listener, and the first time it fires it fills the FollowingLibraryActivity's
 * fields from the activity and singleton components. A single ActivityComponentManager is built
 * lazily under a lock. onCreate takes the SavedStateHandleHolder that this manager owns, and
 * onDestroy clears it.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.DoubleCheck;

abstract class Hilt_FollowingLibraryActivity extends PrimaryFragmentActivity implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set by the listener so injection happens once per activity instance.
     */
    public boolean injected = false;

    public Hilt_FollowingLibraryActivity() {
        // Registered in the constructor so that it is in place before onCreate makes the context
        // available; fields are set by the time a subclass's code after super.onCreate runs.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_FollowingLibraryActivity hiltActivity = Hilt_FollowingLibraryActivity.this;
                if(!hiltActivity.injected) {
                    hiltActivity.injected = true;
                    DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityComponent = (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl) hiltActivity.generatedComponent();
                    // Cast to FollowingLibraryActivity, while the target fields are reached
                    // through NSActivityImpl; any other subclass throws ClassCastException.
                    NSActivityImpl activity = (FollowingLibraryActivity) hiltActivity;
                    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent = activityComponent.singletonCImpl;
                    activity.visualElements = (VisualElements) singletonComponent.visualElementsProvider.get();
                    // The account delegate and the flushables set come from the activity
                    // component, so each activity instance gets its own.
                    activity.gCoreAccountManagerDelegate = activityComponent.accountMenuManagerDelegate();
                    activity.clientStreamz = (ClientStreamz) singletonComponent.clientStreamzProvider.get();
                    activity.appVisibilityUtil = (AppVisibilityUtil) singletonComponent.appVisibilityUtilProvider.get();
                    activity.flushables = activityComponent.setOfNSActivityFlushable();
                    // Wrapped in DoubleCheck.lazy, so the instance is fetched on the first get and
                    // then cached.
                    activity.systemHealthUtil = DoubleCheck.lazy(singletonComponent.getSystemHealthUtilProvider);
                    activity.gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl) singletonComponent.growthKitCallbacksManagerImplProvider.get();
                    activity.preferences = (Preferences) singletonComponent.preferencesImplProvider.get();
                }
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Same double-checked locking as the fragment: the outer test avoids the lock, and the
        // inner test prevents a duplicate manager.
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's activity factory, with the superclass factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only when the Application is a Hilt GeneratedComponentManager; otherwise
        // savedStateHandleHolder stays null.
        if(this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given this activity's default view-model creation extras; a
            // valid holder keeps the extras it already has.
            if(holder.isInvalid()) {
                this.savedStateHandleHolder.extras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null when onCreate skipped the Hilt branch, in which case there is nothing to clear.
        if(holder != null) {
            holder.clear();
        }
    }
}
