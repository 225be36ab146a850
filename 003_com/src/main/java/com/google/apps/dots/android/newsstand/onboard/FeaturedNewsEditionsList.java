/*
 * Loads the featured explore collection, keeps only news editions, and turns each into a row keyed
 * by its Edition. The visitor builds each row synchronously from the application summary embedded
 * in the response and adds it to the results at once, without waiting on any future.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.accounts.Account;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.play.utils.collections.Lists;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.common.base.Preconditions;

import java.util.List;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

/**
 * An DataList that displays the featured news editions.
 */
public class FeaturedNewsEditionsList extends CollectionDataList {

  public FeaturedNewsEditionsList() {
    // Rows are keyed by the Edition value, so two cards resolving to the same Edition share a key.
    super(ApplicationList.DK_EDITION.key, NSDepend.prefs().getAccount());
  }

  @Override
  protected String onCreateApiUri(Account account) {
    // The URI is built from the account read from prefs at this moment, not from the account
    // argument.
    return NSDepend.serverUris().getExploreFeatured(NSDepend.prefs().getAccount());
  }

  @Override
  protected BaseCardListVisitor visitor(RefreshTask task, final AsyncToken token,
      LibrarySnapshot librarySnapshot) {
    BaseCardListVisitor visitor = new BaseCardListVisitor(primaryKey) {
      @Override
      protected void visit(NodeTraversal continuation,
          DotsShared$AppFamilySummary afs) {
        // Store type 0 is news editions
        if (afs.storeType_ == 0) {
          Data data = makeCommonCardData();
          // The first child must carry an embedded summary. An empty child list throws on get(0),
          // and a null summary fails checkNotNull with a NullPointerException.
          DotsShared$ApplicationSummary appSummary = currentNode().child_.get(0).appSummary_;
          Preconditions.checkNotNull(appSummary);
          data.put(ApplicationList.DK_APP_ID, appSummary.appId_);
          data.put(ApplicationList.DK_APP_SUMMARY, appSummary);
          data.put(ApplicationList.DK_APP_FAMILY_ID, afs.appFamilyId_);
          data.put(ApplicationList.DK_APP_FAMILY_SUMMARY, afs);
          // The Edition is derived from both summaries and is the value the list uses as its
          // primary key.
          data.put(ApplicationList.DK_EDITION, EditionUtil.fromSummaries(appSummary, afs));
          addToResults(data);
        }
      }
    };
    return visitor;
  }
}
