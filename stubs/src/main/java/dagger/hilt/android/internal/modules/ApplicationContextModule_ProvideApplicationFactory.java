// Stand-in for Hilt's generated factory of the Application.
package dagger.hilt.android.internal.modules;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import dagger.internal.Factory;

public final class ApplicationContextModule_ProvideApplicationFactory implements Factory<Application> {
  private final ApplicationContextModule module;

  public ApplicationContextModule_ProvideApplicationFactory(ApplicationContextModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  /** The application of the module's context, unwrapping context wrappers. */
  public static Application provideApplication(ApplicationContextModule instance) {
    Context context = instance.applicationContext;
    while (context instanceof ContextWrapper && !(context instanceof Application)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    if (context instanceof Application) {
      return (Application) context;
    }
    // This fallback to getApplicationContext() goes beyond Hilt, whose lookup throws once
    // unwrapping finds no Application.
    Context app = instance.applicationContext.getApplicationContext();
    if (app instanceof Application) {
      return (Application) app;
    }
    throw new IllegalStateException("Could not find an Application in the given context: " + context);
  }
}
