/*
 * Adapts a GcoreGoogleAuthUtil to the AuthUtil interface. Token requests go to the delegate, and
 * its result is copied into this package's TokenData. Clears pass straight through to the
 * delegate.
 */
package com.google.frameworks.client.data.android.auth.impl;

import android.accounts.Account;
import android.os.Bundle;

import com.google.android.libraries.gcoreclient.auth.GcoreGoogleAuthException;
import com.google.android.libraries.gcoreclient.auth.GcoreGoogleAuthUtil;
import com.google.frameworks.client.data.android.auth.AuthException;
import com.google.frameworks.client.data.android.auth.AuthUtil;
import com.google.frameworks.client.data.android.auth.AutoValue_TokenData;
import com.google.frameworks.client.data.android.auth.TokenData;

import java.io.IOException;

/**
 * Implementation of {@link AuthUtil} that wraps existing functionality in
 * {@link com.google.android.libraries.gcoreclient.auth.GcoreGoogleAuthUtil}.
 */
public final class GcoreGoogleAuthUtilImpl
		implements AuthUtil
{
	private final GcoreGoogleAuthUtil gcoreGoogleAuthUtil;

	public GcoreGoogleAuthUtilImpl(GcoreGoogleAuthUtil gcoreGoogleAuthUtil)
	{
		// The delegate is stored as given and used for both operations.
		this.gcoreGoogleAuthUtil = gcoreGoogleAuthUtil;
	}

	@Override
	public final TokenData getTokenWithDetails(Account account, String scope, Bundle extras)
			throws IOException, AuthException
	{
		try
		{
			com.google.android.libraries.gcoreclient.auth.TokenData tokenWithDetails = gcoreGoogleAuthUtil.getTokenWithDetails(account, scope, extras);
			// Copies the token and its expiration; the AutoValue_TokenData constructor throws
			// NullPointerException if the returned token is null.
			return new AutoValue_TokenData(tokenWithDetails.getToken(), tokenWithDetails.getExpirationTimeSecs());
		}
		catch (GcoreGoogleAuthException e)
		{
			// Library auth failures are wrapped in AuthException, while an IOException from the
			// delegate passes through unwrapped.
			throw new AuthException(e);
		}
	}

	/**
	 * This declares only IOException, narrowing the interface's throws clause.
	 */
	@Override
	public final void clearToken(String token)
			throws IOException
	{
		this.gcoreGoogleAuthUtil.clearToken(token);
	}
}
