package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding;

/** A ViewHolder for avatars in the header of the account menu. */
public final class HeaderAvatarItem extends RecyclerView$ViewHolder {

  public final AvatarViewBinding avatarViewBinding;

  /**
   * The parent becomes the holder's itemView. The avatar binding must come from inside that same
   * view.
   */
  public HeaderAvatarItem(View parent, AvatarViewBinding avatarViewBinding) {
    super(parent);
    this.avatarViewBinding = avatarViewBinding;
  }
}
