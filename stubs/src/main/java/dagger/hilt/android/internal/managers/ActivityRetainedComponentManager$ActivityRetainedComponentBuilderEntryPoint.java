// Stand-in for Hilt's entry point of the application component that builds activity-retained
// components; the generated application component implements it.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public interface ActivityRetainedComponentManager$ActivityRetainedComponentBuilderEntryPoint {
  ActivityRetainedComponentBuilder retainedComponentBuilder$ar$class_merging();
}
