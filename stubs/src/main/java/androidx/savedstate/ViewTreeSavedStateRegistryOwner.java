// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner (AndroidX; not served): the owner set on a view, found from the view or its
// nearest ancestor that has one (as AndroidX looks it up through the view tree). Kept in a weak map, not a view tag.
package androidx.savedstate;

import android.view.View;
import android.view.ViewParent;
import java.util.Map;
import java.util.WeakHashMap;

public final class ViewTreeSavedStateRegistryOwner {
    private static final Map<View, SavedStateRegistryOwner> OWNERS = new WeakHashMap<>();

    private ViewTreeSavedStateRegistryOwner() {}

    public static void set(View view, SavedStateRegistryOwner owner) {
        synchronized (OWNERS) {
            OWNERS.put(view, owner);
        }
    }

    public static SavedStateRegistryOwner get(View view) {
        synchronized (OWNERS) {
            View current = view;
            while (current != null) {
                SavedStateRegistryOwner owner = OWNERS.get(current);
                if (owner != null) {
                    return owner;
                }
                ViewParent parent = current.getParent();
                current = parent instanceof View ? (View) parent : null;
            }
            return null;
        }
    }
}
