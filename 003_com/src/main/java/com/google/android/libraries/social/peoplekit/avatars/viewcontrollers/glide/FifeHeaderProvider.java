/*
 * Supplies HTTP headers for image loads. When a FifeModel carries an account, getHeaders returns
 * headers with a lazily built Authorization value of the form "Bearer <token>"; the token is
 * fetched through GoogleAuthUtilLight on first use and then cached per account. invalidateHeaders
 * drops the cached token for a model's account, clears that token with the auth library, and
 * empties the listening FifeModelLoader's in-memory model cache. An account-update listener
 * registered in the constructor empties the whole token cache whenever the AccountManager reports
 * an account change.
 */
package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.glide;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.content.Context;

import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaderFactory;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtilLight;
import com.google.android.libraries.glide.fife.FifeModel;
import com.google.android.libraries.glide.fife.FifeModelLoader;
import com.google.android.libraries.glide.fife.HeadersProvider;
import com.google.android.libraries.glide.fife.HeadersProvider$Listener;
import com.google.android.libraries.social.peoplekit.auth.AuthTokenProviderImpl;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FifeHeaderProvider implements HeadersProvider {
    public final AuthTokenProviderImpl authTokenProvider$ar$class_merging;
    /**
     * Synchronized map because the lazy header factory reads and writes it after getHeaders has
     * returned, outside this object's lock, and the account listener clears it from its own
     * callback.
     */
    public final Map<Account, String> cachedTokens = Collections.synchronizedMap(new HashMap<>());
    /**
     * When non-null, this must be a FifeModelLoader, because invalidateHeaders casts it to one.
     */
    public HeadersProvider$Listener listener;

    public FifeHeaderProvider(Context context, AuthTokenProviderImpl authTokenProviderImpl) {
        this.authTokenProvider$ar$class_merging = authTokenProviderImpl;
        AccountManager.get(context).addOnAccountsUpdatedListener(new OnAccountsUpdateListener() {
            @Override
            public final void onAccountsUpdated(Account[] accountArr) {
                // Every account change empties the whole cache, so the next header build for any
                // account fetches a fresh token.
                FifeHeaderProvider.this.cachedTokens.clear();
            }
        }, null, false);
    }

    @Override
    public final synchronized Headers getHeaders(FifeModel fifeModel) {
        Optional<Account> optional;
        optional = fifeModel.accountInfo.account;
        // A model without an account gets Glide's default headers and no Authorization header.
        if (!optional.isPresent()) {
            return Headers.DEFAULT;
        }
        LazyHeaders.Builder builder;
        builder = new LazyHeaders.Builder();
        // The factory defers the token lookup until the header value is first requested, rather
        // than doing it while getHeaders holds the lock.
        builder.addHeader("Authorization", new LazyHeaderFactory() {
            @Override
            public final String buildHeader() {
                Account account = optional.get();
                String str = "";
                String cachedToken = FifeHeaderProvider.this.cachedTokens.get(account);
                if (cachedToken != null) {
                    str = cachedToken;
                } else {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // On a cache miss, the token is fetched with the auth provider's context
                        // and stored, so later builds for the same account skip the fetch.
                        str = GoogleAuthUtilLight.getToken$ar$ds(FifeHeaderProvider.this.authTokenProvider$ar$class_merging.context, account);
                        FifeHeaderProvider.this.cachedTokens.put(account, str);
                    } catch (IOException | GoogleAuthException e) {
                        // A failed fetch yields an empty token that is not cached, so the next
                        // build tries again. Meanwhile the header reads "Bearer " with nothing
                        // after it.
                        str = "";
                    }
                }
                // The buffer capacity is the token length plus 7, the length of "Bearer "; a
                // 20-character token gives room for exactly 27 characters.
                return new StringBuilder(String.valueOf(str).length() + 7).append("Bearer ").append(str).toString();
            }
        });
        return builder.build();
    }

    @Override
    public final synchronized void invalidateHeaders(FifeModel model) {
        Optional<Account> optional = model.accountInfo.account;
        if (!optional.isPresent()) {
            return;
        }
        // Only a token that was actually in the cache is cleared with the auth library, and errors
        // while clearing it are ignored.
        String removedToken = cachedTokens.remove(optional.get());
        if (removedToken != null) {
            try {
                Context context = authTokenProvider$ar$class_merging.context;
                if (false) {
                    throw (IOException) null;
                }
                GoogleAuthUtilLight.clearToken(context, removedToken);
            } catch (IOException | GoogleAuthException e) {
            }
        }
        HeadersProvider$Listener listener;
        listener = this.listener;
        // The loader's in-memory model cache is emptied even when no token was cached, so later
        // loads do not reuse cached model entries.
        if (listener != null) {
            FifeModelLoader fifeModelLoader = (FifeModelLoader) listener;
            fifeModelLoader.modelCache.cache.clearMemory();
        }
    }
}
