package androidx.compose.runtime;

/** Changed-flags arithmetic of compiled composables. */
public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {}

    /** The flags of a restarted call: "unchanged/changed" pairs become "uncertain" (bit 0 set kept). */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x24924924;
        int highBits = flags & 0x49249249;
        return (flags & 0xB6DB6DB6) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
