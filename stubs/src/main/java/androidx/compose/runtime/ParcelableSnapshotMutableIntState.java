// SKELETON (stand-in, grown from callers)
package androidx.compose.runtime;

/** Stand-in: members as the program calls them; they do nothing. */
public class ParcelableSnapshotMutableIntState extends SnapshotMutableIntStateImpl {
    public ParcelableSnapshotMutableIntState(Object... args) {}

    public ParcelableSnapshotMutableIntState() {}

    /** A state holding {@code value} at first. */
    public ParcelableSnapshotMutableIntState(int value) {
        setIntValue(value);
    }
}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": true, "ext": "extends SnapshotMutableIntStateImpl", "generics": 0, "nested": [], "exact": {}} STATE*/
