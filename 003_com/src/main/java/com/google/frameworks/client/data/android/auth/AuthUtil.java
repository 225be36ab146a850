package com.google.frameworks.client.data.android.auth;

import android.accounts.Account;
import android.os.Bundle;

import java.io.IOException;

/** Wrapper around getToken() functionality. */
public abstract interface AuthUtil
{
	/**
	 * Wrapper around {@code getToken()} functionality.
	 *
	 * @param account the account to fetch the auth token for
	 * @param scope scope to authorize for
	 * @param extras optional params
	 * @return the token data for the given Account
	 * @throws AuthException if there is trouble authorizing
	 */
	public abstract TokenData getTokenWithDetails(Account account,
                                                String scope, Bundle extras)
			throws IOException, AuthException;

	/**
	 * Removes the existing access token from the cache.
	 *
	 * @param token the token to clear
	 */
	public abstract void clearToken(String token)
			throws IOException, AuthException;
}
