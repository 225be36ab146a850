/*
 * A vertical layout for the selected-account state. Its views are inflated from a layout and
 * looked up once in the constructor: the selected account, the chip, the account list container
 * and two lists. Most dependencies are public fields the caller sets after construction, and
 * createDynamicCardsAdapter reads accountMenuManager, clickRunnables and visualElements, so these
 * must be set first. setCollapsed hides the container with the other accounts and actions, while
 * updateSelectedAccountTrailingDrawable shows the expander only when that container has something
 * to show.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Adapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.account.particle.AdditionalAccountInformation;
import com.google.android.libraries.onegoogle.account.particle.CriticalAlertFeature;
import com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver;
import com.google.android.libraries.onegoogle.accountmanagement.SelectedAccountView;
import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.AccountsAdapter;
import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.FirstItemDividerDecoration;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCardsAdapter;
import com.google.android.libraries.onegoogle.accountmenu.features.EducationManager;
import com.google.android.libraries.onegoogle.accountmenu.features.FlavorsFeature;
import com.google.android.libraries.onegoogle.accountmenu.features.materialversion.AccountMenuMaterialVersion;
import com.google.android.libraries.onegoogle.common.ClickRunnables;
import com.google.android.libraries.onegoogle.common.OnClickListenerBuilder$Logger;
import com.google.android.libraries.onegoogle.common.RecyclerViewHelper;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import com.google.android.libraries.onegoogle.logger.ve.VeViewBinder;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;

/**
 * The account menu's content when an account is selected: the selected account with its "Google
 * Account" chip, the other accounts (collapsible under the selected one) with the account
 * management actions, then the cards and the common actions.
 */
public final class HasSelectedAccountContentView extends LinearLayout implements VeViewBinder {
  public AdditionalAccountInformation additionalAccountInformation;
  public AccountMenuManager accountMenuManager;
  public OnegoogleMobileEvent$OneGoogleMobileEvent loggingContext;
  public ClickRunnables clickRunnables;
  public EducationManager educationManager;
  /**
   * Absent unless the caller sets it.
   */
  public Optional disableAccountSwitchingFeature = Optional.absent();
  public OnClickListenerBuilder$Logger logger;
  public OneGoogleVisualElements visualElements;
  public FlavorsFeature flavorsFeature;
  /**
   * Absent by default, which makes the alert observer below do nothing.
   */
  public Optional<CriticalAlertFeature> criticalAlertFeature = Optional.absent();
  public SelectedAccountView selectedAccountView;
  /**
   * These views are found once in the constructor and never reassigned.
   */
  public final MyAccountChip chip;
  public final RecyclerView accountsRecyclerView;
  public final RecyclerView accountManagementActionsRecyclerView;
  private final View accountListContainer;
  /**
   * Starts holding an empty list.
   */
  public final MutableLiveData accountManagementActions = new MutableLiveData<>(ImmutableList.of());
  /** Follows the selected account: the header, the chip and the account management actions. */
  public final AvailableAccountsModelObserver modelObserver = new HasSelectedAccountContentView$5(this);
  /** Shows the selected account's critical alert (its value is ignored; the feature is read). */
  public final Observer onHealthAlertsObserverForSelectedAccount =
      alert -> {
        // Does nothing until both the feature and the manager are present; the alert value itself
        // is not read, only the current selected account.
        if (criticalAlertFeature.isPresent() && accountMenuManager != null) {
          Object selected = accountMenuManager.accountsModel().getSelectedAccount();
          // The disc's alpha is reset to fully opaque before the update, even when no account is
          // selected.
          selectedAccountView.getAccountDiscView().setAlpha(1f);
          if (selected != null) {
            // The capabilities retriever is passed as null when no additional account information
            // has been set.
            criticalAlertFeature.get().updateCriticalAlertViewForAccount$ar$class_merging(getContext(), selected,
                (android.view.ViewGroup) findViewById(R.id.og_selected_account_critical_alert_container),
                clickRunnables, selectedAccountView, visualElements, true,
                additionalAccountInformation == null ? null
                    : additionalAccountInformation.accountCapabilitiesRetriever$ar$class_merging);
          }
        }
      };
  /**
   * Starts false; only setCollapsed changes it, together with the container's visibility.
   */
  private boolean collapsed;

