/*
 * Defines a lightweight set of magazine operations: an asynchronous lookup of an app's latest
 * issue summary, a content description built from app family and application summaries, a check
 * for magazine post card data, and a choice of legacy web view layout for a post.
 */
package com.google.apps.dots.android.modules.magazine;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$SectionSummary;

public interface MagazineUtilLight {
  /**
   * The lookup runs under the given async token and keys the result by app id.
   */
  ListenableFuture getLatestIssueSummary(AsyncToken token, String appId);

  CharSequence getContentDescription(DotsShared$AppFamilySummary appFamilySummary, DotsShared$ApplicationSummary appSummary);

  boolean isMagazinePostCard(Data data);

  boolean useLegacyLayoutWebView(DotsShared$PostSummary postSummary, DotsShared$SectionSummary sectionSummary);
}
