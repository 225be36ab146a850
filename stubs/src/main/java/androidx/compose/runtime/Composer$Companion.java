package androidx.compose.runtime;

/** Composer's companion: {@link #Empty} marks a slot that holds no remembered value yet. */
public final class Composer$Companion {
    public static final Composer$Companion $$INSTANCE = new Composer$Companion();

    /** The value of an empty slot. */
    public static final Object Empty = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private Composer$Companion() {}

    public Object getEmpty() {
        return Empty;
    }
}
