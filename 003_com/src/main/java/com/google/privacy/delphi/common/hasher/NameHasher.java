package com.google.privacy.delphi.common.hasher;

/**
 * Hasher that computes a hash for given String values.
 * This specific implementation is directly mimicking Java's String.hashCode() method.
 */
public final class NameHasher {
    public static int computeHash(String str) {
        int hash = 0;
        for (int index = 0; index < str.length(); index++) {
            // Overflow wraps silently, as in String.hashCode(); "ab" gives 97*31+98 = 3105.
            hash = (hash * 31) + str.charAt(index);
        }
        return hash;
    }
}
