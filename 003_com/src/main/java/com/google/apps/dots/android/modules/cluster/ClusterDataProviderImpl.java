/*
 * Implements the cluster contract by holding the account, library snapshot, reading edition, ids
 * and post ids. Card creation and header and footer naming go to the Kotlin functions passed to
 * the constructor. The summary overloads build a "title_groupId" string and pass it to the same
 * functions the string overloads use, so both paths name a group the same way.
 */
package com.google.apps.dots.android.modules.cluster;

import android.accounts.Account;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Data and callbacks to customize a cluster.
 */
public final class ClusterDataProviderImpl implements ClusterDataProvider {
  private final Function0 createCardFunction;
  private final Function1 headerIdFunction;
  public final Function1 footerIdFunction;
  public final Data$Key primaryKey;
  public final String clusterId;
  public final List articlePostIds;
  public final String analyticsScreenName;
  public final LibrarySnapshot librarySnapshot;
  public final Edition readingEdition;
  public final Account account;

  public ClusterDataProviderImpl(Account account, LibrarySnapshot librarySnapshot, Edition readingEdition, Data$Key primaryKey, String clusterId, List articlePostIds, String analyticsScreenName, Function0 createCardFunction, Function1 headerIdFunction, Function1 footerIdFunction) {
    // Each getClass() throws NullPointerException at once for a null account, library snapshot,
    // edition, cluster id or screen name; primaryKey, articlePostIds and the three functions are
    // not checked.
    account.getClass();
    librarySnapshot.getClass();
    readingEdition.getClass();
    clusterId.getClass();
    analyticsScreenName.getClass();

    this.account = account;
    this.librarySnapshot = librarySnapshot;
    this.readingEdition = readingEdition;
    this.primaryKey = primaryKey;
    this.clusterId = clusterId;
    this.articlePostIds = articlePostIds;
    this.analyticsScreenName = analyticsScreenName;
    this.createCardFunction = createCardFunction;
    this.headerIdFunction = headerIdFunction;
    this.footerIdFunction = footerIdFunction;
  }

  @Override // com.google.apps.dots.android.modules.cluster.ClusterDataProvider
  public final Data createCard() {
    // Returns whatever the supplied function produces, cast to Data; a result of another type
    // throws ClassCastException.
    return (Data) this.createCardFunction.invoke();
  }

  @Override // com.google.apps.dots.android.modules.cluster.ClusterDataProvider
  public final String footerId(DotsSharedGroup$PostGroupSummary postGroupSummary) {
    postGroupSummary.getClass();
    DotsSharedGroup$GroupInfo groupInfo_ = postGroupSummary.groupInfo_;
    // A summary without group info falls back to the proto's default instance, so an id is still
    // built rather than failing.
    if (groupInfo_ == null) {
      groupInfo_ = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
    }
    // Example: group title "Sports" and groupId "g7" give "Sports_g7", which footerIdFunction
    // turns into the footer id.
    return (String) this.footerIdFunction.invoke(groupInfo_.title_ + "_" + postGroupSummary.groupId_);
  }

  @Override // com.google.apps.dots.android.modules.cluster.ClusterDataProvider
  public final String headerId(DotsSharedGroup$PostGroupSummary postGroupSummary) {
    postGroupSummary.getClass();
    DotsSharedGroup$GroupInfo groupInfo_ = postGroupSummary.groupInfo_;
    if (groupInfo_ == null) {
      groupInfo_ = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
    }
    // Builds the same title_groupId string as footerId, so a group's header and footer ids differ
    // only by the function applied.
    return (String) this.headerIdFunction.invoke(groupInfo_.title_ + "_" + postGroupSummary.groupId_);
  }

  @Override
  public final String footerId(String postGroupTitle) {
    // A null title throws NullPointerException before the function runs.
    postGroupTitle.getClass();
    // The string is passed unchanged, so passing "Sports_g7" here gives the same id as the summary
    // overload for that group.
    return (String) this.footerIdFunction.invoke(postGroupTitle);
  }

  @Override
  public final String headerId(String postGroupTitle) {
    postGroupTitle.getClass();
    return (String) this.headerIdFunction.invoke(postGroupTitle);
  }

  @Override
  public final String getClusterId() {
    return this.clusterId;
  }

  @Override
  public final Data$Key getPrimaryKey() {
    return this.primaryKey;
  }
}
