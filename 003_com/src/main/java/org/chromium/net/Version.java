/*
 * Returns a fixed label: the first literal plus the second literal's first eight characters,
 * because substring binds before +.
 */
package org.chromium.net;

/**
 * Versioning utilities for Networking API.
 */
public class Version {
    public static String getVersion() {
        return "50.0.2645.0@" +
                "a3422513370fbca5b3bc2cfb5a4962692552b672-refs/heads/master@{#374251}" .substring(
                        0, 8);
    }
}
