package com.google.android.gms.common.api;

import android.accounts.Account;

/** Options of an Api that acts for one account. */
public interface Api$ApiOptions$HasAccountOptions extends Api$ApiOptions {
    Account getAccount();
}
