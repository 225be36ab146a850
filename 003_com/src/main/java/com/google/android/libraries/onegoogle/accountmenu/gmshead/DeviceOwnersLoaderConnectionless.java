/*
 * Builds the list of device owners by merging three asynchronous sources. These are all accounts
 * from GoogleAuthUtil, accounts with the Google One feature, and owner records from the People
 * graph. The graph callback waits for both account lookups, then fills a
 * GmsheadDeviceOwnerListBuilder. Names come first from the account list, then display names and
 * IDs from owners, then the G1 flag. The returned SettableFuture is completed only inside that
 * nested listener.
 */
package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import android.accounts.Account;
import android.util.Log;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.people.Graph$LoadOwnersOptions;
import com.google.android.gms.people.Graph$LoadOwnersResult;
import com.google.android.gms.people.GraphClient;
import com.google.android.gms.people.internal.OwnerRef;
import com.google.android.gsf.GoogleLoginServiceConstants;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner$Builder;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Loads the device owners by combining the owners from the People API with the accounts known to
 * GoogleAuthUtil.
 */
public final class DeviceOwnersLoaderConnectionless implements GmsheadAccountsModelUpdater$DeviceOwnersLoader {

  private static final String TAG = DeviceOwnersLoaderConnectionless.class.getSimpleName();
  /**
   * Account feature string used to ask GoogleAuthUtil for accounts with the googleone service.
   */
  static final String FEATURE_GOOGLE_ONE =
      GoogleLoginServiceConstants.featureForService("googleone");

  /**
   * Options built once in the static block and shared by every loadOwners call.
   */
  private static final Graph$LoadOwnersOptions LOAD_OWNERS_OPTIONS;

  static {
    Graph$LoadOwnersOptions options = new Graph$LoadOwnersOptions();
    options.sortOrder = 1;
    LOAD_OWNERS_OPTIONS = options;
  }

  private final GraphClient graph;
  private final GoogleAuthUtilWrapperImpl googleAuthUtilWrapper;

  public DeviceOwnersLoaderConnectionless(GraphClient graph, GoogleAuthUtilWrapperImpl wrapper) {
    this.graph = Preconditions.checkNotNull(graph);
    this.googleAuthUtilWrapper = Preconditions.checkNotNull(wrapper);
  }

  /**
   * Futures.getDone expects a completed future, so this is called only after allAccounts has
   * finished. A failed lookup becomes null, which callers treat as "no list available" rather than
   * an error.
   */
  public static ImmutableList<Account> getAccounts(
      ListenableFuture<ImmutableList<Account>> future) {
    try {
      return Futures.getDone(future);
    } catch (ExecutionException e) {
      Log.w(TAG, "Unable to get accounts", e);
      return null;
    }
  }

  @Override
  public final ListenableFuture<ImmutableList<DeviceOwner>> loadOwners() {
    final SettableFuture<ImmutableList<DeviceOwner>> result = SettableFuture.create();
    final ListenableFuture<ImmutableList<Account>> accountsAsync =
        googleAuthUtilWrapper.getAccountsAsync();
    final ListenableFuture<ImmutableList<Account>> googleOneAccountsAsync =
        googleAuthUtilWrapper.getAccountsAsync(FEATURE_GOOGLE_ONE);
    // Combines both lookups so one listener can run after they have finished.
    final ListenableFuture<List<ImmutableList<Account>>> allAccounts =
        Futures.allAsList(accountsAsync, googleOneAccountsAsync);
    // The owners result callback has a 3-second timeout.
    graph.loadOwners(LOAD_OWNERS_OPTIONS).setResultCallback(new ResultCallback() {
      @Override
      public void onResult(Result ownersResult) {
        final Graph$LoadOwnersResult loadOwnersResult = (Graph$LoadOwnersResult) ownersResult;
        // Waits for both account lookups before combining them with the loaded owners.
        allAccounts.addListener(new Runnable() {
          @Override
          public void run() {
            // The builder is seeded with every account. If that lookup failed, it gets null and
            // owners and G1 accounts may add entries themselves.
            GmsheadDeviceOwnerListBuilder deviceOwnerListBuilder =
                new GmsheadDeviceOwnerListBuilder(getAccounts(accountsAsync));

            // On a failed owners load the list still contains the seeded accounts, just without
            // display names or IDs.
            if (!loadOwnersResult.getStatus().isSuccess()) {
              Log.e(GmsheadDeviceOwnerListBuilder.TAG, "Failed to load owners: " + loadOwnersResult.getStatus());
            } else {
              AbstractDataBuffer owners = loadOwnersResult.getOwners();
              try {
                for (OwnerRef ownerRef : (AbstractDataBuffer<OwnerRef>) owners) {
                  if (!ownerRef.isDataValid()) {
                    // Skips owners whose data is no longer valid.
                    continue;
                  }
                  String accountName = ownerRef.getAccountName();
                  // With a seeded account list, owners not in it are not added, and the builder ==
                  // null check below skips them. For example, accounts [a, b] and owners [a, c]
                  // give the list a, b.
                  if (!deviceOwnerListBuilder.hasSingleSourceOfTruth) {
                    deviceOwnerListBuilder.addAccountToResult(accountName);
                  }
                  DeviceOwner$Builder builder =
                      deviceOwnerListBuilder.deviceOwnersMap.get(accountName);
                  if (builder == null) {
                    continue;
                  }
                  builder
                      .setDisplayName(ownerRef.getDisplayName())
                      .setObfuscatedGaiaId$ar$ds(ownerRef.getAccountId());
                }
              } finally {
                // The data buffer is released in finally, even if reading an owner throws.
                owners.release();
              }
            }

            // A null here, meaning the G1 lookup failed, just leaves every owner's G1 flag unset.
            List<Account> accounts = getAccounts(googleOneAccountsAsync);
            if (accounts != null) {
              for (Account account : accounts) {
                if (!deviceOwnerListBuilder.hasSingleSourceOfTruth) {
                  deviceOwnerListBuilder.addAccountToResult(account.name);
                }
                DeviceOwner$Builder builder = deviceOwnerListBuilder.deviceOwnersMap.get(account.name);
                if (builder == null) {
                  continue;
                }
                builder.setIsG1User$ar$ds(true);
              }
            }

            // Output order is the insertion order of accountsNames. Without a seeded list this is
            // owners first, then any extra G1 accounts, e.g. owners [a, c] and G1 [b] give a, c,
            // b.
            ImmutableList$Builder results = ImmutableList.builder();
            for (String accountName : deviceOwnerListBuilder.accountsNames) {
                results.add$ar$ds$4f674a09_0(deviceOwnerListBuilder.deviceOwnersMap.get(accountName).build());
            }
            // The listener runs on DirectExecutor, meaning the thread that completes allAccounts,
            // or immediately if it is already done.
            result.set(results.build());
          }
        }, DirectExecutor.INSTANCE);
      }
    }, 3L, TimeUnit.SECONDS);
    return result;
  }
}
