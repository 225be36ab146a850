/*
 * Finds, creates, binds and shows the account menu dialog fragment kept under FRAGMENT_TAG, either
 * as an OgDialogFragment or as a BentoFragment. The constructor binds any fragment the
 * FragmentManager already holds under that tag. getInitializedAccountMenuFragment and
 * getOrCreateBentoFragment create and bind a new fragment when the tag is free. Binding attaches
 * an AccountMenuPopoverBinder with a logging event to the dialog kind, or injects rendering
 * objects and app state into the Bento kind. Callers first get a bound fragment, then pass it to
 * showIfNeeded, which adds it under the same tag.
 */
package com.google.android.libraries.onegoogle.accountmenu.api;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.bento.AppStateDataInterface;
import com.google.android.libraries.onegoogle.accountmenu.bento.BentoFragment;
import com.google.android.libraries.onegoogle.accountmenu.bento.FragmentInjectables;
import com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager.AppStatelessRenderingObjects;
import com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager.AvatarImageLoaderConverter;
import com.google.android.libraries.onegoogle.accountmenu.viewproviders.AccountMenuPopoverBinder;
import com.google.android.libraries.onegoogle.popovercontainer.OgDialogFragment;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.common.base.Optional;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent$Builder;

/**
 * Manager that controls display of a {@link OgDialogFragment} or a {@link BentoFragment}.
 *
 * <p>An existing fragment is found by its tag and bound to the {@link AccountMenuManager} when the
 * manager is created.
 */
public final class AccountMenuFragmentManager {
    /**
     * The same tag is used to show and to find both fragment kinds, so a lookup can tell them
     * apart only with an instanceof check.
     */
    public static final String FRAGMENT_TAG =
        "com.google.android.libraries.onegoogle.accountmenu.api.AccountMenuFragmentManager";

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    public final AccountMenuManager accountMenuManager;
    private final AppStateDataInterface appStateData;

    /**
     * May be null, in which case the constructor leaves an existing BentoFragment unbound.
     */
    public final FragmentInjectables fragmentInjectablesForBento;

  public AccountMenuFragmentManager(
      FragmentManager fragmentManager,
      AccountMenuManager accountMenuManager,
      FragmentActivity activity,
      FragmentInjectables fragmentInjectables,
      AppStateDataInterface appStateData) {
        this.fragmentManager = fragmentManager;
        this.accountMenuManager = accountMenuManager;
        this.activity = activity;
        this.fragmentInjectablesForBento = fragmentInjectables;
        this.appStateData = appStateData;


        // A fragment the FragmentManager already holds, such as one it restored, is bound here
        // according to its runtime type. A fragment of any other type is left as it is.
        AppCompatDialogFragment fragment =
            getAccountMenuFragmentIfExists(this.fragmentManager);
        if (fragment != null) {
            if (fragment instanceof OgDialogFragment) {
                bindToAccountMenu((OgDialogFragment) fragment);
            } else if (fragment instanceof BentoFragment) {
                if (fragmentInjectablesForBento != null) {
                  bindToBento((BentoFragment) fragment, fragmentInjectablesForBento, accountMenuManager,
                      appStateData);
                }
            }
        }
    }

    /** Returns the account menu fragment. If not present, a new fragment is created and bound. */
    public OgDialogFragment getInitializedAccountMenuFragment() {
        ThreadUtil.ensureMainThread();
        // The cast assumes that any fragment under the tag is an OgDialogFragment; a BentoFragment
        // there would fail with ClassCastException.
        OgDialogFragment fragment = (OgDialogFragment) getAccountMenuFragmentIfExists(fragmentManager);
        if (fragment == null) {
            fragment = new OgDialogFragment();
            final Bundle args = new Bundle();
            args.putBoolean("accountMenuFlavorsStyle", true);
            fragment.setArguments(args);
            // The fragment is bound before it is returned, so the caller only needs showIfNeeded
            // to display it.
            bindToAccountMenu(fragment);
        }
        return fragment;
    }

