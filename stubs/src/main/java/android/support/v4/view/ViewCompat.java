// Stand-in for the support library's ViewCompat: androidx's ViewCompat under the support name,
// with the animators and accessibility delegates of the support library.
package android.support.v4.view;

import android.view.View;

public class ViewCompat extends androidx.core.view.ViewCompat {
  protected ViewCompat() {}

  public static ViewPropertyAnimatorCompat animate(View view) {
    return new ViewPropertyAnimatorCompat(view);
  }
}
