/*
 * Abstract token and expiry pair; the package-private constructor keeps subclasses inside this
 * package.
 */
package com.google.android.libraries.gcoreclient.auth;

@Deprecated
public abstract class TokenData {
    TokenData() {
    }

    public abstract Long getExpirationTimeSecs();

    public abstract String getToken();
}
