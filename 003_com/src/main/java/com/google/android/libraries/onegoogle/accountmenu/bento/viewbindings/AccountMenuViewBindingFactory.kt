/*
 * Builds the account menu's view tree inside a given container and gathers its parts into one
 * AccountMenuViewBinding. inflateAndCreate chooses a single- or two-pane layout from the screen
 * configuration and inflates it together with the toolbar. It then wires scroll, layout,
 * window-inset and accessibility listeners and looks up each card container. The card,
 * account-section and product-space bindings are wrapped in memoizing suppliers, so each is built
 * on its first get rather than during this call. The suppliers receive this factory as an
 * argument. The companion object holds the helpers for toolbar padding and accessibility traversal
 * order.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.animation.LayoutTransition
import android.content.res.Configuration
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView

import com.google.android.apps.magazines.R
import com.google.android.libraries.material.color.SurfaceColors
import com.google.android.libraries.onegoogle.accountmenu.bento.InteractionEventBus
import com.google.android.libraries.onegoogle.accountmenu.bento.common.ColorResolver
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.ButtonViewBinding
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.ImageViewBinding
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.SingleCardViewBinding
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.`SingleCardViewBinding$Factory`
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.TextViewBinding
import com.google.android.libraries.onegoogle.common.dialog.SystemUiVisibilityHelper
import com.google.android.material.button.MaterialButton
import com.google.common.base.Supplier
import com.google.common.base.Suppliers

/**
 * Factory to create [AccountMenuViewBinding] for a [ViewGroup].
 */
