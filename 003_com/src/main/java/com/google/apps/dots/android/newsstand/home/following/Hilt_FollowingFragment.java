/*
 * Connects the following-screen fragment to the app's Hilt dependency graph. When the fragment
 * attaches, it builds a context wrapper and then runs inject, which fills the FollowingFragment's
 * fields once from the singleton and fragment components. The component manager is created lazily
 * under a lock. getContext and onGetLayoutInflater both hand out FragmentContextWrapper objects,
 * so lookups and inflated views see this fragment's component.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_FollowingFragment extends NSPrimaryFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context; null until the first attach or getContext call, then
     * reused.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so the unlocked null test in componentManager sees a fully built manager made on
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from Hilt's flag when the wrapper is built. While false, getContext returns null once
     * the fragment has no host context.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject, which both onAttach overloads call, so the fields are filled only the first
     * time.
     */
    private boolean injected = false;

    public Hilt_FollowingFragment(Parcelable state) {
        // Passes NSPrimaryFragment the key for the saved state and the layout to inflate.
        super(state, "FollowingFragment_state", R.layout.following_fragment);
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper, and later calls keep it even if the host
        // changes; the check in onAttach(Activity) relies on this.
        if(this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two racing threads from each building one.
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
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
    public Context getContext() {
        // super.getContext is null before attach or after detach. With the fix enabled, null is
        // returned rather than the old wrapper; with it disabled, the cached wrapper is returned.
        if(super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's fragment factory, with the superclass factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called from both onAttach overloads; repeat calls do nothing.
     */
    protected void inject() {
        if(!this.injected) {
            this.injected = true;
            // Both casts assume the component is DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl and this object is a
            // FollowingFragment. Any other subclass fails with ClassCastException.
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentComponent = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) this.generatedComponent();
            FollowingFragment fragment = (FollowingFragment) this;
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent = fragmentComponent.singletonCImpl;
            // Singleton-scoped values come from providers on singletonCImpl, while discBinder is
            // built by the fragment component itself.
            fragment.visualElements = (VisualElements) singletonComponent.visualElementsProvider.get();
            fragment.viewVisualElements = (ViewVisualElements) singletonComponent.viewVisualElementsProvider.get();
            fragment.discBinder = fragmentComponent.discBinder();
            fragment.daynightUtil = (DaynightUtil) singletonComponent.daynightUtilProvider.get();
            fragment.pauseTimeRecorder = (PauseTimeRecorder) singletonComponent.pauseTimeRecorderProvider.get();
            fragment.appMetadata = (AppMetadata) singletonComponent.getAppMetadataProvider.get();
            SystemHealthUtilImpl systemHealthUtil = (SystemHealthUtilImpl) singletonComponent.getSystemHealthUtilProvider.get();
            fragment.refreshUtil = (RefreshUtil) singletonComponent.refreshUtilProvider.get();
            fragment.serverUris = (ServerUris) singletonComponent.getServerUrisProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a retained fragment is reattached to a new activity, the old wrapper would point at
        // the wrong activity, so checkState throws instead.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // The wrapper is set up before injection, so a subclass's onAttach code that runs after
        // super finds its fields filled.
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives views inflated for this fragment a context that wraps the inflater and points back
        // at this fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }
}
