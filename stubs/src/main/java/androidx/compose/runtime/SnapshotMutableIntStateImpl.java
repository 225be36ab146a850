// SKELETON (stand-in, grown from callers)
package androidx.compose.runtime;

/** Stand-in: members as the program calls them; they do nothing. */
public class SnapshotMutableIntStateImpl {
    /** The int the state holds (a plain holder: no snapshot here). */
    private int value;

    public int getIntValue() {
        return value;
    }

    public void setIntValue(int value) {
        this.value = value;
    }

    public <R> R setIntValue(Object... args) {
        return null;
    }
}
/*STATE {"kind": "class", "methods": {"setIntValue": [false, null]}, "fields": {}, "ctor": false, "ext": null, "generics": 0, "nested": [], "exact": {}} STATE*/
