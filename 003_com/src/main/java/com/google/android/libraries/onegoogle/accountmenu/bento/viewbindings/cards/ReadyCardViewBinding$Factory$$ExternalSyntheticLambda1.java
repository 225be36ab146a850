package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.common.base.Supplier;

/**
 * The ready card's icon as an avatar, made on first use (ReadyCardViewBinding.Factory's avatar
 * supplier): inflates an avatar into the image container and gives it the avatar image id.
 */
public final class ReadyCardViewBinding$Factory$$ExternalSyntheticLambda1 implements Supplier {
  public final FrameLayout layout;

  public ReadyCardViewBinding$Factory$$ExternalSyntheticLambda1(FrameLayout layout) {
    this.layout = layout;
  }

  @Override
  public final Object get() {
    AvatarViewBinding avatarViewBinding = AvatarViewBinding.Factory.INSTANCE.inflateAndCreate(layout);
    avatarViewBinding.getAvatarView().setId(R.id.og_bento_card_avatar_image);
    return avatarViewBinding;
  }
}
