/*
 * Turns the traversed application summaries into permanently stored rows keyed by edition. For
 * each summary, the visitor builds an edition from it and the current app family summary. It skips
 * summaries that yield no edition, and fills a row with the edition, both summaries, ids, title,
 * update time and publication date. The update time is the list's only equality field. A static
 * helper finds the family listed just before a given one in the account's library list.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import java.util.List;

/**
 * Data source that lists application summaries for subscriptions, keyed by edition.
 */
public abstract class SubscriptionsList extends CollectionDataList {

  private static final int[] EQUALITY_FIELDS =
      new int[] {
        ApplicationList.DK_UPDATED.key
      };

  public static final int SubscriptionsList$ar$NoOp = 0;

  public SubscriptionsList(Account account) {
    // The edition key is the primary key, so rows are identified by their Edition.
    super(ApplicationList.DK_EDITION.key, account);
  }

  /**
   * The app family id of the row just before the given edition's family in the account's library
   * list (libraryV4List, the subscriptions list FollowingUtilImpl reads), as its current snapshot
   * holds it; null when the family is first, not listed, or the summary has no family. Read before
   * an unsubscribe, so an undo can put the family back after that neighbour.
   */
  public static String getPrecedingAppFamilyId(Account account, EditionSummary editionSummary) {
    if (editionSummary.appFamilySummary == null) {
      return null;
    }
    String appFamilyId = editionSummary.appFamilySummary.appFamilyId_;
    List<Data> rows = NSInject.get(account, DataSourcesCacheImpl.class).libraryV4List().getSnapshot().list;
    String precedingAppFamilyId = null;
    // Walks the rows in list order, remembering the last family id seen. Example: families [X, Y,
    // Z] give Y for Z, null for X since nothing precedes it, and null for an unlisted W after the
    // loop. A row without a family id also becomes the remembered value.
    for (Data row : rows) {
      String rowAppFamilyId = (String) row.get(ApplicationList.DK_APP_FAMILY_ID);
      // Calling equals on the target id means a row with no family id just doesn't match.
      if (appFamilyId.equals(rowAppFamilyId)) {
        return precedingAppFamilyId;
      }
      precedingAppFamilyId = rowAppFamilyId;
    }
    return null;
  }

  @Override
  public final LibrarySnapshot getLibrarySnapshot() {
    return LibrarySnapshot.EMPTY_SNAPSHOT; // SubscriptionsList doesn't care
  }

  @Override
  protected final int[] equalityFields() {
    return EQUALITY_FIELDS;
  }

  @Override
  protected boolean shouldStorePermanently() {
    return true;
  }

  @Override
  protected final BaseCardListVisitor visitor(
      RefreshTask task, AsyncToken token, LibrarySnapshot librarySnapshot) {
    // Rows from this visitor carry the list's primaryKey, the edition key.
    return new BaseCardListVisitor(primaryKey) {
      Data currentAppCard;

      {
        currentAppCard = null;
      }

      @Override
      protected final void visit$ar$class_merging$19be6cdb_0(
          BaseTraversal t, DotsShared$ApplicationSummary appSummary) {
        ContinuationTraverser$ContinuationTraversal traversal =
            (ContinuationTraverser$ContinuationTraversal) t;
        // The app family summary comes from the traversal's current position, so each app is
        // paired with the family it is visited under.
        DotsShared$AppFamilySummary appFamilySummary = currentAppFamilySummary();
        Edition edition = EditionUtil.fromSummaries(appSummary, appFamilySummary);
        if (edition == null) {
          // Clearing the card when no edition can be made keeps a previous app's card from being
          // added again.
          currentAppCard = null;
        } else {
          currentAppCard = makeCommonCardData();
          // The edition fills the primary key slot, so each row is keyed by it.
          currentAppCard.put(ApplicationList.DK_EDITION, edition);
          currentAppCard.put(ApplicationList.DK_APP_SUMMARY, appSummary);
          currentAppCard.put(ApplicationList.DK_APP_FAMILY_SUMMARY, appFamilySummary);
          currentAppCard.put(ApplicationList.DK_APP_ID, appSummary.appId_);
          currentAppCard.put(ApplicationList.DK_TITLE, appSummary.title_);
          currentAppCard.put(ApplicationList.DK_APP_FAMILY_ID, appSummary.appFamilyId_);
          currentAppCard.put(ApplicationList.DK_UPDATED, appSummary.updateTime_);
          currentAppCard.put(ApplicationList.DK_PUBLICATION_DATE, appSummary.publicationDate_);
        }
        if (currentAppCard != null) {
          addToResults(currentAppCard);
        }
      }
    };
  }
}
