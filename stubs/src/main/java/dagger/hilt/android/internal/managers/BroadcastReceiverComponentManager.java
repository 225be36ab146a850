// Stand-in for Hilt's BroadcastReceiverComponentManager: receivers are injected from the
// application's component.
package dagger.hilt.android.internal.managers;

import android.app.Application;
import android.content.Context;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class BroadcastReceiverComponentManager {
  private BroadcastReceiverComponentManager() {}

  public static Object generatedComponent(Context context) {
    Application application = Contexts.getApplication(context.getApplicationContext());
    Preconditions.checkState(application instanceof GeneratedComponentManager,
        "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s",
        application.getClass());
    return ((GeneratedComponentManager<?>) application).generatedComponent();
  }
}
