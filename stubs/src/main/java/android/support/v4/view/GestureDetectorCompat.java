// Stand-in for the support library's GestureDetectorCompat: androidx's under the support name.
package android.support.v4.view;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;

public class GestureDetectorCompat extends androidx.core.view.GestureDetectorCompat {
  public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener) {
    super(context, listener);
  }

  public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener,
      Handler handler) {
    super(context, listener, handler);
  }
}
