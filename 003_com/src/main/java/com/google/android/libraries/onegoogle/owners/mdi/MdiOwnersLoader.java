package com.google.android.libraries.onegoogle.owners.mdi;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.mdi.sync.profile.ProfileCacheFactory;
import com.google.android.libraries.onegoogle.owners.GoogleAuth;
import com.google.android.libraries.onegoogle.owners.GoogleOwner;
import com.google.apps.tiktok.tracing.contrib.concurrent.PropagatedFutures;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the owners for the MDI owners provider: one owner per device Google account (from
 * {@link GoogleAuth}, in its order), each once the given read of that account's profile cache (the
 * cached or the synced people-me profile) has completed. A failed read fails the load, so an MDI
 * that is not available reaches the caller (SafeMdiOwnersProvider then falls back). The profile as
 * the program holds it (MergedPerson$Person) carries no names, so an owner has its account name
 * only. The context and the optional streamz are kept as given.
 */
final class MdiOwnersLoader {
  private final Context context;
  private final ProfileCacheFactory profileCacheFactory;
  private final GoogleAuth googleAuth;
  private final Optional streamz;

  MdiOwnersLoader(
      Context context,
      ProfileCacheFactory profileCacheFactory,
      GoogleAuth googleAuth,
      Optional streamz) {
    this.context = context;
    this.profileCacheFactory = profileCacheFactory;
    this.googleAuth = googleAuth;
    this.streamz = streamz;
  }

  /** {@code readProfile} reads one account's profile cache and returns a future of the profile. */
  final ListenableFuture<ImmutableList<GoogleOwner>> loadOwners(Function readProfile) {
    return PropagatedFutures.transformAsync(
        (ListenableFuture<Object>) googleAuth.getAccounts(),
        accounts -> {
          List<String> accountNames = new ArrayList<>();
          List<ListenableFuture<?>> profileReads = new ArrayList<>();
          for (Object account : (List<?>) accounts) {
            accountNames.add(((Account) account).name);
            profileReads.add(
                (ListenableFuture<?>)
                    readProfile.apply(profileCacheFactory.getOrCreate((Account) account)));
          }
          return PropagatedFutures.transform(
              Futures.allAsList(profileReads),
              profiles -> {
                ImmutableList.Builder<GoogleOwner> owners = ImmutableList.builder();
                for (String accountName : accountNames) {
                  owners.add(new MdiOwner(accountName));
                }
                return owners.build();
              },
              DirectExecutor.INSTANCE);
        },
        DirectExecutor.INSTANCE);
  }

  /** An owner known by its account name only. */
  private static final class MdiOwner implements GoogleOwner {
    private final String accountName;

    MdiOwner(String accountName) {
      this.accountName = accountName;
    }

    @Override
    public String accountName() {
      return accountName;
    }

    @Override
    public String displayName() {
      return null;
    }

    @Override
    public String givenName() {
      return null;
    }

    @Override
    public String familyName() {
      return null;
    }

    @Override
    public boolean isG1User() {
      return false;
    }
  }
}
