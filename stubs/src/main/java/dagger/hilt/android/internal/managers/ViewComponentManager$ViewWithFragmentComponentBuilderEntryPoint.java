// Stand-in for Hilt's entry point of the fragment component that builds components of views with
// fragment bindings; the generated fragment component implements it.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

public interface ViewComponentManager$ViewWithFragmentComponentBuilderEntryPoint {
  ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder$ar$class_merging();
}
