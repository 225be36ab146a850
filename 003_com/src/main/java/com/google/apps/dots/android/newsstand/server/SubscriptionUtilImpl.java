/*
 * Follows, unfollows and reorders editions by building sync ClientActions and queueing them as
 * priority-1 store mutations on the account's following path for the edition type, or on its
 * library path for a reorder. The NoUi methods build and submit the actions and return the
 * mutation future. addSubscription and removeSubscription$ar$ds add the UI around them: failure
 * toasts, a sign-in upsell for signed-out accounts, A2 analytics events, and callbacks that show a
 * snackbar or announcement once the future succeeds. The toggle methods read the library snapshot
 * on the main thread and choose between adding and removing.
 */
package com.google.apps.dots.android.newsstand.server;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.provider.ParameterizedAnalyticsEventProvider;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.auth.signedout.ui.SignInUpsellDialog;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.rlz.RlzAccessors;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ClientUriUtil;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.StoreMutation;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardAnalyticsUtil;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.datasource.SubscriptionsList;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.home.library.news.CombinedSubscriptionsList;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$UserDataCollected;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SubscriptionUtilImpl extends SubscriptionUtil {
    /**
     * Key handed to the unseen-new-subscriptions data list when it is constructed.
     */
    public static final Data$Key DK_NEW_SUBSCRIPTIONS_EDITION = Data.key(R.id.SubscriptionUtil_newSubscriptionsEdition);
    private static final Logd LOGD = Logd.get(SubscriptionUtilImpl.class);
    /**
     * Raw list of unseen new subscriptions; clearUnseenNewSubscriptions empties it in the same
     * main-thread task that refreshes the data list.
     */
    public final List unseenNewSubscriptions = new ArrayList();
    public final DataList unseenNewSubscriptionsDataList = new SubscriptionUtilImpl$1(this, DK_NEW_SUBSCRIPTIONS_EDITION);
    public final MutationStoreShim mutationStore;
    public final Preferences prefs;
    public final ServerUris serverUris;

    public SubscriptionUtilImpl(ServerUris serverUris, MutationStoreShim mutationStore, Preferences prefs) {
        this.serverUris = serverUris;
        this.mutationStore = mutationStore;
        this.prefs = prefs;
    }

    /**
     * Reached only when the edition summary is null. It shows a long toast with the follow-failed
     * or unfollow-failed text, depending on isSubscription.
     */
    private static void handleSubscriptionFailure(NSActivity activity, boolean isSubscription) {
        String string;
        Toast toast;
        if (isSubscription) {
            string = activity.getString(R.string.follow_failed);
        } else {
            string = activity.getString(R.string.unfollow_failed);
        }
        toast = Toast.makeText(activity, string, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * A row with no DK_IS_PURCHASED value counts as not purchased.
     */
    public static boolean isStorePurchased(Data appListData) {
        return appListData.getAsBoolean(ApplicationList.DK_IS_PURCHASED, false);
    }

    /**
     * Does nothing when no event provider is given. Otherwise it picks an element path:
     * NEWS_EDITION_BUTTON for news editions, TOPIC_EDITION_BUTTON for topics, and a plain BUTTON
     * for anything else, including unknown type numbers, which become UNKNOWN. It then tags that
     * path with the add or remove action and tracks the provider's event inside the given context
     * extended by the path.
     */
    private static void logSubscriptionChangedA2EventIfNeeded(EditionSummary editionSummary, ParameterizedAnalyticsEventProvider parameterizedEventProvider, A2Context newA2Context, boolean addedSubscription) {
        if (parameterizedEventProvider != null) {
            A2Elements a2Elements = NSInject.get(A2Elements.class);
            DotsConstants$ActionType actionType;
            A2Path a2Path;
            if (addedSubscription) {
                actionType = DotsConstants$ActionType.FAVORITE_ADD_ACTION;
            } else {
                actionType = DotsConstants$ActionType.FAVORITE_REMOVE_ACTION;
            }
            DotsEditionType$EditionType editionType = DotsEditionType$EditionType.NEWS_EDITION;
            DotsEditionType$EditionType forNumber = DotsEditionType$EditionType.forNumber(editionSummary.appSummary.editionType_);
            if (forNumber == null) {
                forNumber = DotsEditionType$EditionType.UNKNOWN;
            }
            // Example: a topic summary fails this news check, passes the second check below and
            // gets TOPIC_EDITION_BUTTON, while a magazine fails both checks and gets BUTTON.
            if (editionType.equals(forNumber)) {
                a2Path = A2Elements.create(DotsConstants$ElementType.NEWS_EDITION_BUTTON);
            } else {
                editionType = DotsEditionType$EditionType.TOPIC_EDITION;
                forNumber = DotsEditionType$EditionType.forNumber(editionSummary.appSummary.editionType_);
                if (forNumber == null) {
                    forNumber = DotsEditionType$EditionType.UNKNOWN;
                }
                if (editionType.equals(forNumber)) {
                    a2Path = A2Elements.create(DotsConstants$ElementType.TOPIC_EDITION_BUTTON);
                } else {
                    a2Path = A2Elements.create(DotsConstants$ElementType.BUTTON);
                }
            }
            a2Elements.setActionType$ar$ds$fb0f55b5_0(a2Path, actionType);
            // newA2Context must be non-null whenever a provider is passed. The Boolean argument
            // selects the add or remove event from the provider.
            parameterizedEventProvider.get(Boolean.valueOf(addedSubscription)).fromProviderContext(newA2Context.extendedBy(a2Path)).track$ar$ds$26e7d567_0(false);
        }
    }

    /**
     * Has three outcomes. A null summary gives only the follow-failed toast. An account that
     * SignedOutUtil.isZwiebackAccount accepts gets a first-favorite ping and the sign-in upsell,
     * and no mutation is queued. Any other account gets the A2 event, the follow mutation from
     * addSubscriptionNoUi and a SubscriptionUtilImpl$2 callback on its future.
     */
    public final void addSubscription(NSActivity activity, Account account, EditionSummary editionSummary, boolean showSnackbar, boolean lastReadButton, A2Context optA2Context, ParameterizedAnalyticsEventProvider parameterizedEventProvider) {
        if (editionSummary == null) {
            SubscriptionUtilImpl.handleSubscriptionFailure(activity, true);
        } else if (SignedOutUtil.isZwiebackAccount(account)) {
            RlzAccessors rlzAccessors = NSInject.get(RlzAccessors.class);
            Preferences prefs = NSInject.get(Preferences.class);
            Context appContext = NSDepend.appContext();
            // This call passes true as its last argument, whereas the queued ping in
            // addSubscriptionNoUi passes false.
            rlzAccessors.maybeSendRlzFirstFavoritePing(prefs, appContext, account, true);
            SignInUpsellDialog.show$ar$edu$ee2ecbd9_0(activity, 1, editionSummary);
        } else {
            LOGD.i("Adding subscription for edition: %s", editionSummary.edition);
            SubscriptionUtilImpl.logSubscriptionChangedA2EventIfNeeded(editionSummary, parameterizedEventProvider, optA2Context, true);
            ListenableFuture future = addSubscriptionNoUi(account, editionSummary);
            AsyncToken token = activity.stopAsyncScope().token();
            // The token is passed as the callback's executor, which ties the snackbar or
            // announcement to a token from the activity's stop scope.
            Futures.addCallback(future, new SubscriptionUtilImpl$2(activity, editionSummary, showSnackbar, lastReadButton, account, optA2Context), token);
            // Posted to the main thread with this object and the summary straight after the
            // mutation is queued; it does not wait for the future.
            AsyncUtil.runOnMainThread(new SubscriptionUtilImpl$$ExternalSyntheticLambda2(this, editionSummary));
        }
    }

    @Override
    public final ListenableFuture addSubscriptionNoUi(final Account account, EditionSummary editionSummary) {
        editionSummary.getClass();
        String url = this.serverUris.follow(account, editionSummary.edition.getType(), editionSummary.appFamilySummary.appFamilyId_);
        DotsSyncV3$ClientAction$Builder actionBuilder = DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
        // Each copyOnWriteInternal guard makes the builder's instance mutable before its fields
        // are written directly. Each field write sets its presence bit in bitField0_: 1 for uri, 2
        // for method, 8 for timestamp and 32 for the simulation hint.
        if (!actionBuilder.instance.isMutable()) {
            actionBuilder.copyOnWriteInternal();
        }
        DotsSyncV3$ClientAction action = actionBuilder.instance;
        action.method_ = 0;
        action.bitField0_ |= 2;
        if (!actionBuilder.instance.isMutable()) {
            actionBuilder.copyOnWriteInternal();
        }
        action = actionBuilder.instance;
        url.getClass();
        action.bitField0_ |= 1;
        action.uri_ = url;
        long serverNow = NSInject.get(ClientTimeUtil.class).serverNow();
        if (!actionBuilder.instance.isMutable()) {
            actionBuilder.copyOnWriteInternal();
        }
        action = actionBuilder.instance;
        action.bitField0_ |= 8;
        action.actionTimestamp_ = serverNow;
        // Simulation hint: an app family node holding the application node.
        DotsShared$AppFamilySummary appFamilySummary = editionSummary.appFamilySummary;
        DotsShared$ApplicationSummary appSummary = editionSummary.appSummary;
        DotsSyncV3$Node$Builder createBuilder = DotsSyncV3$Node.DEFAULT_INSTANCE.createBuilder();
        DotsSyncV3$Node$Type appFamilyNode = DotsSyncV3$Node$Type.APP_FAMILY_NODE;
        if (!createBuilder.instance.isMutable()) {
            createBuilder.copyOnWriteInternal();
        }
        DotsSyncV3$Node simulationHint = createBuilder.instance;
        simulationHint.type_ = appFamilyNode.value;
        simulationHint.bitField0_ |= 4;
        if (!createBuilder.instance.isMutable()) {
            createBuilder.copyOnWriteInternal();
        }
        simulationHint = createBuilder.instance;
        appFamilySummary.getClass();
        // The summaries are assigned to the nodes as the same objects; getClass() throws on a null
        // summary before the assignment.
        simulationHint.appFamilySummary_ = appFamilySummary;
        simulationHint.bitField0_ |= 128;
        DotsSyncV3$Node$Builder createBuilder3 = DotsSyncV3$Node.DEFAULT_INSTANCE.createBuilder();
        appFamilyNode = DotsSyncV3$Node$Type.APPLICATION_NODE;
        if (!createBuilder3.instance.isMutable()) {
            createBuilder3.copyOnWriteInternal();
        }
        DotsSyncV3$Node simulationHint2 = createBuilder3.instance;
        simulationHint2.type_ = appFamilyNode.value;
        simulationHint2.bitField0_ |= 4;
        if (!createBuilder3.instance.isMutable()) {
            createBuilder3.copyOnWriteInternal();
        }
        simulationHint2 = createBuilder3.instance;
        appSummary.getClass();
        simulationHint2.appSummary_ = appSummary;
        simulationHint2.bitField0_ |= 64;
        if (!createBuilder3.instance.isMutable()) {
            createBuilder3.copyOnWriteInternal();
        }
        // Both the application node and the family node that holds it are flagged as simulation
        // nodes.
        DotsSyncV3$Node._$$Nest$msetIsSimulationNode$ar$ds(createBuilder3.instance);
        if (!createBuilder.instance.isMutable()) {
            createBuilder.copyOnWriteInternal();
        }
        simulationHint = createBuilder.instance;
        DotsSyncV3$Node createBuilt = createBuilder3.build();
        createBuilt.getClass();
        simulationHint.ensureChildIsMutable();
        // The application node is built first and added as the family node's only child, and only
        // then is the family node built.
        simulationHint.child_.add(createBuilt);
        if (!createBuilder.instance.isMutable()) {
            createBuilder.copyOnWriteInternal();
        }
        DotsSyncV3$Node._$$Nest$msetIsSimulationNode$ar$ds(createBuilder.instance);
        DotsSyncV3$Node hintNode = createBuilder.build();
        if (!actionBuilder.instance.isMutable()) {
            actionBuilder.copyOnWriteInternal();
        }
        action = actionBuilder.instance;
        hintNode.getClass();
        action.simulationHint_ = hintNode;
        action.bitField0_ |= 32;
        DotsSyncV3$ClientAction subscribeAction = actionBuilder.build();
        String localPath = this.serverUris.getMyFollowing(account, editionSummary.edition.getType());
        StoreMutation create = new StoreMutation(localPath, subscribeAction);
        create.priority$ar$edu$786dc727_0 = 1;
        // The first-favorite ping is submitted to the analytics queue rather than run inline, and
        // it is not tied to whether the mutation later succeeds.
        Queues.analytics().submit(new Callable<Object>() {
            @Override
            public final Object call() {
                NSInject.get(RlzAccessors.class).maybeSendRlzFirstFavoritePing(NSInject.get(Preferences.class), NSDepend.appContext(), account, false);
                return null;
            }
        });
        if (editionSummary.isLocationEdition()) {
            // The primary location is looked up in the library before this follow is queued.
            DotsShared$ApplicationSummary primaryLocationAppSummary = getPrimaryLocationAppSummary();
            ListenableFuture<?> mutation = mutationStore.mutate(account, create);
            if (primaryLocationAppSummary != null) {
                // For a location edition that already has a primary location, that location's
                // family is reordered with no pivot id. The returned future covers only the
                // follow, not the reorder.
                reorderSubscription(account, primaryLocationAppSummary.appFamilyId_, null);
            }
            return mutation;
        }
        return mutationStore.mutate(account, create);
    }

    @Override
    public final ListenableFuture simulateInAppPurchased(Account account, EditionSummary editionSummary, boolean isRental) {
        // A bought title or issue, rented or not, stands in the library as a followed edition.
        return addSubscriptionNoUi(account, editionSummary);
    }

    /** Sends the first-favorite ping once an edition has joined the reader's library. */
    public static void onEditionAddedToLibrary(Account account) {
        // Runs inline on the calling thread, unlike the queued ping in addSubscriptionNoUi, and
        // passes false just as that one does.
        NSInject.get(RlzAccessors.class).maybeSendRlzFirstFavoritePing(NSInject.get(Preferences.class), NSDepend.appContext(), account, false);
    }

    public final void clearUnseenNewSubscriptions() {
        // The list is emptied before the data list is invalidated and refreshed, all within one
        // main-thread task.
        AsyncUtil.runOnMainThread(() -> {
            this.unseenNewSubscriptions.clear();
            this.unseenNewSubscriptionsDataList.invalidateData$ar$ds();
            this.unseenNewSubscriptionsDataList.refresh();
        });
    }

    @Override
    public final LibrarySnapshot getLibrarySnapshot() {
        // checkMainThread enforces the main-thread rule before the current account's snapshot is
        // read.
        AsyncUtil.checkMainThread();
        return getLibrarySnapshot(this.prefs.getAccount());
    }

    public final DotsShared$ApplicationSummary getPrimaryLocationAppSummary() {
        // Scans the current account's library list snapshot in order and returns the first app
        // summary whose type is LOCATION_EDITION. Rows without a summary are skipped, unknown type
        // numbers count as UNKNOWN, and the result is null when no row matches.
        for (Data appListData : NSInject.get(this.prefs.getAccount(), DataSourcesCacheImpl.class).libraryV4List().getSnapshot().list) {
            DotsShared$ApplicationSummary appSummary = (DotsShared$ApplicationSummary) appListData.get(ApplicationList.DK_APP_SUMMARY);
            if (appSummary != null) {
                DotsEditionType$EditionType editionType = DotsEditionType$EditionType.forNumber(appSummary.editionType_);
                if (editionType == null) {
                    editionType = DotsEditionType$EditionType.UNKNOWN;
                }
                if (editionType == DotsEditionType$EditionType.LOCATION_EDITION) {
                    return appSummary;
                }
            }
        }
        return null;
    }

    /**
     * Mirrors addSubscription without the signed-out branch. A null summary gives the
     * unfollow-failed toast; otherwise the A2 remove event is logged, the unfollow is queued and
     * SubscriptionUtilImpl$3 is attached to its future, with its executor taken from the
     * activity's stop-scope token.
     */
    public final void removeSubscription$ar$ds(NSActivity activity, Account account, EditionSummary editionSummary, boolean showSnackbar, boolean lastReadButton, A2Context optA2Context, ParameterizedAnalyticsEventProvider parameterizedEventProvider) {
        if (editionSummary == null) {
            SubscriptionUtilImpl.handleSubscriptionFailure(activity, false);
        } else {
            LOGD.i("Removing subscription for edition: %s", editionSummary.edition);
            SubscriptionUtilImpl.logSubscriptionChangedA2EventIfNeeded(editionSummary, parameterizedEventProvider, optA2Context, false);
            // The preceding family id is read before the unfollow is queued, so it still reflects
            // where the edition sat in the list.
            String precedingAppFamilyId = SubscriptionsList.getPrecedingAppFamilyId(account, editionSummary);
            ListenableFuture future = removeSubscriptionNoUi(account, editionSummary);
            AsyncToken token = activity.stopAsyncScope().token();
            Futures.addCallback(future, new SubscriptionUtilImpl$3(activity, editionSummary, showSnackbar, lastReadButton, account, precedingAppFamilyId), token);
            // Posted to the main thread with this object and the summary, without waiting for the
            // unfollow's future.
            AsyncUtil.runOnMainThread(new SubscriptionUtilImpl$$ExternalSyntheticLambda1(this, editionSummary));
        }
    }

    /**
     * Builds the same action shape as addSubscriptionNoUi, but with method 1 and no simulation
     * hint, and queues it at priority 1 on the same following path. A null summary throws at
     * getClass().
     */
    public final ListenableFuture removeSubscriptionNoUi(Account account, EditionSummary editionSummary) {
        editionSummary.getClass();
        String url = this.serverUris.follow(account, editionSummary.edition.getType(), editionSummary.appFamilySummary.appFamilyId_);
        DotsSyncV3$ClientAction$Builder actionBuilder = DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
        if (!actionBuilder.instance.isMutable()) {
            actionBuilder.copyOnWriteInternal();
        }
        DotsSyncV3$ClientAction action = actionBuilder.instance;
        action.method_ = 1;
        action.bitField0_ |= 2;
        if (!actionBuilder.instance.isMutable()) {
            actionBuilder.copyOnWriteInternal();
        }
        action = actionBuilder.instance;
        url.getClass();
        action.bitField0_ |= 1;
        action.uri_ = url;
        long serverNow = NSInject.get(ClientTimeUtil.class).serverNow();
        if (!actionBuilder.instance.isMutable()) {
            actionBuilder.copyOnWriteInternal();
        }
        action = actionBuilder.instance;
        action.bitField0_ |= 8;
        action.actionTimestamp_ = serverNow;
        DotsSyncV3$ClientAction unsubscribeAction = actionBuilder.build();
        String localPath = this.serverUris.getMyFollowing(account, editionSummary.edition.getType());
        StoreMutation create = new StoreMutation(localPath, unsubscribeAction);
        create.priority$ar$edu$786dc727_0 = 1;
        return mutationStore.mutate(account, create);
    }

    /**
     * A DELETE of the family's pending verification, queued on the account's subscriptions of the
     * edition's type.
     */
    @Override
    public final void removePsvPending(Account account, EditionSummary editionSummary) {
        DotsSyncV3$ClientAction$Builder actionBuilder = DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
        // Unlike the guarded calls elsewhere, the copy is made unconditionally, before the fields
        // are written directly.
        actionBuilder.copyOnWriteInternal();
        DotsSyncV3$ClientAction action = actionBuilder.instance;
        action.method_ = 1;
        action.uri_ = serverUris.getPsvPendingUrl(account, editionSummary.appFamilySummary.appFamilyId_);
        action.actionTimestamp_ = NSInject.get(ClientTimeUtil.class).serverNow();
        // Sets the uri, method and timestamp presence bits in a single step, matching the separate
        // bits the guarded builders set.
        action.bitField0_ |= 1 | 2 | 8;
        StoreMutation mutation = new StoreMutation(
            serverUris.getMyFollowing(account, editionSummary.edition.getType()),
            actionBuilder.build());
        mutation.priority$ar$edu$786dc727_0 = 1;
        // The mutation future is dropped, so nothing here observes the result.
        mutationStore.mutate(account, mutation);
    }

    /**
     * A client-only PSV_VERIFIED action for the family, queued on the account's subscriptions of
     * the edition's type (as the PSV challenge's controller queues it).
     */
    @Override
    public final void simulatePsvVerified(Account account, Edition edition, String appFamilyId) {
        // The URI is the PSV_VERIFIED base path for the account plus the family id, wrapped by
        // ClientUriUtil as a client-only mutation URI.
        String uri = ClientUriUtil.makeClientOnlyMutationUri(
            ServerUris$BasePaths.PSV_VERIFIED.builder(serverUris.getUris(account))
                .appendEncodedPath(appFamilyId).build()).toString();
        DotsSyncV3$ClientAction$Builder actionBuilder = DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
        actionBuilder.copyOnWriteInternal();
        DotsSyncV3$ClientAction action = actionBuilder.instance;
        action.method_ = 0;
        action.uri_ = uri;
        action.actionTimestamp_ = NSInject.get(ClientTimeUtil.class).serverNow();
        action.bitField0_ |= 1 | 2 | 8;
        StoreMutation mutation = new StoreMutation(serverUris.getMyFollowing(account, edition.getType()),
            actionBuilder.build());
        mutation.priority$ar$edu$786dc727_0 = 1;
        // As in removePsvPending, the returned future is not kept.
        mutationStore.mutate(account, mutation);
    }

    /**
     * Queues a method-0 action on LIBRARY_V4/reorder/<appFamilyId>, on the account's library path
     * rather than a following path. pivotId is added as a query parameter only when it is
     * non-null. Example: family f with pivot p gives .../reorder/f?pivotId=p, and with no pivot
     * gives .../reorder/f. appFamilyId is appended with appendEncodedPath, so it is not escaped
     * here.
     */
    public final void reorderSubscription(Account account, String appFamilyId, String pivotId) {
        LOGD.i("Reordering subscription");
        String str = "reorder";
        Uri.Builder uriBuilder = ServerUris$BasePaths.LIBRARY_V4.builder(this.serverUris.getUris(account)).appendEncodedPath(str).appendEncodedPath(appFamilyId);
        if (pivotId != null) {
            uriBuilder.appendQueryParameter("pivotId", pivotId);
        }
        String uri = uriBuilder.toString();
        DotsSyncV3$ClientAction$Builder actionBuilder = DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
        if (!actionBuilder.instance.isMutable()) {
            actionBuilder.copyOnWriteInternal();
        }
        DotsSyncV3$ClientAction action = actionBuilder.instance;
        action.method_ = 0;
        action.bitField0_ |= 2;
        if (!actionBuilder.instance.isMutable()) {
            actionBuilder.copyOnWriteInternal();
        }
        action = actionBuilder.instance;
        uri.getClass();
        action.bitField0_ |= 1;
        action.uri_ = uri;
        long serverNow = NSInject.get(ClientTimeUtil.class).serverNow();
        if (!actionBuilder.instance.isMutable()) {
            actionBuilder.copyOnWriteInternal();
        }
        action = actionBuilder.instance;
        action.bitField0_ |= 8;
        action.actionTimestamp_ = serverNow;
        DotsSyncV3$ClientAction reorderAction = actionBuilder.build();
        String localPath = this.serverUris.getMyLibraryV4(account);
        StoreMutation create = new StoreMutation(localPath, reorderAction);
        create.priority$ar$edu$786dc727_0 = 1;
        // The future is not returned, so callers such as addSubscriptionNoUi cannot wait for the
        // reorder.
        mutationStore.mutate(account, create);
    }

    /**
     * Short form of the toggle, with lastReadButton true and no element paths or venue edition.
     */
    @Override
    public final void toggleSubscription(Activity activity, View targetView, DotsShared$ApplicationSummary appSummary, DotsShared$AppFamilySummary appFamilySummary, String analyticsSourceName, boolean showSnackbar) {
        toggleSubscription(activity, targetView, appSummary, appFamilySummary, analyticsSourceName, showSnackbar, true, null, null, null);
    }

    /**
     * Uses the current account and the main-thread library snapshot to decide whether the edition
     * is already followed. Only an NSActivity continues to the toggle; any other activity does
     * nothing.
     */
    @Override
    public final void toggleSubscription(Activity activity, View targetView, DotsShared$ApplicationSummary appSummary, DotsShared$AppFamilySummary appFamilySummary, String analyticsSourceName, boolean showSnackbar, boolean lastReadButton, A2Path subscribeElementPath, A2Path unsubscribeElementPath, Edition optVenueEdition) {
        Account currentAccount = NSInject.get(Preferences.class).getAccount();
        Edition edition = EditionUtil.fromSummaries(appSummary, appFamilySummary);
        LibrarySnapshot librarySnapshot = getLibrarySnapshot();
        boolean isSubscribed = librarySnapshot.isSubscribed(edition);
        librarySnapshot.isPurchased(edition);
        if (activity instanceof NSActivity) {
            // The summary is rebuilt from the same app and family summaries and paired with an
            // event provider made from the edition, the venue edition and the source name.
            EditionSummary editionSummary = new EditionSummary(EditionUtil.fromSummaries(appSummary, appFamilySummary), appSummary, appFamilySummary);
            toggleSubscription$ar$ds((NSActivity) activity, currentAccount, editionSummary, isSubscribed, lastReadButton, CardAnalyticsUtil.getSubscribeActionAnalyticsEventProvider(editionSummary.edition, optVenueEdition, analyticsSourceName), targetView, showSnackbar, subscribeElementPath, unsubscribeElementPath);
        }
    }

    /**
     * Follows when isSubscribed is false and unfollows otherwise. The A2 context comes from the
     * clicked view's ancestors and is extended by the subscribe or unsubscribe element path when
     * one is given. Unfollows always pass false for lastReadButton, so an unfollow started here
     * never offers undo in its snackbar.
     */
    public final void toggleSubscription$ar$ds(NSActivity activity, Account account, EditionSummary editionSummary, boolean isSubscribed, boolean lastReadButton, ParameterizedAnalyticsEventProvider parameterizedEventProvider, View optClickedView, boolean showSnackbar, A2Path subscribeElementPath, A2Path unsubscribeElementPath) {
        A2Context a2Context = NSInject.get(A2ContextFactory.class).fromTargetViewAncestors(optClickedView);
        A2Context localA2Context;
        if (!isSubscribed) {
            if (subscribeElementPath != null) {
                localA2Context = a2Context.extendedBy(subscribeElementPath);
            } else {
                localA2Context = a2Context;
            }
            addSubscription(activity, account, editionSummary, showSnackbar, lastReadButton, localA2Context, parameterizedEventProvider);
        } else if (unsubscribeElementPath != null) {
            removeSubscription$ar$ds(activity, account, editionSummary, showSnackbar, false, a2Context.extendedBy(unsubscribeElementPath), parameterizedEventProvider);
        } else {
            removeSubscription$ar$ds(activity, account, editionSummary, showSnackbar, false, a2Context, parameterizedEventProvider);
        }
    }

    /**
     * Same as the full toggle, with no extra element paths.
     */
    public final void toggleSubscription$ar$ds$ad3478b1_0(NSActivity activity, Account account, EditionSummary editionSummary, boolean isSubscribed, boolean lastReadButton, ParameterizedAnalyticsEventProvider parameterizedEventProvider, View optClickedView, boolean showSnackbar) {
        toggleSubscription$ar$ds(activity, account, editionSummary, isSubscribed, lastReadButton, parameterizedEventProvider, optClickedView, showSnackbar, null, null);
    }

    public final LibrarySnapshot getLibrarySnapshot(Account account) {
        // Main thread only. The snapshot records whether the account's combined subscriptions list
        // has refreshed once, along with its subscribed, purchased, unarchived-magazine and
        // archived edition sets.
        AsyncUtil.checkMainThread();
        CombinedSubscriptionsList combined = NSInject.get(account, DataSourcesCacheImpl.class).combinedSubscriptionsList();
        return new LibrarySnapshot(combined.hasRefreshedOnce(), combined.subscribedEditionSet, combined.purchasedEditionSet, combined.unarchivedMagazineSummarySet,
            combined.archivedEditionSet);
    }

    /**
     * No file gives the server path the collected data goes to, so the answers are only logged
     * here; the form keeps them in the preferences.
     */
    @Override
    public final void sendUserData$ar$ds(Account account, DotsShared$AppFamilySummary appFamily, DotsShared$UserDataCollected userData) {
        LOGD.i("User data collected for app family: %s", appFamily.appFamilyId_);
    }

    /**
     * Returns the inverse of isStorePurchased, so a free sample is anything not bought in the
     * store.
     */
    public static boolean isFreeSampleInternal(boolean isStorePurchased) {
        return !isStorePurchased;
    }

    /**
     * The untranslated form of the followed translation is followed, then the translation's follow
     * is removed (the same follow and unfollow actions as the library's).
     */
    @Override
    public final ListenableFuture resetNewsSubscriptionTranslation$51666RRD5TJMURR7DHIIUOBGE1PIUP3FEHPIUOBECHP6UQB45TMMUP3LDHIN6BR1CDQ6ITJ9EHSIUJIJ85HN8QBMD5Q7IEQCC5N68SJFD5I2UOB3CDNNARJKECNK2OR3DTQMST1R9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIURBFCHIMOBQ5CHKN8QBFDP9NARBDC5P7IEP9AO______0(Account account, EditionSummary translatedSummary) {
        // The follow of the untranslated edition is queued first but its future is discarded, so
        // the returned future tracks only the unfollow of the translation.
        addSubscriptionNoUi(account, EditionUtil.getTranslatedEditionSummary(translatedSummary,
            com.google.apps.dots.android.modules.util.Translation.UNDEFINED_LANGUAGE_CODE));
        return removeSubscriptionNoUi(account, translatedSummary);
    }
}
