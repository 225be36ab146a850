/*
 * Provides the injection base for the video edition fragment: it lazily builds a fragment-scoped
 * component, wraps the host context so that code using it is tied to this fragment, and fills the
 * concrete fragment's fields from singleton providers. The wrapped context, the component manager
 * and the injected flag are shared by the lifecycle methods. Either onAttach overload first builds
 * the wrapped context and then runs injection, so injected fields are set before the fragment's
 * later lifecycle steps.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Generic over the parcelable state type of the primary fragment, which the constructor passes
 * through unchanged.
 */
abstract class Hilt_VideoEditionFragment<S extends Parcelable> extends NSPrimaryFragment<S> implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps injection to a single pass per
     * fragment instance.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag, so getContext keeps
        // returning the same wrapper while the fragment lives.
        if (componentContext == null) {
            componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached, report no context unless the context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Lazily builds the wrapper here too, because getContext can be called before onAttach has
        // done so.
        initializeComponentContext();
        return componentContext;
    }

    protected final void inject() {
        if (!injected) {
            injected = true;
            // The cast assumes the generated component is the fragment component implementation;
            // fields are then copied from its singleton providers.
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentComponent =
                    (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) generatedComponent();
            VideoEditionFragment fragment = (VideoEditionFragment) this;
            fragmentComponent.singletonCImpl.visualElementsProvider.get();
            fragment.visualElements = (VisualElements) fragmentComponent.singletonCImpl.visualElementsProvider.get();
            fragment.daynightUtil = (DaynightUtil) fragmentComponent.singletonCImpl.daynightUtilProvider.get();
            fragment.viewVisualElements = (ViewVisualElements) fragmentComponent.singletonCImpl.viewVisualElementsProvider.get();
            fragment.pauseTimeRecorder = (PauseTimeRecorder) fragmentComponent.singletonCImpl.pauseTimeRecorderProvider.get();
            fragment.appMetadata = (AppMetadata) fragmentComponent.singletonCImpl.getAppMetadataProvider.get();
            fragmentComponent.singletonCImpl.getSystemHealthUtilProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity than the one the
        // existing wrapper was built for, since the cached context would then point at the old
        // activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                                 "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a fragment-bound wrapper so that views inflated by this
        // fragment get a context tied to it.
        return superLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment go through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_VideoEditionFragment(S emptyListMessage, String clientLogString, int entryBehavior) {
        super(emptyListMessage, clientLogString, entryBehavior);
    }

    @Override
    public final void onAttach(Context context) {
        // Same set-up as the Activity overload, without the check against a different activity.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
