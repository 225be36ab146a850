// Stand-in for Hilt's EntryPoints: casts a component, or the component of a holder, to an entry
// point interface that the generated component implements.
package dagger.hilt;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public final class EntryPoints {
  private EntryPoints() {}

  public static <T> T get(Object component, Class<T> entryPoint) {
    if (component instanceof GeneratedComponent) {
      return entryPoint.cast(component);
    }
    if (component instanceof GeneratedComponentManager) {
      return get(((GeneratedComponentManager<?>) component).generatedComponent(), entryPoint);
    }
    return entryPoint.cast(component);
  }
}
