/*
 * Function that asks a given GoogleOwnersProvider to load one account's avatar at one size, both
 * captured at construction, through loadOwnerAvatar rather than the cached path.
 */
package com.google.android.libraries.onegoogle.owners;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

/** Loads the owner's avatar of the given size from the delegate. */
public final class LazyGoogleOwnersProvider$$ExternalSyntheticLambda8 implements Function<GoogleOwnersProvider, ListenableFuture> {
    public final String accountName;
    public final int avatarSize;

    public LazyGoogleOwnersProvider$$ExternalSyntheticLambda8(String accountName, int avatarSize) {
        this.accountName = accountName;
        this.avatarSize = avatarSize;
    }

    @Override
    public final ListenableFuture apply(GoogleOwnersProvider delegate) {
        // The delegate's future is returned unchanged, with no added transformation or error
        // handling.
        return delegate.loadOwnerAvatar$ar$edu$be40cc05_0(accountName, avatarSize);
    }
}
