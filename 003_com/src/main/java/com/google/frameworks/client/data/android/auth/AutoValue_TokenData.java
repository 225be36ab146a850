/*
 * Immutable holder for an auth token and its optional expiration in seconds, with equality,
 * hashing and text built from both fields.
 */
package com.google.frameworks.client.data.android.auth;

public final class AutoValue_TokenData extends TokenData
{
	private final String token;
	private final Long expirationTimeSecs;

	public AutoValue_TokenData(String token, Long expirationTimeSecs)
	{
		// The token is required, but the expiration may be null; equals, hashCode and toString
		// treat a null expiration as an ordinary value.
		if (token == null) {
			throw new NullPointerException("Null token");
		}
		this.token = token;
		this.expirationTimeSecs = expirationTimeSecs;
	}

	@Override
	public final String getToken()
	{
		return this.token;
	}

	@Override
	public final Long getExpirationTimeSecs()
	{
		return this.expirationTimeSecs;
	}

	@Override
	public final String toString()
	{
		// The capacity 38 is the combined length of the fixed text pieces; a null expiration is
		// printed as "null".
		String tokenText = this.token;String expirationText = String.valueOf(this.expirationTimeSecs);return new StringBuilder(38 + String.valueOf(tokenText).length() + String.valueOf(expirationText).length()).append("TokenData{token=").append(tokenText).append(", expirationTimeSecs=").append(expirationText).append("}").toString();
	}

	@Override
	public final boolean equals(Object other)
	{
		if (other == this) {
			return true;
		}
		// This accepts any TokenData, not just this class, and compares through its getters.
		if ((other instanceof TokenData))
		{
			TokenData that = (TokenData)other;
			return (this.token.equals(that.getToken())) &&
					(this.expirationTimeSecs == null ? that.getExpirationTimeSecs() == null : this.expirationTimeSecs.equals(that.getExpirationTimeSecs()));
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		int i = this.token.hashCode();
		// 0xF4243 equals 1000003, and a null expiration adds 0 to the hash.
		return ((i ^ 0xF4243) * 1000003 ^ (this.expirationTimeSecs == null ? 0 : this.expirationTimeSecs.hashCode()));
	}
}
