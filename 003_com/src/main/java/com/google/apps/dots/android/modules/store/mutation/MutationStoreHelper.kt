/*
 * Turns an account and a key into a hashed mutation log id by passing the account's original
 * identifier joined with the key to StringUtil.filenameSafeStringHash. Up to 20 results stay in a
 * Guava loading cache, so repeat lookups skip the hashing.
 */
package com.google.apps.dots.android.modules.store.mutation

import android.accounts.Account
import android.util.Pair
import com.google.apps.dots.android.modules.auth.AccountNameManager
import com.google.apps.dots.android.modules.util.StringUtil
import com.google.common.base.Function
import com.google.common.cache.CacheBuilder
import com.google.common.cache.CacheLoader
import com.google.common.cache.LoadingCache

/**
 * Caches the hashed account-and-key strings used as mutation log ids.
 */
class MutationStoreHelper(@JvmField val accountNameManager: AccountNameManager) {

    /**
     * Each entry's key is an (account, key) pair.
     */
    private val mutationKeyCache: LoadingCache<Pair<Account, String>, String>

    init {
        // With more than 20 entries, Guava evicts some, and the loader computes them again on
        // their next lookup.
        mutationKeyCache = CacheBuilder.newBuilder()
                .maximumSize(20L)
                .build(
                        CacheLoader.from(
                                Function<Pair<Account, String>, String> { accountKeyPair ->
                                    StringUtil.filenameSafeStringHash(
                                            accountNameManager.getOriginalAccountIdentifier(accountKeyPair!!.first) + accountKeyPair.second
                                    )
                                }))
    }

    /**
     * getUnchecked throws loader failures as unchecked exceptions, so callers need no
     * ExecutionException handling.
     */
    fun getMutationLogId(account: Account, key: String): String {
        return mutationKeyCache.getUnchecked(Pair.create(account, key))
    }
}
