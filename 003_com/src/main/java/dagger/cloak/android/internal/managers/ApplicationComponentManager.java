/*
 * Builds the application-wide dependency component on the first generatedComponent call and
 * returns that same instance on every later call. The component is made from a context module that
 * wraps the creator's this$0. Double-checked locking on a private lock, with a volatile field,
 * keeps concurrent first calls from building two components.
 */
package dagger.cloak.android.internal.managers;

import com.google.apps.dots.android.newsstand.DaggerSting_ApplicationComponent;
import com.google.apps.dots.android.newsstand.DaggerSting_ApplicationComponent$Builder;
import com.google.apps.dots.android.newsstand.Sting_NSApplication$1;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;

/**
 * Lazily creates and holds the component of a Sting application.
 */
public final class ApplicationComponentManager implements GeneratedComponentManager<Object> {
  /**
   * Supplies the application whose this$0 becomes the context module; used only on the first
   * generatedComponent call.
   */
  private final Sting_NSApplication$1 componentCreator;
  private final Object componentLock = new Object();
  /**
   * Null until the first build. Because it is volatile, a thread that reads it as non-null also
   * sees the fully constructed component.
   */
  private volatile Object component;

  public ApplicationComponentManager(Sting_NSApplication$1 sting_NSApplication$1) {
    this.componentCreator = sting_NSApplication$1;
  }

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        // This is checked again under the lock because another thread may have built the component
        // while this one was waiting to enter.
        if (component == null) {
          Sting_NSApplication$1 sting_NSApplication$1 = componentCreator;
          DaggerSting_ApplicationComponent$Builder builder =
              DaggerSting_ApplicationComponent.builder();
          builder.applicationContextModule = Preconditions.checkNotNull(new ApplicationContextModule(sting_NSApplication$1.this$0));
          Preconditions.checkBuilderRequirement(builder.applicationContextModule, ApplicationContextModule.class);
          component = new DaggerSting_ApplicationComponent(builder.applicationContextModule);
        }
      }
    }
    return component;
  }
}
