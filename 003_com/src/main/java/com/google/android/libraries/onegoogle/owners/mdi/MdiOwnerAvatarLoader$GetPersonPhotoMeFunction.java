package com.google.android.libraries.onegoogle.owners.mdi;

import com.google.android.libraries.mdi.sync.profile.ProfileCache;
import com.google.android.libraries.mdi.sync.profile.ProfileCache$PhotoOptions;
import com.google.common.util.concurrent.ListenableFuture;

/** Reads an account's photo from its profile cache (a fresh or a cached read), as an input stream future. */
public interface MdiOwnerAvatarLoader$GetPersonPhotoMeFunction {
    ListenableFuture apply(ProfileCache profileCache, ProfileCache$PhotoOptions photoOptions, int photoSize);
}
