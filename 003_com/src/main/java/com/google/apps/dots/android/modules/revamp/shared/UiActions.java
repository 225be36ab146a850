package com.google.apps.dots.android.modules.revamp.shared;

import com.google.android.libraries.logging.ve.Interaction$InteractionInfo;
import com.google.apps.dots.android.modules.share.ShareParams;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

/**
 * Unlike MiscCallbacks, logSemanticEvent here also takes a navControlType. shareContent and
 * navigateToLink mirror CardActionCallbacks.
 */
public interface UiActions {
  void logSemanticEvent(int navControlType, Interaction$InteractionInfo interactionInfo);

  void navigateToLink(DotsShared$ClientLink clientLink);

  void launchArticleViewer(DotsShared$WebPageSummary webSummary);

  void shareContent(ShareParams shareParams);
}
