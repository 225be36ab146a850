package com.google.frameworks.client.data.android.auth;

/** Contains information related to an auth token. */
public abstract class TokenData
{
	/**
	 * Package-private, so only classes in this package can extend it.
	 */
	TokenData() {}

	public abstract String getToken();

	/**
	 * May be null.
	 */
	public abstract Long getExpirationTimeSecs();
}
