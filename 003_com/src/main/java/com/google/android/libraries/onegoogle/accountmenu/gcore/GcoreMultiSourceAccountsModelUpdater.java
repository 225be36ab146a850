/*
 * Keeps an accounts model filled with device owners by merging three sources: the auth util's
 * "com.google" device accounts, the owners loaded from the people graph, and the accounts found by
 * the G1 membership lookup. Lifecycle start registers for people data changes, starts the people
 * client and runs updateModel; lifecycle stop undoes the first two. Every data change reruns
 * updateModel. Each run starts the membership lookup on the account menu's background executor and
 * then loads the owners. When the owners arrive, the device accounts are read, and a listener
 * waits on the membership future before it builds and transforms the list that replaces the
 * model's accounts.
 */
package com.google.android.libraries.onegoogle.accountmenu.gcore;

import android.accounts.Account;
import android.arch.lifecycle.DefaultLifecycleObserver;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.libraries.gcoreclient.auth.GcoreGoogleAuthUtil;
import com.google.android.libraries.gcoreclient.common.GcoreGooglePlayServicesNotAvailableException;
import com.google.android.libraries.gcoreclient.common.GcoreGooglePlayServicesRepairableException;
import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient;
import com.google.android.libraries.gcoreclient.common.api.GcoreResult;
import com.google.android.libraries.gcoreclient.common.api.GcoreResultCallback;
import com.google.android.libraries.gcoreclient.people.GcoreGraph;
import com.google.android.libraries.gcoreclient.people.GcoreLoadOwnersOptions;
import com.google.android.libraries.gcoreclient.people.GcoreLoadOwnersResult;
import com.google.android.libraries.gcoreclient.people.GcoreNotifications;
import com.google.android.libraries.gcoreclient.people.GcoreOnDataChanged;
import com.google.android.libraries.gcoreclient.people.GcoreOnDataChangedFactory;
import com.google.android.libraries.gcoreclient.people.GcorePeopleClient;
import com.google.android.libraries.gcoreclient.people.data.GcoreOwner;
import com.google.android.libraries.gcoreclient.people.data.GcoreOwnerBuffer;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner$Builder;
import com.google.android.libraries.subscriptions.membership.G1Membership;
import com.google.android.libraries.subscriptions.membership.GcoreG1Membership;
import com.google.android.libraries.subscriptions.membership.GcoreG1Membership$$Lambda$0;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

final class GcoreMultiSourceAccountsModelUpdater implements DefaultLifecycleObserver {
    public static final String TAG = GcoreMultiSourceAccountsModelUpdater.class.getSimpleName();

    /** Default transformation: passes the owner list through unchanged. */
    private static final GcoreAccountsModelUpdater$DeviceOwnersTransformation IDENTITY_TRANSFORMATION =
            new GcoreAccountsModelUpdater$DeviceOwnersTransformation() {
                @Override
                public final List transform(ImmutableList list) {
                    // Returns the very same list instance that it was given.
                    return list;
                }
            };

    /**
     * Taken from the account menu manager and replaced wholesale at the end of each updateModel
     * run.
     */
    public final AccountsModel<DeviceOwner> accountsModel;
    /**
     * Applied last to the merged list; the constructor falls back to the identity transformation,
     * so this field is never null.
     */
    public final GcoreAccountsModelUpdater$DeviceOwnersTransformation deviceOwnersTransformation;
    private final GcoreGoogleApiClient gcoreGoogleApiClient;
    /**
     * Read on the owners-callback thread to list the device accounts; the same object is also
     * handed to the membership lookup.
     */
    public final GcoreGoogleAuthUtil gcoreGoogleAuthUtil;
    /**
     * updateModel casts this field to GcoreG1Membership to reach its executor, so it must always
     * hold that concrete type.
     */
    private final G1Membership gcoreG1Membership;
    private final GcoreGraph gcoreGraph;
    private final GcoreNotifications gcoreNotifications;
    /**
     * Wraps a callback that reruns updateModel; the same instance is registered in onStart and
     * unregistered in onStop, so the two calls match.
     */
    private final GcoreOnDataChanged gcoreOnDataChanged;
    private final GcorePeopleClient gcorePeopleClient;

    /**
     * These lifecycle hooks are left empty; all of the work is tied to onStart and onStop.
     */
    @Override
    public final void onCreate$ar$ds() {
    }

    @Override
    public final void onDestroy$ar$ds() {
    }

    @Override
    public final void onPause$ar$ds() {
    }

    @Override
    public final void onResume$ar$ds() {
    }

    @Override
    public final void onStart$ar$ds() {
        // The listener is registered before the first refresh, so changes that arrive while that
        // load runs also trigger updateModel.
        this.gcoreNotifications.registerOnDataChangedListenerForAllOwners$ar$ds(this.gcorePeopleClient, this.gcoreOnDataChanged);
        this.gcorePeopleClient.onStart();
        updateModel();
    }

