// Stand-in for Hilt's ActivityRetainedComponentBuilder: builds the activity-retained component. The
// generated component builder the program's generated code hands out implements it; its saved-state
// holder is given before build().
package dagger.hilt.android.internal.builders;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public interface ActivityRetainedComponentBuilder {
  ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);

  ActivityRetainedComponent build();
}
