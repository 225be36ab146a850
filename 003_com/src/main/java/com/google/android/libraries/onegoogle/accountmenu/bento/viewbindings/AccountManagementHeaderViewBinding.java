package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The header of the account management section, as AccountManagementSupplier inflates it: the
 * avatars of the accounts (shown while the section is collapsed), the chevron with its rotation and
 * the switch-account text.
 */
public final class AccountManagementHeaderViewBinding {
  public final HeaderAvatarsAdapter headerAvatarsAdapter;
  public final RecyclerView avatarsRecyclerView;
  public final ImageView chevronIcon;
  /** Turns the chevron from 360 to 180 degrees, the expanded way round. */
  public final ObjectAnimator chevronRotation;
  public final TextView switchToText;

  public AccountManagementHeaderViewBinding(
      HeaderAvatarsAdapter headerAvatarsAdapter,
      RecyclerView avatarsRecyclerView,
      ImageView chevronIcon,
      ObjectAnimator chevronRotation,
      TextView switchToText) {
    this.headerAvatarsAdapter = headerAvatarsAdapter;
    this.avatarsRecyclerView = avatarsRecyclerView;
    this.chevronIcon = chevronIcon;
    this.chevronRotation = chevronRotation;
    this.switchToText = switchToText;
  }
}
