/*
 * The contract through which the account menu reads app state and reports user actions. Getters
 * supply the account model flow, actions, cards, footer and display settings. The void methods
 * take an AccountIdentifier or a flag and pass a click, selection or incognito change back to the
 * host.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCard;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public interface AppStateDataInterface {
  ImmutableList<ActionSpec> commonActions();
  List<DynamicCard> dynamicCards();
  /**
   * A stream of ModelData snapshots. AppStateData returns the flow built once by
   * AccountsDataExtractor.
   */
  Flow<ModelData> getAccountsModelData();
  Context getApplicationContext();
  Optional getComponentName();
  Function1 getCountDecorationData();
  DeactivatedData getDeactivatedAccountsData();
  PolicyFooterData getPolicyFooterData();
  boolean isAccountListCollapsedByDefault();
  void onSelectedAccountChange(AccountIdentifier accountId);
  public void addAnotherAccountClickListener(View view, AccountIdentifier accountIdentifier);
  /**
   * AppStateData returns 3 when the screen counts as large and 1 otherwise.
   */
  int accountMenuAlignment$ar$edu$fef629d9_0();
  public void backupSyncCard$ar$ds(AccountIdentifier accountIdentifier);
  public ImmutableList<com.google.android.libraries.onegoogle.accountmenu.features.CustomActionSpec> customActions();
  public void manageAccountsClickListener(View view, AccountIdentifier accountIdentifier);
  public void onIncognitoStateChange(boolean incognitoStatus);
  public void onManageYourAccountClick(View view, AccountIdentifier accountIdentifier);
  public void storageCard$ar$ds(AccountIdentifier accountIdentifier);
}
