/*
 * Builds the account management section on each get(). It inflates the content layout into the
 * management container found inside the given container, and wires the accounts list and the
 * action card stack to adapters from the factory. It then inflates the header with its avatar
 * strip, chevron and switch text. These parts, plus the header divider, are packed into an
 * AccountManagementViewBinding. Nothing is cached, so a second call inflates both layouts again
 * into the same parents.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.animation.ObjectAnimator
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.google.android.apps.magazines.R
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.CardStackAdapter
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.CardStackRecyclerView
import com.google.android.material.color.MaterialColors
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.common.base.Supplier

class AccountManagementSupplier(
    private val factory: AccountMenuViewBindingFactory,
    private val container: ViewGroup
) : Supplier<AccountManagementViewBinding> {
  override fun get(): AccountManagementViewBinding {
    // Throws if the id is missing or the view is not a ViewGroup.
    val containerDiv =
      container.findViewById(R.id.og_bento_account_management_container) as ViewGroup
    // When a parent is given, inflate attaches the layout to containerDiv and returns
    // containerDiv, so lookups on root search the whole container.
    val root =
      LayoutInflater.from(containerDiv.context)
        .inflate(R.layout.og_bento_account_management_content, containerDiv)

    val accountManagementFactory = factory.accountManagementFactory

    val viewListAdapter = accountManagementFactory.accountManagementAdapterProvider.get()
    val context = containerDiv.context
    // getColor falls back to 0 if colorSurfaceContainer does not resolve, and isLastItemDecorated
    // also draws a divider after the final row.
    val dividerItemDecoration =
      MaterialDividerItemDecoration(context).apply {
        setDividerColor(MaterialColors.getColor(context, R.attr.colorSurfaceContainer, 0))
        dividerThickness = context.resources.getDimensionPixelSize(R.dimen.bento_divider_thickness)
        isLastItemDecorated = true
      }
    val accountsRecyclerView =
      root.findViewById<RecyclerView>(R.id.accounts).apply {
        layoutManager = LinearLayoutManager(containerDiv.context)
        adapter = viewListAdapter
        // With nested scrolling off, this list sends no nested scroll events to its parents.
        isNestedScrollingEnabled = false
        addItemDecoration(dividerItemDecoration)
      }

    val buttonListAdapter = accountManagementFactory.accountManagementActionsAdapterProvider.get()
    val actionsContainer = root.findViewById<CardStackRecyclerView>(R.id.account_management_actions)
    actionsContainer.adapter = buttonListAdapter

    val actionsLayout = root.findViewById<LinearLayout>(R.id.account_management_expandable_content)
    // Assumes the layout gives this LinearLayout a LayoutTransition; if it has none, this call
    // throws.
    actionsLayout.layoutTransition.setDuration(200L)

    val headerContainer =
      root.findViewById(R.id.og_bento_account_management_header_container) as ViewGroup
    val contentRoot = root.findViewById(R.id.og_account_management_content_root) as ViewGroup

    val headerBindingFactory = accountManagementFactory.accountManagementHeaderFactory
    val headerViewListAdapter = headerBindingFactory.headerAvatarsAdapterProvider.get()
    val headerRoot =
      LayoutInflater.from(headerContainer.context)
        .inflate(R.layout.og_bento_account_management_header, headerContainer)

    // The strip starts hidden and has no item animator, so adapter updates appear without
    // animation.
    val avatarsRecyclerView =
      headerRoot.findViewById<RecyclerView>(R.id.header_avatars).also { recyclerView ->
        recyclerView.layoutManager =
          LinearLayoutManager(headerContainer.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = headerViewListAdapter
        recyclerView.visibility = View.GONE
        recyclerView.itemAnimator = null
      }

    val chevronIcon =
      headerRoot.findViewById<ImageView>(R.id.og_collapsed_chevron).apply {
        val drawable =
          ShapeDrawable(OvalShape()).apply {
            paint.color =
              MaterialColors.getColor(headerContainer.context, R.attr.colorSurfaceContainer, 0)
          }
        ViewCompat.setBackground(this, drawable)
      }
    // Rotates from 360 to 180 degrees in 200 ms, the same length as the layout transitions; it is
    // created here but not started.
    val chevronRotation =
      ObjectAnimator.ofFloat(chevronIcon, View.ROTATION, 360f, 180f).apply { duration = 200L }
    val switchToText = headerRoot.findViewById<TextView>(R.id.og_bento_switch_account_header)
    // These casts, and the CardStackAdapter one below, throw if the providers return other adapter
    // types.
    val headerBinding =
      AccountManagementHeaderViewBinding(
        headerViewListAdapter as HeaderAvatarsAdapter,
        avatarsRecyclerView,
        chevronIcon,
        chevronRotation,
        switchToText
      )
    val divider = root.findViewById<View>(R.id.account_management_header_divider)

    val viewBinding =
      AccountManagementViewBinding(
        accountManagementContentRoot = contentRoot,
        headerBinding,
        accountManagementHeaderContainer = headerContainer,
        viewListAdapter as AccountManagementAdapter,
        accountsRecyclerView = accountsRecyclerView,
        actionsContainer,
        actionsContainer.adapter as CardStackAdapter,
        divider
      )
    // The !! throws if the inflated header container has no LayoutTransition.
    headerContainer.layoutTransition!!.setDuration(200L)

    return viewBinding
  }
}
