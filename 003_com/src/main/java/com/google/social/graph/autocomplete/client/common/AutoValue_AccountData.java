/*
 * Holds an account name, an account status and an optional id as an immutable value, with
 * value-based equality, hashing and text form. The constructor rejects a null name or status, so
 * only the id can be null. equals accepts any AccountData and reads the other side through its
 * getters, so it can match other AccountData implementations that hold the same values. hashCode
 * mixes the same three fields, so equal objects get equal hashes.
 */
package com.google.social.graph.autocomplete.client.common;

final class AutoValue_AccountData extends AccountData {

    private final String accountName;

    private final AccountData.AccountStatus accountStatus;

    private final String gaiaId;

    AutoValue_AccountData(
            String accountName,
            AccountData.AccountStatus accountStatus,
            String gaiaId) {
        // The name and the status must be non-null: a null throws NullPointerException before the
        // object is usable. gaiaId is stored without a check.
        if (accountName == null) {
            throw new NullPointerException("Null accountName");
        }
        this.accountName = accountName;
        if (accountStatus == null) {
            throw new NullPointerException("Null accountStatus");
        }
        this.accountStatus = accountStatus;
        this.gaiaId = gaiaId;
    }

    @Override
    public final String getAccountName() {
        return accountName;
    }

    @Override
    public final AccountData.AccountStatus getAccountStatus() {
        return accountStatus;
    }

    @Override
    public final String getGaiaId() {
        return gaiaId;
    }

    @Override
    public final String toString() {
        return "AccountData{"
                + "accountName=" + accountName + ", "
                + "accountStatus=" + accountStatus + ", "
                + "gaiaId=" + gaiaId
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AccountData subtype is compared through its getters, not only this class; a null
        // gaiaId matches only another null gaiaId.
        if (o instanceof AccountData) {
            AccountData that = (AccountData) o;
            return (this.accountName.equals(that.getAccountName()))
                    && (this.accountStatus.equals(that.getAccountStatus()))
                    && (this.gaiaId == null ? that.getGaiaId() == null : this.gaiaId.equals(that.getGaiaId()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash. For a name
        // "a" (hash 97), h becomes 1000003 ^ 97 = 999970 after the first field; int overflow in
        // later multiplications simply wraps. A null gaiaId adds 0.
        int h = 1;
        h *= 1000003;
        h ^= this.accountName.hashCode();
        h *= 1000003;
        h ^= this.accountStatus.hashCode();
        h *= 1000003;
        h ^= (this.gaiaId == null) ? 0 : this.gaiaId.hashCode();
        return h;
    }

}