    /** Binds the account menu manager to the given fragment. */
    private void bindToAccountMenu(OgDialogFragment fragment) {
        ThreadUtil.ensureMainThread();
        // Describes the account menu component, its appearance and style for logging.
        OnegoogleMobileEvent$OneGoogleMobileEvent$Builder builder =
            (OnegoogleMobileEvent$OneGoogleMobileEvent$Builder)
                OnegoogleMobileEvent$OneGoogleMobileEvent.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite is called before each direct write to builder.instance so the builder owns a
        // mutable message. Each value is paired with its presence bit in bitField0_ so that the
        // field counts as set.
        builder.copyOnWrite();
        OnegoogleMobileEvent$OneGoogleMobileEvent componentEvent =
            (OnegoogleMobileEvent$OneGoogleMobileEvent) builder.instance;
        componentEvent.component_ = 1;
        componentEvent.bitField0_ |= 2;
        builder.copyOnWrite();
        OnegoogleMobileEvent$OneGoogleMobileEvent appearanceEvent =
            (OnegoogleMobileEvent$OneGoogleMobileEvent) builder.instance;
        appearanceEvent.componentAppearance_ = 8;
        appearanceEvent.bitField0_ |= 0x20;
        builder.copyOnWrite();
        OnegoogleMobileEvent$OneGoogleMobileEvent styleEvent =
            (OnegoogleMobileEvent$OneGoogleMobileEvent) builder.instance;
        styleEvent.componentStyle_ = 3;
        styleEvent.bitField0_ |= 8;
        final OnegoogleMobileEvent$OneGoogleMobileEvent event =
            (OnegoogleMobileEvent$OneGoogleMobileEvent) builder.build();

        new AccountMenuPopoverBinder(
            accountMenuManager,
            fragment,
            event);
    }

    /** Binds the rendering objects and the app state data to the given Bento fragment. */
    private static void bindToBento(BentoFragment fragment,
                                    FragmentInjectables initializationData,
                                    AccountMenuManager accountMenuManager,
                                    AppStateDataInterface appStateDataInterface) {
        // Inject the rendering objects.
        AvatarImageLoaderConverter avatarImageLoaderConverter = new AvatarImageLoaderConverter(accountMenuManager);
        // These writes change the rendering objects held by the injectables, so anything sharing
        // the same injectables object sees the avatar loader, app identifier and auth side
        // channel.
        AppStatelessRenderingObjects renderingObjects = initializationData.getRenderingObjects().getAppStatelessRenderingObjects();
        renderingObjects.avatarImageLoader = avatarImageLoaderConverter;
        Optional appIdentifier = accountMenuManager.appIdentifier();
        // Calling getClass throws NullPointerException if the manager returned a null Optional, so
        // a missing value fails at this point.
        appIdentifier.getClass();
        renderingObjects.appIdentifier = appIdentifier;
        Optional optAuthSideChannelsGetter = accountMenuManager.veAuthSideChannelGetter();
        optAuthSideChannelsGetter.getClass();
        renderingObjects.clientAuthSideChannel = optAuthSideChannelsGetter;

        fragment.fragmentInjectables = initializationData;
        fragment.appStateDataInterface = appStateDataInterface;
        // This call must stay after both assignments above; moved earlier, it would initialize the
        // fragment before its injectables and app state are set.
        fragment.lateInitializationHelper.onInitialize();
    }

    /**
     * Shows the given fragment if needed.
     *
     * <p>Should not be shown if the given fragment is already added.
     *
     * <p>Should not be shown if:
     *
     * <ul>
     *   <li>the fragmentManager state has been saved.
     *   <li>the activity is finishing.
     * </ul>
     */
    public void showIfNeeded(AppCompatDialogFragment fragment) {
        ThreadUtil.ensureMainThread();
        // The finishing check runs only when an activity was given. Committing after the state is
        // saved throws IllegalStateException, and adding an already added fragment also throws, so
        // each of these cases returns without doing anything.
        if ((activity != null && activity.isFinishing()) ||
                fragment.isAdded() ||
        fragmentManager.isStateSaved()) {
            return;
        }
        // showNow commits synchronously, so the fragment can be found under FRAGMENT_TAG as soon
        // as this returns.
        fragment.showNow(fragmentManager, FRAGMENT_TAG);
    }

    private static AppCompatDialogFragment getAccountMenuFragmentIfExists(
        FragmentManager fragmentManager) {
      // Returns null when nothing is registered under the tag.
      return (AppCompatDialogFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
    }

    /**
     * Any fragment already under the tag is returned as it is, whatever its kind, and is not bound
     * again. Only a new BentoFragment is bound, using the passed manager and injectables together
     * with this manager's app state data.
     */
    public AppCompatDialogFragment getOrCreateBentoFragment(FragmentInjectables initializationData,
                                                            AccountMenuManager accountMenuManager) {
        AppCompatDialogFragment sFragment = getAccountMenuFragmentIfExists(fragmentManager);
        if (sFragment != null) {
            return sFragment;
        }
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putBoolean("enableDynamicColors", true);
        sFragment = new BentoFragment();
        sFragment.setArguments(fragmentArgs);
        bindToBento((BentoFragment) sFragment, initializationData, accountMenuManager, appStateData);
        return sFragment;
    }
}
