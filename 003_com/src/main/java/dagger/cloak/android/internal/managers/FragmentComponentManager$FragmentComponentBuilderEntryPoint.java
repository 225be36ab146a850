package dagger.cloak.android.internal.managers;

import com.google.apps.dots.android.newsstand.DaggerSting_ApplicationComponent$Sting_ActivityComponentImpl$Sting_FragmentComponentBuilder;

/** An entry point in the parent component to provide the fragment builders. */
public interface FragmentComponentManager$FragmentComponentBuilderEntryPoint {
  /**
   * Implemented by the host activity's component so a fragment manager can obtain its fragment
   * component builder.
   */
  DaggerSting_ApplicationComponent$Sting_ActivityComponentImpl$Sting_FragmentComponentBuilder fragmentComponentBuilder$ar$class_merging();
}
