/*
 * Binds AccountMenuToolbarData onto a ToolbarViewBinding in the two steps that
 * ViewBindingUpdater.update runs in order. The setup step attaches logging and the close action to
 * the close button. The post-bind step shows the selected account's avatar only when the menu is
 * scrolled and avatar data is present. It also gives the toolbar a theme surface background when
 * scrolled and clears the background otherwise.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import android.view.View;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding;
import com.google.android.material.color.MaterialColors;
import com.google.onegoogle.mobile.multiplatform.data.AccountMenuToolbarData;
import com.google.onegoogle.mobile.multiplatform.data.CloseButtonClick;
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier;

public final class ToolbarViewBinding$Updater extends ViewBindingUpdater {
    private final AvatarViewBinding.Updater avatarViewBindingUpdater;
    private final VisualElementHelper visualElementHelper;

    public ToolbarViewBinding$Updater(AvatarViewBinding.Updater updater,
                                      VisualElementHelper helper) {
        this.avatarViewBindingUpdater = updater;
        this.visualElementHelper = helper;
    }

    @Override
    public void setupVisualElementsAndClickListeners(Object bindingObj,
                                                     Object dataObj) {
        ToolbarViewBinding binding = (ToolbarViewBinding) bindingObj;
        AccountMenuToolbarData data = (AccountMenuToolbarData) dataObj;

        // CloseButtonClick is a single shared instance, so every close tap carries the same
        // payload.
        visualElementHelper.bindAndSetupClickListener(binding.closeButton, 93521, CloseButtonClick.INSTANCE);
    }

    @Override
    public void updatePostBind(Object bindingObj,
                               Object dataObj) {
        ToolbarViewBinding binding = (ToolbarViewBinding) bindingObj;
        AccountMenuToolbarData data = (AccountMenuToolbarData) dataObj;

        AccountIdentifier accountIdentifier = data.selectedAccountIdentifier;
        // All three conditions must hold: a missing identifier or avatar data hides the avatar
        // even when scrolled, for example when scrolled with no selected account.
        if (accountIdentifier != null && data.selectedAccountAvatarData != null
                && data.isScrolled) {
            AvatarViewBinding.AvatarDataWithIdentifier avatarDataWithIdentifier = new AvatarViewBinding.AvatarDataWithIdentifier(accountIdentifier, data.selectedAccountAvatarData);
            avatarViewBindingUpdater.update(binding.avatarViewBinding, avatarDataWithIdentifier);
            binding.avatarContainer.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the container's space, so the toolbar layout does
            // not shift when the avatar appears on scroll.
            binding.avatarContainer.setVisibility(View.INVISIBLE);
        }
        // The third argument, 0, is the fallback when the theme lacks the attribute. A color int
        // of 0 is fully transparent, so the unscrolled toolbar shows whatever is behind it.
        int i = data.isScrolled
                ? MaterialColors.getColor(binding.toolbarView.getContext(), R.attr.colorSurfaceContainerHigh, 0)
                : 0;
        binding.toolbarView.setBackgroundColor(i);
    }
}
