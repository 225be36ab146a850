/*
 * Fills one header avatar slot. It repackages an account's data for the shared avatar updater and
 * then hides the avatar from accessibility services. Only updatePostBind does any work, and its
 * arguments must be a HeaderAvatarItem and an AvailableAccountData or the casts throw.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding;
import com.google.onegoogle.mobile.multiplatform.data.AvailableAccountData;

/**
 * Updates the header avatar item by delegating to the avatar view updater. See {@link
 * com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding}
 */
public final class HeaderAvatarItem$Updater extends ViewBindingUpdater {

  private final AvatarViewBinding.Updater avatarViewUpdater;

  public HeaderAvatarItem$Updater(AvatarViewBinding.Updater avatarViewUpdater) {
    this.avatarViewUpdater = avatarViewUpdater;
  }

  @Override
  public void setupVisualElementsAndClickListeners(Object viewBindingObj, Object dataModelObj) {
    // Header avatars have no visual elements or click listeners.
  }

  @Override
  public void updatePostBind(Object viewBindingObj, Object dataModelObj) {
    HeaderAvatarItem viewBinding = (HeaderAvatarItem) viewBindingObj;
    AvailableAccountData dataModel = (AvailableAccountData) dataModelObj;
    // The avatar updater expects the identifier and the avatar data together, so a new wrapper is
    // built from the account's fields on every bind.
    AvatarViewBinding.AvatarDataWithIdentifier updatedDataModel =
        new AvatarViewBinding.AvatarDataWithIdentifier(dataModel.accountIdentifier, dataModel.avatarData);
    AvatarViewBinding avatarViewBinding = viewBinding.avatarViewBinding;
    avatarViewUpdater.update(avatarViewBinding, updatedDataModel);
    // This is set after the delegated update, so it is the flag's final value for this bind and
    // accessibility services skip the avatar.
    avatarViewBinding.getAvatarView().setImportantForAccessibility(
        View.IMPORTANT_FOR_ACCESSIBILITY_NO);
  }
}