    @Override
    public final void onStop$ar$ds() {
        // Unregisters the same gcoreOnDataChanged instance registered in onStart, which is why
        // onStart and onStop are expected to be called in pairs.
        this.gcoreNotifications.unregisterOnDataChangedListener$ar$ds(this.gcorePeopleClient, this.gcoreOnDataChanged);
        this.gcorePeopleClient.onStop();
    }

    public final void updateModel() {
        // The membership lookup is started first so it runs on the background executor while the
        // owners load; its result is only read inside the listener below.
        final ListenableFuture submit = ((GcoreG1Membership) this.gcoreG1Membership).executor.submit(new GcoreG1Membership$$Lambda$0((GcoreG1Membership) this.gcoreG1Membership));
        GcoreGraph graph = this.gcoreGraph;
        GcoreGoogleApiClient apiClient = this.gcoreGoogleApiClient;
        GcoreLoadOwnersOptions gcoreLoadOwnersOptions = new GcoreLoadOwnersOptions();
        gcoreLoadOwnersOptions.setSortOrder$ar$ds();
        // The callback runs once the asynchronous owners load finishes, whether it succeeded or
        // failed; the status is checked later.
        graph.loadOwners(apiClient, gcoreLoadOwnersOptions).setResultCallback(new GcoreResultCallback() {
            @Override
            public final void onResult(GcoreResult gcoreResult) {
                Optional optional;
                final GcoreMultiSourceAccountsModelUpdater updater = GcoreMultiSourceAccountsModelUpdater.this;
                final GcoreLoadOwnersResult gcoreLoadOwnersResult = (GcoreLoadOwnersResult) gcoreResult;
                try {
                    // Lets the checked exceptions below be caught even if getAccounts does not declare them.
                    if (false) {
                        throw (GcoreGooglePlayServicesNotAvailableException) null;
                    }
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (false) {
                        throw (GcoreGooglePlayServicesRepairableException) null;
                    }
                    // The three caught failure types yield Absent, so the merge still goes ahead,
                    // just without a device account list.
                    optional = Optional.of(Arrays.asList(updater.gcoreGoogleAuthUtil.getAccounts("com.google")));
                } catch (GcoreGooglePlayServicesNotAvailableException | RemoteException | GcoreGooglePlayServicesRepairableException e) {
                    Log.w(GcoreMultiSourceAccountsModelUpdater.TAG, "Error loading account list", e);
                    optional = Absent.INSTANCE;
                }
                final Optional deviceAccounts = optional;
                // DirectExecutor runs the listener on the thread that completes the membership
                // future, or at once on this callback thread if it has already finished; either
                // way the future is done, so submit.get() below does not block.
                submit.addListener(new Runnable() {
                    @Override
                    public final void run() {
                        AccountsModel<DeviceOwner> accountsModel = updater.accountsModel;
                        GcoreAccountsModelUpdater$DeviceOwnersTransformation deviceOwnersTransformation = updater.deviceOwnersTransformation;
                        // The list builder is seeded with the device accounts, or with Absent when
                        // reading them failed.
                        GcoreDeviceOwnerListBuilder gcoreDeviceOwnerListBuilder = new GcoreDeviceOwnerListBuilder(deviceAccounts);
                        if (gcoreLoadOwnersResult.getStatus().isSuccess()) {
                            GcoreOwnerBuffer owners = gcoreLoadOwnersResult.getOwners();
                            try {
                                for (int i = 0; i < owners.getCount(); i++) {
                                    GcoreOwner gcoreOwner = owners.get(i);
                                    // Owners whose data is invalid are skipped entirely, so their
                                    // names are neither added nor updated.
                                    if (gcoreOwner.isDataValid()) {
                                        String accountName = gcoreOwner.getAccountName();
                                        // Without a single source of truth, each owner's name is
                                        // added to the result; otherwise only names the builder
                                        // already holds receive a display name and account id.
                                        if (!gcoreDeviceOwnerListBuilder.hasSingleSourceOfTruth) {
                                            gcoreDeviceOwnerListBuilder.addAccountToResult(accountName);
                                        }
                                        DeviceOwner$Builder builder = gcoreDeviceOwnerListBuilder.deviceOwnersMap.get(accountName);
                                        // The lookup returns null for a name that was never added,
                                        // for example an owner missing from the device accounts
                                        // while hasSingleSourceOfTruth is true.
                                        if (builder != null) {
                                            builder.setDisplayName(gcoreOwner.getDisplayName()).setObfuscatedGaiaId$ar$ds(gcoreOwner.getAccountId());
                                        }
                                    }
                                }
                            } finally {
                                // Closing in finally releases the buffer even when reading an
                                // entry throws.
                                owners.close();
                            }
                        } else {
                            String tag = GcoreDeviceOwnerListBuilder.TAG;
                            String status = String.valueOf(gcoreLoadOwnersResult.getStatus());
                            // The capacity is the status length plus 23, the length of "Failed to
                            // load owners: ". After a failure the merge still goes ahead with the
                            // device and membership data only.
                            Log.e(tag, new StringBuilder(String.valueOf(status).length() + 23).append("Failed to load owners: ").append(status).toString());
                        }
                        ImmutableList g1Accounts;
                        try {
                            g1Accounts = (ImmutableList) submit.get();
                        } catch (InterruptedException | ExecutionException e) {
                            Exception exception = e;
                            if (exception instanceof InterruptedException) {
                                // The interrupt flag is restored for callers up the stack; falling
                                // back to an empty list means no owner is marked as a G1 user in
                                // this run.
                                Thread.currentThread().interrupt();
                            }
                            Log.w(GcoreMultiSourceAccountsModelUpdater.TAG, "Unable to determine G1 membership", exception);
                            g1Accounts = ImmutableList.of();
                        }
                        Iterator accountIterator = g1Accounts.listIterator();
                        while (accountIterator.hasNext()) {
                            Account account = (Account) accountIterator.next();
                            // Membership names follow the same rule as owner names: they are added
                            // only when there is no single source of truth, and otherwise only
                            // existing entries are flagged.
                            if (!gcoreDeviceOwnerListBuilder.hasSingleSourceOfTruth) {
                                gcoreDeviceOwnerListBuilder.addAccountToResult(account.name);
                            }
                            DeviceOwner$Builder ownerBuilder = gcoreDeviceOwnerListBuilder.deviceOwnersMap.get(account.name);
                            if (ownerBuilder != null) {
                                ownerBuilder.setIsG1User$ar$ds(true);
                            }
                        }
                        ImmutableList$Builder listBuilder = ImmutableList.builder();
                        // The output order follows accountsNames. Every name in it needs an entry
                        // in deviceOwnersMap, because a missing entry makes get return null and
                        // build() throw NullPointerException.
                        Iterator nameIterator = gcoreDeviceOwnerListBuilder.accountsNames.iterator();
                        while (nameIterator.hasNext()) {
                            listBuilder.add$ar$ds$4f674a09_0(gcoreDeviceOwnerListBuilder.deviceOwnersMap.get((String) nameIterator.next()).build());
                        }
                        // The transformation sees the complete merged list, and its result
                        // replaces the model's available accounts.
                        accountsModel.setAvailableAccounts(deviceOwnersTransformation.transform(listBuilder.build()));
                    }
                }, DirectExecutor.INSTANCE);
            }
        });
    }

