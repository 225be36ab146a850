package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding;

/** A factory of HeaderAvatarItem, which holds the avatar view binding factory. */
public final class HeaderAvatarItem$Factory {

  /**
   * Only holds the avatar factory. This class creates no items by itself.
   */
  public final AvatarViewBinding.Factory avatarViewFactory;

  public HeaderAvatarItem$Factory(AvatarViewBinding.Factory avatarViewFactory) {
    this.avatarViewFactory = avatarViewFactory;
  }
}
