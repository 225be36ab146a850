/*
 * Serves the stored people response and profile photo from PdsStorage, and uses the client wrapper
 * to force a sync when the stored response has no profile or no photo URIs. Each public getter
 * first reads storage through readPeopleResponseStorage. It then either answers from the stored
 * StoredGetPeopleResponse or falls back to a sync. The OrSync getters do not wait for that sync:
 * they start it and return an absent Optional. getPeopleMe and getPersonPhotoMe wait through
 * forceSyncAndReturnResponse, which rereads storage after the sync and, behind a feature flag,
 * invalidates and rereads once more. Change callbacks from the client wrapper are passed to
 * registered listeners on the executor each listener supplied.
 */
package com.google.android.libraries.mdi.sync.profile.internal;

import android.content.Context;

import com.google.android.libraries.mdi.sync.internal.storage.pds.PdsStorage;
import com.google.android.libraries.mdi.sync.profile.AutoValue_ProfileCache_PhotoOptions;
import com.google.android.libraries.mdi.sync.profile.ProfileCache;
import com.google.android.libraries.mdi.sync.profile.ProfileCache$Listener;
import com.google.android.libraries.mdi.sync.profile.ProfileCache$PhotoOptions;
import com.google.android.libraries.mdi.sync.profile.exceptions.PhotoOptionsNotSatisfiedException;
import com.google.android.libraries.mdi.sync.profile.internal.photo.MobstorePersonPhotoOpener;
import com.google.android.libraries.mdi.sync.profile.internal.sync.GmsCoreClientWrapper;
import com.google.android.libraries.mdi.sync.profile.internal.sync.GmsCoreClientWrapper$OnProfileInfoChangedListener;
import com.google.android.libraries.mdi.sync.profile.internal.sync.GmsCoreClientWrapper$OnProfilePhotoChangedListener;
import com.google.android.libraries.mdi.sync.profile.internal.util.StreamUtil;
import com.google.android.libraries.mdi.sync.profile.util.PhotoUtil;
import com.google.apps.people.oz.apiary.ext.proto.MergedPerson;
import com.google.apps.tiktok.tracing.TracePropagation;
import com.google.apps.tiktok.tracing.contrib.concurrent.PropagatedFluentFuture;
import com.google.apps.tiktok.tracing.contrib.concurrent.PropagatedFutures;
import com.google.common.base.Absent;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.internal.people.v2.GetPeopleResponse;

