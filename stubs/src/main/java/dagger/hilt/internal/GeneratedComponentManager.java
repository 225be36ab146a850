// Stand-in for Hilt's GeneratedComponentManager: hands out a generated component.
package dagger.hilt.internal;

public interface GeneratedComponentManager<T> {
  T generatedComponent();
}
