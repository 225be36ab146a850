/*
 * Implements BaseActionBuilder around DenylistItemAction. denylistAction constructs one. The other
 * two methods take a BaseAction that must be a DenylistItemAction, or the cast throws
 * ClassCastException, and expose its granular-feedback run and its undo runnable.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder$ArticleDisplayInfo;
import com.google.apps.dots.android.modules.model.identifiers.DenylistIdentifier;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

public final class BaseActionBuilderImpl implements BaseActionBuilder {
  @Override
  public final BaseAction denylistAction(
      DenylistIdentifier denylistIdentifier,
      DotsShared$MessageAction action,
      String analyticsScreen,
      boolean animateUndo,
      DotsSharedGroup$PostGroupSummary postGroupSummary,
      BaseActionBuilder$ArticleDisplayInfo displayInfo) {
    return new DenylistItemAction(
        denylistIdentifier,
        action,
        analyticsScreen,
        displayInfo,
        postGroupSummary,
        animateUndo);
  }

  @Override
  public final Runnable granularFeedbackAction$ar$ds(
      NSActivity activity, BaseAction action) {
    Preconditions.checkArgument(true);
    DenylistItemAction denylistItemAction = (DenylistItemAction) action;
    // Returns null when the action carries no granular feedback, so callers must check before
    // running it. Otherwise the runnable executes the action on the given activity with a null
    // view.
    if (denylistItemAction.granularFeedback == null) {
      return null;
    }
    return () -> {
      denylistItemAction.onExecute(activity, null);
    };
  }

  @Override
  public final Runnable unDenylistAction$ar$ds(BaseAction action) {
    Preconditions.checkArgument(true);
    return ((DenylistItemAction) action).getUndoAction();
  }
}
