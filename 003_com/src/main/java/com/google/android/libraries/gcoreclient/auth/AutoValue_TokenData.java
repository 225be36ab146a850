/*
 * Immutable value holding a token string and an optional expiration in seconds, with equals,
 * hashCode and toString based on those two values; equals compares against any TokenData through
 * its getters.
 */
package com.google.android.libraries.gcoreclient.auth;

public final class AutoValue_TokenData extends TokenData {
    private final Long expirationTimeSecs;
    private final String token;

    public AutoValue_TokenData(String str, Long l) {
        // The token is required; the expiration may be null.
        if (str == null) {
            throw new NullPointerException("Null token");
        }
        this.token = str;
        this.expirationTimeSecs = l;
    }

    public final String getToken() {
        return this.token;
    }

    public final Long getExpirationTimeSecs() {
        return this.expirationTimeSecs;
    }

    public final String toString() {
        String str = this.token;
        String valueOf = String.valueOf(this.expirationTimeSecs);
        // The fixed text totals 38 characters, so token "abc" with expiry 60 reserves 3 + 38 + 2 =
        // 43.
        StringBuilder stringBuilder = new StringBuilder(((str.length() + 38) + valueOf.length()));
        stringBuilder.append("TokenData{token=");
        stringBuilder.append(str);
        stringBuilder.append(", expirationTimeSecs=");
        stringBuilder.append(valueOf);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenData) {
            TokenData tokenData = (TokenData) obj;
            if (!this.token.equals(tokenData.getToken())) {
                return false;
            }
            Long l = this.expirationTimeSecs;
            // Two null expirations are equal; a null never equals a set value.
            if (l == null) {
                if (tokenData.getExpirationTimeSecs() != null) {
                    z = false;
                }
                return z;
            }
            return l.equals(tokenData.getExpirationTimeSecs());
        }
        return false;
    }

    public final int hashCode() {
        // Each field is folded in with the multiplier 1000003; a null expiration contributes 0.
        int hashCode = (this.token.hashCode() ^ 1000003) * 1000003;
        Long l = this.expirationTimeSecs;
        return hashCode ^ (l == null ? 0 : l.hashCode());
    }
}
