package com.google.apps.dots.android.newsstand.card;

import android.view.View;

import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$MessageAction;

/**
 * The info card's logo click (display type 5): runs the card's tap action, the same listener the
 * card itself gets; a card without a tap action (bit 0x40 of the action) leaves the click a no-op.
 */
public final class ActionableInfoCardHelper$2 implements View.OnClickListener {
  final DotsShared$ActionableInfoCard actionableInfoCard;

  public ActionableInfoCardHelper$2(DotsShared$ActionableInfoCard actionableInfoCard) {
    this.actionableInfoCard = actionableInfoCard;
  }

  @Override
  public final void onClick(View view) {
    DotsShared$MessageAction cardTapAction =
        actionableInfoCard.cardTapAction_ == null
            ? DotsShared$MessageAction.DEFAULT_INSTANCE
            : actionableInfoCard.cardTapAction_;
    if ((cardTapAction.bitField0_ & 0x40) != 0) {
      ActionableInfoCardHelper.makeButtonClickListener(
              cardTapAction,
              null,
              cardTapAction.dismissParent_,
              ActionableInfoCardHelper.actionInfoCardPrefKey(actionableInfoCard),
              null,
              null)
          .onClick(view);
    }
  }
}
