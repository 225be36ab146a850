package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.widget.NestedScrollView

import com.google.common.base.Supplier

/**
 * Holds the views of the account menu. Sections typed as Supplier are built only when get() is
 * called, and the suppliers here inflate a new layout on every call, so get() should be called
 * once per container.
 */
class AccountMenuViewBinding(
    val contentContainer: ViewGroup,
    val accountMenuContainer: ViewGroup,
    val mainScrollContent: NestedScrollView,
    val accountMenuTitleViewBinding: AccountMenuTitleViewBinding?,
    val toolbarViewBinding: ToolbarViewBinding?,
    val accountsStateContainer: FrameLayout,
    val selectedAccountViewBinding: Supplier<SelectedAccountViewBinding?>,
    val withoutAccountsButtonViewBinding: Supplier<WithoutAccountsButtonViewBinding?>,
    val withoutAccountsDivider: View?,
    val accountCardContainer: FrameLayout,
    val accountCardViewBinding: Supplier<CardViewBinding?>,
    val accountManagementViewBinding: Supplier<AccountManagementViewBinding?>,
    val footerViewBinding: FooterViewBinding?,
    val storageCardContainer: FrameLayout,
    val storageCardViewBinding: Supplier<CardViewBinding?>,
    val highPriorityStorageCardContainer: FrameLayout,
    val highPriorityStorageCardViewBinding: Supplier<CardViewBinding?>,
    val switchProfileCardContainer: FrameLayout,
    val switchProfileCardViewBinding: Supplier<CardViewBinding?>,
    val productSpaceContainer: ViewGroup,
    val productSpaceViewBinding: Supplier<ProductSpaceViewBinding?>,
    val showAsSinglePane: Boolean,
    val disableContentInteractionsView: View?
) {

}
