// Stand-in for androidx's ComponentActivity: an Activity that is a lifecycle owner and keeps a
// view model store, and tells context listeners before its onCreate runs.
package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import java.util.LinkedHashSet;
import java.util.Set;

public class ComponentActivity extends Activity
    implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory,
        SavedStateRegistryOwner {
  private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
  private final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
  private final OnBackPressedDispatcher onBackPressedDispatcher =
      new OnBackPressedDispatcher(ComponentActivity.super::onBackPressed);
  private final Set<OnContextAvailableListener> contextListeners = new LinkedHashSet<>();
  private ViewModelStore viewModelStore;
  private Context availableContext;
  /** The activity's result registry, under the name the decompiled home activity reads. */
  public final androidx.activity.result.ActivityResultRegistry resultRegistry =
      new androidx.activity.result.ActivityResultRegistry();

  public ComponentActivity() {}

  public final void addOnContextAvailableListener(OnContextAvailableListener listener) {
    if (availableContext != null) {
      listener.onContextAvailable(availableContext);
    }
    contextListeners.add(listener);
  }

  public final void removeOnContextAvailableListener(OnContextAvailableListener listener) {
    contextListeners.remove(listener);
  }

  public Context peekAvailableContext() {
    return availableContext;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    savedStateRegistry.performRestore(savedInstanceState);
    availableContext = this;
    for (OnContextAvailableListener listener : new LinkedHashSet<>(contextListeners)) {
      listener.onContextAvailable(this);
    }
    super.onCreate(savedInstanceState);
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
  }

  @Override
  protected void onStart() {
    super.onStart();
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
  }

  @Override
  protected void onResume() {
    super.onResume();
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
  }

  @Override
  protected void onPause() {
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    super.onPause();
  }

  @Override
  protected void onStop() {
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    availableContext = null;
    if (viewModelStore != null && !isChangingConfigurations()) {
      viewModelStore.clear();
    }
    super.onDestroy();
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycleRegistry;
  }

  @Override
  public ViewModelStore getViewModelStore() {
    // After a configuration change the new activity starts with an empty store here; the library
    // carries the store over as a non-configuration instance.
    if (viewModelStore == null) {
      viewModelStore = new ViewModelStore();
    }
    return viewModelStore;
  }

  @Override
  public ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    // A fresh NewInstanceFactory on each call, which builds only no-argument view models; the
    // library gives a SavedStateViewModelFactory that can also pass an Application or
    // SavedStateHandle.
    return new ViewModelProvider.NewInstanceFactory();
  }

  /** The default arguments of view models made here: the intent's extras. */
  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
    // Only the default arguments are set; the library also adds the application and the
    // saved-state and view-model-store owners.
    MutableCreationExtras extras = new MutableCreationExtras();
    if (getIntent() != null && getIntent().getExtras() != null) {
      extras.set(SavedStateHandle.DEFAULT_ARGS_KEY, getIntent().getExtras());
    }
    return extras;
  }

  @Override
  public SavedStateRegistry getSavedStateRegistry() {
    return savedStateRegistry;
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    savedStateRegistry.performSave(outState);
  }

  public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
    return onBackPressedDispatcher;
  }

  @Override
  public void onBackPressed() {
    onBackPressedDispatcher.onBackPressed();
  }
}
