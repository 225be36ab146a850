// Stand-in for Hilt's entry point of the activity-retained component that builds activity
// components; the generated activity-retained component implements it.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public interface ActivityComponentManager$ActivityComponentBuilderEntryPoint {
  ActivityComponentBuilder activityComponentBuilder$ar$class_merging();
}
