// Stand-in for Hilt's FragmentComponentManager: builds a fragment's component from its host
// activity's component, once, and makes the fragment's context wrappers.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class FragmentComponentManager implements GeneratedComponentManager<Object> {
  private volatile Object component;
  private final Object componentLock = new Object();
  private final Fragment fragment;

  public FragmentComponentManager(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  private Object createComponent() {
    Preconditions.checkNotNull(fragment.getHost(),
        "Hilt Fragments must be attached before creating the component.");
    Preconditions.checkState(fragment.getHost() instanceof GeneratedComponentManager,
        "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
        fragment.getHost().getClass());
    return EntryPoints.get(fragment.getHost(), FragmentComponentManager$FragmentComponentBuilderEntryPoint.class)
        .fragmentComponentBuilder$ar$class_merging()
        .fragment(fragment)
        .build();
  }

  /** The activity behind context (through any wrappers), or null. */
  public static Context findActivity(Context context) {
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    // Gives null when unwrapping stops at a context that is not an activity; Hilt's own
    // findActivity returns that last context instead.
    return context instanceof Activity ? context : null;
  }

  public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
    return new ViewComponentManager$FragmentContextWrapper(base, fragment);
  }

  public static ContextWrapper createContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
    return new ViewComponentManager$FragmentContextWrapper(baseInflater, fragment);
  }

  /** createContextWrapper(base, fragment) with the fragment argument the shrinker dropped. */
  public static ContextWrapper createContextWrapper$ar$ds(Context base) {
    return new ViewComponentManager$FragmentContextWrapper(base, (LayoutInflater) null);
  }

  /** createContextWrapper(inflater, fragment) with the fragment argument the shrinker dropped. */
  public static ContextWrapper createContextWrapper$ar$ds$5cdb887e_0(LayoutInflater baseInflater) {
    return new ViewComponentManager$FragmentContextWrapper(
        Preconditions.checkNotNull(baseInflater, "inflater").getContext(), baseInflater);
  }
}
