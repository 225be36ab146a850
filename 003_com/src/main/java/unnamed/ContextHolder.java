package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.apps.dots.android.modules.inject.NSInject;

/** The application context, for code that has no view or activity at hand. */
public class ContextHolder {
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }

  /** The application's resources (of the injected application context). */
  public static Resources getResources() {
    return NSInject.get(Context.class).getResources();
  }
}
