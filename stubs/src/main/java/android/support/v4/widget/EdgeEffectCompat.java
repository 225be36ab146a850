// Stand-in for the support library's EdgeEffectCompat: the platform's EdgeEffect.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
  private final EdgeEffect edgeEffect;

  public EdgeEffectCompat(Context context) {
    edgeEffect = new EdgeEffect(context);
  }

  public void setSize(int width, int height) {
    edgeEffect.setSize(width, height);
  }

  public boolean isFinished() {
    return edgeEffect.isFinished();
  }

  public void finish() {
    edgeEffect.finish();
  }

  public boolean onPull(float deltaDistance) {
    edgeEffect.onPull(deltaDistance);
    return true;
  }

  public boolean onPull(float deltaDistance, float displacement) {
    edgeEffect.onPull(deltaDistance, displacement);
    return true;
  }

  public boolean onRelease() {
    edgeEffect.onRelease();
    return edgeEffect.isFinished();
  }

  public boolean onAbsorb(int velocity) {
    edgeEffect.onAbsorb(velocity);
    return true;
  }

  public boolean draw(Canvas canvas) {
    return edgeEffect.draw(canvas);
  }
}
