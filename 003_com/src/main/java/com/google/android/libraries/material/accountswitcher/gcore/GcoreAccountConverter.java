/*
 * Reads the name fields of a LocalOwner passed in as an Object, and builds an identifier that
 * keeps an account apart from each of its plus pages.
 */
package com.google.android.libraries.material.accountswitcher.gcore;

import com.google.android.libraries.material.accountswitcher.AccountConverter;

public final class GcoreAccountConverter implements AccountConverter {

    @Override
    public final CharSequence getAccountName(Object obj) {
        return ((LocalOwner) obj).accountName;
    }

    @Override
    public final CharSequence getDisplayName(Object obj) {
        return ((LocalOwner) obj).displayName;
    }

    @Override
    public final String getAccountIdentifier(Object obj) {
        LocalOwner owner = (LocalOwner) obj;
        // String.valueOf turns a null name into "null" instead of throwing. For example, name
        // "acct" with page id "7" gives "acct\t7", and with no page id gives just "acct".
        String accountName = String.valueOf(owner.accountName);
        // Plus pages are told apart from their account by a tab-separated page id.
        String suffix = owner.plusPageId != null
                ? "\t".concat(String.valueOf(owner.plusPageId)) : "";
        return accountName.concat(suffix);
    }

}
