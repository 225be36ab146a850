package androidx.compose.ui.graphics;

/**
 * Stand-in for Compose's Color: a color packed in a long, as Compose packs sRGB colors (the ARGB
 * int in the upper 32 bits). Unspecified is 16, as in Compose.
 */
public final class Color {
    public static final long Black = pack(0xFF000000);
    public static final long White = pack(0xFFFFFFFF);
    public static final long Transparent = pack(0x00000000);
    public static final long Unspecified = 16L;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** The packed value of an ARGB int. */
    public static long pack(int argb) {
        return ((long) argb) << 32;
    }

    /** The ARGB int of a packed value. */
    public static int toArgb(long value) {
        return (int) (value >>> 32);
    }

    public static float getAlpha(long value) {
        return ((toArgb(value) >>> 24) & 0xFF) / 255f;
    }

    /** The color with its alpha replaced (other components kept). */
    public static long copy_wmQWz5c$default$ar$ds(long value, float alpha) {
        if (value == Unspecified) {
            return value;
        }
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return pack((toArgb(value) & 0x00FFFFFF) | (a << 24));
    }

    public static boolean equals_impl0(long a, long b) {
        return a == b;
    }

    public static boolean equals_impl0(long a, Object b) {
        return b instanceof Color && ((Color) b).value == a;
    }

    public static String toString_impl(long value) {
        return value == Unspecified ? "Color.Unspecified" : String.format("Color(#%08X)", toArgb(value));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return toString_impl(value);
    }
}
