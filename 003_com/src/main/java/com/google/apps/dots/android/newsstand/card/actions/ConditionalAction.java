package com.google.apps.dots.android.newsstand.card.actions;

import android.view.View;

import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.proto.DotsShared$MessageAction;

/**
 * A listener-backed action shown only while its condition holds (ArticleActionUtil
 * .createConditionalAction; e.g. "add to library" while the source is not followed): the menu
 * hides it when the predicate gives false, and executing it hands the view to the listener.
 */
class ConditionalAction extends BaseAction {
  final View.OnClickListener onClickListener;
  final Provider predicate;

  public ConditionalAction(DotsShared$MessageAction messageAction,
      View.OnClickListener onClickListener, Provider predicate) {
    super(messageAction, null);
    this.onClickListener = onClickListener;
    this.predicate = predicate;
  }

  /** What the card action menu asks before listing an action (CardActionMenuViewProvider). */
  public boolean shouldHide() {
    return !((Boolean) predicate.get());
  }

  @Override
  public final void onExecute(NSActivity activity, View view) {
    onClickListener.onClick(view);
  }
}
