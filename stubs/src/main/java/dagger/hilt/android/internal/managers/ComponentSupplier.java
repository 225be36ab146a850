// Stand-in for Hilt's ComponentSupplier: makes the application's generated component.
package dagger.hilt.android.internal.managers;

public interface ComponentSupplier {
  Object get();
}
