package com.google.apps.dots.android.newsstand.card.actions;

import android.accounts.Account;

import com.google.apps.dots.android.modules.denylist.DenylistActionUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;

/**
 * Undoes a DenylistItemAction: the item is taken off the denylist, and when the action dismissed
 * its card, the local denylist entry goes too, for the account read when the undo was made.
 */
final class RemoveRunnable implements Runnable {
  private final DenylistItemAction action;
  private final Account account;

  RemoveRunnable(DenylistItemAction action, Account account) {
    this.action = action;
    this.account = account;
  }

  @Override
  public void run() {
    DotsShared$MessageAction$Target target = action.messageAction.target_;
    target = target == null ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE : target;
    DotsShared$SourceBlacklistItem item = target.detailsCase_ == 6
        ? (DotsShared$SourceBlacklistItem) target.details_ : DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE;
    NSInject.get(DenylistActionUtil.class).unDenylistItem(item);
    if (action.shouldDismissCardAfterExecute()) {
      DenylistActionUtilImpl.unDenylistLocallyIfNecessary(account, action.denylistIdentifier);
    }
  }
}
