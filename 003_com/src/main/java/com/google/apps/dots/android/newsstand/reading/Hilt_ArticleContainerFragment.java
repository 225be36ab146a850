/*
 * Adds Hilt injection to ArticleContainerFragment and passes its constructor arguments straight to
 * NSPrimaryFragment. Both onAttach overloads first wrap the host context and then call inject.
 * inject fills the subclass's fields from the component held by a lazily created
 * FragmentComponentManager. The shared state is the cached wrapper, the flag that decides what
 * getContext returns while detached, the component manager, and the injected flag that limits
 * injection to one pass per instance.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_ArticleContainerFragment<S extends Parcelable> extends NSPrimaryFragment<S> implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and kept afterwards; onAttach(Activity) checks any later host
     * activity against it.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that a manager created under the lock is seen fully built by threads that read
     * it without the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Read only when the wrapper is first built, so it stays false until then.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

	public Hilt_ArticleContainerFragment(S arguments, String nSTrackingTag, int nSTrackingTitleResId) {
	   super(arguments, nSTrackingTag, nSTrackingTitleResId);
		this.componentManagerLock = new Object();
		this.injected = false;
	}

	/**
	 * Once the wrapper exists this does nothing, so later attaches keep the first wrapper and the
	 * first flag value.
	 */
	private final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the unlocked read skips synchronizing once the manager exists, and
     * the second check stops two threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * While detached, super.getContext() is null, so callers get null unless the fix flag was set.
     * Otherwise they get the cached wrapper, which is built on first use.
     */
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before any lookup, so a repeat or re-entrant call returns at once. The casts
     * need this object to be an ArticleContainerFragment and the component to be the application's
     * fragment component implementation; otherwise they throw ClassCastException.
     */
    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            Object obj = generatedComponent();
			ArticleContainerFragment fragment = (ArticleContainerFragment) this;
			DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl componentImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) obj;
			DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent = componentImpl.singletonCImpl;
			fragment.visualElements = (VisualElements)singletonComponent.visualElementsProvider.get();
			fragment.viewVisualElements = (ViewVisualElements)singletonComponent.viewVisualElementsProvider.get();
			// discBinder comes from the fragment component itself; the other fields come from
			// singleton providers on its parent.
			fragment.discBinder = componentImpl.discBinder();
			fragment.daynightUtil = (DaynightUtil)singletonComponent.daynightUtilProvider.get();
			fragment.pauseTimeRecorder = (PauseTimeRecorder)singletonComponent.pauseTimeRecorderProvider.get();
			fragment.appMetadata = (AppMetadata)singletonComponent.getAppMetadataProvider.get();
			SystemHealthUtilImpl impl = (SystemHealthUtilImpl)singletonComponent.getSystemHealthUtilProvider.get();
			fragment.articleRenderingEvaluator = (ArticleRenderingEvaluator)singletonComponent.articleRenderingEvaluatorProvider.get();
			fragment.actionMessageFillerUtil = (ActionMessageFillerUtil)singletonComponent.actionMessageFillerUtilProvider.get();
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must resolve to this same activity, so reattaching
        // to a different activity fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's context wraps both the inflater and this fragment, so views inflated here
        // see that wrapper.
        return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

	/**
	 * super.onAttach(context) may itself call the Activity overload; if so, the null check and the
	 * injected flag turn the calls below into no-ops.
	 */
	public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
