package com.google.apps.dots.android.newsstand.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Pair;

import com.google.android.play.IUserContentService;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.modules.util.urievents.AsyncUriEventObserver;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier$UriEventObserver;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.model.traversal.NodeSummaryVisitor;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.newsstand.provider.NSContentUris;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.newsstand.sync.PinnedList;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.newsstand.util.SecurityUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;
import com.google.common.collect.TreeMultimap;
import com.google.common.primitives.Longs;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$Pinned;
import com.google.apps.dots.proto.DotsClient$Pinned$PinnedItem;
import com.google.apps.dots.proto.DotsClient$RecentlyRead;
import com.google.apps.dots.proto.DotsClient$RecentlyRead$RecentlyReadItem;

/**
 * A simple {@link Service} that the Finsky client will bind to in order to get a list
 * of documents (magazines) that we recommend to the user.
 */
public class MagazinesUserContentService extends Service {
  private static final Logd LOGD = Logd.get(MagazinesUserContentService.class);

  // How long computed data is held for Finsky to pick up before it is cleared.
  private static final int WAIT_FOR_FINSKY_REQUEST_TIMEOUT_MILLIS = 300000;

  // Guards the static state of this service.
  private static Object lock = new Object();

  private MagazinesUserContentBinder mBinder;

  @Override
  public void onCreate() {
    super.onCreate();
    mBinder = new MagazinesUserContentBinder(this);
  }

  @Override
  public IBinder onBind(Intent intent) {
    return mBinder;
  }

  // We hold the data that Finsky will ask for inside two static member variables.
  // finalMagazinesData allows us to keep track of the data itself.
  private static TreeMultimap<Long, Pair<String, String>> finalMagazinesData;
  // finalMagazinesHash allows us to know whether or not this data has changed, so that we only
  // notify Finsky when it has.
  private static int finalMagazinesHash;

  private static DataList pinnedList;
  private static DataList recentlyReadList;
  private static UriEventNotifier$UriEventObserver myMagazinesEventCallback;
  private static DataSetObserver recentlyReadListObserver;
  private static DataSetObserver pinnedListObserver;

  /**
   * Can be called again: the list observers are unregistered and replaced so they do not pile up,
   * while the event observer is registered only once. The application context is used so that no
   * shorter-lived context is kept in static fields.
   */
  public static synchronized void initMyMagazinesObserver(Context contextArgument) {
    synchronized (lock) {
      final Context context = contextArgument.getApplicationContext();

      Uri myMagazinesUri = NSDepend.databaseConstants().nsStoreUris.contentUri(
          ProtoEnum$LinkType.COLLECTION_ROOT, NSDepend.serverUris().getMyMagazines(NSDepend.prefs().getAccount()));
      if (myMagazinesEventCallback == null) {
        myMagazinesEventCallback = new AsyncUriEventObserver(AsyncUtil.mainThreadExecutor()) {
          @Override
          protected void onEventAsync(Uri uri, Map extras) {
            fetchMyMagazines(context);
          }
        };

        NSDepend.eventNotifier().registerObserver(myMagazinesUri, myMagazinesEventCallback);
      }
      // Whenever the list of pinned editions changes, we want to fetch the list of
      // "My" magazines from the server.
      if (pinnedList != null && pinnedListObserver != null) {
        pinnedList.unregisterDataSetObserver(pinnedListObserver);
      }
      pinnedList =
          NSDepend.dataSources(NSDepend.prefs().getAccount()).pinnedList().deriveList(
              new int[] {PinnedList.DK_LAST_SYNCED, PinnedList.DK_EDITION});
      pinnedListObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
          fetchMyMagazines(context);
        }
      };
      pinnedList.registerDataSetObserver(pinnedListObserver);

