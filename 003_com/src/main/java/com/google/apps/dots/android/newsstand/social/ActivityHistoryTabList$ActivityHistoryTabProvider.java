package com.google.apps.dots.android.newsstand.social;

import android.support.v4.app.Fragment;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.modules.fragment.ActionMessageFragment;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * Makes the notifications tab's page. No file holds a list of the account's past notifications
 * (the servers are offline here), so the page is the empty-list message.
 */
public final class ActivityHistoryTabList$ActivityHistoryTabProvider {
  public final Fragment getFragment() {
    ActionMessageFragment fragment = new ActionMessageFragment();
    fragment.setActionMessageData$ar$ds(ActionMessage.makeStandardEmptyCardData(
        NSDepend.appContext(), 0, R.string.activity_history_empty));
    return fragment;
  }
}
