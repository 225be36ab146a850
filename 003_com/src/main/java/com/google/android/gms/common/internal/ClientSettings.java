/*
 * Immutable settings bundle. The short constructor gives an empty scope set, a new empty options
 * map and null for everything else.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;

import com.google.android.gms.signin.SignInOptions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** What a client is built with: the account it acts for, its scopes and optional APIs' settings. */
public final class ClientSettings {
    public final Account account;
    public final Set requiredScopes;
    public final Map optionalApiSettingsMap;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final SignInOptions signInOptions;

    public ClientSettings(Account account) {
        // Only the account is given: the scopes become an empty set, and the null map passed on is
        // then replaced by a new empty HashMap.
        this(account, Collections.emptySet(), null, null, null, null);
    }

    public ClientSettings(Account account, Set requiredScopes, Map optionalApiSettingsMap,
            String realClientPackageName, String realClientClassName, SignInOptions signInOptions) {
        this.account = account;
        this.requiredScopes = requiredScopes;
        // A null map becomes a fresh empty HashMap, so readers never need a null check on this
        // field; a given map is kept as passed, not copied, so later changes by the caller show
        // through.
        this.optionalApiSettingsMap = optionalApiSettingsMap == null ? new HashMap() : optionalApiSettingsMap;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions;
    }
}
