/*
 * Filters a list of DirectoryInfo down to those whose account name and type both equal the
 * captured AccountData's. The result keeps the input order, and an empty or non-matching list
 * gives an empty list.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import com.google.android.libraries.social.populous.core.AccountData;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import java.util.List;

/** The directories of the account (its name and type), the ones searched for it. */
public final class DirectoryContactUtil$$ExternalSyntheticLambda0 implements Function {
  public final AccountData f$0;

  public DirectoryContactUtil$$ExternalSyntheticLambda0(AccountData accountData) {
    this.f$0 = accountData;
  }

  @Override
  public final Object apply(Object directories) {
    ImmutableList.Builder builder = ImmutableList.builder();
    for (Object object : (List) directories) {
      DirectoryContactUtil$DirectoryInfo info = (DirectoryContactUtil$DirectoryInfo) object;
      // equals is called on the AccountData fields, so those must be non-null. A null name or type
      // on the info side just fails to match.
      if (f$0.accountName.equals(info.accountName) && f$0.accountType.equals(info.accountType)) {
        builder.add(info);
      }
    }
    return builder.build();
  }
}
