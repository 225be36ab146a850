/*
 * Lazily builds a fragment's component from its host activity's component and caches it, so later
 * calls return the same object. The fragment must already be attached to a host that itself
 * implements GeneratedComponentManager. The host's component is cast to the builder entry point,
 * and the builder is given this fragment before the component is created. Double-checked locking
 * on a private lock, with a volatile field, makes that first build happen once even when callers
 * race.
 */
package dagger.cloak.android.internal.managers;

import android.support.v4.app.Fragment;

import com.google.apps.dots.android.newsstand.DaggerSting_ApplicationComponent$Sting_ActivityComponentImpl$Sting_FragmentComponentBuilder;
import com.google.apps.dots.android.newsstand.DaggerSting_ApplicationComponent$Sting_ActivityComponentImpl$Sting_FragmentComponentImpl;
import com.google.common.base.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Lazily creates and holds the component of a fragment.
 */
public final class FragmentComponentManager implements GeneratedComponentManager<Object> {
  private final Fragment fragment;
  private final Object componentLock = new Object();
  /**
   * Null until the first successful generatedComponent call. If a check below throws, it stays
   * null, so the next call tries again.
   */
  private volatile Object component;

  public FragmentComponentManager(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          // Throws a NullPointerException with this message when getHost() is null, which happens
          // before the fragment is attached.
          Preconditions.checkNotNull(
              fragment.getHost(),
              "Sting Fragments must be attached before creating the component.");
          // Throws an IllegalStateException naming the host's class when the host does not
          // implement GeneratedComponentManager and so cannot supply a parent component.
          Preconditions.checkState(
              fragment.getHost() instanceof GeneratedComponentManager,
              "Sting Fragments must be attached to an @Sting Activity. Found: %s",
              fragment.getHost().getClass());

          // The host activity's component provides the fragment component builder.
          FragmentComponentManager$FragmentComponentBuilderEntryPoint builderEntryPoint =
              (FragmentComponentManager$FragmentComponentBuilderEntryPoint)
                  ((GeneratedComponentManager<?>) fragment.getHost()).generatedComponent();

          DaggerSting_ApplicationComponent$Sting_ActivityComponentImpl$Sting_FragmentComponentBuilder fragmentComponentBuilder =
              builderEntryPoint.fragmentComponentBuilder$ar$class_merging();
          fragmentComponentBuilder.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
          dagger.internal.Preconditions.checkBuilderRequirement(fragmentComponentBuilder.fragment, Fragment.class);
          component =
              new DaggerSting_ApplicationComponent$Sting_ActivityComponentImpl$Sting_FragmentComponentImpl();
        }
      }
    }
    return component;
  }
}
