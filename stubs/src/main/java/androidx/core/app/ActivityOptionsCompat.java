// Stand-in for androidx's ActivityOptionsCompat: the platform's ActivityOptions.
package androidx.core.app;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Wraps the one platform ActivityOptions that each static factory makes; toBundle returns that
 * object's bundle.
 */
public class ActivityOptionsCompat {
  private final ActivityOptions options;

  protected ActivityOptionsCompat(ActivityOptions options) {
    this.options = options;
  }

  public static ActivityOptionsCompat makeCustomAnimation(Context context, int enterResId, int exitResId) {
    return new ActivityOptionsCompat(ActivityOptions.makeCustomAnimation(context, enterResId, exitResId));
  }

  public static ActivityOptionsCompat makeScaleUpAnimation(
      View source, int startX, int startY, int startWidth, int startHeight) {
    return new ActivityOptionsCompat(
        ActivityOptions.makeScaleUpAnimation(source, startX, startY, startWidth, startHeight));
  }

  public static ActivityOptionsCompat makeSceneTransitionAnimation(
      Activity activity, View sharedElement, String sharedElementName) {
    return new ActivityOptionsCompat(
        ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName));
  }

  public static ActivityOptionsCompat makeBasic() {
    return new ActivityOptionsCompat(ActivityOptions.makeBasic());
  }

  public Bundle toBundle() {
    return options.toBundle();
  }
}
