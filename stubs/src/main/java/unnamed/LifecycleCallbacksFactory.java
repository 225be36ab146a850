package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the absent activity-lifecycle library (the library is not in this program): it
 * makes the callbacks the application registers for its activities; with the library absent they
 * have nothing to do.
 */
public final class LifecycleCallbacksFactory {
  private LifecycleCallbacksFactory() {}

  public static LifecycleCallbacksFactory forContext(Context context) {
    return new LifecycleCallbacksFactory();
  }

  public Application.ActivityLifecycleCallbacks create() {
    return new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

      @Override
      public void onActivityStarted(Activity activity) {}

      @Override
      public void onActivityResumed(Activity activity) {}

      @Override
      public void onActivityPaused(Activity activity) {}

      @Override
      public void onActivityStopped(Activity activity) {}

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

      @Override
      public void onActivityDestroyed(Activity activity) {}
    };
  }
}
