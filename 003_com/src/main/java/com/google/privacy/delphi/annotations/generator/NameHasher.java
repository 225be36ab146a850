/*
 * Hashes a string with the same base-31 formula that String.hashCode uses.
 */
package com.google.privacy.delphi.annotations.generator;

public final class NameHasher {
    public static int computeHash(String name) {
        int hash = 0;
        for (int i = 0; i < name.length(); ++i) {
            // Int overflow wraps; "ab" gives 31*97+98 = 3105.
            hash = 31 * hash + name.charAt(i);
        }
        return hash;
    }
}
