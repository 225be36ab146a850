package com.google.android.libraries.onegoogle.owners.mdi;

import com.google.android.libraries.mdi.sync.profile.ProfileCache;
import com.google.android.libraries.mdi.sync.profile.ProfileCache$PhotoOptions;
import com.google.common.util.concurrent.ListenableFuture;

/** The cached avatar read: the cache's stored photo, or a sync when it has none. */
public final class MdiGoogleOwnersProvider$$ExternalSyntheticLambda2 implements MdiOwnerAvatarLoader$GetPersonPhotoMeFunction {
    @Override
    public final ListenableFuture apply(ProfileCache profileCache, ProfileCache$PhotoOptions photoOptions, int photoSize) {
        return profileCache.getCachedPersonPhotoMeOrSync(photoOptions, photoSize);
    }
}
