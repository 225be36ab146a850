/*
 * Keeps an AccountsModel's account list in step with the owners loaded through the People graph
 * API, driven by lifecycle callbacks. onCreate may restore a saved list. Once initialized and
 * started are both true, doStart gives that list to the model, registers connection and
 * data-change listeners, and connects the client if it manages it. Each connect or owner change
 * runs reloadOwners, whose async result goes through onOwnersLoaded into the model and on to the
 * restorer. onStop unregisters the listeners, closes the image managers and disconnects; onDestroy
 * drops the references.
 */
package com.google.android.libraries.material.accountswitcher.gcore;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClientNames.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClientNames.OnConnectionFailedListener;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.people.Graph;
import com.google.android.gms.people.Graph$LoadOwnersOptions;
import com.google.android.gms.people.Graph$LoadOwnersResult;
import com.google.android.gms.people.NotificationsNames.OnDataChanged;
import com.google.android.gms.people.People;
import com.google.android.gms.people.model.Owner;
import com.google.android.libraries.material.accountswitcher.AccountImageManager;
import com.google.android.libraries.material.accountswitcher.AccountsModel;
import com.google.android.libraries.stitch.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class GcoreAccountsLogic implements GcoreLifecycleObserver {
    public static final String LOG_TAG = GcoreAccountsLogic.class.getSimpleName();
    private final PeopleApiWrapper peopleApiWrapper;
    public GoogleApiClient apiClient;
    /**
     * When true, doStart calls connect and onStop calls disconnect; when false, the caller is left
     * to manage the client's connection.
     */
    public boolean manageClient;
    public boolean includePlusPages;

    private final GcoreAccountsFilter accountsFilter;
    public AccountSelectionRestorer restorer;
    /**
     * Forces the next owner load to reach the restorer even if the model reports no change; it is
     * cleared only when a restorer is actually called.
     */
    public boolean notifyRestorerNextLoad;
    public AccountsModel<LocalOwner> model;
    /**
     * Accounts restored from saved state, held until doStart hands them to the model and then set
     * to null so they are applied once.
     */
    private List<LocalOwner> availableAccounts;
    /**
     * doStart needs both initialized and started; onStart and the manager's setup each check the
     * other flag, so they can happen in either order.
     */
    public boolean initialized;
    public boolean started;
    private final List<AccountImageManager<LocalOwner>> imageManagers;

    private DataChangedListener onOwnersChanged;
    public OnConnectionFailedListener connectionFailedListener;

    private final ConnectionCallbacks connectionCallbacks = new ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle bundle) {
            // A connection made before initialization does not load owners.
            if (initialized) {
                reloadOwners();
            }
        }

        @Override
        public void onConnectionSuspended(int cause) {
        }
    };

    private final OnConnectionFailedListener internalConnectionFailedListener =
            new OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(ConnectionResult result) {
                    if (connectionFailedListener != null) {
                        connectionFailedListener.onConnectionFailed(result);
                    }
                }
            };

    /**
     * Its back reference is cleared by unregisterCallbacks, so a notification that arrives after
     * unregistering finds null and does not reload for a stopped instance.
     */
    static final class DataChangedListener
            implements OnDataChanged {
        public GcoreAccountsLogic accountsLogic;

        DataChangedListener(GcoreAccountsLogic accountsLogic) {
            this.accountsLogic = accountsLogic;
        }

        @Override
        public final void onDataChanged$5166KOBMC4NMOOBECSNL6T3ID5N6EEQCD9GNCO9FDHGMSPPFADQ74QBECSTKIAAM0(int flag) {
            if (accountsLogic == null) {
                return;
            }
            if (accountsLogic.started && accountsLogic.initialized) {
                // Only the lowest bit of flag triggers a reload; it matches the 1 passed when
                // registering in doStart.
                if ((flag & 1) == 1) {
                    accountsLogic.reloadOwners();
                }
            }
        }
    }

    GcoreAccountsLogic(PeopleApiWrapper peopleApiWrapper,
            GcoreAccountsFilter accountsFilter) {
        this.imageManagers = new ArrayList<AccountImageManager<LocalOwner>>();

        this.peopleApiWrapper = Preconditions.checkNotNull(peopleApiWrapper);
        this.accountsFilter = accountsFilter;
    }

    public final GcoreAccountsLogic addImageManager(AccountImageManager<LocalOwner> imageManager) {
        imageManagers.add(imageManager);

        return this;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // With a null bundle this is a fresh start, so availableAccounts stays null and doStart
        // leaves the model as it is.
        if (savedInstanceState != null) {
            availableAccounts = savedInstanceState.getParcelableArrayList("AvailableAccounts");
        }
    }

    @Override
    public final void onStart() {
        this.started = true;

        if (initialized) {
            doStart();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves null when there is no model; the cast needs the model's list to be an ArrayList,
        // or it throws ClassCastException.
        outState.putParcelableArrayList("AvailableAccounts",
                model != null ? (ArrayList<LocalOwner>) model.availableAccounts : null);
    }

    final void unregisterCallbacks(GoogleApiClient client) {
        client.unregisterConnectionCallbacks(connectionCallbacks);
        client.unregisterConnectionFailedListener(internalConnectionFailedListener);

        if (onOwnersChanged != null) {
            GcoreNotifications.api.unregisterOnDataChangedListener(client, onOwnersChanged);
            // Clearing the reference makes any late callback a no-op, and nulling the field lets
            // the next doStart build a fresh listener.
            onOwnersChanged.accountsLogic = null;
            onOwnersChanged = null;
        }
    }

    @Override
    public final void onStop() {
        this.started = false;

        if (apiClient != null) {
            unregisterCallbacks(apiClient);
        }

        for (int i = 0; i < imageManagers.size(); i++) {
            imageManagers.get(i).close();
        }

        if (manageClient && apiClient != null) {
            apiClient.disconnect();
        }
    }

    @Override
    public final void onDestroy() {
        // With initialized false, neither onStart nor the data-change listener can reach doStart
        // or reloadOwners until the manager sets it again.
        this.initialized = false;

        imageManagers.clear();
        restorer = null;
        model = null;
        apiClient = null;
    }

    private void reloadOwners() {
        Graph$LoadOwnersOptions opt = new Graph$LoadOwnersOptions();
        opt.includePlusPages = includePlusPages;
        opt.sortOrder = 1;
        PendingResult<Graph$LoadOwnersResult> result =
                People.GraphApi.loadOwners(apiClient, opt);

        result.setResultCallback(new ResultCallback<Graph$LoadOwnersResult>() {
            @Override
            public void onResult(Graph$LoadOwnersResult result) {
                // On success, only owners that pass Owners.isValid are copied into LocalOwner
                // objects, and the buffer is released only after the copies have been handed on.
                if (result.getStatus().isSuccess()) {
                    AbstractDataBuffer<Owner> dataBuffer = result.getOwners();
                    List<LocalOwner> owners = new ArrayList<LocalOwner>(dataBuffer.getCount());
                    for (int i = 0; i < dataBuffer.getCount(); i++) {
                        Owner owner = dataBuffer.get(i);
                        if (Owners.isValid(owner)) {
                            owners.add(new LocalOwner(owner));
                        }
                    }
                    onOwnersLoaded(owners);
                    dataBuffer.release();
                } else {
                    Log.e(LOG_TAG, "Error retrieving owners: " + result.getStatus());
                    // A failed load is passed on as an empty list, so the model gets an empty
                    // account list instead of keeping the old one.
                    onOwnersLoaded(new ArrayList<LocalOwner>());
                }
            }
        });
    }

    final void onOwnersLoaded(List<LocalOwner> owners) {
        // Results that arrive after onStop, or after onDestroy has cleared the model, are dropped.
        if (!this.started) {
            return;
        }
        if (model == null) {
            return;
        }
        // When a filter is set, the list it returns replaces the loaded owners completely.
        List<LocalOwner> loadedAccounts = (accountsFilter != null) ?
                this.accountsFilter.apply$5166KOBMC4NNAT39DGNKOQBJEGTIIJ3AC5R62BRLEHKMOBQCD5PN8EO_0() : owners;
        // The restorer runs when setAvailableAccounts returns true or a forced notification is
        // pending; if there is no restorer, the pending flag stays set for a later load.
        if (this.model.setAvailableAccounts(loadedAccounts) || notifyRestorerNextLoad) {
            if (this.restorer != null) {
                notifyRestorerNextLoad = false;
                this.restorer.restoreSelectedAccount(this.model);
            }
        }
    }

    final void doStart() {
        // Saved accounts go into the model first, so it has a list before the owner load finishes,
        // and the restorer gets a chance to pick from it.
        final List<LocalOwner> localAis = this.availableAccounts;
        if (localAis != null && this.model != null) {
            this.model.setAvailableAccounts(localAis);
            this.availableAccounts = null;
            if (this.restorer != null) {
                this.restorer.restoreSelectedAccount(this.model);
            }
        }

        apiClient.registerConnectionCallbacks(connectionCallbacks);
        apiClient.registerConnectionFailedListener(internalConnectionFailedListener);

        // An existing listener is reused; only unregisterCallbacks drops it.
        if (onOwnersChanged == null) {
            onOwnersChanged = new DataChangedListener(this);
        }
        GcoreNotifications.api.registerOnDataChangedListenerForAllOwners(apiClient,
                onOwnersChanged, 1);

        if (manageClient) {
            apiClient.connect();
        }
    }
}
