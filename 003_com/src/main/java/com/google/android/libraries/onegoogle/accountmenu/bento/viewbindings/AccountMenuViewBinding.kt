/*
 * Groups the account menu's containers, optional views and binding suppliers into one object with
 * read-only fields and no behavior.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.widget.NestedScrollView

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.ButtonViewBinding
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.SingleCardViewBinding
import com.google.common.base.Supplier

/**
 * Most section bindings are given as Suppliers, so callers get them through get() instead of
 * reading a stored binding; Supplier<out ...> also accepts suppliers of subtypes. The title,
 * toolbar, footer, withoutAccountsDivider and disableContentInteractionsView members are nullable
 * and must be checked before use.
 */
class AccountMenuViewBinding(
    val contentContainer: ViewGroup,
    val accountMenuContainer: ViewGroup,
    val mainScrollContent: NestedScrollView,
    val accountMenuTitleViewBinding: AccountMenuTitleViewBinding?,
    val toolbarViewBinding: ToolbarViewBinding?,
    val accountsStateContainer: FrameLayout,
    val selectedAccountViewBinding: Supplier<out SelectedAccountViewBinding>,
    val withoutAccountsButtonViewBinding: Supplier<out ButtonViewBinding>,
    val withoutAccountsDivider: View?,
    val accountCardContainer: FrameLayout,
    val accountCardViewBinding: Supplier<out SingleCardViewBinding>,
    val accountManagementViewBinding: Supplier<out AccountManagementViewBinding>,
    val footerViewBinding: FooterViewBinding?,
    val storageCardContainer: FrameLayout,
    val storageCardViewBinding: Supplier<out SingleCardViewBinding>,
    val highPriorityStorageCardContainer: FrameLayout,
    val highPriorityStorageCardViewBinding: Supplier<out SingleCardViewBinding>,
    val switchProfileCardContainer: FrameLayout,
    val switchProfileCardViewBinding: Supplier<out SingleCardViewBinding>,
    val productSpaceContainer: ViewGroup,
    val productSpaceViewBinding: Supplier<out ProductSpaceViewBinding>,
    val showAsSinglePane: Boolean,
    val disableContentInteractionsView: View?
) {

}
