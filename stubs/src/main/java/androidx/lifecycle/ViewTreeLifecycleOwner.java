// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner (AndroidX; not served): the owner set on a view, found from the view or its
// nearest ancestor that has one (as AndroidX looks it up through the view tree). Kept in a weak map, not a view tag.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;
import java.util.Map;
import java.util.WeakHashMap;

public final class ViewTreeLifecycleOwner {
    private static final Map<View, LifecycleOwner> OWNERS = new WeakHashMap<>();

    private ViewTreeLifecycleOwner() {}

    public static void set(View view, LifecycleOwner owner) {
        synchronized (OWNERS) {
            OWNERS.put(view, owner);
        }
    }

    public static LifecycleOwner get(View view) {
        synchronized (OWNERS) {
            View current = view;
            while (current != null) {
                LifecycleOwner owner = OWNERS.get(current);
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
