package com.google.apps.dots.android.newsstand.card.actions;

import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.newsstand.card.InternalFeedbackItem;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

/**
 * The article menu's "Dogfood Feedback" action (added for collection editions when internal
 * feedback is enabled): executing it shows the internal feedback dialog for the card's article, as
 * the article drawer does for the open article (InternalFeedbackItem.fillInDataForArticle, then
 * showAsDialog). It keeps the card's data, its collection edition, the source analytics and the
 * source info's uuid.
 */
class DogfoodFeedbackAction extends BaseAction {
  final Data cardData;
  final CollectionEdition edition;
  final PlayNewsstand$SourceAnalytics sourceAnalytics;
  final long uuid;

  public DogfoodFeedbackAction(DotsShared$MessageAction messageAction, Data cardData,
      CollectionEdition edition, PlayNewsstand$SourceAnalytics sourceAnalytics, long uuid) {
    super(messageAction, null);
    this.cardData = cardData;
    this.edition = edition;
    this.sourceAnalytics = sourceAnalytics;
    this.uuid = uuid;
  }

  @Override
  public final void onExecute(NSActivity activity, View view) {
    Data feedbackData = new Data();
    InternalFeedbackItem.fillInDataForArticle(
        feedbackData, cardData, null, edition, null, sourceAnalytics);
    InternalFeedbackItem.showAsDialog$ar$ds$27e9a2cb_0(activity, feedbackData, null);
  }
}
