package com.google.apps.dots.android.newsstand.card.actions;

import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.feedback.ArticleFeedbackInfo;
import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.proto.DotsShared$MessageAction;

/**
 * The article menu's "report content" action (added when bad content reports are enabled):
 * executing it opens the bad content report sheet for the card's feedback info.
 */
class ReportContentAction extends BaseAction {
  final ArticleFeedbackInfo articleFeedbackInfo;

  public ReportContentAction(DotsShared$MessageAction messageAction,
      ArticleFeedbackInfo articleFeedbackInfo) {
    super(messageAction, null);
    this.articleFeedbackInfo = articleFeedbackInfo;
  }

  @Override
  public final void onExecute(NSActivity activity, View view) {
    NSInject.get(HelpFeedbackUtil.class).launchBadContentReport(activity, articleFeedbackInfo);
  }
}
