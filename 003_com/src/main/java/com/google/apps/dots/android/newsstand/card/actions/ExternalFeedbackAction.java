/*
 * Wraps a server message action so that executing it opens the article feedback flow with the
 * feedback info given at construction.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.feedback.ArticleFeedbackInfo;
import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.proto.DotsShared$MessageAction;

/**
 * The article menu's "send feedback" action (ArticleActionUtil.createExternalFeedbackAction):
 * executing it launches the article feedback for the card's feedback info.
 */
class ExternalFeedbackAction extends BaseAction {
  final ArticleFeedbackInfo articleFeedbackInfo;

  public ExternalFeedbackAction(DotsShared$MessageAction messageAction,
      ArticleFeedbackInfo articleFeedbackInfo) {
    super(messageAction, null);
    this.articleFeedbackInfo = articleFeedbackInfo;
  }

  @Override
  public final void onExecute(NSActivity activity, View view) {
    // The feedback helper is looked up through NSInject on each execution rather than held in a
    // field.
    NSInject.get(HelpFeedbackUtil.class).launchArticleFeedback(activity, articleFeedbackInfo);
  }
}
