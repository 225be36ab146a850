// Stand-in for Hilt's entry point of the fragment component that gives its view model factory
// knowledge; the generated fragment component implements it.
package dagger.hilt.android.internal.lifecycle;

public interface DefaultViewModelFactories$FragmentEntryPoint {
  DefaultViewModelFactories$InternalFactoryFactory getHiltInternalFactoryFactory();
}
