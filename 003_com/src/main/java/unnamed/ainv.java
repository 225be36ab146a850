package unnamed;

import java.util.Objects;

/** Compares a stored value with the current one (the glance worker's account check). */
public final class ainv {
    private ainv() {}

    /** True when the two values differ (the caller reads it as "the account changed"). */
    public static boolean a(Object stored, Object current) {
        return !Objects.equals(stored, current);
    }
}
