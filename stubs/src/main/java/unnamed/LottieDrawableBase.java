// Stand-in for the Lottie library's animation drawable.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * The drawable of a Lottie animation view: the composition (its json), the progress, the repeat
 * count (-1 repeats forever) and whether it plays. Stand-in: nothing is rendered.
 */
public class LottieDrawableBase extends Drawable {
  private String composition;
  private float progress;
  private int repeatCount;
  private boolean playing;

  public void setComposition(String composition) {
    this.composition = composition;
    invalidateSelf();
  }

  public void setProgress(float progress) {
    this.progress = progress;
    invalidateSelf();
  }

  public void setRepeatCount(int repeatCount) {
    this.repeatCount = repeatCount;
  }

  public void playAnimation() {
    playing = composition != null;
  }

  public void pauseAnimation() {
    playing = false;
  }

  public boolean isAnimating() {
    return playing;
  }

  @Override
  public void draw(Canvas canvas) {
  }

  @Override
  public void setAlpha(int alpha) {
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
