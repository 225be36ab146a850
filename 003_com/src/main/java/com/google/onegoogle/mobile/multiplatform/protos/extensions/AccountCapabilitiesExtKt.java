/*
 * Answers whether an account may show its email address by looking up its identifier's string
 * value in the capabilities map and falling back to the shared default capabilities when no entry
 * exists.
 */
package com.google.onegoogle.mobile.multiplatform.protos.extensions;

import com.google.onegoogle.mobile.multiplatform.protos.AccountCapabilities;
import com.google.onegoogle.mobile.multiplatform.protos.AccountCapabilitiesMap;
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier;

import j$.util.DesugarCollections;

public final class AccountCapabilitiesExtKt {
    public static final boolean canDisplayEmailAddress(final AccountCapabilitiesMap accountCapabilitiesMap, final AccountIdentifier accountIdentifier) {
        final AccountCapabilities accountCapabilities = (AccountCapabilities) DesugarCollections.unmodifiableMap( accountCapabilitiesMap.capabilities_ ).get(accountIdentifier.value_);
        if (accountCapabilities != null) {
            return accountCapabilities.canDisplayEmailAddress_;
        }
        // No entry for the account: the defaults set canDisplayEmailAddress true, so an unknown
        // account gets true.
        final AccountCapabilities defaultCapabilities = AccountCapabilitiesExt.DEFAULT_CAPABILITIES;
        return AccountCapabilitiesExt.DEFAULT_CAPABILITIES.canDisplayEmailAddress_;
    }
}
