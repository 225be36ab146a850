/*
 * Serves account owners and their avatars through per-account ProfileCache objects and keeps a
 * list of owner-change listeners. Owner loads go through MdiOwnersLoader and avatar loads through
 * MdiOwnerAvatarLoader; each call hands the loader a function choosing which ProfileCache call to
 * make, so the cached and fresh variants share one loading path. The listener list is guarded by
 * its own monitor and also drives the account-list notifier: the first listener added registers it
 * and requests the accounts, and removing the last one unregisters it.
 */
package com.google.android.libraries.onegoogle.owners.mdi;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.mdi.sync.profile.ProfileCache;
import com.google.android.libraries.mdi.sync.profile.ProfileCache$Listener;
import com.google.android.libraries.mdi.sync.profile.ProfileCacheFactory;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamz;
import com.google.android.libraries.onegoogle.owners.GoogleAuth;
import com.google.android.libraries.onegoogle.owners.GoogleOwnersProvider;
import com.google.android.libraries.onegoogle.owners.GoogleOwnersProvider$OnOwnersChangedListener;
import com.google.apps.tiktok.tracing.contrib.concurrent.PropagatedFutures;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MdiGoogleOwnersProvider implements GoogleOwnersProvider {
    private final AccountListChangedNotifier accountListChangedNotifier;
    private final GoogleAuth googleAuth;
    private final MdiOwnerAvatarLoader ownerAvatarLoader;
    private final MdiOwnersLoader ownersLoader;
    /**
     * Guarded by synchronizing on this list itself; its turning non-empty or empty is what
     * registers and unregisters accountListChangedNotifier.
     */
    private final List ownersChangedListeners;
    private final ProfileCache$Listener profileChangedListener;
    private final ProfileCacheFactory profileCacheFactory;

    public MdiGoogleOwnersProvider(Context context, ProfileCacheFactory profileCacheFactory, GoogleAuth googleAuth,
            Optional optional, AccountListChangedNotifier$Factory factory) {
        this.profileChangedListener = new MdiGoogleOwnersProvider$1(this);
        this.ownersChangedListeners = new ArrayList();
        // getClass() serves only as a null check: a null context or profileCacheFactory throws
        // NullPointerException before the loaders that depend on them are built.
        context.getClass();
        profileCacheFactory.getClass();
        this.profileCacheFactory = profileCacheFactory;
        this.googleAuth = googleAuth;
        // The notifier is only created here; it is not registered until the first owners-changed
        // listener is added.
        this.accountListChangedNotifier = factory.create(context, googleAuth,
                new MdiGoogleOwnersProvider$$ExternalSyntheticLambda0(this));
        this.ownersLoader = new MdiOwnersLoader(context, profileCacheFactory, googleAuth, optional);
        this.ownerAvatarLoader = new MdiOwnerAvatarLoader(profileCacheFactory, context);
    }

    /** The form whose caller hands the streamz itself; it is kept as present. */
    public MdiGoogleOwnersProvider(Context context, ProfileCacheFactory profileCacheFactory, GoogleAuth googleAuth,
            OneGoogleStreamz streamz, AccountListChangedNotifier$Factory factory) {
        // Optional.of throws NullPointerException on a null streamz, so this form requires a
        // non-null one.
        this(context, profileCacheFactory, googleAuth, Optional.of(streamz), factory);
    }

    /**
     * Maps a future of Optional to a future of its value or null, e.g. Optional.absent() becomes
     * null and Optional.of(x) becomes x; the direct executor runs the mapping on the completing
     * thread.
     */
    public static ListenableFuture optionalToNull(ListenableFuture future) {
        return PropagatedFutures.transform(future, (Function<Optional, Object>) Optional::orNull,
                DirectExecutor.INSTANCE);
    }

    @Override
    public final void addOnOwnersChangedListener(
            GoogleOwnersProvider$OnOwnersChangedListener listener) {
        List ownersChangedListeners = this.ownersChangedListeners;
        synchronized (ownersChangedListeners) {
            // The first listener switches on account tracking: the notifier is registered and the
            // accounts are fetched once, with the result handed to MdiGoogleOwnersProvider$2.
            if (ownersChangedListeners.isEmpty()) {
                accountListChangedNotifier.register();
                PropagatedFutures.addCallback(googleAuth.getAccounts(),
                        new MdiGoogleOwnersProvider$2(this), DirectExecutor.INSTANCE);
            }
            // Duplicates are not filtered; a listener added twice is stored twice, is called twice
            // per notification and needs two removals.
            ownersChangedListeners.add(listener);
        }
    }

    public final void addProfileCacheListener(Account account) {
        ProfileCache profileCache = profileCacheFactory.getOrCreate(account);
        ProfileCache$Listener listener = profileChangedListener;
        // Removing before adding keeps repeated calls for the same account from attaching the
        // shared listener to that cache more than once.
        profileCache.removeListener(listener);
        profileCache.addListener(listener, DirectExecutor.INSTANCE);
    }

    @Override
    public final ListenableFuture loadCachedOwnerAvatar$ar$edu(String accountName,
            int size) {
        MdiGoogleOwnersProvider$$ExternalSyntheticLambda2 lambda = new MdiGoogleOwnersProvider$$ExternalSyntheticLambda2();
        return ownerAvatarLoader.loadOwnerAvatar(
                lambda, accountName, size);
    }

    @Override
    public final ListenableFuture loadCachedOwners() {
        MdiGoogleOwnersProvider$$ExternalSyntheticLambda3 lambda = new MdiGoogleOwnersProvider$$ExternalSyntheticLambda3();
        return ownersLoader.loadOwners(lambda);
    }

    @Override
    public final ListenableFuture loadOwnerAvatar$ar$edu$be40cc05_0(String accountName,
            int size) {
        // Fresh avatar load: the loader calls getPersonPhotoMe on the account's cache with its
        // photo options and converted size.
        MdiOwnerAvatarLoader$GetPersonPhotoMeFunction function = ProfileCache::getPersonPhotoMe;
        return ownerAvatarLoader.loadOwnerAvatar(function, accountName, size);
    }

    @Override
    public final ListenableFuture loadOwners() {
        // Fresh owners load: getPeopleMe is the ProfileCache call MdiOwnersLoader is told to use.
        Function function =
                (Function<ProfileCache, ListenableFuture>) ProfileCache::getPeopleMe;
        return ownersLoader.loadOwners(function);
    }

    public final void notifyOnOwnersChangedListeners() {
        List ownersChangedListeners = this.ownersChangedListeners;
        // Listeners are called in insertion order on the notifying thread with the list locked; a
        // listener must not add or remove listeners during the call, since changing the list
        // mid-iteration makes the ArrayList iterator throw ConcurrentModificationException.
        synchronized (ownersChangedListeners) {
            Iterator it = ownersChangedListeners.iterator();
            while (it.hasNext()) {
                ((GoogleOwnersProvider$OnOwnersChangedListener) it.next()).onOwnersChanged();
            }
        }
    }

    @Override
    public final void removeOnOwnersChangedListener(GoogleOwnersProvider$OnOwnersChangedListener listener) {
        List ownersChangedListeners = this.ownersChangedListeners;
        synchronized (ownersChangedListeners) {
            // Returning early on an empty list keeps an unmatched remove from calling unregister
            // on a notifier that is not registered.
            if (ownersChangedListeners.isEmpty()) {
                return;
            }
            ownersChangedListeners.remove(listener);
            // Unregister only when this removal empties the list; removing an unknown listener
            // from a non-empty list leaves the notifier registered.
            if (ownersChangedListeners.isEmpty()) {
                accountListChangedNotifier.unregister();
            }
        }
    }
}
