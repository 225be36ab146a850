package com.google.apps.dots.android.newsstand.card.actions;

import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.newsstand.card.InternalFeedbackItem;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;

import java.util.List;

/**
 * A cluster's "Dogfood Feedback" action (made by the app's ArticleActionUtilBridge when internal
 * feedback is on): executing it shows the internal feedback dialog for the cluster, as
 * DogfoodFeedbackAction does for an article and the home screen for a notification: the common
 * data of the cluster's collection edition, with the cluster title as the screen description, the
 * cluster id (the reader entry point) as the original item id, and the cluster's values as its
 * feedback info, one "Name: value" line each (the form the home screen's notification feedback
 * uses). The cluster's actions are kept.
 */
public final class ArticleActionUtil$5 extends BaseAction {
  final List actions;
  final CollectionEdition collectionEdition;
  final String readerEntryPoint;
  final String serverSiblingToken;
  final String localFeedbackTitle;
  final String serverReferringItemTitle;
  final DotsSharedGroup$PostGroupSummary$Type postGroupSummaryType;

  public ArticleActionUtil$5(DotsShared$MessageAction messageAction, List actions,
      CollectionEdition collectionEdition, String readerEntryPoint, String serverSiblingToken,
      String localFeedbackTitle, String serverReferringItemTitle,
      DotsSharedGroup$PostGroupSummary$Type postGroupSummaryType) {
    super(messageAction, null);
    this.actions = actions;
    this.collectionEdition = collectionEdition;
    this.readerEntryPoint = readerEntryPoint;
    this.serverSiblingToken = serverSiblingToken;
    this.localFeedbackTitle = localFeedbackTitle;
    this.serverReferringItemTitle = serverReferringItemTitle;
    this.postGroupSummaryType = postGroupSummaryType;
  }

  @Override
  public final void onExecute(NSActivity activity, View view) {
    Data feedbackData = new Data();
    InternalFeedbackItem.fillInCommonData$ar$ds(
        feedbackData, collectionEdition, null, null, localFeedbackTitle);
    feedbackData.put(InternalFeedbackItem.DK_ORIGINAL_ITEM_ID, readerEntryPoint);
    feedbackData.put(InternalFeedbackItem.DK_ORIGINAL_ITEM_FEEDBACK_INFO,
        String.format("Cluster ID: %s\n", readerEntryPoint)
            + String.format("Cluster Title: %s\n", localFeedbackTitle)
            + String.format("Sibling Token: %s\n", serverSiblingToken)
            + String.format("Referring Item Title: %s\n", serverReferringItemTitle)
            + String.format("Group Type: %s", postGroupSummaryType));
    InternalFeedbackItem.showAsDialog$ar$ds$27e9a2cb_0(activity, feedbackData, null);
  }
}