    public static GcoreMultiSourceAccountsModelUpdater$Builder builder() {
        // The null argument only selects the builder's package-private constructor.
        return new GcoreMultiSourceAccountsModelUpdater$Builder(null);
    }

    GcoreMultiSourceAccountsModelUpdater(GcoreMultiSourceAccountsModelUpdater$Builder builder) {
        // This runs before the null checks, so a null accountMenuManager fails here. The lookup is
        // handed the menu manager's background executor wrapped as a listening executor, plus the
        // auth util, which may still be null at this point.
        this.gcoreG1Membership = new GcoreG1Membership(builder.gcoreGoogleAuthUtil, MoreExecutors.listeningDecorator(builder.accountMenuManager.backgroundExecutor()));
        GcoreGoogleApiClient apiClient = builder.gcoreGoogleApiClient;
        // Each required builder field throws NullPointerException when unset; the converter is not
        // checked but is called on the next assignment.
        if (apiClient == null) {
            throw new NullPointerException();
        }
        this.gcoreGoogleApiClient = apiClient;
        this.gcorePeopleClient = builder.gcorePeopleClientConverter.fromGcoreGoogleApiClient(builder.gcoreGoogleApiClient);
        GcoreNotifications notifications = builder.gcoreNotifications;
        if (notifications == null) {
            throw new NullPointerException();
        }
        this.gcoreNotifications = notifications;
        GcoreGraph graph = builder.gcoreGraph;
        if (graph == null) {
            throw new NullPointerException();
        }
        this.gcoreGraph = graph;
        AccountsModel<DeviceOwner> model = builder.accountMenuManager.accountsModel();
        if (model == null) {
            throw new NullPointerException();
        }
        this.accountsModel = model;
        GcoreOnDataChangedFactory gcoreOnDataChangedFactory = builder.gcoreOnDataChangedFactory;
        if (gcoreOnDataChangedFactory == null) {
            throw new NullPointerException();
        }
        // Any people data change reruns the whole updateModel; the account name, page id and
        // scopes passed in are ignored.
        this.gcoreOnDataChanged = gcoreOnDataChangedFactory.getWrapper(new GcoreOnDataChanged() {
            @Override
            public final void onDataChanged(String accountName, String pageId, int scopes) {
                GcoreMultiSourceAccountsModelUpdater.this.updateModel();
            }
        });
        GcoreGoogleAuthUtil authUtil = builder.gcoreGoogleAuthUtil;
        if (authUtil == null) {
            throw new NullPointerException();
        }
        this.gcoreGoogleAuthUtil = authUtil;
        GcoreAccountsModelUpdater$DeviceOwnersTransformation transformation = builder.deviceOwnersTransformation;
        // A null transformation falls back to the identity transformation, which leaves the merged
        // list unchanged.
        this.deviceOwnersTransformation = transformation == null ? IDENTITY_TRANSFORMATION : transformation;
    }
}