  public HasSelectedAccountContentView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    // With attachToRoot true, the inflated views become children of this layout, so the lookups
    // below find them.
    LayoutInflater.from(context).inflate(R.layout.og_has_selected_account_content, this, true);
    selectedAccountView = (SelectedAccountView) findViewById(R.id.og_selected_account);
    chip = (MyAccountChip) findViewById(R.id.og_my_account_chip);
    accountListContainer = findViewById(R.id.og_account_list_container);
    accountsRecyclerView = (RecyclerView) findViewById(R.id.og_accounts);
    accountManagementActionsRecyclerView = (RecyclerView) findViewById(R.id.og_account_management_actions);
  }

  public static void setupRecyclerView(RecyclerView recyclerView, RecyclerView$Adapter adapter) {
    // Nested scrolling is off, and the adapter goes through RecyclerViewHelper.setAdapterOnAttach
    // instead of being set directly.
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    RecyclerViewHelper.setAdapterOnAttach(recyclerView, adapter);
  }

  /** A divider above the first item of the list. */
  public static FirstItemDividerDecoration createFirstItemDividerDecoration(RecyclerView recyclerView) {
    // The drawable is loaded through the list's own context, so it uses that context's resources
    // and theme.
    Drawable divider = recyclerView.getContext().getDrawable(R.drawable.og_list_divider);
    return new FirstItemDividerDecoration(recyclerView, divider);
  }

  /** Hides (or shows) the other accounts and the account management actions. */
  public void setCollapsed(boolean collapsed) {
    this.collapsed = collapsed;
    // GONE rather than INVISIBLE, so a collapsed list takes no space in the layout.
    accountListContainer.setVisibility(collapsed ? GONE : VISIBLE);
    selectedAccountView.setCollapsed(collapsed);
  }

  public boolean isCollapsed() {
    return collapsed;
  }

  final void toggleCollapsed() {
    // Each call flips the state, so two clicks return to where they started.
    setCollapsed(!collapsed);
  }

  /**
   * The expander of the selected account shows only when the collapsible list has something: other
   * accounts or account management actions.
   */
  public void updateSelectedAccountTrailingDrawable(
      AccountMenuManager manager, AccountsAdapter accountsAdapter, DynamicCardsAdapter actionsAdapter) {
    // For example, zero other accounts with one action gives true, and both empty gives false.
    boolean hasListContent = accountsAdapter.getItemCount() > 0 || actionsAdapter.getItemCount() > 0;
    View expander = selectedAccountView.findViewById(R.id.og_selected_account_expander);
    // When the flavor is not collapsible, the expander's visibility is left untouched.
    if (manager.features().flavorsFeature().isCollapsible()) {
      expander.setVisibility(hasListContent ? VISIBLE : GONE);
    }
  }

  public DynamicCardsAdapter createDynamicCardsAdapter(
      LiveData cards, AccountMenuMaterialVersion materialVersion, int horizontalSpacing) {
    // A null LiveData is replaced by one holding an empty list; materialVersion is not used, and
    // accountMenuManager must already be set.
    return new DynamicCardsAdapter(getContext(), accountMenuManager.accountsModel(),
        cards != null ? cards : new MutableLiveData<>(ImmutableList.of()), clickRunnables, visualElements,
        horizontalSpacing);
  }

  @Override
  public void bind(OneGoogleVisualElements visualElements) {
    // Binds this view with 93526 only if it is not bound yet, so repeated bind calls do not bind
    // it twice.
    visualElements.bindViewIfUnbound(this, 93526);
  }

  @Override
  public void unbind(OneGoogleVisualElements visualElements) {
    visualElements.detach(this);
  }
}