import googledata.experiments.mobile.mdi_sync.features.ProfileCacheFeature;
import googledata.experiments.mobile.mdi_sync.features.ProfileCacheFeatureFlags;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class GmsCoreProfileCache implements ProfileCache, GmsCoreClientWrapper$OnProfileInfoChangedListener, GmsCoreClientWrapper$OnProfilePhotoChangedListener {
    /**
     * Maps each registered listener to the executor its callbacks run on. Every read and write
     * holds lock, and the insertion order of the LinkedHashMap sets the order in which callbacks
     * are dispatched.
     */
    private final Map listeners = new LinkedHashMap();
    /**
     * Guards listeners only. Storage reads, syncs and photo opens run without it.
     */
    private final Object lock = new Object();
    private final GmsCoreClientWrapper clientWrapper;
    public final Context context;
    public final MobstorePersonPhotoOpener photoOpener;
    public final PdsStorage peopleResponseStorage;
    /**
     * Used only in forceSyncAndReturnResponse, and only when the selfInvalidateProfileCache flag
     * is on.
     */
    public final GmsCoreProfileCacheFactory$$ExternalSyntheticLambda7 cacheInvalidator;

    /**
     * Only stores its collaborators. No read, sync or listener registration happens here.
     */
    public GmsCoreProfileCache(GmsCoreClientWrapper gmsCoreClientWrapper, Context context, MobstorePersonPhotoOpener mobstorePersonPhotoOpener, PdsStorage pdsStorage, GmsCoreProfileCacheFactory$$ExternalSyntheticLambda7 cacheInvalidator) {
        this.clientWrapper = gmsCoreClientWrapper;
        this.context = context;
        this.photoOpener = mobstorePersonPhotoOpener;
        this.peopleResponseStorage = pdsStorage;
        this.cacheInvalidator = cacheInvalidator;
    }

    public static boolean hasPhotos(StoredGetPeopleResponse storedGetPeopleResponse) {
        StoredGetPeopleResponse$PhotoUris photoUris;
        // A null photoUris_ is treated as the default instance, so a response with no photo URIs
        // and one whose URIs equal the default both give false.
        StoredGetPeopleResponse$PhotoUris storedGetPeopleResponse$PhotoUris = storedGetPeopleResponse.photoUris_;
        if (storedGetPeopleResponse$PhotoUris == null) {
            photoUris = StoredGetPeopleResponse$PhotoUris.DEFAULT_INSTANCE;
        } else {
            photoUris = storedGetPeopleResponse$PhotoUris;
        }
        StoredGetPeopleResponse$PhotoUris defaultInstance = StoredGetPeopleResponse$PhotoUris.DEFAULT_INSTANCE;
        return !photoUris.equals(defaultInstance);
    }

    /**
     * A response is treated as having a profile when it is not equal to the default
     * StoredGetPeopleResponse. Storage that was never written, or that holds a default response,
     * therefore counts as empty and leads the getters to sync.
     */
    public static boolean hasProfile(StoredGetPeopleResponse storedGetPeopleResponse) {
        StoredGetPeopleResponse defaultInstance = StoredGetPeopleResponse.DEFAULT_INSTANCE;
        return !defaultInstance.equals(storedGetPeopleResponse);
    }

    /**
     * Reads PdsStorage and recovers only from IOException, using the handler built from this
     * instance. Any other failure stays in the returned future for the caller's own catching step.
     */
    private final ListenableFuture readPeopleResponseStorage() {
        PropagatedFluentFuture from = PropagatedFluentFuture.from(this.peopleResponseStorage.read());
        GmsCoreProfileCache$$ExternalSyntheticLambda24 ioFallback = new GmsCoreProfileCache$$ExternalSyntheticLambda24(this);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        return from.catchingAsync(IOException.class, ioFallback, directExecutor);
    }

    /**
     * Checks the primary photo of the stored GetPeopleResponse against the options. A null
     * getPeopleResponse_ is replaced by the default instance before PhotoUtil looks for a primary
     * photo.
     */
    public static boolean satisfiesPhotoOptions(StoredGetPeopleResponse storedGetPeopleResponse, ProfileCache$PhotoOptions profileCache$PhotoOptions) {
        GetPeopleResponse getPeopleResponse;
        GetPeopleResponse getPeopleResponse2 = storedGetPeopleResponse.getPeopleResponse_;
        if (getPeopleResponse2 == null) {
            getPeopleResponse = GetPeopleResponse.DEFAULT_INSTANCE;
        } else {
            getPeopleResponse = getPeopleResponse2;
        }
        MergedPerson.Photo primaryPhoto = PhotoUtil.getPrimaryPhoto(getPeopleResponse);
        // With no primary photo the options are never satisfied, even when allowDefaultImage is
        // true.
        if (primaryPhoto == null) {
            return false;
        }
        // The options must be the AutoValue implementation, or this cast throws. Example: a
        // default primary photo with allowDefaultImage false gives false, and with
        // allowDefaultImage true it gives true.
        if (((AutoValue_ProfileCache_PhotoOptions) profileCache$PhotoOptions).allowDefaultImage) {
            return true;
        }
        if (!primaryPhoto.isDefault_) {
            return true;
        }
        return false;
    }

    @Override // com.google.android.libraries.mdi.sync.profile.ProfileCache
    public final void addListener(ProfileCache$Listener profileCache$Listener, Executor executor) {
        // Throws NullPointerException for a null executor before the lock is taken, so the map
        // never holds a null executor.
        executor.getClass();
        synchronized (this.lock) {
            // Registering the same listener again replaces its executor but keeps its original
            // place in the dispatch order.
            this.listeners.put(profileCache$Listener, executor);
        }
    }

    /**
     * Starts a sync but ignores the future it returns, so the caller gets Absent at once and the
     * sync result reaches storage later. Failures of that sync are not reported here.
     */
    public final Optional forceSyncAndReturnAbsent() {
        this.clientWrapper.forceSync();
        return Absent.INSTANCE;
    }

    /**
     * Waits for the forced sync and reread, and only then checks the options and opens the photo.
     * i is passed unchanged to openPhoto.
     */
    public final ListenableFuture forceSyncAndReturnPhotoInputStream(final ProfileCache$PhotoOptions profileCache$PhotoOptions, final int i) {
        return PropagatedFutures.transformAsync(forceSyncAndReturnResponse(), new AsyncFunction() {
            @Override // com.google.common.util.concurrent.AsyncFunction
            public final ListenableFuture apply(Object obj) {
                StoredGetPeopleResponse storedGetPeopleResponse = (StoredGetPeopleResponse) obj;
                // A stored response with no primary photo, or with only a default one when
                // defaults are not allowed, fails the future with
                // PhotoOptionsNotSatisfiedException instead of opening a stream.
                if (!GmsCoreProfileCache.satisfiesPhotoOptions(storedGetPeopleResponse, profileCache$PhotoOptions)) {
                    return Futures.immediateFailedFuture(new PhotoOptionsNotSatisfiedException());
                }
                StoredGetPeopleResponse$PhotoUris storedGetPeopleResponse$PhotoUris = storedGetPeopleResponse.photoUris_;
                if (storedGetPeopleResponse$PhotoUris == null) {
                    storedGetPeopleResponse$PhotoUris = StoredGetPeopleResponse$PhotoUris.DEFAULT_INSTANCE;
                }
                return GmsCoreProfileCache.this.photoOpener.openPhoto(storedGetPeopleResponse$PhotoUris, i);
            }
        }, DirectExecutor.INSTANCE);
    }

    /**
     * The sync future yields the GetPeopleResponse from the server. Storage is still read
     * afterwards, and the stored response is what this future returns.
     */
    public final ListenableFuture forceSyncAndReturnResponse() {
        return PropagatedFutures.transformAsync(this.clientWrapper.forceSync(), new AsyncFunction() {
            @Override // com.google.common.util.concurrent.AsyncFunction
            public final ListenableFuture apply(final Object obj) {
                final GetPeopleResponse getPeopleResponse = (GetPeopleResponse) obj;
                // Storage is read directly here, not through readPeopleResponseStorage, so an
                // IOException from this read fails the returned future.
                return PropagatedFutures.transformAsync(GmsCoreProfileCache.this.peopleResponseStorage.read(), new AsyncFunction() {
                    @Override // com.google.common.util.concurrent.AsyncFunction
                    public final ListenableFuture apply(Object obj2) {
                        StoredGetPeopleResponse storedGetPeopleResponse = (StoredGetPeopleResponse) obj2;
                        GmsCoreProfileCache gmsCoreProfileCache = GmsCoreProfileCache.this;
                        ProfileCacheFeatureFlags profileCacheFeatureFlags = ProfileCacheFeature.INSTANCE.get();
                        // With the flag off, the stored response is returned as read, even if it
                        // is still empty.
                        if (!profileCacheFeatureFlags.selfInvalidateProfileCache(gmsCoreProfileCache.context)) {
                            return Futures.immediateFuture(storedGetPeopleResponse);
                        }
                        // A sync that returned no person responses gives no grounds to invalidate,
                        // so the stored value stands.
                        if (getPeopleResponse.personResponse_.size() <= 0) {
                            return Futures.immediateFuture(storedGetPeopleResponse);
                        }
                        GetPeopleResponse getPeopleResponse3 = storedGetPeopleResponse.getPeopleResponse_;
                        if (getPeopleResponse3 == null) {
                            getPeopleResponse3 = GetPeopleResponse.DEFAULT_INSTANCE;
                        }
                        // Storage that already holds at least one person response is taken as
                        // current.
                        if (getPeopleResponse3.personResponse_.size() != 0) {
                            return Futures.immediateFuture(storedGetPeopleResponse);
                        }
                        // The sync returned people but the stored response has none: invalidate and read again.
                        GmsCoreProfileCacheFactory$$ExternalSyntheticLambda7 invalidator = gmsCoreProfileCache.cacheInvalidator;
                        invalidator.f$0.signalService.invalidateNow(invalidator.f$1);
                        // This second read is returned as it is, with no further check that it now
                        // holds people.
                        return gmsCoreProfileCache.peopleResponseStorage.read();
                    }
                }, DirectExecutor.INSTANCE);
            }
        }, DirectExecutor.INSTANCE);
    }

    @Override // com.google.android.libraries.mdi.sync.profile.ProfileCache
    public final ListenableFuture getCachedPeopleMeOrSync() {
        // The stored response decides the result. If storage is empty, a sync is started and
        // Absent is returned at once, and the caller can read again after a change callback.
        final PropagatedFluentFuture from = PropagatedFluentFuture.from(readPeopleResponseStorage());
        Function function = new Function() {
            @Override // com.google.common.base.Function
            public final Object apply(Object obj) {
                StoredGetPeopleResponse storedGetPeopleResponse = (StoredGetPeopleResponse) obj;
                if (GmsCoreProfileCache.hasProfile(storedGetPeopleResponse)) {
                    GetPeopleResponse getPeopleResponse = storedGetPeopleResponse.getPeopleResponse_;
                    if (getPeopleResponse == null) {
                        return Optional.of(GetPeopleResponse.DEFAULT_INSTANCE);
                    }
                    return Optional.of(getPeopleResponse);
                }
                // With no profile stored, the result is Absent while the sync runs in the
                // background.
                return GmsCoreProfileCache.this.forceSyncAndReturnAbsent();
            }
        };
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        // Failures of the read or the transform go to the catching handler, and its result then
        // passes through one more transform before reaching the caller.
        return PropagatedFluentFuture.from(from.transform(function, directExecutor)).catchingAsync(Exception.class, new GmsCoreProfileCache$$ExternalSyntheticLambda1(), directExecutor).transform(new GmsCoreProfileCache$$ExternalSyntheticLambda2(), directExecutor);
    }

    @Override // com.google.android.libraries.mdi.sync.profile.ProfileCache
    public final ListenableFuture getCachedPersonPhotoMeOrSync(final ProfileCache$PhotoOptions profileCache$PhotoOptions, final int i) {
        final PropagatedFluentFuture from = PropagatedFluentFuture.from(readPeopleResponseStorage());
        AsyncFunction asyncFunction = new AsyncFunction() {
            @Override // com.google.common.util.concurrent.AsyncFunction
            public final ListenableFuture apply(Object obj) {
                final StoredGetPeopleResponse storedGetPeopleResponse = (StoredGetPeopleResponse) obj;
                // Both a profile and photo URIs are needed before opening a photo. Missing either
                // leads to the background sync and Absent.
                if (GmsCoreProfileCache.hasProfile(storedGetPeopleResponse) && GmsCoreProfileCache.hasPhotos(storedGetPeopleResponse)) {
                    final MobstorePersonPhotoOpener mobstorePersonPhotoOpener = GmsCoreProfileCache.this.photoOpener;
                    StoredGetPeopleResponse$PhotoUris storedGetPeopleResponse$PhotoUris = storedGetPeopleResponse.photoUris_;
                    if (storedGetPeopleResponse$PhotoUris == null) {
                        storedGetPeopleResponse$PhotoUris = StoredGetPeopleResponse$PhotoUris.DEFAULT_INSTANCE;
                    }
                    // The photo is opened before the options are checked. A successful open is
                    // wrapped in Optional, and a failed open is handled by the catching step that
                    // follows.
                    return PropagatedFluentFuture.from(mobstorePersonPhotoOpener.openPhoto(storedGetPeopleResponse$PhotoUris, i)).transform(new Function() {
                        @Override // com.google.common.base.Function
                        public final Object apply(Object obj2) {
                            return Optional.of((InputStream) obj2);
                        }
                    }, DirectExecutor.INSTANCE).catching(Exception.class, new GmsCoreProfileCache$$ExternalSyntheticLambda14(), DirectExecutor.INSTANCE).transformAsync(new AsyncFunction() {
                        @Override // com.google.common.util.concurrent.AsyncFunction
                        public final ListenableFuture apply(Object obj2) {
                            // An absent value here means no stream was produced, so a sync is
                            // started in the hope that fresh photo data arrives.
                            Optional optional = (Optional) obj2;
                            if (optional.isPresent()) {
                                ProfileCache$PhotoOptions profileCache$PhotoOptions2 = profileCache$PhotoOptions;
                                StoredGetPeopleResponse storedGetPeopleResponse2 = storedGetPeopleResponse;
                                // The stream is closed before failing. Otherwise the opened photo
                                // would leak when the options reject it.
                                if (!GmsCoreProfileCache.satisfiesPhotoOptions(storedGetPeopleResponse2, profileCache$PhotoOptions2)) {
                                    StreamUtil.safeClose((InputStream) optional.get());
                                    return Futures.immediateFailedFuture(new PhotoOptionsNotSatisfiedException());
                                }
                                return Futures.immediateFuture(optional);
                            }
                            return Futures.immediateFuture(GmsCoreProfileCache.this.forceSyncAndReturnAbsent());
                        }
                    }, DirectExecutor.INSTANCE);
                }
                // No profile or no photo URIs: start the sync, do not wait for it, and return
                // Absent.
                return Futures.immediateFuture(GmsCoreProfileCache.this.forceSyncAndReturnAbsent());
            }
        };
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        // Errors from the whole chain, including PhotoOptionsNotSatisfiedException, reach the
        // catching handler before the final transform.
        return from.transformAsync(asyncFunction, directExecutor).catchingAsync(Exception.class, new GmsCoreProfileCache$$ExternalSyntheticLambda22(), directExecutor).transform(new GmsCoreProfileCache$$ExternalSyntheticLambda23(), directExecutor);
    }

    @Override // com.google.android.libraries.mdi.sync.profile.ProfileCache
    public final ListenableFuture getPeopleMe() {
        final PropagatedFluentFuture from = PropagatedFluentFuture.from(readPeopleResponseStorage());
        AsyncFunction asyncFunction = new AsyncFunction() {
            @Override // com.google.common.util.concurrent.AsyncFunction
            public final ListenableFuture apply(Object obj) {
                StoredGetPeopleResponse storedGetPeopleResponse = (StoredGetPeopleResponse) obj;
                // Unlike getCachedPeopleMeOrSync, this waits for the forced sync and reread
                // instead of returning Absent.
                if (!GmsCoreProfileCache.hasProfile(storedGetPeopleResponse)) {
                    return GmsCoreProfileCache.this.forceSyncAndReturnResponse();
                }
                return Futures.immediateFuture(storedGetPeopleResponse);
            }
        };
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        // The stored or synced response passes through a transform first. Failures then go to the
        // catching handler and a final transform.
        return PropagatedFluentFuture.from(from.transformAsync(asyncFunction, directExecutor).transform(new GmsCoreProfileCache$$ExternalSyntheticLambda28(), directExecutor)).catchingAsync(Exception.class, new GmsCoreProfileCache$$ExternalSyntheticLambda29(), directExecutor).transform(new GmsCoreProfileCache$$ExternalSyntheticLambda30(), directExecutor);
    }

    @Override // com.google.android.libraries.mdi.sync.profile.ProfileCache
    public final ListenableFuture getPersonPhotoMe(final ProfileCache$PhotoOptions profileCache$PhotoOptions, final int i) {
        final PropagatedFluentFuture from = PropagatedFluentFuture.from(readPeopleResponseStorage());
        AsyncFunction asyncFunction = new AsyncFunction() {
            @Override // com.google.common.util.concurrent.AsyncFunction
            public final ListenableFuture apply(Object obj) {
                final StoredGetPeopleResponse storedGetPeopleResponse = (StoredGetPeopleResponse) obj;
                // Missing either the profile or the photo URIs routes through the waiting sync
                // path, which also applies the photo options.
                if (!GmsCoreProfileCache.hasProfile(storedGetPeopleResponse) || !GmsCoreProfileCache.hasPhotos(storedGetPeopleResponse)) {
                    return GmsCoreProfileCache.this.forceSyncAndReturnPhotoInputStream(profileCache$PhotoOptions, i);
                }
                MobstorePersonPhotoOpener mobstorePersonPhotoOpener = GmsCoreProfileCache.this.photoOpener;
                StoredGetPeopleResponse$PhotoUris storedGetPeopleResponse$PhotoUris = storedGetPeopleResponse.photoUris_;
                if (storedGetPeopleResponse$PhotoUris == null) {
                    storedGetPeopleResponse$PhotoUris = StoredGetPeopleResponse$PhotoUris.DEFAULT_INSTANCE;
                }
                // A failed open becomes Absent instead of a failure. The next step receives that
                // Optional together with this instance, the stored response, the options and i.
                return PropagatedFluentFuture.from(mobstorePersonPhotoOpener.openPhoto(storedGetPeopleResponse$PhotoUris, i)).transform(new Function() {
                    @Override // com.google.common.base.Function
                    public final Object apply(Object obj2) {
                        return Optional.of((InputStream) obj2);
                    }
                }, DirectExecutor.INSTANCE).catching(Exception.class, new Function() {
                    @Override // com.google.common.base.Function
                    public final Object apply(Object obj2) {
                        return Absent.INSTANCE;
                    }
                }, DirectExecutor.INSTANCE).transformAsync(new GmsCoreProfileCache$$ExternalSyntheticLambda8(GmsCoreProfileCache.this, storedGetPeopleResponse, profileCache$PhotoOptions, i), DirectExecutor.INSTANCE);
            }
        };
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        return from.transformAsync(asyncFunction, directExecutor).catchingAsync(Exception.class, new GmsCoreProfileCache$$ExternalSyntheticLambda35(), directExecutor).transform(new GmsCoreProfileCache$$ExternalSyntheticLambda36(), directExecutor);
    }

    @Override // com.google.android.libraries.mdi.sync.profile.internal.sync.GmsCoreClientWrapper$OnProfileInfoChangedListener
    public final void onProfileInfoChanged() {
        ImmutableMap copyOf;
        synchronized (this.lock) {
            // The copy is taken under the lock, and callbacks are dispatched after the lock is
            // released. Listeners can then add or remove listeners during dispatch without
            // changing the map being iterated.
            copyOf = ImmutableMap.copyOf(this.listeners);
        }
        // ImmutableMap.copyOf keeps the insertion order, so callbacks are handed to executors in
        // registration order. When they actually run depends on each executor.
        Iterator it = copyOf.entrySet().iterator();
        while (it.hasNext()) {
            final Map.Entry entry = (Map.Entry) it.next();
            ((Executor) entry.getValue()).execute(TracePropagation.propagateRunnable(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    ((ProfileCache$Listener) entry.getKey()).onInfoChanged();
                }
            }));
        }
    }

    @Override // com.google.android.libraries.mdi.sync.profile.internal.sync.GmsCoreClientWrapper$OnProfilePhotoChangedListener
    public final void onProfilePhotoChanged() {
        ImmutableMap copyOf;
        // The same snapshot pattern as onProfileInfoChanged. A listener removed after the copy can
        // still receive this photo callback.
        synchronized (this.lock) {
            copyOf = ImmutableMap.copyOf(this.listeners);
        }
        Iterator it = copyOf.entrySet().iterator();
        while (it.hasNext()) {
            final Map.Entry entry = (Map.Entry) it.next();
            ((Executor) entry.getValue()).execute(TracePropagation.propagateRunnable(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    ((ProfileCache$Listener) entry.getKey()).onPhotoChanged();
                }
            }));
        }
    }

    @Override // com.google.android.libraries.mdi.sync.profile.ProfileCache
    public final void removeListener(ProfileCache$Listener profileCache$Listener) {
        synchronized (this.lock) {
            // Removing a listener that is not registered changes nothing. Callbacks already handed
            // to its executor still run.
            this.listeners.remove(profileCache$Listener);
        }
    }
}
