// Stand-in for androidx's ViewModelProvider: gets a view model from the owner's store, creating
// it with the factory the first time.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ViewModelProvider implements ViewModelProviderNames {
  private static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

  private final ViewModelStore store;
  private final ViewModelProvider$Factory factory;
  private final CreationExtras extras;

  public ViewModelProvider(ViewModelStore store, ViewModelProvider$Factory factory) {
    this(store, factory, CreationExtras.Empty.INSTANCE);
  }

  public ViewModelProvider(
      ViewModelStore store, ViewModelProvider$Factory factory, CreationExtras extras) {
    this.store = store;
    this.factory = factory;
    this.extras = extras;
  }

  public ViewModelProvider(ViewModelStoreOwner owner, ViewModelProvider$Factory factory) {
    this(owner.getViewModelStore(), factory,
        owner instanceof HasDefaultViewModelProviderFactory
            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
            : CreationExtras.Empty.INSTANCE);
  }

  public ViewModelProvider(ViewModelStoreOwner owner) {
    this(owner, owner instanceof HasDefaultViewModelProviderFactory
        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
        : NewInstanceFactory.INSTANCE);
  }

  public <T extends ViewModel> T get(Class<T> modelClass) {
    String canonicalName = modelClass.getCanonicalName();
    if (canonicalName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    return get(DEFAULT_KEY + ":" + canonicalName, modelClass);
  }

  @SuppressWarnings("unchecked")
  public <T extends ViewModel> T get(String key, Class<T> modelClass) {
    ViewModel viewModel = store.get(key);
    if (modelClass.isInstance(viewModel)) {
      return (T) viewModel;
    }
    // The extras go to the factory as given, while androidx copies them and adds the key under
    // VIEW_MODEL_KEY, and falls back to create(Class) when the factory lacks the two-argument
    // form.
    T created = factory.create(modelClass, extras);
    store.put(key, created);
    return created;
  }

  /** Makes view models by their no-argument constructors. */
  public static class NewInstanceFactory implements ViewModelProvider$Factory {
    static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      try {
        return modelClass.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Cannot create an instance of " + modelClass, e);
      }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
      return create(modelClass);
    }

    @Override
    public ViewModel create(kotlin.reflect.KClass modelClass, CreationExtras extras) {
      return ViewModelProvider$Factory$_CC.$default$create(this, modelClass, extras);
    }
  }
}
