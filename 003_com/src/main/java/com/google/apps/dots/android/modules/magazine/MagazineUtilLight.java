package com.google.apps.dots.android.modules.magazine;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.proto.DotsShared;
import com.google.common.util.concurrent.ListenableFuture;

public interface MagazineUtilLight {
  /**
   * The summary is delivered through the returned future and is not available when this returns.
   */
  ListenableFuture getLatestIssueSummary(AsyncToken token, String appId);

  CharSequence getContentDescription(DotsShared.AppFamilySummary appFamilySummary, DotsShared.ApplicationSummary appSummary);

  boolean isMagazinePostCard(Data data);

  boolean useLegacyLayoutWebView(DotsShared.PostSummary postSummary, DotsShared.SectionSummary sectionSummary);
}
