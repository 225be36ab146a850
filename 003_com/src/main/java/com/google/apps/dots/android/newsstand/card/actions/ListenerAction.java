package com.google.apps.dots.android.newsstand.card.actions;

import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.proto.DotsShared$MessageAction;

/**
 * A client-built action backed by a click listener (ArticleActionUtil.create$ar$edu): executing it
 * hands the clicked view to the listener.
 */
public class ListenerAction extends BaseAction {
  final View.OnClickListener onClickListener;

  public ListenerAction(DotsShared$MessageAction messageAction, View.OnClickListener onClickListener) {
    super(messageAction, null);
    this.onClickListener = onClickListener;
  }

  @Override
  public final void onExecute(NSActivity activity, View view) {
    onClickListener.onClick(view);
  }
}
