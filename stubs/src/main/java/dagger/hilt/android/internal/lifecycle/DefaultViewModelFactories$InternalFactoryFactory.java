// Stand-in for Hilt's DefaultViewModelFactories.InternalFactoryFactory under the flattened name the
// program uses: the activity component's knowledge of which view models Hilt makes (by class
// name), and the builder of view model components. The builder is the generated view model
// component builder, which implements ViewModelComponentBuilder.
package dagger.hilt.android.internal.lifecycle;

import androidx.lifecycle.ViewModelProvider$Factory;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import java.util.Map;

public final class DefaultViewModelFactories$InternalFactoryFactory {
  private final Map<?, ?> keySet;
  private final Object viewModelComponentBuilder;

  public DefaultViewModelFactories$InternalFactoryFactory(
      Map<?, ?> keySet, Object viewModelComponentBuilder) {
    this.keySet = keySet;
    this.viewModelComponentBuilder = viewModelComponentBuilder;
  }

  ViewModelProvider$Factory getHiltViewModelFactory(ViewModelProvider$Factory delegateFactory) {
    return new HiltViewModelFactory(
        keySet, delegateFactory, (ViewModelComponentBuilder) viewModelComponentBuilder);
  }
}