class AccountMenuViewBindingFactory(
  val cardViewFactory: `SingleCardViewBinding$Factory`,
  val accountManagementFactory: AccountManagementViewBinding.Factory,
  private val interactionEventBus: InteractionEventBus,
  val productSpaceFactory: `ProductSpaceViewBinding$Factory`,
  private val colorResolver: ColorResolver,
) {
  /**
   * Inflates with attachToRoot set to true, so calling this twice on the same scopedContainer adds
   * a second copy of the menu. All later lookups search the tree that this call inflated.
   */
  fun inflateAndCreate(scopedContainer: ViewGroup): AccountMenuViewBinding {
    // Depends only on the smallest width, so it does not change with rotation. For example, a
    // 411dp phone is never large and a 600dp tablet always is.
    val isLargeDevice: Boolean = scopedContainer.getResources().getConfiguration().smallestScreenWidthDp >= 600
    // Only a device that is not large and is in landscape gets two panes. For example, smallest
    // width 411 in landscape gives false, and 411 in portrait gives true.
    val isSinglePane: Boolean =
      isLargeDevice || scopedContainer.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT

    // Alpha applied to the dim overlay below, so the surface color it paints shows at half
    // strength.
    val disabledAlpha = 0.5f
    var horizontalPaddingPx = 0
    var layoutId = 0
    if (isSinglePane) {
      horizontalPaddingPx =
        scopedContainer.getResources().getDimensionPixelSize(R.dimen.toolbar_horizontal_padding_single_pane)
      layoutId = R.layout.og_bento_content_single_pane
    } else {
      horizontalPaddingPx =
        scopedContainer.getResources().getDimensionPixelSize(R.dimen.toolbar_horizontal_padding_two_panes)
      layoutId = R.layout.og_bento_content_two_panes
    }
    // Attaches the chosen layout directly as children of scopedContainer, so the findViewById
    // calls below can reach it.
    LayoutInflater.from(scopedContainer.getContext()).inflate(layoutId, scopedContainer, true)

    val toolbarContainer = scopedContainer.findViewById<FrameLayout>(R.id.og_bento_container_with_toolbar)
    val container = toolbarContainer.findViewById<ViewGroup>(R.id.og_bento_container)
    val confirmationOverlayDim = scopedContainer.findViewById<View>(R.id.og_bento_disable_content_view)
    // Swallow clicks on the dim overlay.
    confirmationOverlayDim.setOnClickListener { }
    // The int overload of setFocusable exists only from API 26. Below that, the overlay keeps the
    // focusability set by its layout.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      confirmationOverlayDim.setFocusable(View.NOT_FOCUSABLE)
    }
    confirmationOverlayDim.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
    confirmationOverlayDim.setAlpha(disabledAlpha)
    // The color is resolved from the elevation-level-2 surface dimension against the overlay's own
    // context, so it follows that context's theme.
    confirmationOverlayDim.setBackgroundColor(
      SurfaceColors.getColor(
        R.dimen.gm3_sys_elevation_level2, confirmationOverlayDim.getContext()
      )
    )
    val scrollIds = listOf(
      R.id.og_bento_scroll_container,
      R.id.og_bento_scroll_container_left_pane
    )
    // Not every layout holds both scroll ids. filterNotNull drops the ones that are absent, so
    // only the scroll views that exist get a listener.
    val scrollViews = scrollIds.map { id -> container.findViewById<NestedScrollView?>(id) }
      .filterNotNull()
    for (scrollView in scrollViews) {
      // Each scroll view gets its own listener, so the scrolled state is tracked per view and not
      // shared.
      val scrollViewOnScrollChangeListener = AccountMenuViewBindingOnScrollChangeListener(interactionEventBus)
      scrollView.setOnScrollChangeListener(scrollViewOnScrollChangeListener)
      // Seeds the listener with the current position. Because the listener starts as not scrolled,
      // an event is emitted here only if scrollY is already above 0.
      scrollViewOnScrollChangeListener.updateScrolled(scrollView, scrollView.scrollY)
    }

    // On API 26 and below, let the container take focus before its descendants.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
      container.setFocusableInTouchMode(true)
      container.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS)
      container.requestFocus()
    }
    val twoPaneAccountsView = container.findViewById<FrameLayout>(R.id.og_bento_accounts_state_layout_container)
    val toolbarView: FrameLayout = toolbarContainer.findViewById(R.id.og_bento_toolbar)
    val productSpaceContainer = container.findViewById<ViewGroup>(R.id.og_bento_product_space_container)
    // The card containers are looked up from scopedContainer, not from container, so they may sit
    // anywhere in the inflated tree.
    val accountCardContainerView: FrameLayout = scopedContainer.findViewById(R.id.og_bento_account_card_container)
    val storageCardContainerView: FrameLayout = scopedContainer.findViewById(R.id.og_bento_storage_card_container)
    val highPriorityStorageCardContainerView: FrameLayout =
      scopedContainer.findViewById(R.id.og_bento_high_priority_storage_card_container)
    val switchProfileCardContainerView: FrameLayout =
      scopedContainer.findViewById(R.id.og_bento_switch_profile_card_container)

    // Animate size changes of the card containers once their layout has settled.
    val defaultContainerLayoutTransition = LayoutTransition()
    // CHANGING is off by default in LayoutTransition, so it is switched on explicitly. The same
    // transition instance is handed to both the main content and the footer listeners.
    defaultContainerLayoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    val mainScrollContent =
      scopedContainer.findViewById<ViewGroup>(R.id.og_bento_main_scroll_content)
    mainScrollContent.addOnLayoutChangeListener(
      LayoutSettledListener(
        mainScrollContent, mainScrollContent, defaultContainerLayoutTransition
      )
    )
    val footerContainer =
      scopedContainer.findViewById<ViewGroup?>(R.id.og_bento_accounts_cards_footer_container)
    // The footer container exists only in some layouts. When it is absent, no footer listener is
    // added.
    if (footerContainer != null) {
      footerContainer.addOnLayoutChangeListener(
        FooterLayoutSettledListener(
          footerContainer, footerContainer, defaultContainerLayoutTransition
        )
      )
    }

    // inflate the toolbar in the view
    val inflater = LayoutInflater.from(toolbarView.getContext())
    // Because a non-null root is passed, the toolbar layout is attached to toolbarView and the
    // call returns toolbarView itself. So view and toolbarView are the same view.
    val view = inflater.inflate(R.layout.og_bento_toolbar, toolbarView)
    val toolbarSelectedAccountContainer =
      view.findViewById<FrameLayout>(R.id.og_bento_toolbar_selected_account_avatar)
    val closeButton = view.findViewById<ImageView>(R.id.og_bento_toolbar_close_button)
    val toolbarAvatar = AvatarViewBinding.Factory.inflateAndCreate(toolbarSelectedAccountContainer)

    // view binding for the toolbar
    val toolbarViewBinding = ToolbarViewBinding(view, closeButton, toolbarAvatar, toolbarSelectedAccountContainer)
    // The two-pane layout holds the title in the content area. Otherwise the title container is
    // taken from the toolbar just inflated, and the !! throws if neither exists.
    var titleContainer: FrameLayout? = container.findViewById(R.id.og_bento_two_panes_account_menu_title_container)
    if (titleContainer == null) {
      titleContainer = toolbarView.findViewById<FrameLayout>(R.id.og_bento_single_pane_account_menu_title_container)!!
    }
    // Devices that are not large draw edge to edge and handle insets. Large devices instead offset
    // the content below the toolbar.
    if (!isLargeDevice) {
      val scrollableContentViewIds = listOf(
        R.id.og_bento_main_scroll_content, R.id.og_bento_secondary_scroll_content
      )
      val scrollableContentViews = scrollableContentViewIds.map { id -> container.findViewById<View?>(id) }
        .filterNotNull()
      ViewCompat.setOnApplyWindowInsetsListener(
        scopedContainer,
        InsetsListener(
          horizontalPaddingPx,
          toolbarView,
          container,
          scrollableContentViews
        )
      )
      // Dispatch empty insets right away.
      ViewCompat.dispatchApplyWindowInsets(scopedContainer, WindowInsetsCompat.Builder().build())
      SystemUiVisibilityHelper.makeViewDrawEntireScreen(scopedContainer)
      SystemUiVisibilityHelper.updateStatusBarSystemUiVisibility(
        scopedContainer, true, colorResolver.isLightTheme()
      )
      // Match the navigation bar icons to the theme.
      val isLightTheme = colorResolver.isLightTheme()
      // Only the light-navigation-bar bit changes. A light theme sets it, and any other theme
      // clears it with and/inv, which leaves every other visibility flag untouched.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val visibility = scopedContainer.systemUiVisibility
        scopedContainer.systemUiVisibility =
          if (isLightTheme) visibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
          else visibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
      }
    } else {
      // Large devices skip the inset listener, so the content is pushed below the toolbar once, on
      // the toolbar's next layout.
      padBelowToolbar(container, toolbarView)
    }

    // In single pane the title sits in the toolbar, so screen readers are told to reach it after
    // the close button.
    if (isSinglePane) {
      setTraversalAfter(titleContainer, toolbarViewBinding.closeButton)
    }
    // The whole content container is traversed after the close button in both layouts.
    setTraversalAfter(container, toolbarViewBinding.closeButton)
    val twoPaneMainScrollView = container.findViewById<NestedScrollView>(R.id.og_bento_scroll_container)
    // Inflating with attachToRoot returns titleContainer itself, so the two lookups below search
    // the title container.
    val twoPaneTitleContainer =
      LayoutInflater.from(checkNotNull(titleContainer).getContext()).inflate(R.layout.og_bento_account_menu_title, titleContainer, true)
    val twoPaneTitleTextView =
      twoPaneTitleContainer.findViewById<TextView>(R.id.og_bento_account_menu_title_text)
    val twoPaneTitleTextViewBinding = TextViewBinding(twoPaneTitleTextView)
    val twoPaneTitleImageView =
      twoPaneTitleContainer.findViewById<ImageView>(R.id.og_bento_account_menu_title_image)
    val twoPaneTitleImageViewBinding = ImageViewBinding(twoPaneTitleImageView)
    val accountMenuTitleViewBinding = AccountMenuTitleViewBinding(twoPaneTitleTextViewBinding, twoPaneTitleImageViewBinding)
    val twoPaneAccountsViewBindingFactory =
      SelectedAccountSupplier(twoPaneAccountsView)
    // memoize builds the selected-account binding on the first get and returns that same instance
    // afterwards.
    val twoPaneAccountsBindingSupplier = Suppliers.memoize(twoPaneAccountsViewBindingFactory)
    val twoPaneAddAccountButtonSupplierInfo =
      Supplier { ButtonViewBinding.Factory.inflateAndCreate(twoPaneAccountsView) }
    val twoPaneAddAccountButtonBindingSupplier = Suppliers.memoize(twoPaneAddAccountButtonSupplierInfo)
    // Nullable because the divider is not present in every layout.
    val withoutAccountsDivider: View? = container.findViewById(R.id.og_bento_without_accounts_divider)
    val accountCardSupplier = CardViewSupplier3(this, accountCardContainerView)
    val accountCardBindingSupplier: Supplier<SingleCardViewBinding> =
      Suppliers.memoize(accountCardSupplier)
    val accountsSectionSupplier = AccountManagementSupplier(this, container)
    val accountsSectionBindingSupplier: Supplier<AccountManagementViewBinding> =
      Suppliers.memoize(accountsSectionSupplier)
    // PolicyFooterView is created in code and added to the footer container, and its three buttons
    // are then found inside it.
    val footerViewBinding = container.findViewById<ViewGroup>(R.id.og_bento_policy_footer_container) as ViewGroup
    val policyFooterView = PolicyFooterView(footerViewBinding.context)
    footerViewBinding.addView(policyFooterView)
    val privacyButton = policyFooterView.findViewById<MaterialButton>(R.id.og_bento_privacy_policy_button)
    val tosButton = policyFooterView.findViewById<MaterialButton>(R.id.og_bento_tos_button)
    val customButton = policyFooterView.findViewById<MaterialButton>(R.id.og_bento_custom_button)
    val policyFooterViewBinding = FooterViewBinding(
      policyFooterView, privacyButton, tosButton, customButton
    )
    val storageCardSupplier = CardViewSupplier5(this, storageCardContainerView)
    val storageCardBindingSupplier: Supplier<SingleCardViewBinding> =
      Suppliers.memoize(storageCardSupplier)
    val highPriorityStorageCardSupplier =
      CardViewSupplier6(this, highPriorityStorageCardContainerView)
    val highPriorityStorageCardBindingSupplier =
      Suppliers.memoize(highPriorityStorageCardSupplier)
    val switchProfileCardSupplier = CardViewSupplier7(this, switchProfileCardContainerView)
    val switchProfileCardBindingSupplier =
      Suppliers.memoize(switchProfileCardSupplier)
    val productSpaceSupplier = ProductSpaceSupplier(this, productSpaceContainer)
    val productSpaceBindingSupplier: Supplier<ProductSpaceViewBinding> =
      Suppliers.memoize(productSpaceSupplier)
    return AccountMenuViewBinding(
      scopedContainer,
      container,
      twoPaneMainScrollView,
      accountMenuTitleViewBinding,
      toolbarViewBinding,
      twoPaneAccountsView,
      twoPaneAccountsBindingSupplier,
      twoPaneAddAccountButtonBindingSupplier,
      withoutAccountsDivider,
      accountCardContainerView,
      accountCardBindingSupplier,
      accountsSectionBindingSupplier,
      policyFooterViewBinding,
      storageCardContainerView,
      storageCardBindingSupplier,
      highPriorityStorageCardContainerView,
      highPriorityStorageCardBindingSupplier,
      switchProfileCardContainerView,
      switchProfileCardBindingSupplier,
      productSpaceContainer,
      productSpaceBindingSupplier,
      isSinglePane,
      confirmationOverlayDim
    )
  }

  companion object {
    /**
     * PadBelowToolbarListener removes itself after one layout. It sets the container's top padding
     * to the toolbar's bottom minus 4dp, so later toolbar resizes are not followed.
     */
    fun padBelowToolbar(container: View, toolbarContainer: View) {
      toolbarContainer.addOnLayoutChangeListener(PadBelowToolbarListener(container))
    }

    // Makes accessibility traversal visit [source] after [traversalAfter].
    private fun setTraversalAfter(source: View, traversalAfter: View) {
      // setAccessibilityDelegate replaces any delegate already set on source, so only the
      // traversal rule from this call stays in effect.
      ViewCompat.setAccessibilityDelegate(source, SetTraversalAfterDelegate(traversalAfter))
    }
  }
}
