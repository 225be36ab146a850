// Stand-in for Hilt's ApplicationContextModule: holds the application context.
package dagger.hilt.android.internal.modules;

import android.content.Context;

public final class ApplicationContextModule {
  public final Context applicationContext;

  public ApplicationContextModule(Context applicationContext) {
    this.applicationContext = applicationContext;
  }
}
