/*
 * Keeps an AccountsModel of device owners in step with the owners the people graph reports, driven
 * by the Android lifecycle. onStart registers a data-change listener, starts the people client and
 * runs a first load. onStop undoes the registration and stops the client. updateModel either
 * delegates to a multi-source updater, chosen at construction when an auth util is given, or loads
 * owners asynchronously. It converts each valid owner into a DeviceOwner, passes the list through
 * the configured transformation and sets it as the model's available accounts. Every later
 * data-change notification runs updateModel again.
 */
package com.google.android.libraries.onegoogle.accountmenu.gcore;

import android.arch.lifecycle.DefaultLifecycleObserver;
import android.util.Log;

import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient;
import com.google.android.libraries.gcoreclient.common.api.GcoreResult;
import com.google.android.libraries.gcoreclient.common.api.GcoreResultCallback;
import com.google.android.libraries.gcoreclient.people.GcoreGraph;
import com.google.android.libraries.gcoreclient.people.GcoreLoadOwnersOptions;
import com.google.android.libraries.gcoreclient.people.GcoreLoadOwnersResult;
import com.google.android.libraries.gcoreclient.people.GcoreNotifications;
import com.google.android.libraries.gcoreclient.people.GcoreOnDataChanged;
import com.google.android.libraries.gcoreclient.people.GcorePeopleClient;
import com.google.android.libraries.gcoreclient.people.data.GcoreOwner;
import com.google.android.libraries.gcoreclient.people.data.GcoreOwnerBuffer;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.AutoValue_DeviceOwner$Builder;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner$Builder;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;

public final class GcoreAccountsModelUpdater implements DefaultLifecycleObserver {
  /**
   * Log tag used when an owner load reports a failed status.
   */
  public static final String TAG = GcoreAccountsModelUpdater.class.getSimpleName();
  private final GcorePeopleClient gcorePeopleClient;
  private final GcoreNotifications gcoreNotifications;
  private final GcoreGraph gcoreGraph;
  /**
   * One wrapper is created per updater, and the same instance goes to both register and
   * unregister, so the listener added in onStart is the one removed in onStop.
   */
  private final GcoreOnDataChanged gcoreOnDataChanged;
  public final GcoreAccountsModelUpdater$DeviceOwnersTransformation deviceOwnersTransformation;
  public final AccountsModel<DeviceOwner> accountsModel;
  /**
   * Present only when the builder carried an auth util. When present, updateModel delegates
   * entirely and never touches the graph or the transformation here.
   */
  private final Optional<GcoreMultiSourceAccountsModelUpdater> multiSourceAccountsModelUpdater;
  private final GcoreGoogleApiClient gcoreGoogleApiClient;

  @Override
  public final void onCreate$ar$ds() {
  }

  @Override
  public final void onStart$ar$ds() {
    // Registration and client start come before the first load, so owner changes after this point
    // reach updateModel through the listener.
    this.gcoreNotifications.registerOnDataChangedListenerForAllOwners$ar$ds(this.gcorePeopleClient,
        this.gcoreOnDataChanged);
    this.gcorePeopleClient.onStart();
    updateModel();
  }

  @Override
  public final void onResume$ar$ds() {
  }

  @Override
  public final void onPause$ar$ds() {
  }

  @Override
  public final void onStop$ar$ds() {
    // The listener is detached before the client stops, so no reload is triggered once the
    // lifecycle leaves the started state.
    this.gcoreNotifications.unregisterOnDataChangedListener$ar$ds(this.gcorePeopleClient,
        this.gcoreOnDataChanged);
    this.gcorePeopleClient.onStop();
  }

  @Override
  public final void onDestroy$ar$ds() {
  }

