// Stand-in for androidx's EdgeEffectCompat: the platform's EdgeEffect (the glow at an edge that a
// scroll was pulled past).
package androidx.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
  /** The platform effect; read directly by the program. */
  public final EdgeEffect mEdgeEffect;

  public EdgeEffectCompat(Context context) {
    mEdgeEffect = new EdgeEffect(context);
  }

  public void setSize(int width, int height) {
    mEdgeEffect.setSize(width, height);
  }

  public boolean isFinished() {
    return mEdgeEffect.isFinished();
  }

  public void finish() {
    mEdgeEffect.finish();
  }

  /** The shrunk form of onPull (its result dropped). */
  public void onPull$ar$ds(float deltaDistance) {
    mEdgeEffect.onPull(deltaDistance);
  }

  public boolean onPull(float deltaDistance) {
    mEdgeEffect.onPull(deltaDistance);
    return true;
  }

  public boolean onRelease() {
    mEdgeEffect.onRelease();
    return mEdgeEffect.isFinished();
  }

  public boolean onAbsorb(int velocity) {
    mEdgeEffect.onAbsorb(velocity);
    return true;
  }

  public boolean draw(Canvas canvas) {
    return mEdgeEffect.draw(canvas);
  }
}
