// SKELETON (stand-in, grown from callers)
package androidx.compose.material3;

/** Stand-in: members as the program calls them; they do nothing. */
public class EnterAlwaysScrollBehavior implements androidx.compose.material3.TopAppBarScrollBehavior {
    private final TopAppBarState state;
    private final androidx.compose.ui.input.nestedscroll.NestedScrollConnection nestedScrollConnection =
            new androidx.compose.ui.input.nestedscroll.NestedScrollConnection();

    /** The caller (TopAppBarDefaults) passes the state first, then the animation specs and canScroll. */
    public EnterAlwaysScrollBehavior(Object... args) {
        this.state = args.length > 0 && args[0] instanceof TopAppBarState ? (TopAppBarState) args[0] : new TopAppBarState();
    }

    public EnterAlwaysScrollBehavior() {
        this.state = new TopAppBarState();
    }

    @Override
    public TopAppBarState getState() {
        return state;
    }

    @Override
    public androidx.compose.ui.input.nestedscroll.NestedScrollConnection getNestedScrollConnection() {
        return nestedScrollConnection;
    }
}
/*STATE {"kind": "class", "methods": {}, "fields": {}, "ctor": true, "ext": "implements androidx.compose.material3.TopAppBarScrollBehavior", "generics": 0, "nested": [], "exact": {}} STATE*/
