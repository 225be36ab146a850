/*
 * Wires an account switcher to Google Play services. The Builder collects the client, model,
 * restorer and an optional FragmentManager. The constructor creates image fallback providers, a
 * converter and a GcoreAccountsLogic set up for that client, and marks the logic initialized with
 * a forced restorer notification. It then attaches the logic as an observer of a
 * GcoreLifecycleFragment, so lifecycle calls drive its start and stop, and adds that fragment on
 * the main thread when none exists yet.
 */
package com.google.android.libraries.material.accountswitcher.gcore;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.libraries.material.accountswitcher.AccountImageManager;
import com.google.android.libraries.material.accountswitcher.AccountsModel;
import com.google.android.libraries.material.accountswitcher.AvatarImageFallbackProvider;
import com.google.android.libraries.material.accountswitcher.CoverPhotoImageFallbackProvider;
import com.google.android.libraries.stitch.util.Preconditions;

import java.util.concurrent.Executor;

public final class GcoreAccountsManager {
    private final AccountsModel<LocalOwner> model;
    public final Context context;
    public final GoogleApiClient client;
    public final PeopleApiWrapper peopleApiWrapper;
    public final GcoreAccountsLogic accountsLogic;
    public final GcoreAccountConverter accountConverter;

    public AccountImageManager<LocalOwner> avatarManager;
    public AccountImageManager<LocalOwner> coverPhotoManager;

    public final AccountImageManager.ImageFallbackProvider<LocalOwner> avatarFallbackProvider;
    public final AccountImageManager.ImageFallbackProvider<LocalOwner> coverPhotoFallbackProvider;

    public final Executor imageRetrieversExecutor;

    /**
     * Defaults are that the manager owns the client connection, a new PeopleApiWrapper and
     * AsyncTask's thread pool for image loading. Context, client, model and restorer must not be
     * null, while fragmentManager may be null.
     */
    public static final class Builder {
        public final GoogleApiClient client;
        public final AccountsModel<LocalOwner> model;
        public final AccountSelectionRestorer restorer;
        public final Context context;
        public final FragmentManager fragmentManager;
        public boolean manageClient;
        public PeopleApiWrapper peopleApiWrapper;
        public Executor imageRetrieversExecutor;

        public Builder(Context context, FragmentManager fragmentManager,
                GoogleApiClient client, AccountsModel<LocalOwner> model,
                AccountSelectionRestorer restorer) {
            this.manageClient = true;
            this.peopleApiWrapper = new PeopleApiWrapper();
            this.imageRetrieversExecutor = AsyncTask.THREAD_POOL_EXECUTOR;

            this.context = Preconditions.checkNotNull(context);
            this.fragmentManager = fragmentManager;
            this.client = Preconditions.checkNotNull(client);
            this.model = Preconditions.checkNotNull(model);
            this.restorer = Preconditions.checkNotNull(restorer);
        }
    }

    public GcoreAccountsManager(Builder builder) {
        this.context = builder.context;
        this.model = builder.model;
        this.client = builder.client;
        this.peopleApiWrapper = builder.peopleApiWrapper;

        avatarFallbackProvider = new AvatarImageFallbackProvider<LocalOwner>(builder.context);
        coverPhotoFallbackProvider =
                new CoverPhotoImageFallbackProvider<LocalOwner>(builder.context);
        this.accountConverter = new GcoreAccountConverter();

        // A null filter makes onOwnersLoaded use the loaded owners unchanged.
        GcoreAccountsLogic accountsLogic = new GcoreAccountsLogic(builder.peopleApiWrapper, null);

        GoogleApiClient googleApiClient = builder.client;
        boolean manageClient = builder.manageClient;
        // Any client the logic already holds is detached, and disconnected if managed, before the
        // new one is set.
        if (accountsLogic.apiClient != null) {
            accountsLogic.unregisterCallbacks(accountsLogic.apiClient);
            if (accountsLogic.manageClient) {
                accountsLogic.apiClient.disconnect();
            }
        }
        accountsLogic.apiClient = googleApiClient;
        accountsLogic.manageClient = manageClient;

        accountsLogic.initialized = false;
        // Plus pages are not requested, so only accounts are loaded.
        accountsLogic.includePlusPages = false;

        accountsLogic.model = builder.model;
        accountsLogic.connectionFailedListener = null;
        accountsLogic.restorer = builder.restorer;
        this.accountsLogic = accountsLogic;

        if (!this.accountsLogic.initialized) {
            this.accountsLogic.initialized = true;
            // The forced notification makes the restorer run on the first owner load even if the
            // model sees no change; doStart runs here only if the lifecycle has already started
            // the logic.
            this.accountsLogic.notifyRestorerNextLoad = true;
            if (this.accountsLogic.started) {
                this.accountsLogic.doStart();
            }
        }

        if (builder.fragmentManager != null) {
            final FragmentManager fManager = builder.fragmentManager;
            // When a lifecycle fragment is already present, the logic just joins its observers.
            GcoreLifecycleFragment fragment = GcoreLifecycleFragment.getFragmentOrNull(fManager);
            if (fragment == null) {
                // The fragment is added later on the main thread; the isDestroyed check skips this
                // if the host went away before the posted task ran.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (fManager.isDestroyed()) {
                            // too late
                            return;
                        }

                        GcoreLifecycleFragment fragment = new GcoreLifecycleFragment();
                        fManager.beginTransaction().add(fragment, GcoreLifecycleFragment.FRAGMENT_TAG)
                                .commitAllowingStateLoss();
                        // commitAllowingStateLoss lets the add go through even after state has
                        // been saved, and executePendingTransactions attaches the fragment at
                        // once, before the observer is added.
                        fManager.executePendingTransactions();

                        fragment.addObserver(GcoreAccountsManager.this.accountsLogic);
                    }
                });
            } else {
                fragment.addObserver(GcoreAccountsManager.this.accountsLogic);
            }
        } else {
            ((GcoreLifecycle) null).addObserver(GcoreAccountsManager.this.accountsLogic);
        }
        // The executor is only stored here; it is not passed to the logic.
        this.imageRetrieversExecutor = builder.imageRetrieversExecutor;
    }
}
