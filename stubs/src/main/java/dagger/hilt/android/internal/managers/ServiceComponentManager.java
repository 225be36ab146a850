// Stand-in for Hilt's ServiceComponentManager: builds a service's component from the application
// component, once.
package dagger.hilt.android.internal.managers;

import android.app.Application;
import android.app.Service;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class ServiceComponentManager implements GeneratedComponentManager<Object> {
  private final Service service;
  private Object component;

  public ServiceComponentManager(Service service) {
    this.service = service;
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      Application application = service.getApplication();
      Preconditions.checkState(application instanceof GeneratedComponentManager,
          "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s",
          application == null ? null : application.getClass());
      component = EntryPoints.get(application, ServiceComponentManager$ServiceComponentBuilderEntryPoint.class)
          .serviceComponentBuilder$ar$class_merging()
          .service(service)
          .build();
    }
    return component;
  }
}
