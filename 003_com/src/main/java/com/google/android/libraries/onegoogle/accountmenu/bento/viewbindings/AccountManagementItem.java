/*
 * RecyclerView view holder for one account row: it keeps direct references to the ConstraintLayout
 * root, the avatar binding, two text views and two FrameLayout containers, which
 * AccountManagementItem$Updater reads and changes on each bind. The trailing-content and card
 * bindings are held as Suppliers, so they are obtained on demand rather than built at
 * construction.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import android.support.v7.widget.RecyclerView$ViewHolder;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding;
import com.google.common.base.Supplier;

/** A ViewHolder for an available account. */
public final class AccountManagementItem extends RecyclerView$ViewHolder {

  public final ConstraintLayout rootView;
  public final AvatarViewBinding avatarViewBinding;
  public final TextView primaryText;
  public final TextView secondaryText;
  public final Supplier trailingContentViewBinding;
  public final FrameLayout trailingContentContainer;
  public final FrameLayout cardContainer;
  public final Supplier cardViewBinding;

  public AccountManagementItem(
      ConstraintLayout rootView,
      AvatarViewBinding avatarViewBinding,
      TextView primaryText,
      TextView secondaryText,
      Supplier trailingContentViewBinding,
      FrameLayout trailingContentContainer,
      FrameLayout cardContainer,
      Supplier cardViewBinding) {
    // rootView becomes the holder's itemView, which the updater uses as the click target for the
    // row.
    super(rootView);
    this.rootView = rootView;
    this.avatarViewBinding = avatarViewBinding;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.trailingContentViewBinding = trailingContentViewBinding;
    this.trailingContentContainer = trailingContentContainer;
    this.cardContainer = cardContainer;
    this.cardViewBinding = cardViewBinding;
  }
}
