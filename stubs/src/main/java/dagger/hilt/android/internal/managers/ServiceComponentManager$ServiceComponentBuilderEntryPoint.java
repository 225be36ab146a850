// Stand-in for Hilt's entry point of the application component that builds service components;
// the generated application component implements it.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public interface ServiceComponentManager$ServiceComponentBuilderEntryPoint {
  ServiceComponentBuilder serviceComponentBuilder$ar$class_merging();
}