      // Whenever the list of recently-read editions changes, we also want to
      // re-fetch the list of "My" magazines from the server.
      if (recentlyReadList != null && recentlyReadListObserver != null) {
        recentlyReadList.unregisterDataSetObserver(recentlyReadListObserver);
      }
      recentlyReadList =
          NSDepend.dataSources(NSDepend.prefs().getAccount()).recentlyReadList();
      recentlyReadListObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
          fetchMyMagazines(context);
        }
      };
      recentlyReadList.registerDataSetObserver(recentlyReadListObserver);
    }
  }

  // Whether a fetch of the "My" magazines collection is in flight.
  private static boolean fetching = false;
  /**
   * Only one fetch runs at a time. A change that arrives while a fetch is in flight is dropped,
   * not queued.
   */
  private static void fetchMyMagazines(Context context) {
    synchronized (lock) {
      if (!fetching) {
        fetching = true;
        // Fetch the list of "My" magazines; once processed, Finsky is notified of any change.
        ListenableFuture<MutationResponse> mutationResponseFuture =
            NSDepend.mutationStore().getAny(NSAsyncScope.userWriteToken(),
                NSDepend.serverUris().getMyMagazines(NSDepend.prefs().getAccount()));
        Async.addCallback(mutationResponseFuture, new FutureCallback<MutationResponse>() {
          @Override
          public void onSuccess(MutationResponse mutationResponse) {
            processMyMagazinesResponse(context, mutationResponse);
            fetching = false;
          }

          @Override
          public void onFailure(Throwable throwable) {
            fetching = false;
          }
        });
      }
    }
  }

  private static void processMyMagazinesResponse(Context context, MutationResponse mutationResponse) {
    synchronized (lock) {
      final List<DotsShared$ApplicationSummary> myMagazinesAppSummaries = Lists.newArrayList();
      new ProtoTraverser(mutationResponse.simulatedRoot).traverse(
          new NodeSummaryVisitor() {
        @Override
        protected void visit(NodeTraversal traversal, DotsShared$ApplicationSummary appSummary) {
          myMagazinesAppSummaries.add(appSummary);
        }
      });
      boolean dataPending = finalMagazinesData != null;
      // Cancel the pending timeout first so that it cannot null out the data about to be stored.
      finalMagazinesClearer.cancel();
      finalMagazinesData = computeFinalData(myMagazinesAppSummaries);

      // An empty result hashes to 0, the same as a reset hash, so it never causes a notification.
      int newhash = finalMagazinesData.hashCode();
      if (newhash != finalMagazinesHash) {
        finalMagazinesHash = newhash;
        notifyFinsky(context);
        // Finsky is only told about changed data, and the data is kept for 300000 ms (5 minutes)
        // for it to come and read.
        finalMagazinesClearer.postDelayed(WAIT_FOR_FINSKY_REQUEST_TIMEOUT_MILLIS, 1);
      } else if (dataPending) {
        // Finsky was told about this data but has not read it yet, so it is kept for it.
        finalMagazinesClearer.postDelayed(WAIT_FOR_FINSKY_REQUEST_TIMEOUT_MILLIS, 1);
      } else {
        // Unchanged data is dropped, since Finsky is not asked to read it again.
        clearFinalMagazinesData(false);
      }
      fetching = false;
    }
  }

  private static TreeMultimap<Long, Pair<String, String>> computeFinalData
      (List<DotsShared$ApplicationSummary> myMagazinesAppSummaries) {
    Map<String, Long> updateTimestamps = Maps.newHashMap();
    // Collect the latest sync or read time of each pinned or recently read magazine,
    // keyed by app id.
    DotsClient$Pinned pinned = NSDepend.pinner().loadPinned(AsyncScope.user().account());
    for (DotsClient$Pinned$PinnedItem item : pinned.item_) {
      if (item.hasLastSynced()) {
        DotsClient$EditionProto edition = item.getEdition();
        // Only editions of type 5 are counted, here and in the recently-read loop below.
        if (edition.getType() == 5) {
          String id = edition.getMagazine().getAppId();
          updateTimestamps.put(id, item.getLastSynced());
        }
      }
    }
    DotsClient$RecentlyRead recentlyRead =
        NSDepend.recentlyReadHelper().loadRecentlyRead(AsyncScope.user().account());
    for (DotsClient$RecentlyRead$RecentlyReadItem item : recentlyRead.item_) {
      if (item.hasLastRead()) {
        DotsClient$EditionProto edition = item.getEdition();
        if (edition.getType() == 5) {
          String id = edition.getMagazine().getAppId();
          // Keep the later of the sync time and the read time for each app id.
          if (!updateTimestamps.containsKey(id) ||
              item.getLastRead() > updateTimestamps.get(id)) {
            updateTimestamps.put(id, item.getLastRead());
          }
        }
      }
    }

    // Keys sort in descending order, so entries() gives the most recent magazine first. Values use
    // an identity-based ordering, so every pair is kept, even when two share a timestamp.
    TreeMultimap<Long, Pair<String, String>> appIdAndCoverIdByRecentness = TreeMultimap.create(
        new Comparator<Long>() {
          @Override
          public int compare(Long lhs, Long rhs) {
            return Longs.compare(rhs, lhs);
          }
        }, Ordering.arbitrary());

    for (int i = 0; i < myMagazinesAppSummaries.size(); i++) {
      DotsShared$ApplicationSummary appSummary = myMagazinesAppSummaries.get(i);
      String appId = appSummary.appId_;
      String appIconAttachmentId = appSummary.getIconAttachmentId();

      // Start from the publication date, falling back to the update time when there is no
      // publication date or the update time is earlier; a later local sync or read time wins.
      long appUpdateTime = appSummary.getPublicationDate();
      // Example: publication 1000, update 800 gives 800; publication 0, update 1200 gives 1200; a
      // local time of 1500 then raises either one to 1500.
      if (appUpdateTime == 0 ||
          (appSummary.getUpdateTime() > 0 && appSummary.getUpdateTime() < appUpdateTime)) {
        appUpdateTime = appSummary.getUpdateTime();
      }
      Long appUpdateTimeOverride = updateTimestamps.get(appId);
      if (appUpdateTimeOverride != null && appUpdateTimeOverride > appUpdateTime) {
        appUpdateTime = appUpdateTimeOverride;
      }
      appIdAndCoverIdByRecentness.put(
          appUpdateTime,
          Pair.create(appId, appIconAttachmentId));
    }
    return appIdAndCoverIdByRecentness;
  }

  // Notify Finsky so that it can come pick up the new data.
  private static void notifyFinsky(Context context) {
    // Broadcast only. Finsky then calls getDocuments; data type 0 here is the one case
    // getDocuments handles.
    Intent i = new Intent("com.google.android.play.CONTENT_UPDATE");
    i.putExtra("Play.DataType", 0);
    i.putExtra("Play.BackendId", 6);
    context.sendBroadcast(i);
  }

  /**
   * Posts to the main thread but still takes the lock, because binder threads read the same static
   * data.
   */
  private static DelayedRunnable finalMagazinesClearer = new DelayedRunnable(
      AsyncUtil.mainThreadHandler(),
      new Runnable() {
      @Override public void run() {
        synchronized (lock) {
          clearFinalMagazinesData(false);
        }
      }
      });

  /**
   * The hash is reset only when Finsky asked before any data was ready, so the next fetch that
   * yields non-empty data is sure to notify it.
   */
  private static void clearFinalMagazinesData(boolean clearHashToo) {
    finalMagazinesData = null;
    if (clearHashToo) {
      finalMagazinesHash = 0;
    }
  }

  private static class MagazinesUserContentBinder extends IUserContentService.Stub {
    private final Context mContext;
    private static final String FINSKY_DOC_ID_PREFIX = "magazine-issue-";

    public MagazinesUserContentBinder(Context context) {
      mContext = context;
    }

    @Override
    public List<Bundle> getDocuments(int dataTypeToFetch, int numItemsToReturn) {
      // Check that the caller has a signature we expect.
      SecurityUtil.checkCallerSignature(mContext.getPackageManager(), Binder.getCallingUid());

      List<Bundle> retval = null;
      // If we can't set up a Newsstand account that exists on this device, push back no
      // magazines.
      NSDepend.authHelper().maybeSelectFirstAccountSynchronous();
      Preferences prefs = NSDepend.prefs();
      // With no account an empty list is returned; an unknown data type returns null instead.
      if (prefs.getAccount() == null) {
        LOGD.w("No account selected for Newsstand, therefore no magazines to return");
        retval = Lists.newArrayList();
      } else {
        switch (dataTypeToFetch) {
          case 0:
            retval = getWhatsNext(numItemsToReturn);
            break;
          default:
            retval = null;
            LOGD.e("Unknown dataTypeToFetch: %s", dataTypeToFetch);
            break;
        }
      }
      return retval;
    }

    private String getFinskyDocId(String appId) {
      return FINSKY_DOC_ID_PREFIX + appId;
    }

    private Intent getViewIntent(String appId) {
      Uri viewUri = Uri.parse("newsstand://play.google.com/magazines/reader/issue/" + appId);
      return new Intent(Intent.ACTION_VIEW, viewUri);
    }

    private List<Bundle> getWhatsNext(int numItems) {
      synchronized (lock) {
        List<Bundle> whatsNext = new ArrayList<Bundle>();
        // The data is consumed and cleared below, so the timeout has nothing left to do.
        finalMagazinesClearer.cancel();
        // Null means "not ready", unlike an empty list. The fetch started here notifies Finsky
        // once the data arrives.
        if (finalMagazinesData == null) {
          LOGD.w("No magazines data available yet; we'll fetch it, and tell you when it's ready");
          // Reset the hash so that the next fetch notifies Finsky.
          clearFinalMagazinesData(true);
          fetchMyMagazines(mContext);
          return null;
        }

        for (final Map.Entry<Long, Pair<String, String>> entry : finalMagazinesData.entries()) {
          Bundle bundle = new Bundle();
          String appId = entry.getValue().first;
          String coverAttachmentId = entry.getValue().second;
          long lastUpdate = entry.getKey();

          bundle.putString("Play.FinskyDocId", getFinskyDocId(appId));
          bundle.putParcelable("Play.ViewIntent", getViewIntent(appId));
          bundle.putParcelable("Play.ImageUri",
              NSContentUris.getAttachmentUri(coverAttachmentId));
          bundle.putLong("Play.LastUpdateTimeMillis", lastUpdate);

          whatsNext.add(bundle);
          // The count is checked after adding, so a numItems of zero or less still returns one
          // bundle.
          if (whatsNext.size() >= numItems) {
            break;
          }
        }

        // For now, always clear the data here.
        clearFinalMagazinesData(false);
        return whatsNext;
      }
    }
  }
}
