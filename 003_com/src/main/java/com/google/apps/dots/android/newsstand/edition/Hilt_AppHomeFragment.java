/*
 * Wires dependencies into AppHomeFragment through Hilt's per-fragment component. A
 * FragmentComponentManager is created lazily and supplies the Dagger component. On attach, the
 * host context is wrapped once in a FragmentContextWrapper, and inject() copies singleton and
 * fragment-level objects from that component into the subclass's fields. getContext() and
 * onGetLayoutInflater() both hand out contexts that carry this fragment, so code and views beneath
 * it resolve the same component. The injected fields are only filled once an onAttach overload has
 * run.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.apps.dots.android.modules.home.apphome.AppHomeFragmentState;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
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

abstract class Hilt_AppHomeFragment extends NSPrimaryFragment<AppHomeFragmentState> implements GeneratedComponentManagerHolder {
    /**
     * Created at most once under componentManagerLock; volatile lets the unlocked first check in
     * componentManager() see a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Built on first attach or first non-null getContext() and then kept; null means no wrapper
     * exists yet, which onAttach(Activity) treats as the first attach.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the host context at the same moment componentContext is built; until then it is
     * false, so a getContext() call made before any attach returns null.
     */
    private boolean disableGetContextFix;

    /**
     * Set before the injection work starts, so inject() runs its body at most once even when both
     * onAttach overloads fire, and it is not retried if a provider throws.
     */
    private boolean injected = false;

    public Hilt_AppHomeFragment(AppHomeFragmentState parcelable) {
        // Fixes the state tag and the home_tab_content layout, so a caller only supplies the
        // AppHomeFragmentState.
        super(parcelable, "AppHomeFragment_state", R.layout.home_tab_content);
    }

    private final void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep it even if super.getContext()
        // has changed since.
        if (componentContext == null) {
            componentContext =
                    new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the component context wrapper, or null while detached unless the get-context fix is disabled.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: the lock is taken only while the manager is still null, and
            // the second check stops two threads from each creating one.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // Fails when a wrapper already exists for a different activity, as with a fragment
        // reattached to a new host; the first attach always passes because wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt "
                + "Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        // Passes the inherited factory to DefaultViewModelFactories and returns the factory that
        // ViewModelProvider lookups on this fragment will use.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected final void inject() {
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            // The cast means only AppHomeFragment may extend this class; the component must
            // likewise be the FragmentCImpl built for this fragment.
            AppHomeFragment fragment = (AppHomeFragment) this;
            DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = (DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl) component;
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = fragmentCImpl.singletonCImpl;
            fragment.visualElements = (VisualElements) singletonCImpl.visualElementsProvider.get();
            fragment.viewVisualElements = (ViewVisualElements) singletonCImpl.viewVisualElementsProvider.get();
            fragment.discBinder = fragmentCImpl.discBinder();
            fragment.daynightUtil = (DaynightUtil) singletonCImpl.daynightUtilProvider.get();
            fragment.pauseTimeRecorder = (PauseTimeRecorder) singletonCImpl.pauseTimeRecorderProvider.get();
            fragment.appMetadata = (AppMetadata) singletonCImpl.getAppMetadataProvider.get();
            SystemHealthUtilImpl systemHealthUtil = (SystemHealthUtilImpl) singletonCImpl.getSystemHealthUtilProvider.get();
            fragment.actionMessageFillerUtil = (ActionMessageFillerUtil) singletonCImpl.actionMessageFillerUtilProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context tied to this fragment, so views inflated under it
        // can reach the fragment's component and not only the activity's.
        return baseLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(baseLayoutInflater, this));
    }
}
