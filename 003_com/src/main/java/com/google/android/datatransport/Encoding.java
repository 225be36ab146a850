/*
 * Value type for an encoding whose name is always "proto", so any two instances are equal and
 * share one hash code.
 */
package com.google.android.datatransport;

public final class Encoding {
    private final String name;

    public Encoding() {
        this.name = "proto";
    }

    @Override
    public final String toString() {
        String str = this.name;
        // The 20 extra characters cover the 17 fixed characters of the quoted wrapper around the
        // name.
        StringBuilder sb = new StringBuilder(str.length() + 20);
        sb.append("Encoding{name=\"");
        sb.append(str);
        sb.append("\"}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Encoding)) {
                return false;
            }
            if (!this.name.equals(((Encoding) obj).name)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Depends only on the name, which keeps equal instances hashing alike.
        return this.name.hashCode() ^ 1000003;
    }
}
