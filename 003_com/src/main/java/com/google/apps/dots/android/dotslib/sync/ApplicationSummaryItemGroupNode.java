/*
 * Applies a sync response's application-summary items to the local editions table. onStart loads
 * every stored edition into a map keyed by app id. Each incoming item then either inserts a new
 * row or writes only the changed columns, and it removes its id from the map, so the entries left
 * at processDone are deleted. All writes are batched in a ContentOperations object that runs
 * inside a provider transaction in processDone and is cleared on cancel. On a magazines build's
 * first sync, new editions are marked visited, except the latest recent one in each family. After
 * the commit, notifications for new apps may be posted.
 */
package com.google.apps.dots.android.dotslib.sync;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.apps.dots.android.dotslib.DotsApplication;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.content.SavedPostCache;
import com.google.apps.dots.android.dotslib.http.SyncResponseData;
import com.google.apps.dots.android.dotslib.provider.ContentOperations;
import com.google.apps.dots.android.dotslib.provider.ContentUtil;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.provider.DotsContentProvider;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.ObjectId;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.protos.dots.DotsShared;
import com.google.protos.dots.DotsSync;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApplicationSummaryItemGroupNode extends ItemGroupNode {

  private static final Logd LOGD = Logd.get(ApplicationSummaryItemGroupNode.class);

  /**
   * Captured once at construction and shared by every item in this sync, so all first-available
   * and visited times written here are equal.
   */
  private long now = System.currentTimeMillis();
  /**
   * Holds stored editions not yet seen in this response; entries are removed as items arrive, and
   * the leftovers are deleted in processDone.
   */
  private Map<String, ContentValues> editionMap;
  private int insertCount;
  private int updateCount;
  private boolean isFirstAppSync;
  /**
   * Collects the row values inserted during a first magazines sync, for markPseudoVisitedEditions.
   */
  private List<ContentValues> firstSyncAdditions = Lists.newArrayList();


  private final ContentOperations operations;
  /** The archive mode value that we use when inserting an app for the first time. */
  private final DatabaseConstants.ArchiveMode initialArchiveModeValue;

  /** Ids of the applications inserted during this sync. */
  private final Set<String> newApplications;

  public ApplicationSummaryItemGroupNode(Context context, SyncResponseData responseData) {
    super(context, responseData);
    operations = new ContentOperations(context.getContentResolver());
    initialArchiveModeValue = DotsDepend.prefs().getInitialArchiveMode();
    newApplications = Sets.newHashSet();

  }

  @Override
  protected Logd logd() {
    return LOGD;
  }

  @Override
  protected DotsSync.SyncResponseHeader.ItemGroup.Type getGroupType() {
    return DotsSync.SyncResponseHeader.ItemGroup.Type.APPLICATION_SUMMARY;
  }

  @Override
  protected void onStart() {
    readAllEditions();
    // A sync counts as the first only when no edition rows existed before it.
    isFirstAppSync = editionMap.isEmpty();
  }

  @Override
  protected void processInsert(String itemId, InputStream itemStream) throws SyncException {
    DotsShared.ApplicationSummary appSummary;
    try {
      appSummary = DotsShared.ApplicationSummary.parseFrom(itemStream);
    } catch (IOException e) {
      throw new OfflineSyncException("Failed to parse ApplicationSummary.");
    }
    String appId = appSummary.getAppId();
    // The id must come back unchanged when parsed as an APPLICATION object id, or the item is
    // skipped. A skipped id also stays in editionMap, so a stored row with that id is deleted at
    // processDone.
    if (!appId.equals(ObjectId.tryFindIdOfType(appId, DotsShared.ObjectIdProto.Type.APPLICATION))) {
      LOGD.w("Ignoring bogus appId: %s", appId);
      return;
    }

    // Removing the entry marks the app as seen, so it survives the delete pass.
    ContentValues cv = editionMap.remove(appId);
    Uri editionUri = DatabaseConstants.Editions.getApplicationUri(appId);
    if (cv == null) {
      cv = DatabaseConstants.Editions.toContentValues(appSummary);
      // The archive mode is stored as the enum ordinal and is set only on insert; updates leave an
      // existing row's mode untouched.
      cv.put(Columns.ARCHIVE_MODE_COLUMN.name, initialArchiveModeValue.ordinal());
      // Mark this as first available now
      cv.put(Columns.FIRST_AVAILABLE_CLIENT_TIME_COLUMN.name, now);
      if (isFirstAppSync && DotsDepend.isMagazines()) {
        firstSyncAdditions.add(cv);
      }
      operations.insert(editionUri, cv);
      newApplications.add(appId);
      ++insertCount;
    }
    else {
      ContentValues cvNew = DatabaseConstants.Editions.toContentValues(appSummary);
      // Only differing columns are kept. If just the name changed, the update carries only the
      // name; if nothing changed, no update is issued or counted.
      cv = ContentUtil.extractUpdates(cv, cvNew);
      if (cv.valueSet().size() > 0) {
        operations.update(editionUri, cv, null, null);
        ++updateCount;
      }
    }
    // Precache the ApplicationSummary proto in memory for immediate use by the client ASAP.
    DotsDepend.appSummaryCache().put(appId, appSummary);
  }

  @Override
  protected void processDeletes(List<String> deletes) {
    // Deletes are not applied here; apps missing from the response are removed through the
    // editionMap leftovers instead.
    LOGD.w("Unexpected APPLICATION_SUMMARY delete");
  }

  /**
   * Example, with every edition in family F: edition X was published 5 days ago and Y 40 days ago.
   * X has the family maximum, so it stays unvisited and F's entry is removed; Y gets a visited
   * time. A family whose newest edition is 32 or more days old has every edition marked.
   */
  private void markPseudoVisitedEditions() {
    // On the first sync, mark all editions as visited except the most recent, recently published
    // edition of each app family.
    Map<String, Long> mostRecentPubDateByAppFamily = Maps.newHashMap();

    // Calculate most recent dates.
    for (ContentValues cv : firstSyncAdditions) {
      Long pubDate = cv.getAsLong(Columns.PUBLICATION_DATE_COLUMN.name);
      String appFamily = cv.getAsString(Columns.APP_FAMILY_ID_COLUMN.name);
      Long prevPubDate = mostRecentPubDateByAppFamily.get(appFamily);
      if (prevPubDate == null || pubDate > prevPubDate) {
        mostRecentPubDateByAppFamily.put(appFamily, pubDate);
      }
    }

    for (ContentValues cv : firstSyncAdditions) {
      Long pubDate = cv.getAsLong(Columns.PUBLICATION_DATE_COLUMN.name);
      String appFamily = cv.getAsString(Columns.APP_FAMILY_ID_COLUMN.name);
      Long mostRecent = mostRecentPubDateByAppFamily.get(appFamily);
      // Once a family's newest edition has matched, its entry is gone, so a second edition with
      // the same date finds mostRecent null and is marked visited.
      if (pubDate == null || mostRecent == null || pubDate < mostRecent
          || now - pubDate >= 32L * 24 * 60 * 60 * 1000 /* 32 days */) {
        // Not the most recent edition.
        cv.put(Columns.LAST_USER_VISITED_TIME_COLUMN.name, now);
      } else {
        // Our most recent edition!
        mostRecentPubDateByAppFamily.remove(appFamily);
      }
    }
  }

  @Override
  protected void processDone() {
    // The transaction is opened before any batched write is executed.
    DotsContentProvider.startTransaction(context);
    context.getContentResolver();
    SavedPostCache savedPostCache = DotsDepend.savedPostCache();
    // The visited marking runs before the batch executes.
    if (isFirstAppSync && DotsDepend.isMagazines()) {
      markPseudoVisitedEditions();
    }
    // Delete remaining apps.
    for (String appId : editionMap.keySet()) {
      // Each remaining app is absent from this response; its row deletion and saved-post cleanup
      // go into the same batch.
      operations.delete(DatabaseConstants.Editions.getApplicationUri(appId), null, null);
      savedPostCache.cleanUpForRemovedApp(appId, operations);
    }

    LOGD.d("AppSummary inserts: %d, updates: %d, deletes: %d", insertCount, updateCount,
        editionMap.size());
    // The batch is executed first, then the transaction is committed.
    operations.execute();
    DotsContentProvider.commitTransaction(context);

    // Only inserts raise the new-content flag; updates and deletes do not.
    if (insertCount > 0) {
      DotsDepend.syncManager().setHasNewContent(true);
    }

    // Notify for new apps if the app isn't visible and new apps aren't set to download.
    if (!DotsApplication.isVisible() && DotsDepend.isMagazines()
        && initialArchiveModeValue != DatabaseConstants.ArchiveMode.DOWNLOAD
        && Notifications.notificationsEnabled()) {
      // Notifications are considered only for apps inserted during this sync.
      for (String appId : newApplications) {
        if (Notifications.isNotifiableAppInFamily(appId)) {
          Notifications.notifyAppReadyForDownload(context, DotsDepend.navigator(), appId);
        }
      }
    }
  }

  @Override
  protected void onCancel() {
    // Discards the queued operations, so a cancelled sync writes nothing from this batch.
    operations.clear();
  }

  private void readAllEditions() {
    String[] projection = {
        Columns.APP_FAMILY_ID_COLUMN.name, Columns.APP_ID_COLUMN.name,
        Columns.APP_NAME_COLUMN.name, Columns.APP_ICON_ID_COLUMN.name,
        Columns.APP_DESCRIPTION_COLUMN.name, Columns.APP_SUMMARY_TYPE_COLUMN.name,
        Columns.PUBLICATION_DATE_COLUMN.name, Columns.USER_ROLES_LIST_COLUMN.name};
    // The projection covers the columns compared against incoming summaries in extractUpdates.
    final Cursor cursor = context.getContentResolver().query(
        DatabaseConstants.Editions.contentUri(), projection, null, null, null);
    // The map is sized to the row count, and each row's values are keyed by its app id.
    editionMap = Maps.newHashMapWithExpectedSize(cursor.getCount());
    while (cursor.moveToNext()) {
      editionMap.put(cursor.getString(cursor.getColumnIndex(Columns.APP_ID_COLUMN.name)),
          ContentUtil.cursorToValues(cursor));
    }
    cursor.close();
  }
}
