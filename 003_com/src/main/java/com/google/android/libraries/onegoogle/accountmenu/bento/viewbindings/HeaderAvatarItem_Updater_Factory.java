/*
 * Builds a new HeaderAvatarItem$Updater on every get call, using an avatar updater obtained
 * through the stored provider.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding_Updater_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeaderAvatarItem_Updater_Factory implements Factory {
  private final Provider avatarViewUpdaterProvider;

  public HeaderAvatarItem_Updater_Factory(
      Provider avatarViewUpdaterProvider) {
    this.avatarViewUpdaterProvider = avatarViewUpdaterProvider;
  }

  @Override
  public HeaderAvatarItem$Updater get() {
    // The provider must be an AvatarViewBinding_Updater_Factory; any other Provider type fails
    // here with ClassCastException.
    AvatarViewBinding.Updater avatarViewUpdater =
        ((AvatarViewBinding_Updater_Factory) avatarViewUpdaterProvider).get();
    return new HeaderAvatarItem$Updater(avatarViewUpdater);
  }
}
