/*
 * Loads one account's avatar as a Bitmap future. It gets or creates the account's ProfileCache,
 * lets the caller's function fetch the photo with options built from the server-side monogram flag
 * and a converted size, then maps known failures before decoding the stream. The same future is
 * returned to the caller and watched by MdiOwnerAvatarLoader$1, which only logs.
 */
package com.google.android.libraries.onegoogle.owners.mdi;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.libraries.mdi.sync.profile.AutoValue_ProfileCache_PhotoOptions;
import com.google.android.libraries.mdi.sync.profile.ProfileCache;
import com.google.android.libraries.mdi.sync.profile.ProfileCacheFactory;
import com.google.android.libraries.mdi.sync.profile.exceptions.PhotoOptionsNotSatisfiedException;
import com.google.android.libraries.onegoogle.owners.AvatarSizeConverter;
import com.google.apps.tiktok.tracing.contrib.concurrent.PropagatedFluentFuture;
import com.google.apps.tiktok.tracing.contrib.concurrent.PropagatedFutures;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ListenableFuture;

import googledata.experiments.mobile.onegoogle_android.features.Owners;

import java.io.IOException;

final class MdiOwnerAvatarLoader {
    private final Context context;
    private final ProfileCacheFactory profileCacheFactory;

    public MdiOwnerAvatarLoader(
            ProfileCacheFactory profileCacheFactory, Context context) {
        this.profileCacheFactory = profileCacheFactory;
        this.context = context;
    }

    final ListenableFuture loadOwnerAvatar(
            MdiOwnerAvatarLoader$GetPersonPhotoMeFunction function,
            String accountName, int size) {
        // The account type is always com.google; only the name comes from the caller.
        Account account = new Account(accountName, "com.google");
        ProfileCache profileCache = profileCacheFactory
                .getOrCreate(account);
        // The flag is read on every call, so a change takes effect on the next avatar load.
        boolean enableServerSideMonograms = Owners.INSTANCE.get()
                .enableServerSideMonograms(context);
        // Order matters: catching handles a PhotoOptionsNotSatisfiedException from the fetch with
        // a value that transform then decodes like a fetched stream, the two catchingAsync steps
        // only swap certain failures for other failures, and transform runs only once a value is
        // present.
        ListenableFuture future = PropagatedFluentFuture.from(
                function
                        .apply(profileCache,
                                new AutoValue_ProfileCache_PhotoOptions(
                                        enableServerSideMonograms),
                                AvatarSizeConverter.getAvatarSize$ar$edu(size)))
                .catching(
                        PhotoOptionsNotSatisfiedException.class,
                        new MdiOwnerAvatarLoader$$ExternalSyntheticLambda0(), DirectExecutor.INSTANCE)
                .catchingAsync(ApiException.class,
                        new MdiOwnerAvatarLoader$$ExternalSyntheticLambda1(),
                        DirectExecutor.INSTANCE)
                .catchingAsync(IOException.class,
                        new MdiOwnerAvatarLoader$$ExternalSyntheticLambda2(),
                        DirectExecutor.INSTANCE)
                .transform(new MdiOwnerAvatarLoader$$ExternalSyntheticLambda3(),
                        DirectExecutor.INSTANCE);
        // The callback is attached to the returned future itself, so callers see the same failures
        // it logs.
        PropagatedFutures.addCallback(future, new MdiOwnerAvatarLoader$1(),
                DirectExecutor.INSTANCE);
        return future;
    }
}
