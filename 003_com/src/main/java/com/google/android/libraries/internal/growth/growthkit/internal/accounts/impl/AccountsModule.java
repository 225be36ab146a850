package com.google.android.libraries.internal.growth.growthkit.internal.accounts.impl;

/**
 * Has no members. The AccountsModule_* factories supply the account manager.
 */
public final class AccountsModule {
}
