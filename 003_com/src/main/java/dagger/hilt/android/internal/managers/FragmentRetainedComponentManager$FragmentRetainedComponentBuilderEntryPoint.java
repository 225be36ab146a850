/*
 * Entry point taken from the activity-retained component; its single method runs before a
 * fragment-retained component is created.
 */
package dagger.hilt.android.internal.managers;

public interface FragmentRetainedComponentManager$FragmentRetainedComponentBuilderEntryPoint {
   void retainedComponentBuilder$ar$class_merging$c328c093_0$ar$ds();
}
