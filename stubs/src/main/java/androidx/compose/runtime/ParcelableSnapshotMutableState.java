// Stand-in (Compose runtime, grown from callers): the saveable state holder.
package androidx.compose.runtime;

/**
 * Stand-in: the saveable state holder the card creators build with {@code new
 * ParcelableSnapshotMutableState(value, policy)}. Like the stand-in's {@code mutableStateOf}, a plain holder: the
 * policy is not consulted (no snapshots).
 */
public class ParcelableSnapshotMutableState<T> implements MutableState<T> {
    private T value;

    public ParcelableSnapshotMutableState() {
    }

    public ParcelableSnapshotMutableState(T value, Object policy) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        this.value = value;
    }
}
