/*
 * Follows, unfollows and reorders library editions by building sync client actions and queuing
 * each one as a store mutation through the mutation store. The UI-facing follow and unfollow wrap
 * followNoUi and unfollowNoUi, attach success and failure callbacks that show snackbars, and then
 * post updates to an in-memory list of newly followed editions. That list backs a DataList that
 * callers read as the "unseen new follows". Changes to the list are posted to the main thread, and
 * getLibrarySnapshot checks that it runs there. Library reads, including the primary location
 * lookup, go through the account's DataSourcesCacheImpl lists.
 */
package com.google.apps.dots.android.newsstand.server;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.auth.signedout.ui.SignInUpsellDialog;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge$Factory;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.rlz.RlzAccessors;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.StoreMutation;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.datasource.SubscriptionsList;
import com.google.apps.dots.android.newsstand.home.library.news.LibrarySnapshotList;
import com.google.apps.dots.android.newsstand.home.library.news.LibraryV4List;
import com.google.apps.dots.android.newsstand.store.BackendSimulator;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FollowingUtilImpl implements FollowingUtil {

  private static final Logd LOGD = Logd.get(FollowingUtilImpl.class);

  private final ServerUris serverUris;
  private final MutationStoreShim mutationStore;
  public final Preferences prefs;
  private final NSConnectivityManager connectivityManager;
  public final SnackbarUtil snackbarUtil;
  private final Context context;
  public final Lazy configUtil;
  public final HomeIntentBuilderBridge$Factory homeIntentBuilderBridgeFactory;
  private final ExperimentalFeatureUtils experimentalFeatureUtils;

  /**
   * Only stores the injected collaborators; no work happens until a follow, unfollow or reorder
   * method is called.
   */
  public FollowingUtilImpl(
      ServerUris serverUris,
      MutationStoreShim mutationStore,
      Preferences prefs,
      NSConnectivityManager connectivityManager,
      SnackbarUtil snackbarUtil,
      Context context,
      Lazy configUtil,
      HomeIntentBuilderBridge$Factory homeIntentBuilderBridgeFactory,
      ExperimentalFeatureUtils experimentalFeatureUtils) {
    this.serverUris = serverUris;
    this.mutationStore = mutationStore;
    this.prefs = prefs;
    this.connectivityManager = connectivityManager;
    this.snackbarUtil = snackbarUtil;
    this.context = context;
    this.configUtil = configUtil;
    this.homeIntentBuilderBridgeFactory = homeIntentBuilderBridgeFactory;
    this.experimentalFeatureUtils = experimentalFeatureUtils;
  }

  /**
   * Serves two purposes: it is the key under which each newly followed row stores its Edition, and
   * it is the key the unseen-follows DataList is built with.
   */
  public static final Data$Key DK_NEWLY_FOLLOWED_EDITIONS =
      new Data$Key(R.id.FollowingUtil_newlyFollowedEditions);
  /**
   * Rows of Data, each holding one Edition under DK_NEWLY_FOLLOWED_EDITIONS. In this class it is
   * changed only inside runnables posted with AsyncUtil.runOnMainThread.
   */
  public final List newlyFollowedEditions = new ArrayList();
  /**
   * refresh republishes the whole backing list. Every change in this class calls
   * invalidateData$ar$ds and then refresh, so observers of the DataList see the new contents.
   */
  public final DataList unseenNewFollowsDataList = new DataList(DK_NEWLY_FOLLOWED_EDITIONS) {
    @Override
    public void refresh() {
      setItems(newlyFollowedEditions);
    }
  };

  /**
   * Reads the library list of the current account from prefs, not an account passed by the caller.
   * It returns the first row whose app summary has an edition type that converts to 7. Rows
   * without DK_APP_SUMMARY are skipped.
   */
  private final DotsShared$ApplicationSummary getPrimaryLocationAppSummary() {
    for (Data appSummaryData : NSInject.get(prefs.global().getCurrentAccount(), DataSourcesCacheImpl.class).libraryV4List().getSnapshot().list) {
      DotsShared$ApplicationSummary appSummary =
          (DotsShared$ApplicationSummary) appSummaryData.get(ApplicationList.DK_APP_SUMMARY);
      if (appSummary != null) {
        int edition = DotsEditionType$EditionType.forNumber$ar$edu$7c30fda2_0(appSummary.editionType_);
        if (edition != 0 && edition == 7) {
          return appSummary;
        }
      }
    }

    // Reached when no row matches, including when the snapshot list is empty; callers must handle
    // null.
    return null;
  }

  /**
   * Follows an edition without any UI. Queues the necessary store mutations and returns a future
   * for the follow mutation.
   */
  @Override
  public final ListenableFuture followNoUi(final Account account, EditionSummary editionSummary) {
    Edition edition = editionSummary.edition;
    DotsShared$AppFamilySummary appFamilySummary = editionSummary.appFamilySummary;

    // unfollowNoUi builds this same URI from the edition type and app family id. Only method_
    // tells the two actions apart: 0 here and 1 there.
    String relativeUri =
        serverUris.follow(account, edition.getType(), appFamilySummary.appFamilyId_);
    DotsSyncV3$ClientAction$Builder clientActionBuilder =
        DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
    // Protobuf-lite builder writes. copyOnWrite runs before each field is set, and instance is
    // read again afterwards because the copy may replace it. Each field is set together with its
    // has-bit in bitField0_.
    clientActionBuilder.copyOnWrite();
    DotsSyncV3$ClientAction clientActionInstance =
        clientActionBuilder.instance;
    clientActionInstance.method_ = 0;
    clientActionInstance.bitField0_ |= 2;
    clientActionBuilder.copyOnWrite();
    clientActionInstance = clientActionBuilder.instance;
    clientActionInstance.bitField0_ |= 1;
    clientActionInstance.uri_ = relativeUri;
    // The action timestamp comes from the server-adjusted clock, not the raw device time.
    long serverNow = NSInject.get(ClientTimeUtil.class).serverNow();
    clientActionBuilder.copyOnWrite();
    clientActionInstance = clientActionBuilder.instance;
    clientActionInstance.bitField0_ |= 8;
    clientActionInstance.actionTimestamp_ = serverNow;

    // The simulation hint describes the app family node with its application node as child,
    // both marked as simulated.
    Logd simulatorLogd = BackendSimulator.LOGD;
    DotsSyncV3$Node$Builder appFamilyNodeBuilder =
        DotsSyncV3$Node.DEFAULT_INSTANCE.createBuilder();
    appFamilyNodeBuilder.copyOnWrite();
    DotsSyncV3$Node appFamilyNode = appFamilyNodeBuilder.instance;
    appFamilyNode.type_ = DotsSyncV3$Node$Type.APP_FAMILY_NODE.value;
    appFamilyNode.bitField0_ |= 4;
    appFamilyNodeBuilder.copyOnWrite();
    appFamilyNode = appFamilyNodeBuilder.instance;
    appFamilyNode.appFamilySummary_ = appFamilySummary;
    appFamilyNode.bitField0_ |= 0x80;

    // The application node is the single child of the app family node, and it carries the
    // edition's app summary.
    DotsSyncV3$Node$Builder applicationNodeBuilder =
        DotsSyncV3$Node.DEFAULT_INSTANCE.createBuilder();
    applicationNodeBuilder.copyOnWrite();
    DotsSyncV3$Node applicationNode = applicationNodeBuilder.instance;
    applicationNode.type_ = DotsSyncV3$Node$Type.APPLICATION_NODE.value;
    applicationNode.bitField0_ |= 4;
    applicationNodeBuilder.copyOnWrite();
    applicationNode = applicationNodeBuilder.instance;
    applicationNode.appSummary_ = editionSummary.appSummary;
    applicationNode.bitField0_ |= 0x40;
    // The child is flagged as simulated before build() at the next step. The built message is
    // immutable, so any flag set on applicationNodeBuilder after that would not reach the hint.
    applicationNodeBuilder.copyOnWrite();
    DotsSyncV3$Node._$$Nest$msetIsSimulationNode$ar$ds(
        applicationNodeBuilder.instance);

    appFamilyNodeBuilder.copyOnWrite();
    appFamilyNode = appFamilyNodeBuilder.instance;
    DotsSyncV3$Node childNode = applicationNodeBuilder.build();
    // Makes the repeated child list writable before appending the built application node.
    appFamilyNode.ensureChildIsMutable();
    appFamilyNode.child_.add(childNode);
    appFamilyNodeBuilder.copyOnWrite();
    DotsSyncV3$Node._$$Nest$msetIsSimulationNode$ar$ds(
        appFamilyNodeBuilder.instance);
    DotsSyncV3$Node simulationHint = appFamilyNodeBuilder.build();

    clientActionBuilder.copyOnWrite();
    clientActionInstance = clientActionBuilder.instance;
    clientActionInstance.simulationHint_ = simulationHint;
    clientActionInstance.bitField0_ |= 0x20;
    DotsSyncV3$ClientAction clientAction =
        clientActionBuilder.build();

    // The mutation goes to the following store for this edition type. Every mutation built in this
    // class is given priority 1.
    String store = serverUris.getMyFollowing(account, edition.getType());
    StoreMutation mutation = new StoreMutation(store, clientAction);
    mutation.priority$ar$edu$786dc727_0 = 1;

    // The RLZ ping is posted to the analytics queue so it does not run on the caller's thread. The
    // false flag here differs from the signed-out path in follow, which passes true.
    Queues.analytics().execute(
        new Runnable() {
          @Override
          public void run() {
            NSInject.get(RlzAccessors.class)
                .maybeSendRlzFirstFavoritePing(NSInject.get(Preferences.class), NSDepend.appContext(), account, false);
          }
        });

    // For location editions, the primary location edition is reordered after queuing the follow.
    if (editionSummary.isLocationEdition()) {
      // The primary location summary is looked up before the follow is queued. reorderFollow runs
      // only after mutate, so the reorder is queued after the follow. For example, a library row
      // of type 7 with family "F" leads to reorderFollow(account, "F", null), which sends
      // reorder/F with no pivotId.
      DotsShared$ApplicationSummary primaryLocationSummary = getPrimaryLocationAppSummary();
      ListenableFuture future = mutationStore.mutate(account, mutation);
      if (primaryLocationSummary != null) {
        reorderFollow(account, primaryLocationSummary.appFamilyId_, null);
      }
      // Only the follow's future is returned; the reorder's result is not tracked.
      return future;
    }

    return mutationStore.mutate(account, mutation);
  }

  /**
   * Unfollows an edition without any UI. Queues the necessary store mutation and returns a future
   * for it.
   */
  @Override
  public final ListenableFuture unfollowNoUi(Account account, EditionSummary editionSummary) {
    Edition edition = editionSummary.edition;

    String relativeUri =
        serverUris.follow(account, edition.getType(), editionSummary.appFamilySummary.appFamilyId_);
    DotsSyncV3$ClientAction$Builder clientActionBuilder =
        DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
    clientActionBuilder.copyOnWrite();
    DotsSyncV3$ClientAction clientActionInstance =
        clientActionBuilder.instance;
    // method_ 1 marks the unfollow. Unlike followNoUi, no simulation hint is attached and no
    // location reorder follows.
    clientActionInstance.method_ = 1;
    clientActionInstance.bitField0_ |= 2;
    clientActionBuilder.copyOnWrite();
    clientActionInstance = clientActionBuilder.instance;
    clientActionInstance.bitField0_ |= 1;
    clientActionInstance.uri_ = relativeUri;
    long serverNow = NSInject.get(ClientTimeUtil.class).serverNow();
    clientActionBuilder.copyOnWrite();
    clientActionInstance = clientActionBuilder.instance;
    clientActionInstance.bitField0_ |= 8;
    clientActionInstance.actionTimestamp_ = serverNow;
    DotsSyncV3$ClientAction clientAction =
        clientActionBuilder.build();
    String store = serverUris.getMyFollowing(account, edition.getType());
    StoreMutation mutation = new StoreMutation(store, clientAction);
    mutation.priority$ar$edu$786dc727_0 = 1;
    return mutationStore.mutate(account, mutation);
  }

  @Override
  public final void unfollow(final FollowingOptions options, final NSActivity activity) {
    // The cast requires the AutoValue implementation; any other FollowingOptions type throws
    // ClassCastException.
    AutoValue_FollowingOptions followingOptions = (AutoValue_FollowingOptions) options;
    final EditionSummary editionSummary = followingOptions.editionSummary;
    // With no edition summary, only the unfollow-failed toast is shown and nothing is queued.
    if (editionSummary == null) {
      handleFollowFailure(activity, false);
      return;
    }
    LOGD.i("Unfollowing edition: %s", followingOptions.edition);
    final Account account = followingOptions.account;

    // Find the family id that precedes the edition in the library
    String oldAppFamilyId = null;
    int subscriptionsListNoOp = SubscriptionsList.SubscriptionsList$ar$NoOp;
    DataList libraryV4DataList = NSInject.get(account, DataSourcesCacheImpl.class).libraryV4List();

    // Only a position above 0 has a preceding row. For position 3, the family id is read from row
    // 2; a position of 0 or less leaves oldAppFamilyId null.
    int oldEditionIndex = libraryV4DataList.findPositionForId(editionSummary.edition);
    if (oldEditionIndex > 0) {
      oldAppFamilyId = (String) libraryV4DataList.getData(oldEditionIndex - 1).get(ApplicationList.DK_APP_FAMILY_ID);
    }

    ListenableFuture future = unfollowNoUi(account, editionSummary);
    // The token is passed as the Executor argument of Futures.addCallback, so the callbacks run
    // through the activity's stop scope. Success is ignored, and failure shows the generic or
    // offline snackbar.
    AsyncToken token = activity.stopAsyncScope().token();

    Futures.addCallback(
        future,
        new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
          }

          @Override
          public void onFailure(Throwable t) {
            showFollowActionFailedSnackbar(activity);
          }
        },
        token);

    // Posted right away, not in onSuccess, so the entry is removed even if the unfollow mutation
    // later fails.
    AsyncUtil.runOnMainThread(
        new Runnable() {
          @Override
          public void run() {
            for (Iterator iterator = newlyFollowedEditions.iterator(); iterator.hasNext(); ) {
              Data data = (Data) iterator.next();
              Edition edition =
                  (Edition) data.get(FollowingUtilImpl.DK_NEWLY_FOLLOWED_EDITIONS);
              if (edition.equals(((AutoValue_FollowingOptions) options).edition)) {
                // Returning right after remove stops the iteration; continuing the ArrayList
                // iterator after a structural change would throw ConcurrentModificationException.
                // Only the first matching row is removed.
                newlyFollowedEditions.remove(data);
                unseenNewFollowsDataList.invalidateData$ar$ds();
                unseenNewFollowsDataList.refresh();

                return;
              }
            }
          }
        });
  }

  /**
   * Shows a toast telling that following or unfollowing failed.
   */
  private final static void handleFollowFailure(NSActivity activity, boolean isFollow) {
    // isFollow picks between the follow-failed and unfollow-failed strings.
    int toastTextId = isFollow ? R.string.follow_failed : R.string.unfollow_failed;
    String toastText = activity.getString(toastTextId);
    Toast.makeText(activity, toastText, Toast.LENGTH_LONG).show();
  }

  @Override
  public final void toggleFollow(FollowingOptions options, Activity activity) {
    // Activities that are not NSActivity are ignored silently, because follow and unfollow need
    // the NSActivity async scope.
    if (!(activity instanceof NSActivity)) {
      return;
    }
    // isFollowing reports the current state, so a followed edition is unfollowed and an unfollowed
    // one is followed.
    if (!options.isFollowing()) {
      follow(options, (NSActivity) activity);
    } else {
      unfollow(options, (NSActivity) activity);
    }
  }

  @Override
  public final void follow(final FollowingOptions options, final NSActivity activity) {
    final AutoValue_FollowingOptions followingOptions = (AutoValue_FollowingOptions) options;
    final EditionSummary editionSummary = followingOptions.editionSummary;
    if (editionSummary == null) {
      // With no edition summary, only the follow-failed toast is shown and nothing is queued.
      handleFollowFailure(activity, true);
      return;
    }

    Account account = followingOptions.account;

    if (SignedOutUtil.isZwiebackAccount(account)) {
      // A zwieback can't follow, so we ask them to sign in instead.
      NSInject.get(RlzAccessors.class)
          .maybeSendRlzFirstFavoritePing(NSInject.get(Preferences.class), NSDepend.appContext(), account, true);

      // For this account, no mutation is queued and no newly followed row is added; the method
      // returns after showing the dialog.
      SignInUpsellDialog.show$ar$edu$ee2ecbd9_0(activity, 1, editionSummary);
      return;
    }

    LOGD.i("Following edition: %s", followingOptions.edition);

    final ListenableFuture future = followNoUi(account, editionSummary);
    AsyncToken token = activity.stopAsyncScope().token();

    Futures.addCallback(
        future,
        new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
            // The snackbar text is loaded later from the edition's summary future, so a success
            // does not show text right away.
            showJustAddedToLibrarySnackbar(activity, followingOptions.edition);
          }

          @Override
          public void onFailure(Throwable t) {
            showFollowActionFailedSnackbar(activity);
          }
        },
        token);
    // Posted right away, not in onSuccess, so the row is added even if the mutation later fails.
    // Rows are deduplicated by Edition equality: following the same edition twice still leaves a
    // single row.
    AsyncUtil.runOnMainThread(new Runnable() {
      @Override
      public void run() {
        for (Object edition : newlyFollowedEditions) {
          if (((Edition) ((Data) edition).get(FollowingUtilImpl.DK_NEWLY_FOLLOWED_EDITIONS))
              .equals(((AutoValue_FollowingOptions) options).edition)) {
            return;
          }
        }

        Data data = new Data();
        data.put(FollowingUtilImpl.DK_NEWLY_FOLLOWED_EDITIONS, ((AutoValue_FollowingOptions) options).edition);
        newlyFollowedEditions.add(data);
        unseenNewFollowsDataList.invalidateData$ar$ds();
        unseenNewFollowsDataList.refresh();
      }
    });
  }

  /**
   * Shows a Snackbar that notifies the user that a follow action failed.
   */
  @Override
  public final void showFollowActionFailedSnackbar(NSActivity activity) {
    String errorText;
    // When connected, the generic content error is shown; when offline, the must-be-online message
    // is shown instead.
    if (connectivityManager.isConnected) {
      errorText = context.getString(R.string.content_error_generic);
    } else {
      errorText = context.getString(R.string.must_be_online);
    }
    snackbarUtil.showSnackbar(activity, errorText, null);
  }

  /** Shows a Snackbar describing an edition that was just added to your library. */
  @Override
  public final void showJustAddedToLibrarySnackbar(final NSActivity activity, Edition edition) {
    // Both the summary load and its callback use the activity's stop-scope token. If the summary
    // fails to load, no snackbar is shown at all.
    AsyncToken token = activity.stopAsyncScope().token();
    Futures.addCallback(
        edition.editionSummaryFuture(token),
        new FutureCallback<EditionSummary>() {
          @Override
          public void onSuccess(EditionSummary result) {
            snackbarUtil.showSnackbar(activity, result.title(activity), null);
          }

          @Override
          public void onFailure(Throwable t) {
          }
        },
        token);
  }

  public final boolean shouldShowGaramondFollowingOnboardingToastMessage(EditionSummary editionSummary) {
    // All three conditions must hold: personalization is enabled, the edition type converts to 3,
    // and the shown count is below 3. A count of 2 still returns true; a count of 3 returns false.
    return experimentalFeatureUtils.personalizationEnabled()
        && DotsEditionType$EditionType.forNumber$ar$edu$7c30fda2_0(editionSummary.appSummary.editionType_) == 3
        && prefs.forCurrentAccount().getNumOfGaramondOnboardingToastMessageShown() < 3L;
  }

  // Moves familyId in the library; previousFamilyId is sent as the pivot when present.
  @Override
  public final void reorderFollow(Account account, String familyId, String previousFamilyId) {
    LOGD.i("Reordering follow");

    // The URI is the library V4 base path with "reorder" and familyId appended as encoded path
    // segments, so familyId is not escaped. For example, familyId "F" with previousFamilyId "P"
    // gives .../reorder/F?pivotId=P.
    Uri.Builder uri =
        ServerUris$BasePaths.LIBRARY_V4
            .builder(serverUris.getUris(account))
            .appendEncodedPath("reorder")
            .appendEncodedPath(familyId);

    // With a null previousFamilyId, no pivotId is sent, as in the location reorder from
    // followNoUi.
    if (previousFamilyId != null) {
      uri.appendQueryParameter("pivotId", previousFamilyId);
    }

    String relativeUri = uri.toString();
    DotsSyncV3$ClientAction$Builder clientActionBuilder =
        DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
    clientActionBuilder.copyOnWrite();
    DotsSyncV3$ClientAction clientActionInstance =
        clientActionBuilder.instance;
    // This uses the same method_ value as a follow; only the reorder URI and the library V4 store
    // set it apart.
    clientActionInstance.method_ = 0;
    clientActionInstance.bitField0_ |= 2;
    clientActionBuilder.copyOnWrite();
    clientActionInstance = clientActionBuilder.instance;
    clientActionInstance.bitField0_ |= 1;
    clientActionInstance.uri_ = relativeUri;
    long serverNow = NSInject.get(ClientTimeUtil.class).serverNow();
    clientActionBuilder.copyOnWrite();
    clientActionInstance = clientActionBuilder.instance;
    clientActionInstance.bitField0_ |= 8;
    clientActionInstance.actionTimestamp_ = serverNow;
    DotsSyncV3$ClientAction clientAction =
        clientActionBuilder.build();

    String store = serverUris.getMyLibraryV4(account);
    StoreMutation mutation = new StoreMutation(store, clientAction);
    mutation.priority$ar$edu$786dc727_0 = 1;
    // The returned future is dropped, so callers cannot see whether the reorder succeeded.
    mutationStore.mutate(account, mutation);
  }

  @Override
  public final boolean hasUnseenNewFollows() {
    // True only when the DataList holds at least one row. This reflects the last refresh, not the
    // backing list directly.
    return unseenNewFollowsDataList != null && unseenNewFollowsDataList.getCount() > 0;
  }

  @Override
  public final DataList getUnseenNewFollowsDataList() {
    return unseenNewFollowsDataList;
  }

  @Override
  public final void clearUnseenNewFollows() {
    // The clear is posted to the main thread like the other list changes, so it runs after any
    // follow or unfollow updates posted earlier.
    AsyncUtil.runOnMainThread(new Runnable() {
      @Override
      public void run() {
        newlyFollowedEditions.clear();
        unseenNewFollowsDataList.invalidateData$ar$ds();
        unseenNewFollowsDataList.refresh();
      }
    });
  }

  @Override
  public final boolean isPrimaryLocationEdition(String appId) {
    // Uses the current account's library, so the result can change when the account switches.
    DotsShared$ApplicationSummary primaryLocationSummary = getPrimaryLocationAppSummary();
    if (primaryLocationSummary == null) {
      return false;
    }
    // Compares appId with the primary location app id. A null appId throws NullPointerException
    // once a primary location exists.
    return appId.equals(primaryLocationSummary.appId_);
  }

  @Override
  public final LibrarySnapshot getLibrarySnapshot() {
    // Fails off the main thread, then delegates with the current account taken from prefs.
    AsyncUtil.checkMainThread();
    return getLibrarySnapshot(prefs.global().getCurrentAccount());
  }

  @Override
  public final LibrarySnapshot getLibrarySnapshot(Account account) {
    AsyncUtil.checkMainThread();
    // The experiment flag picks the source of subscribed editions: the library V4 list's set or
    // the library snapshot list's set. Either way, the set is wrapped in a new LibrarySnapshot.
    if (ExperimentalFeatureUtils.removeLibrarySnapshotList()) {
      LibraryV4List libraryV4List = NSInject.get(account, DataSourcesCacheImpl.class).libraryV4List();
      libraryV4List.hasRefreshedOnce();
      if (!ExperimentalFeatureUtils.removeLibrarySnapshotList()) {
        throw new IllegalStateException("Removing the subscription snapshot list must be toggled before accessing this set");
      }
      LinkedHashSet subscribedEditionSet = libraryV4List.subscribedEditionSet;
      return new LibrarySnapshot(subscribedEditionSet);
    } else {
      LibrarySnapshotList librarySnapshotList = NSInject.get(account, DataSourcesCacheImpl.class).librarySnapshotList();
      librarySnapshotList.hasRefreshedOnce();
      Set subscribedEditionSet = librarySnapshotList.subscribedEditionSet;
      return new LibrarySnapshot(subscribedEditionSet);
    }
  }
}
