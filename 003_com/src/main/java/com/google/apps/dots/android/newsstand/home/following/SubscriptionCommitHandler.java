package com.google.apps.dots.android.newsstand.home.following;

import android.accounts.Account;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;

/**
 * What an editable favorites group commits its edits with: the account whose follows change, the
 * token the commit callbacks run under, and the activity the unfollow snackbar shows in.
 * EditableRecyclerView persists a dropped remove (unfollow, SubscriptionCommitHandler$1) or move
 * (reorder) through it.
 */
public final class SubscriptionCommitHandler {
  public final Account account;
  public final AsyncToken token;
  public final NSActivity activity;

  public SubscriptionCommitHandler(Account account, AsyncToken token, NSActivity activity) {
    this.account = account;
    this.token = token;
    this.activity = activity;
  }
}
