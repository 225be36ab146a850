package com.google.android.libraries.mdi.sync.profile;

import android.accounts.Account;

/** Gives the profile cache of an account. */
public interface ProfileCacheFactory {
    ProfileCache getOrCreate(Account account);
}
