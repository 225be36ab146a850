// Stand-in for Hilt's DefaultViewModelFactories: the default view model factory of a Hilt activity
// or fragment, which makes Hilt's view models and hands every other one to the given factory.
package dagger.hilt.android.internal.lifecycle;

import android.support.v4.app.Fragment;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider$Factory;
import dagger.hilt.EntryPoints;

public final class DefaultViewModelFactories {
  private DefaultViewModelFactories() {}

  public static ViewModelProvider$Factory getActivityFactory(
      ComponentActivity activity, ViewModelProvider$Factory delegateFactory) {
    return EntryPoints.get(activity, DefaultViewModelFactories$ActivityEntryPoint.class)
        .getHiltInternalFactoryFactory()
        .getHiltViewModelFactory(delegateFactory);
  }

  public static ViewModelProvider$Factory getFragmentFactory(
      Fragment fragment, ViewModelProvider$Factory delegateFactory) {
    return EntryPoints.get(fragment, DefaultViewModelFactories$FragmentEntryPoint.class)
        .getHiltInternalFactoryFactory()
        .getHiltViewModelFactory(delegateFactory);
  }
}
