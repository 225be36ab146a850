/*
 * Function that asks a given GoogleOwnersProvider for the cached avatar of one account at one
 * size, both captured at construction.
 */
package com.google.android.libraries.onegoogle.owners;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

/** Loads the owner's avatar of the given size from the delegate. */
public final class LazyGoogleOwnersProvider$$ExternalSyntheticLambda7 implements Function<GoogleOwnersProvider, ListenableFuture> {
    public final String accountName;
    public final int avatarSize;

    public LazyGoogleOwnersProvider$$ExternalSyntheticLambda7(String accountName, int avatarSize) {
        this.accountName = accountName;
        this.avatarSize = avatarSize;
    }

    @Override
    public final ListenableFuture apply(GoogleOwnersProvider delegate) {
        // Returns the delegate's future as is; this is the cached path, while Lambda8 calls
        // loadOwnerAvatar instead.
        return delegate.loadCachedOwnerAvatar$ar$edu(accountName, avatarSize);
    }
}
