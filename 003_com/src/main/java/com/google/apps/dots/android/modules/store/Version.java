/*
 * Value type pairing a server version with a local mutation count, with ordering, equality and
 * hashing all based on both fields. ANY has the smallest possible server version, so any version
 * with a larger server version is newer than it.
 */
package com.google.apps.dots.android.modules.store;

import com.google.common.collect.ComparisonChain$1;

import java.util.Arrays;

/**
 * Version for data in the NSStore: a server version plus a count of local mutations.
 * Versions are ordered by server version first, then by local mutation count.
 */
public final class Version implements Comparable<Version> {

    public static final Version ANY = new Version(Long.MIN_VALUE);
    public final long serverVersion;
    public final int localMutationCount;

    public Version(long serverVersion) {
        this(serverVersion, 0);
    }

    public Version(long serverVersion, int localMutationCount) {
        this.serverVersion = serverVersion;
        this.localMutationCount = localMutationCount;
    }

    public final String toString() {
        return serverVersion + "." + localMutationCount;
    }

    public final int compareTo(Version other) {
        // The server version decides first and the count only breaks ties. For example, 5.3 is
        // older than 6.0 but newer than 5.2.
        return ComparisonChain$1.classify$ar$ds(Long.compare(serverVersion, other.serverVersion))
                .compare(localMutationCount, other.localMutationCount)
                .result();
    }

    public final boolean newerThan(Version other) {
        // Strict comparison: an equal version is not newer.
        return compareTo(other) > 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Version) {
            Version other = (Version) obj;
            return serverVersion == other.serverVersion && localMutationCount == other.localMutationCount;
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal versions always produce equal
        // hash codes.
        return Arrays.hashCode(new Object[]{Long.valueOf(serverVersion), Integer.valueOf(localMutationCount)});
    }
}