  /**
   * Returns immediately; the model changes later, on the result callback, and each call starts an
   * independent load whose callback overwrites the model.
   */
  public final void updateModel() {
    if (this.multiSourceAccountsModelUpdater.isPresent()) {
      this.multiSourceAccountsModelUpdater.get().updateModel();
      return;
    }
    GcoreLoadOwnersOptions options = new GcoreLoadOwnersOptions();
    // Asks the graph for a sorted owner list, so the model order follows the load rather than any
    // later sorting here.
    options.setSortOrder$ar$ds();
    this.gcoreGraph.loadOwners(this.gcoreGoogleApiClient, options).setResultCallback(
        new GcoreResultCallback() {
          @Override
          public final void onResult(GcoreResult gcoreResult) {
            GcoreAccountsModelUpdater gcoreAccountsModelUpdater = GcoreAccountsModelUpdater.this;

            AccountsModel<DeviceOwner> accountsModel = gcoreAccountsModelUpdater.accountsModel;
            GcoreAccountsModelUpdater$DeviceOwnersTransformation deviceOwnersTransformation =
                gcoreAccountsModelUpdater.deviceOwnersTransformation;
            GcoreLoadOwnersResult response = (GcoreLoadOwnersResult) gcoreResult;
            ImmutableList<DeviceOwner> availableOwners;
            // On a failed status the model is still updated, with an empty list, so stale owners
            // do not remain after a failed reload.
            if (!response.getStatus().isSuccess()) {
              String str = GcoreAccountsModelUpdater.TAG;
              String valueOf = String.valueOf(response.getStatus());
              // 23 is the length of the "Failed to load owners: " prefix, so the builder is sized
              // to hold the whole message without growing.
              StringBuilder sb = new StringBuilder(valueOf.length() + 23);
              sb.append("Failed to load owners: ");
              sb.append(valueOf);
              Log.e(str, sb.toString());
              availableOwners = ImmutableList.of();
            } else {
              GcoreOwnerBuffer buffer = response.getOwners();
              try {
                ImmutableList$Builder<DeviceOwner> builder = new ImmutableList$Builder<>();
                // Entries whose data is not valid are skipped. With 3 owners of which the second
                // is invalid, the published list holds 2 entries in their original order.
                for (int i = 0; i < buffer.getCount(); i++) {
                  GcoreOwner gcoreOwner = buffer.get(i);
                  if (gcoreOwner.isDataValid()) {
                    // Only display name, account name and account id are copied from each owner
                    // into the new DeviceOwner.
                    DeviceOwner$Builder ownerBuilder = DeviceOwner.newBuilder();
                    ((AutoValue_DeviceOwner$Builder) ownerBuilder).displayName =
                        gcoreOwner.getDisplayName();
                    ownerBuilder.setAccountName$ar$ds(gcoreOwner.getAccountName());
                    ((AutoValue_DeviceOwner$Builder) ownerBuilder).obfuscatedGaiaId =
                        gcoreOwner.getAccountId();
                    builder.add$ar$ds$4f674a09_0(ownerBuilder.build());
                  }
                }
                availableOwners = builder.build();
              } finally {
                // The buffer is closed in finally, so it is released even if building a
                // DeviceOwner throws partway through the loop.
                buffer.close();
              }
            }
            // Both branches reach this point, so the transformation sees either the converted
            // owners or the empty failure list.
            accountsModel.setAvailableAccounts(
                deviceOwnersTransformation.transform(availableOwners));
          }
        });
  }

  public static GcoreAccountsModelUpdater$Builder builder() {
    return new GcoreAccountsModelUpdater$Builder();
  }

  /**
   * Fails fast with a null check on the API client, notifications, graph and the model from the
   * account menu manager. The people client converter and the data-change factory are dereferenced
   * directly.
   */
  GcoreAccountsModelUpdater(GcoreAccountsModelUpdater$Builder builder) {
    this.gcoreGoogleApiClient = Preconditions.checkNotNull(builder.gcoreGoogleApiClient);
    // The people client is derived from the same API client the graph loads use, so both act on
    // one connection.
    this.gcorePeopleClient = builder.gcorePeopleClientConverter.fromGcoreGoogleApiClient(
        builder.gcoreGoogleApiClient);
    this.gcoreNotifications = Preconditions.checkNotNull(builder.gcoreNotifications);
    this.gcoreGraph = Preconditions.checkNotNull(builder.gcoreGraph);
    // The model is taken from the account menu manager rather than supplied directly, so the
    // updater writes into the model that the manager exposes.
    this.accountsModel = Preconditions.checkNotNull(builder.accountMenuManager.accountsModel());
    this.gcoreOnDataChanged = builder.gcoreOnDataChangedFactory.getWrapper(
        new GcoreOnDataChanged() {
          @Override
          public final void onDataChanged(String str, String str2, int i) {
            updateModel();
          }
        });
    // Without a transformation the owners are passed through unchanged.
    this.deviceOwnersTransformation = builder.deviceOwnersTransformation == null
        ? availableDeviceOwners -> availableDeviceOwners : builder.deviceOwnersTransformation;
    // With an auth util the model is filled by the multi-source updater instead.
    Optional optional;
    if (builder.gcoreGoogleAuthUtil == null) {
      optional = Absent.INSTANCE;
    } else {
      // Every builder input is copied across, including the transformation exactly as given, which
      // may be null.
      GcoreMultiSourceAccountsModelUpdater$Builder multiSourceBuilder =
          GcoreMultiSourceAccountsModelUpdater.builder();
      multiSourceBuilder.accountMenuManager = builder.accountMenuManager;
      multiSourceBuilder.gcoreGoogleApiClient = builder.gcoreGoogleApiClient;
      multiSourceBuilder.gcorePeopleClientConverter = builder.gcorePeopleClientConverter;
      multiSourceBuilder.gcoreNotifications = builder.gcoreNotifications;
      multiSourceBuilder.gcoreGraph = builder.gcoreGraph;
      multiSourceBuilder.gcoreOnDataChangedFactory = builder.gcoreOnDataChangedFactory;
      multiSourceBuilder.gcoreGoogleAuthUtil = builder.gcoreGoogleAuthUtil;
      multiSourceBuilder.deviceOwnersTransformation = builder.deviceOwnersTransformation;
      optional = Optional.of(new GcoreMultiSourceAccountsModelUpdater(multiSourceBuilder));
    }
    this.multiSourceAccountsModelUpdater = optional;
  }
}
