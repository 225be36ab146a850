// Stand-in for Hilt's ActivityRetainedComponentManager: one activity-retained component per
// activity, kept in the activity's view model store so it outlives configuration changes. The
// component is built through the application component's entry point.
package dagger.hilt.android.internal.managers;

import android.app.Application;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.lifecycle.ViewModelProvider$Factory$_CC;
import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.reflect.KClass;

public final class ActivityRetainedComponentManager
    implements GeneratedComponentManager<ActivityRetainedComponent> {
  private final ComponentActivity activity;
  private volatile ActivityRetainedComponent component;
  private final Object componentLock = new Object();

  public ActivityRetainedComponentManager(ComponentActivity activity) {
    this.activity = activity;
  }

  private ActivityRetainedComponentManager$ActivityRetainedComponentViewModel viewModel() {
    Application application = activity.getApplication();
    ViewModelProvider$Factory factory = new ViewModelProvider$Factory() {
      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
        return create(modelClass, CreationExtras.Empty.INSTANCE);
      }

      @Override
      public ViewModel create(KClass modelClass, CreationExtras extras) {
        return ViewModelProvider$Factory$_CC.$default$create(this, modelClass, extras);
      }

      @Override
      @SuppressWarnings("unchecked")
      public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        SavedStateHandleHolder holder = new SavedStateHandleHolder(extras);
        ActivityRetainedComponent retained =
            EntryPoints.get(application,
                    ActivityRetainedComponentManager$ActivityRetainedComponentBuilderEntryPoint.class)
                .retainedComponentBuilder$ar$class_merging()
                .savedStateHandleHolder(holder)
                .build();
        return (T) new ActivityRetainedComponentManager$ActivityRetainedComponentViewModel(
            retained, holder);
      }
    };
    return new ViewModelProvider(activity, factory)
        .get(ActivityRetainedComponentManager$ActivityRetainedComponentViewModel.class);
  }

  @Override
  public ActivityRetainedComponent generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = viewModel().component;
        }
      }
    }
    return component;
  }

  public SavedStateHandleHolder getSavedStateHandleHolder() {
    return viewModel().savedStateHandleHolder;
  }
}
