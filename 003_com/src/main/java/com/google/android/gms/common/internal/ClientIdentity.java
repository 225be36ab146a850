/*
 * Value type pairing a uid with a package name; two identities are equal only when both parts
 * match.
 */
package com.google.android.gms.common.internal;

import java.util.Objects;

/** An app a call is made for: its uid and package name. */
public final class ClientIdentity {
    public final int uid;
    public final String packageName;

    public ClientIdentity(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClientIdentity && ((ClientIdentity) o).uid == uid
                && Objects.equals(((ClientIdentity) o).packageName, packageName);
    }

    @Override
    public int hashCode() {
        // Hashes on the uid alone, which stays consistent with equals because equal identities
        // share a uid; two packages under one uid share a hash but are still unequal.
        return uid;
    }

    @Override
    public String toString() {
        // For example, uid 10123 with package app.pkg prints 10123:app.pkg.
        return uid + ":" + packageName;
    }
}
