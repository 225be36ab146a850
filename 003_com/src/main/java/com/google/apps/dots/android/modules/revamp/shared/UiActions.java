package com.google.apps.dots.android.modules.revamp.shared;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import com.google.android.libraries.logging.ve.Interaction$InteractionInfo;
import com.google.apps.dots.android.modules.feedback.ArticleFeedbackInfo;
import com.google.apps.dots.android.modules.share.ShareParams;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import kotlinx.coroutines.CoroutineScope;

/**
 * Unlike MiscCallbacks, logSemanticEvent here also takes a navControlType. shareContent and
 * navigateToLink mirror CardActionCallbacks.
 */
public interface UiActions {
  void logSemanticEvent(int navControlType, Interaction$InteractionInfo interactionInfo);

  void navigateToLink(DotsShared$ClientLink clientLink);

  void launchArticleViewer(DotsShared$WebPageSummary webSummary);

  void shareContent(ShareParams shareParams);

  // The members below are called by the sectioned feed's and full coverage's callbacks; the two
  // implementers (the compose tab's and the full coverage activity's) declare none of them, so
  // by default each does nothing.

  default void openExternalFeedback(ArticleFeedbackInfo articleFeedbackInfo) {}

  default void resetRootImpression() {}

  default void launchSearch(int searchType, boolean allowNavigationToLandingPage, String hint) {}

  default void openUrlInCustomTab(String url) {}

  default void setActiveGridState(LazyGridState gridState, CoroutineScope coroutineScope) {}

  default void onUpAction() {}

  default void scrollActiveGridTo() {}
}
