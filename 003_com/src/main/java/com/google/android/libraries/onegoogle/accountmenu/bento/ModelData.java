/*
 * A snapshot of accounts for the menu: a selected account, which may be null, and the other
 * accounts. The default methods derive whether any account exists and which auth to log under.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento;

import com.google.android.libraries.logging.ve.ClientVisualElement$SideChannel;
import com.google.android.libraries.logging.ve.auth.GaiaAuth;

import java.util.List;

public interface ModelData {
  List<AccountSnapshot> getNonSelectedAccounts();

  AccountSnapshot getSelectedAccount();

  default boolean hasAnyAccounts() {
    // Also true when nothing is selected but other accounts exist, for example no selected account
    // and two non-selected ones.
    return getSelectedAccount() != null || !getNonSelectedAccounts().isEmpty();
  }

  default ClientVisualElement$SideChannel toGaiaAuth() {
    // Only AccountsModelData gets email or anonymous auth. Any other implementation, such as
    // IncognitoModelData, is logged as incognito.
    if (this instanceof AccountsModelData) {
      AccountSnapshot accountSnapshot = getSelectedAccount();
      if (accountSnapshot != null) {
        return GaiaAuth.email(accountSnapshot.getAccountInfo().accountName);
      }
      return GaiaAuth.anonymous();
    }
    return GaiaAuth.incognito();
  }
}
