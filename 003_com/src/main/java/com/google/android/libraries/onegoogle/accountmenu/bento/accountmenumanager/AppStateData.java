/*
 * Adapts an AccountMenuManager to AppStateDataInterface, so the menu UI gets its state and routes
 * interactions through one object. The constructor captures the context, the account flow, the
 * collapse flag, the launcher spec and the footer handlers once. commonActions, customActions and
 * the alignment query the manager again on each call. The interaction methods turn an
 * AccountIdentifier into the manager's account through
 * AccountMenuManagerHelper.tryFindAccountInModel$ar$ds and pass it to the matching click listener
 * or to the accounts model.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.policyfooter.PolicyFooterDefaultClickHandlers;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AutoValue_AccountMenuClickListeners;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.IncognitoModel;
import com.google.android.libraries.onegoogle.accountmenu.bento.AppStateDataInterface;
import com.google.android.libraries.onegoogle.accountmenu.bento.DeactivatedData;
import com.google.android.libraries.onegoogle.accountmenu.bento.PolicyFooterData;
import com.google.android.libraries.onegoogle.accountmenu.bento.common.ScreenUtils;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public final class AppStateData implements AppStateDataInterface {
  public final AccountMenuManager accountMenuManager;
  public final Context applicationContext;
  public final Flow accountsModelData;
  private final DeactivatedData deactivatedAccountsData;
  private final Function1 countDecorationData;
  private final PolicyFooterData policyFooterData;
  private final boolean isAccountListCollapsedByDefault;
  private final boolean hasIncognitoFeature;
  public final Optional launcherAppSpec;
  private final Optional componentName;
  private final AccountManagementActionsExtractor accountManagementActionsExtractor;

  public AppStateData(AccountMenuManager accountMenuManager) {
    this.accountMenuManager = accountMenuManager;
    this.applicationContext = accountMenuManager.applicationContext();
    // The flow is built once here and returned by every getAccountsModelData call, so all
    // collectors share the same upstream.
    this.accountsModelData =
        new AccountsDataExtractor(accountMenuManager).accountsModelData;
    // No account is ever treated as deactivated here.
    this.deactivatedAccountsData = new DeactivatedData(accountIdentifier -> false, accountIdentifier -> null);
    // Looks up the account but discards the result, so every identifier maps to a null decoration.
    this.countDecorationData = accountIdentifier -> {
      AccountMenuManagerHelper.tryFindAccountInModel$ar$ds(accountMenuManager, (AccountIdentifier) accountIdentifier);
      return null;
    };
    // The footer click handlers use the extractor's manager, which is the one passed in. They get
    // its account converter and app identifier, with Absent as the optional argument.
    PolicyFooterDataExtractor policyFooterDataExtractor = new PolicyFooterDataExtractor(accountMenuManager);
    AccountMenuManager extractorAccountMenuManager = policyFooterDataExtractor.accountMenuManager;
    AccountConverter accountConverter = extractorAccountMenuManager.accountConverter();
    PolicyFooterDefaultClickHandlers clickHandlers = new PolicyFooterDefaultClickHandlers(accountConverter,
        Absent.INSTANCE, extractorAccountMenuManager.appIdentifier());
    this.policyFooterData = new PolicyFooterData(
        new PolicyFooterDataExtractor$$ExternalSyntheticLambda1(clickHandlers, policyFooterDataExtractor),
        new PolicyFooterDataExtractor$$ExternalSyntheticLambda2(clickHandlers, policyFooterDataExtractor));
    // Read once at construction. A later change in the flavors feature does not update this flag.
    this.isAccountListCollapsedByDefault = accountMenuManager.features().flavorsFeature().isCollapsible();
    this.hasIncognitoFeature = false;
    this.launcherAppSpec = accountMenuManager.features().launcherAppSpec();
    this.componentName = Absent.INSTANCE;
    this.accountManagementActionsExtractor = new AccountManagementActionsExtractor(accountMenuManager);
  }

  @Override
  public final int accountMenuAlignment$ar$edu$fef629d9_0() {
    // Recomputed on each call from the application context: 3 on a large screen, 1 otherwise.
    return ScreenUtils.isLargeScreen$ar$ds(accountMenuManager.applicationContext()) ? 3 : 1;
  }

  @Override
  public final void addAnotherAccountClickListener(View view, AccountIdentifier accountIdentifier) {
    // A null identifier skips the lookup and passes null to the listener. Otherwise the listener
    // receives whatever the lookup returns.
    AccountMenuManager accountMenuManager =
        accountManagementActionsExtractor.accountMenuManager;
    ((AutoValue_AccountMenuClickListeners) accountMenuManager.clickListeners()).useAnotherAccountClickListener.onClick(view, accountIdentifier != null ? AccountMenuManagerHelper.tryFindAccountInModel$ar$ds(accountMenuManager, accountIdentifier) : null);
  }

  @Override
  public final void backupSyncCard$ar$ds(AccountIdentifier accountIdentifier) {
    // Only performs the lookup and drops its result; no other action is taken.
    AccountMenuManagerHelper.tryFindAccountInModel$ar$ds(accountMenuManager, accountIdentifier);
  }

  @Override
  public final ImmutableList commonActions() {
    return this.accountMenuManager.features().commonActions();
  }

  @Override
  public final ImmutableList customActions() {
    return this.accountMenuManager.features().flavorsFeature().getFlavorCustomActions();
  }

  @Override
  public final List dynamicCards() {
    // Always the shared Kotlin empty list, so no dynamic cards are offered.
    return EmptyList.INSTANCE;
  }

  @Override
  public final Flow getAccountsModelData() {
    return accountsModelData;
  }

  @Override
  public final Context getApplicationContext() {
    return applicationContext;
  }

  @Override
  public final Optional getComponentName() {
    return componentName;
  }

  @Override
  public final Function1 getCountDecorationData() {
    return countDecorationData;
  }

  @Override
  public final DeactivatedData getDeactivatedAccountsData() {
    return deactivatedAccountsData;
  }

  @Override
  public final PolicyFooterData getPolicyFooterData() {
    return policyFooterData;
  }

  @Override
  public final boolean isAccountListCollapsedByDefault() {
    return isAccountListCollapsedByDefault;
  }

  @Override
  public final void manageAccountsClickListener(View view, AccountIdentifier accountIdentifier) {
    AccountMenuManager accountMenuManager =
        accountManagementActionsExtractor.accountMenuManager;
    ((AutoValue_AccountMenuClickListeners) accountMenuManager.clickListeners()).manageAccountsClickListener.onClick(view, accountIdentifier != null ? AccountMenuManagerHelper.tryFindAccountInModel$ar$ds(accountMenuManager, accountIdentifier) : null);
  }

  /**
   * Calls get on the manager's incognito Optional. If that Optional is absent, Guava's get throws
   * IllegalStateException, so the manager must provide an incognito model before this is called.
   */
  @Override
  public final void onIncognitoStateChange(boolean incognitoStatus) {
    ((IncognitoModel) accountMenuManager.incognitoModel().get()).setIncognitoState(incognitoStatus);
  }

  @Override
  public final void onManageYourAccountClick(View view, AccountIdentifier accountIdentifier) {
    // Unlike the add-account and manage-accounts listeners, this passes the identifier to the
    // lookup without a null check.
    AccountMenuManager accountMenuManager = this.accountMenuManager;
    ((AutoValue_AccountMenuClickListeners) accountMenuManager.clickListeners()).myAccountClickListener.onClick(view, AccountMenuManagerHelper.tryFindAccountInModel$ar$ds(accountMenuManager, accountIdentifier));
  }

  @Override
  public final void onSelectedAccountChange(AccountIdentifier accountIdentifier) {
    AccountMenuManager accountMenuManager = this.accountMenuManager;
    // The selection goes through the accounts model as a UI interaction, using the account found
    // for the identifier.
    accountMenuManager.accountsModel().setSelectedAccountOneGoogleUiInteraction(AccountMenuManagerHelper.tryFindAccountInModel$ar$ds(accountMenuManager, accountIdentifier));
  }

  @Override
  public final void storageCard$ar$ds(AccountIdentifier accountIdentifier) {
    // Like backupSyncCard$ar$ds, this is a lookup whose result is unused.
    AccountMenuManagerHelper.tryFindAccountInModel$ar$ds(accountMenuManager, accountIdentifier);
  }
}
