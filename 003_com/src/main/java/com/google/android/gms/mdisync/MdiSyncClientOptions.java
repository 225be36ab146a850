/*
 * Abstract options that give the client an account, which MdiSyncClientImpl requires, plus a time
 * source.
 */
package com.google.android.gms.mdisync;

import android.accounts.Account;

import com.google.android.gms.common.api.Api$ApiOptions$HasAccountOptions;
import com.google.common.time.TimeSource;

public abstract class MdiSyncClientOptions implements Api$ApiOptions$HasAccountOptions {
    @Override
    public abstract Account getAccount();

    public abstract TimeSource getTimeSource();
}
