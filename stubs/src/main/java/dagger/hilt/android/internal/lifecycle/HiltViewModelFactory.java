// Stand-in for Hilt's HiltViewModelFactory: a view model Hilt knows is made by a fresh view model
// component (with its SavedStateHandle and lifecycle, cleared with the view model); any other
// view model is made by the delegate factory.
package dagger.hilt.android.internal.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.lifecycle.ViewModelProvider$Factory$_CC;
import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import java.util.Map;
import javax.inject.Provider;
import kotlin.reflect.KClass;

public final class HiltViewModelFactory implements ViewModelProvider$Factory {
  private final Map<?, ?> hiltViewModelKeys;
  private final ViewModelProvider$Factory delegateFactory;
  private final ViewModelComponentBuilder viewModelComponentBuilder;

  public HiltViewModelFactory(Map<?, ?> hiltViewModelKeys, ViewModelProvider$Factory delegateFactory,
      ViewModelComponentBuilder viewModelComponentBuilder) {
    this.hiltViewModelKeys = hiltViewModelKeys;
    this.delegateFactory = delegateFactory;
    this.viewModelComponentBuilder = viewModelComponentBuilder;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    if (hiltViewModelKeys.containsKey(modelClass)) {
      return create(modelClass, CreationExtras.Empty.INSTANCE);
    }
    return delegateFactory.create(modelClass);
  }

  @Override
  public ViewModel create(KClass modelClass, CreationExtras extras) {
    return ViewModelProvider$Factory$_CC.$default$create(this, modelClass, extras);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
    if (!hiltViewModelKeys.containsKey(modelClass)) {
      return delegateFactory.create(modelClass, extras);
    }
    RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
    Object component = viewModelComponentBuilder
        .savedStateHandle(SavedStateHandle.createHandle(extras))
        .viewModelLifecycle(lifecycle)
        .build();
    // Only the plain view model map is read here. Hilt's own factory also checks the assisted map
    // and takes an assisted view model's creation callback from the extras. In this stub, a view
    // model bound only through assisted injection ends at the exception below.
    Provider<? extends ViewModel> provider =
        (Provider<? extends ViewModel>) EntryPoints.get(component,
                HiltViewModelFactory$ViewModelFactoriesEntryPoint.class)
            .getHiltViewModelMap()
            .get(modelClass);
    if (provider == null) {
      throw new IllegalStateException("Expected the @HiltViewModel-annotated class "
          + modelClass.getName() + " to be available in the multi-binding of "
          + "@HiltViewModelMap but none was found.");
    }
    T viewModel = (T) provider.get();
    viewModel.addCloseable(modelClass.getName() + ".lifecycle", lifecycle::dispatchOnCleared);
    return viewModel;
  }
}
