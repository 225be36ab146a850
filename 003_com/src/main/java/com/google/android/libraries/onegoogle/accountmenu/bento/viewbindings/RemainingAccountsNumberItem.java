package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.widget.TextView;

/** A ViewHolder for remaining accounts item in the avatars header of the account menu. */
public final class RemainingAccountsNumberItem extends RecyclerView$ViewHolder {
  public final TextView remainingAccountsNumberView;

  /**
   * The parent becomes the holder's itemView. The text view must lie inside that view.
   */
  public RemainingAccountsNumberItem(View parent, TextView remainingAccountsNumberView) {
    super(parent);
    this.remainingAccountsNumberView = remainingAccountsNumberView;
  }
}
