// Stand-in for Hilt's entry point of the activity component that builds view components; the
// generated activity component implements it.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

public interface ViewComponentManager$ViewComponentBuilderEntryPoint {
  ViewComponentBuilder viewComponentBuilder$ar$class_merging();
}
