// Stand-in for Hilt's entry point of the activity component that gives its view model factory
// knowledge; the generated activity component implements it.
package dagger.hilt.android.internal.lifecycle;

public interface DefaultViewModelFactories$ActivityEntryPoint {
  DefaultViewModelFactories$InternalFactoryFactory getHiltInternalFactoryFactory();
}
