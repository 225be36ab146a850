/*
 * ModelData for incognito mode, with no selected account and an empty list of other accounts. As a
 * result, hasAnyAccounts is false and toGaiaAuth yields incognito auth.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento;

import java.util.List;

import kotlin.collections.EmptyList;

public final class IncognitoModelData implements ModelData {
  private static final List nonSelectedAccounts;

  static {
    // One shared immutable empty list, returned by every getNonSelectedAccounts call.
    List emptyList = EmptyList.INSTANCE;
    nonSelectedAccounts = emptyList;
  }

  private IncognitoModelData() {
  }

  @Override
  public final boolean equals(Object o) {
    // Any two instances are equal, which matches the constant hashCode below.
    return this == o || (o instanceof IncognitoModelData);
  }

  @Override
  public final List getNonSelectedAccounts() {
    return nonSelectedAccounts;
  }

  @Override
  public final AccountSnapshot getSelectedAccount() {
    return null;
  }

  @Override
  public final int hashCode() {
    return 710464828;
  }

  @Override
  public final String toString() {
    return "IncognitoModelData";
  }
}
