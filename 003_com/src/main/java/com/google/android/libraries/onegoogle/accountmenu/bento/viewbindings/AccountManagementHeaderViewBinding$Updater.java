package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver;
import com.google.onegoogle.mobile.multiplatform.data.AccountManagementData;
import com.google.onegoogle.mobile.multiplatform.data.ExpandState;

/**
 * Updates the account management header from the section's data: the avatars of its accounts
 * (shown only while the section is collapsed), the chevron (turned the expanded way round while
 * expanded) and the header's accessibility label. Its click is bound by the section's own updater.
 */
public final class AccountManagementHeaderViewBinding$Updater extends ViewBindingUpdater {
  private final PlatformStringResolver platformStringResolver;

  public AccountManagementHeaderViewBinding$Updater(PlatformStringResolver platformStringResolver) {
    this.platformStringResolver = platformStringResolver;
  }

  @Override
  protected final void setupVisualElementsAndClickListeners(Object viewBinding, Object data) {
    // The casts check the types; AccountManagementViewBinding.Updater binds the header's click.
    AccountManagementHeaderViewBinding binding = (AccountManagementHeaderViewBinding) viewBinding;
    AccountManagementData accountManagementData = (AccountManagementData) data;
  }

  @Override
  protected final void updatePostBind(Object viewBinding, Object data) {
    AccountManagementHeaderViewBinding binding = (AccountManagementHeaderViewBinding) viewBinding;
    AccountManagementData accountManagementData = (AccountManagementData) data;
    boolean collapsed =
        accountManagementData.getExpandState() == ExpandState.COLLAPSED_ACCOUNT_MANAGEMENT;
    binding.headerAvatarsAdapter.submitList(accountManagementData.getAvailableAccountsData());
    binding.avatarsRecyclerView.setVisibility(collapsed ? View.VISIBLE : View.GONE);
    // The animator runs from 360 to 180 degrees: forward when the section expands, back when it
    // collapses, only when the chevron is not already that way round.
    boolean turned = binding.chevronIcon.getRotation() == 180f;
    if (!collapsed && !turned) {
      binding.chevronRotation.start();
    } else if (collapsed && turned) {
      binding.chevronRotation.reverse();
    }
    View header = (View) binding.switchToText.getParent();
    header.setContentDescription(
        platformStringResolver.resolve(
            accountManagementData.getAccountManagementAccessibilityLabel(), header.getContext()));
  }
}
