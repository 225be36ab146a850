// Stand-in for the support library's ViewPropertyAnimatorCompat: the platform's
// ViewPropertyAnimator of one view.
package android.support.v4.view;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

public final class ViewPropertyAnimatorCompat {
  /**
   * The view is held strongly here, whereas the support class keeps only a weak reference and
   * skips each call once the view has been collected.
   */
  private final View view;

  ViewPropertyAnimatorCompat(View view) {
    this.view = view;
  }

  private ViewPropertyAnimator animator() {
    return view.animate();
  }

  public ViewPropertyAnimatorCompat setDuration(long value) {
    animator().setDuration(value);
    return this;
  }

  public ViewPropertyAnimatorCompat setStartDelay(long value) {
    animator().setStartDelay(value);
    return this;
  }

  public ViewPropertyAnimatorCompat setInterpolator(Interpolator value) {
    animator().setInterpolator(value);
    return this;
  }

  public ViewPropertyAnimatorCompat alpha(float value) {
    animator().alpha(value);
    return this;
  }

  public ViewPropertyAnimatorCompat translationX(float value) {
    animator().translationX(value);
    return this;
  }

  public ViewPropertyAnimatorCompat translationY(float value) {
    animator().translationY(value);
    return this;
  }

  public ViewPropertyAnimatorCompat translationZ(float value) {
    animator().translationZ(value);
    return this;
  }

  public ViewPropertyAnimatorCompat scaleX(float value) {
    animator().scaleX(value);
    return this;
  }

  public ViewPropertyAnimatorCompat scaleY(float value) {
    animator().scaleY(value);
    return this;
  }

  public ViewPropertyAnimatorCompat rotation(float value) {
    animator().rotation(value);
    return this;
  }

  public ViewPropertyAnimatorCompat withLayer() {
    animator().withLayer();
    return this;
  }

  public ViewPropertyAnimatorCompat withStartAction(Runnable runnable) {
    animator().withStartAction(runnable);
    return this;
  }

  public ViewPropertyAnimatorCompat withEndAction(Runnable runnable) {
    animator().withEndAction(runnable);
    return this;
  }

  public void cancel() {
    animator().cancel();
  }

  public void start() {
    animator().start();
  }
}
