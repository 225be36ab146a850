/*
 * Asynchronous source of GoogleOwner lists and owner avatars: each load returns a future, with
 * separate cached and fresh variants for owners and for avatars. Listeners are registered and
 * unregistered by passing the same instance to the add and remove methods.
 */
package com.google.android.libraries.onegoogle.owners;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public interface GoogleOwnersProvider {
    void addOnOwnersChangedListener(GoogleOwnersProvider$OnOwnersChangedListener googleOwnersProvider$OnOwnersChangedListener);

    ListenableFuture loadCachedOwnerAvatar$ar$edu(String str, int i);

    ListenableFuture<ImmutableList<GoogleOwner>> loadCachedOwners();

    ListenableFuture loadOwnerAvatar$ar$edu$be40cc05_0(String str, int i);

    ListenableFuture<ImmutableList<GoogleOwner>> loadOwners();

    void removeOnOwnersChangedListener(GoogleOwnersProvider$OnOwnersChangedListener googleOwnersProvider$OnOwnersChangedListener);
}
