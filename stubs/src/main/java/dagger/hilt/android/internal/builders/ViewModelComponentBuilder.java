// Stand-in for Hilt's ViewModelComponentBuilder: builds the component of one view model from its
// SavedStateHandle and lifecycle. The generated view model component builder implements it.
package dagger.hilt.android.internal.builders;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;

public interface ViewModelComponentBuilder {
  ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

  ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);

  Object build();
}
