package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers;

/**
 * Links a group's avatar to the {@link GroupAvatarViewHelper} that loads its members' pictures:
 * each picture that arrives (or goes) redraws the avatar.
 */
public final class AvatarViewCallback {
  /** The avatar whose {@code channels} are the members shown. */
  public final AvatarViewController view;

  public AvatarViewCallback(AvatarViewController view) {
    this.view = view;
  }

  public final void onUpdateBitmapPaint() {
    view.drawGroupAvatar();
  }
}
