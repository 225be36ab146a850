/*
 * Exposes the protobuf runtime version as MAJOR, MINOR and PATCH constants, parsed from a dotted
 * version string, along with a formatted version string.
 */
package com.google.protobuf;

import java.util.logging.Logger;

public final class RuntimeVersion {
    private RuntimeVersion() {
    }

    /**
     * The dot is escaped because split takes a regex, where a bare "." matches any character. Each
     * part is parsed with Integer.parseInt, so "1.2.3" gives {1, 2, 3}. The string is parsed anew
     * on each call.
     */
    private static int[] getInternalVersion() {
        String[] versionParts = "0.20240110.0".split("\\.");
        int[] version = new int[versionParts.length];
        for (int i = 0; i < versionParts.length; i++) {
            version[i] = Integer.parseInt(versionParts[i]);
        }
        return version;
    }
    /**
     * Major version of the runtime.
     */
    public static final int MAJOR = getInternalVersion()[0];
    /**
     * Minor version of the runtime.
     */
    public static final int MINOR = getInternalVersion()[1];
    /**
     * Patch version of the runtime.
     */
    public static final int PATCH = getInternalVersion()[2];

    /**
     * Joins the parts with dots and an empty suffix, for example "1.2.3".
     */
    private static final String VERSION_STRING =
            String.format("%d.%d.%d%s", MAJOR, MINOR, PATCH, "");
    private static final Logger LOGGER = Logger.getLogger(RuntimeVersion.class.getName());

}
