// Stand-in for Hilt's view model that keeps an activity's retained component (and its saved-state
// holder) across configuration changes; clearing it ends the retained lifecycle.
package dagger.hilt.android.internal.managers;

import androidx.lifecycle.ViewModel;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.ActivityRetainedComponent;

final class ActivityRetainedComponentManager$ActivityRetainedComponentViewModel extends ViewModel {
  final ActivityRetainedComponent component;
  final SavedStateHandleHolder savedStateHandleHolder;

  ActivityRetainedComponentManager$ActivityRetainedComponentViewModel(
      ActivityRetainedComponent component, SavedStateHandleHolder savedStateHandleHolder) {
    this.component = component;
    this.savedStateHandleHolder = savedStateHandleHolder;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    EntryPoints.get(component, ActivityRetainedComponentManager$ActivityRetainedLifecycleEntryPoint.class)
        .getActivityRetainedLifecycle$ar$class_merging()
        .dispatchOnCleared();
  }
}
