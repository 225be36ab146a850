// Stand-in for Hilt's entry point of a view model component: the providers of its view models by
// class, and of its assisted ones; the generated view model component implements it.
package dagger.hilt.android.internal.lifecycle;

import java.util.Map;

public interface HiltViewModelFactory$ViewModelFactoriesEntryPoint {
  Map getHiltViewModelMap();

  Map getHiltViewModelAssistedMap();
}
