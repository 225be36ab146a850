/*
 * Holds the views of an account management section and fills them from AccountManagementData.
 * Updater reads the data's ExpandState to decide which of the header, divider, account list and
 * action list are shown. It also feeds both adapters their new lists.
 * setupVisualElementsAndClickListeners binds the header click. The companion builds the diff
 * config used to compare account rows.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.support.v7.recyclerview.extensions.AsyncDifferConfig
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.CardStackAdapter
import com.google.onegoogle.mobile.multiplatform.data.AccountManagementData
import com.google.onegoogle.mobile.multiplatform.data.AvailableAccountData
import com.google.onegoogle.mobile.multiplatform.data.ExpandOrCollapseAccountManagement
import com.google.onegoogle.mobile.multiplatform.data.ExpandState
import java.util.concurrent.ExecutorService
import javax.inject.Provider
import android.support.v7.util.`DiffUtil$ItemCallback`

class AccountManagementViewBinding(
  val accountManagementContentRoot: ViewGroup,
  val accountManagementHeaderViewBinding: AccountManagementHeaderViewBinding,
  val accountManagementHeaderContainer: ViewGroup,
  val accountManagementAdapter: AccountManagementAdapter,
  val accountsRecyclerView: RecyclerView,
  val accountManagementActionsRecyclerView: RecyclerView,
  val accountManagementActionsAdapter: CardStackAdapter,
  val accountManagementHeaderDivider: View
) {
  /** Factory for [AccountManagementViewBinding]. */
  class Factory(
    /** Provider for [AccountManagementAdapter]. */
    val accountManagementAdapterProvider: Provider<AccountManagementAdapter>,
    val accountManagementHeaderFactory: `AccountManagementHeaderViewBinding$Factory`,
    /** Provider for [CardStackAdapter]. */
    val accountManagementActionsAdapterProvider: Provider<CardStackAdapter>
  )

  /** Updater of [AccountManagementViewBinding]. */
  class Updater(
    private val accountManagementHeaderUpdater: `AccountManagementHeaderViewBinding$Updater`,
    private val visualElementHelper: VisualElementHelper
  ) : ViewBindingUpdater() {
    override fun setupVisualElementsAndClickListeners(
      viewBinding: Any,
      accountData: Any
    ) {
      // Both arguments arrive as Any; these casts throw ClassCastException on any other type and
      // let the code below use the typed members.
      viewBinding as AccountManagementViewBinding
      (accountData as AccountManagementData).let {
        // True only in the collapsed state; every other state, including both expanded ones, gives
        // false, and that flag is bound into the header's click event.
        val expanded = it.expandState == ExpandState.COLLAPSED_ACCOUNT_MANAGEMENT
        visualElementHelper.bindAndSetupClickListener(
          viewBinding.accountManagementHeaderContainer,
          90784,
          ExpandOrCollapseAccountManagement(expanded)
        )
      }
    }

    override fun updatePostBind(viewBinding: Any, accountData: Any) {
      viewBinding as AccountManagementViewBinding
      (accountData as AccountManagementData).let {
        val mode = it.expandState
        when (mode) {
          // In this state the header is hidden and its updater is skipped, but both lists stay
          // visible through isExpanded.
          ExpandState.PRIVILEGED_FULL_EXPANDED_ACCOUNT_MANAGEMENT -> {
            viewBinding.accountManagementHeaderContainer.visibility = View.GONE
            viewBinding.accountManagementHeaderDivider.visibility = View.GONE
          }
          else -> {
            accountManagementHeaderUpdater.update(
              viewBinding.accountManagementHeaderViewBinding,
              it
            )
            viewBinding.accountManagementHeaderContainer.visibility = View.VISIBLE
            // The divider shows only in the plain expanded state, so a collapsed section shows the
            // header with no divider under it.
            viewBinding.accountManagementHeaderDivider.visibility =
              if (mode == ExpandState.EXPANDED_ACCOUNT_MANAGEMENT) View.VISIBLE else View.GONE
          }
        }
        // The lists are submitted even while their RecyclerViews are hidden, so the adapters
        // already hold current data when the section expands.
        viewBinding.accountManagementAdapter.submitList(it.availableAccountsData)
        viewBinding.accountsRecyclerView.visibility =
          if (isExpanded(mode)) View.VISIBLE else View.GONE

        viewBinding.accountManagementActionsAdapter.submitList(it.accountManagementActions.rows)
        viewBinding.accountManagementActionsRecyclerView.visibility =
          if (isExpanded(mode)) View.VISIBLE else View.GONE

        // The root is hidden only when both lists are empty, whatever the state. For example, a
        // collapsed section with 2 accounts keeps the root visible while both lists are hidden.
        viewBinding.accountManagementContentRoot.visibility = if ((it.availableAccountsData.isEmpty() && it.accountManagementActions.rows.isEmpty())) View.GONE else View.VISIBLE
      }
    }

    /**
     * Both expanded states count here; only they show the account and action lists.
     */
    private fun isExpanded(mode: ExpandState): Boolean {
      return mode == ExpandState.EXPANDED_ACCOUNT_MANAGEMENT ||
        mode == ExpandState.PRIVILEGED_FULL_EXPANDED_ACCOUNT_MANAGEMENT
    }
  }

  companion object {

    /**
     * Diffing runs on the given executor rather than the main thread.
     */
    fun availableAccountDataDifferConfig(
      backgroundThreadExecutor: ExecutorService
    ): AsyncDifferConfig<AvailableAccountData> =
      AsyncDifferConfig.Builder(
        object : `DiffUtil$ItemCallback`<AvailableAccountData>() {
          // Rows match by accountIdentifier, so a changed account keeps its row and is redrawn
          // instead of being removed and inserted.
          override fun areItemsTheSame(
            oldItem: AvailableAccountData,
            newItem: AvailableAccountData
          ) = oldItem.accountIdentifier == newItem.accountIdentifier

          // Any difference in any field that equals compares marks the row as changed.
          override fun areContentsTheSame(
            oldItem: AvailableAccountData,
            newItem: AvailableAccountData
          ): Boolean = oldItem.equals(newItem)
        }
      )
        .setBackgroundThreadExecutor(backgroundThreadExecutor)
        .build()
  }
}
