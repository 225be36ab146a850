// Stand-in for Hilt's entry point of the activity component that builds fragment components; the
// generated activity component implements it.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public interface FragmentComponentManager$FragmentComponentBuilderEntryPoint {
  FragmentComponentBuilder fragmentComponentBuilder$ar$class_merging();
}
