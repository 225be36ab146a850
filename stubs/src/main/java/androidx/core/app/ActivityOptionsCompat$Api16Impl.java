// Stand-in for androidx's ActivityOptionsCompat.Api16Impl under the flattened name the program
// calls.
package androidx.core.app;

import android.app.ActivityOptions;
import android.content.Context;

public final class ActivityOptionsCompat$Api16Impl {
  private ActivityOptionsCompat$Api16Impl() {}

  public static ActivityOptions makeCustomAnimation(Context context, int enterResId, int exitResId) {
    return ActivityOptions.makeCustomAnimation(context, enterResId, exitResId);
  }
}
