/*
 * Value type that pairs an int kind with a string id; equals and hashCode cover both fields.
 */
package com.google.android.libraries.logging.auth;

import com.google.common.base.Objects;

public final class LogAuthSpec {
    public final int type$ar$edu$739dcebc_0;
    public final String id;

    /**
     * Builds a spec of kind 1; getClass() throws NullPointerException on a null name.
     */
    public static LogAuthSpec gaiaName(String str) {
        str.getClass();
        return new LogAuthSpec(1, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LogAuthSpec) {
            LogAuthSpec logAuthSpec = (LogAuthSpec) obj;
            int i = logAuthSpec.type$ar$edu$739dcebc_0;
            int i2 = this.type$ar$edu$739dcebc_0;
            // Subtracting 1 from both kinds leaves the comparison unchanged; the ids are compared
            // null-safely.
            if (i - 1 == i2 - 1 && Objects.equal(logAuthSpec.id, this.id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        int hashCode = str == null ? 0 : str.hashCode();
        int i = this.type$ar$edu$739dcebc_0;
        // Example: id "a" (hash 97) and kind 1 give 97 * 31 + 0 = 3007.
        return (hashCode * 31) + (i - 1);
    }

    public LogAuthSpec(int type$ar$edu$739dcebc_0, String str) {
        this.type$ar$edu$739dcebc_0 = type$ar$edu$739dcebc_0;
        this.id = str;
    }
}
