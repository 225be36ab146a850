package com.google.android.libraries.onegoogle.owners.mdi;

import com.google.android.libraries.onegoogle.owners.GoogleOwner;
import com.google.android.libraries.onegoogle.owners.GoogleOwnersProvider;
import com.google.android.libraries.onegoogle.owners.GoogleOwnersProvider$OnOwnersChangedListener;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The MDI owners provider made safe to use where MDI may be missing: every load goes to the MDI
 * provider first, and when that load fails because MDI is not available
 * ({@link MdiNotAvailableException}) the same load is made on the fallback provider. Any other
 * failure is passed on. Owner-change listeners are registered with the MDI provider only, so the
 * (lazily built) fallback is not built just for them.
 */
public final class SafeMdiOwnersProvider implements GoogleOwnersProvider {
  private final GoogleOwnersProvider mdiProvider;
  private final GoogleOwnersProvider fallbackProvider;

  public SafeMdiOwnersProvider(
      GoogleOwnersProvider mdiProvider, GoogleOwnersProvider fallbackProvider) {
    this.mdiProvider = mdiProvider;
    this.fallbackProvider = fallbackProvider;
  }

  @Override
  public void addOnOwnersChangedListener(GoogleOwnersProvider$OnOwnersChangedListener listener) {
    mdiProvider.addOnOwnersChangedListener(listener);
  }

  @Override
  public void removeOnOwnersChangedListener(GoogleOwnersProvider$OnOwnersChangedListener listener) {
    mdiProvider.removeOnOwnersChangedListener(listener);
  }

  @Override
  public ListenableFuture loadCachedOwnerAvatar$ar$edu(String accountName, int size) {
    return Futures.catchingAsync(
        mdiProvider.loadCachedOwnerAvatar$ar$edu(accountName, size),
        MdiNotAvailableException.class,
        e -> fallbackProvider.loadCachedOwnerAvatar$ar$edu(accountName, size),
        DirectExecutor.INSTANCE);
  }

  @Override
  public ListenableFuture<ImmutableList<GoogleOwner>> loadCachedOwners() {
    return Futures.catchingAsync(
        mdiProvider.loadCachedOwners(),
        MdiNotAvailableException.class,
        e -> fallbackProvider.loadCachedOwners(),
        DirectExecutor.INSTANCE);
  }

  @Override
  public ListenableFuture loadOwnerAvatar$ar$edu$be40cc05_0(String accountName, int size) {
    return Futures.catchingAsync(
        mdiProvider.loadOwnerAvatar$ar$edu$be40cc05_0(accountName, size),
        MdiNotAvailableException.class,
        e -> fallbackProvider.loadOwnerAvatar$ar$edu$be40cc05_0(accountName, size),
        DirectExecutor.INSTANCE);
  }

  @Override
  public ListenableFuture<ImmutableList<GoogleOwner>> loadOwners() {
    return Futures.catchingAsync(
        mdiProvider.loadOwners(),
        MdiNotAvailableException.class,
        e -> fallbackProvider.loadOwners(),
        DirectExecutor.INSTANCE);
  }
}
