// Stand-in for the support library's SharedElementCallback: hooks of a shared element transition,
// handed to the platform through a platform SharedElementCallback (toPlatform).
package android.support.v4.app;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.View;
import java.util.List;
import java.util.Map;

public abstract class SharedElementCallback {
  public SharedElementCallback() {}

  public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements,
      List<View> sharedElementSnapshots) {}

  public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements,
      List<View> sharedElementSnapshots) {}

  public void onRejectSharedElements(List<View> rejectedSharedElements) {}

  public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {}

  public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix,
      RectF screenBounds) {
    return PLATFORM_DEFAULT.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
  }

  public View onCreateSnapshotView(Context context, Parcelable snapshot) {
    return PLATFORM_DEFAULT.onCreateSnapshotView(context, snapshot);
  }

  public void onSharedElementsArrived(List<String> sharedElementNames, List<View> sharedElements,
      OnSharedElementsReadyListener listener) {
    listener.onSharedElementsReady();
  }

  /** Told when the shared elements are ready. */
  public interface OnSharedElementsReadyListener {
    void onSharedElementsReady();
  }

  private static final android.app.SharedElementCallback PLATFORM_DEFAULT =
      new android.app.SharedElementCallback() {};

  /** The platform callback that runs this one's hooks. */
  public android.app.SharedElementCallback toPlatform() {
    // toPlatform has no counterpart in the support library's public SharedElementCallback, where
    // ActivityCompat does this wrapping itself. Here each platform hook simply calls the same hook
    // on this callback.
    SharedElementCallback callback = this;
    return new android.app.SharedElementCallback() {
      @Override
      public void onSharedElementStart(List<String> names, List<View> elements, List<View> snapshots) {
        callback.onSharedElementStart(names, elements, snapshots);
      }

      @Override
      public void onSharedElementEnd(List<String> names, List<View> elements, List<View> snapshots) {
        callback.onSharedElementEnd(names, elements, snapshots);
      }

      @Override
      public void onRejectSharedElements(List<View> rejected) {
        callback.onRejectSharedElements(rejected);
      }

      @Override
      public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        callback.onMapSharedElements(names, sharedElements);
      }

      @Override
      public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix matrix, RectF bounds) {
        return callback.onCaptureSharedElementSnapshot(sharedElement, matrix, bounds);
      }

      @Override
      public View onCreateSnapshotView(Context context, Parcelable snapshot) {
        return callback.onCreateSnapshotView(context, snapshot);
      }

      @Override
      public void onSharedElementsArrived(List<String> names, List<View> elements,
          android.app.SharedElementCallback.OnSharedElementsReadyListener listener) {
        callback.onSharedElementsArrived(names, elements, listener::onSharedElementsReady);
      }
    };
  }
}
