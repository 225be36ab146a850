// Stand-in for Hilt's ViewComponentManager: builds a Hilt view's component, once. A view inflated
// in a Hilt fragment's context, when it asks for fragment bindings, gets its component from the
// fragment's component; any other view gets it from its activity's component.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.Fragment;
import android.view.View;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class ViewComponentManager
    implements GeneratedComponentManager<Object> {
  private volatile Object component;
  private final Object componentLock = new Object();
  private final boolean hasFragmentBindings;
  private final View view;

  public ViewComponentManager(View view) {
    this(view, false);
  }

  public ViewComponentManager(View view, boolean hasFragmentBindings) {
    this.view = view;
    this.hasFragmentBindings = hasFragmentBindings;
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
    if (hasFragmentBindings) {
      Fragment fragment = findFragment(view.getContext());
      Preconditions.checkNotNull(fragment,
          "%s, @WithFragmentBindings Hilt view must be attached to an @AndroidEntryPoint Fragment.",
          view.getClass());
      GeneratedComponentManager<?> fragmentManager = (GeneratedComponentManager<?>) fragment;
      return EntryPoints.get(fragmentManager,
              ViewComponentManager$ViewWithFragmentComponentBuilderEntryPoint.class)
          .viewWithFragmentComponentBuilder$ar$class_merging()
          .view(view)
          .build();
    }
    Object parent = findParentComponentManager(view.getContext());
    Preconditions.checkNotNull(parent,
        "%s, Hilt view must be attached to an @AndroidEntryPoint Fragment or Activity.",
        view.getClass());
    return EntryPoints.get(parent, ViewComponentManager$ViewComponentBuilderEntryPoint.class)
        .viewComponentBuilder$ar$class_merging()
        .view(view)
        .build();
  }

  private static Fragment findFragment(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof ViewComponentManager$FragmentContextWrapper) {
        return ((ViewComponentManager$FragmentContextWrapper) context).getFragment();
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  /** The nearest context (skipping fragment wrappers) that holds a component: the activity. */
  private static Object findParentComponentManager(Context context) {
    while (context != null) {
      // This stub returns any context that is a component manager and not a fragment wrapper,
      // including a Hilt application reached by unwrapping, whereas Hilt refuses a view built on
      // the application context with an IllegalStateException.
      if (context instanceof GeneratedComponentManager
          && !(context instanceof ViewComponentManager$FragmentContextWrapper)) {
        return context;
      }
      if (!(context instanceof ContextWrapper)) {
        return null;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
