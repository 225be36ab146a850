// Stand-in for media3's DefaultTimeBar: a horizontal bar showing the played and buffered parts of the
// duration, with ad group marks, that the user can drag to seek (its listeners are told of the scrub).
// It is also ExoPlayer 2's time bar (the older embed view adds its scrub listeners in that form).
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.CopyOnWriteArraySet;

public class DefaultTimeBar extends View
    implements TimeBar, com.google.android.exoplayer2.ui.TimeBar {
  private final CopyOnWriteArraySet<TimeBar.OnScrubListener> listeners =
      new CopyOnWriteArraySet<>();
  private final CopyOnWriteArraySet<com.google.android.exoplayer2.ui.TimeBar.OnScrubListener>
      exoListeners = new CopyOnWriteArraySet<>();
  private final Paint unplayedPaint = new Paint();
  private final Paint bufferedPaint = new Paint();
  private final Paint playedPaint = new Paint();
  private final Paint adMarkerPaint = new Paint();
  public long position;
  public long bufferedPosition;
  public long duration;
  public long[] adGroupTimesMs = new long[0];
  public boolean[] playedAdGroups = new boolean[0];
  public int adGroupCount;
  public boolean scrubbing;
  private long scrubPosition;

  public DefaultTimeBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    unplayedPaint.setColor(0x33FFFFFF);
    bufferedPaint.setColor(0xCCFFFFFF);
    playedPaint.setColor(Color.WHITE);
    adMarkerPaint.setColor(0xB2FFFF00);
  }

  @Override
  public void addListener(TimeBar.OnScrubListener listener) {
    listeners.add(listener);
  }

  @Override
  public void removeListener(TimeBar.OnScrubListener listener) {
    listeners.remove(listener);
  }

  @Override
  public void addListener(com.google.android.exoplayer2.ui.TimeBar.OnScrubListener listener) {
    exoListeners.add(listener);
  }

  @Override
  public void removeListener(com.google.android.exoplayer2.ui.TimeBar.OnScrubListener listener) {
    exoListeners.remove(listener);
  }

  @Override
  public void setPosition(long position) {
    this.position = position;
    invalidate();
  }

  @Override
  public void setBufferedPosition(long bufferedPosition) {
    this.bufferedPosition = bufferedPosition;
    invalidate();
  }

  @Override
  public void setDuration(long duration) {
    this.duration = duration;
    if (scrubbing && duration <= 0) {
      stopScrubbing(true);
    }
    invalidate();
  }

  /** Marks adGroupCount ad groups at the given times; played ones are drawn as played. */
  public void setAdGroupTimesMs(long[] adGroupTimesMs, boolean[] playedAdGroups, int adGroupCount) {
    // Unlike media3, no check that both arrays are non-null when adGroupCount is positive; onDraw
    // indexes them for each of the adGroupCount groups.
    this.adGroupCount = adGroupCount;
    this.adGroupTimesMs = adGroupTimesMs;
    this.playedAdGroups = playedAdGroups;
    invalidate();
  }

  /**
   * Redraws the bar after its fields were set directly (the app's embed video view writes position,
   * buffered position, duration and ad groups itself and then calls this).
   */
  public void update() {
    invalidate();
  }

  /** The shown position as text, [h:]mm:ss (the view's content description). */
  public String getProgressText() {
    long totalSeconds = Math.max(0, scrubbing ? scrubPosition : position) / 1000;
    long hours = totalSeconds / 3600;
    long minutes = (totalSeconds / 60) % 60;
    long seconds = totalSeconds % 60;
    return hours > 0
        ? String.format(java.util.Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        : String.format(java.util.Locale.US, "%02d:%02d", minutes, seconds);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int width = getWidth() - getPaddingLeft() - getPaddingRight();
    int top = getPaddingTop();
    int bottom = getHeight() - getPaddingBottom();
    int left = getPaddingLeft();
    canvas.drawRect(left, top, left + width, bottom, unplayedPaint);
    if (duration <= 0) {
      return;
    }
    canvas.drawRect(left, top, left + xFor(bufferedPosition, width), bottom, bufferedPaint);
    canvas.drawRect(left, top, left + xFor(scrubbing ? scrubPosition : position, width), bottom,
        playedPaint);
    for (int i = 0; i < adGroupCount; i++) {
      int x = left + xFor(adGroupTimesMs[i], width);
      // Ad marks are 4 pixels wide here, and no scrubber handle is drawn; media3 sizes its marks
      // in dp (4 dp by default) and draws a round scrubber.
      canvas.drawRect(x, top, x + 4, bottom, playedAdGroups[i] ? playedPaint : adMarkerPaint);
    }
  }

  private int xFor(long timeMs, int width) {
    long clamped = Math.max(0, Math.min(timeMs, duration));
    return (int) (clamped * width / duration);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled() || duration <= 0) {
      return false;
    }
    int width = getWidth() - getPaddingLeft() - getPaddingRight();
    long touchPosition = width <= 0 ? 0
        : Math.max(0, Math.min(duration, (long) ((event.getX() - getPaddingLeft()) * duration / width)));
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Scrubbing starts on a touch anywhere in the view here; media3 starts it only within the
        // bar's seek bounds and asks the parent not to intercept the touch.
        scrubbing = true;
        scrubPosition = touchPosition;
        for (TimeBar.OnScrubListener listener : listeners) {
          listener.onScrubStart(this, scrubPosition);
        }
        for (com.google.android.exoplayer2.ui.TimeBar.OnScrubListener listener : exoListeners) {
          listener.onScrubStart$51666RRD5TJMURR7DHIIUOBECHP6UQB45TINGRRGDHGNIPBI68NNAQ9FAHKMQPA2C5P3MIH9AO______0();
        }
        invalidate();
        return true;
      case MotionEvent.ACTION_MOVE:
        if (scrubbing) {
          scrubPosition = touchPosition;
          for (TimeBar.OnScrubListener listener : listeners) {
            listener.onScrubMove(this, scrubPosition);
          }
          for (com.google.android.exoplayer2.ui.TimeBar.OnScrubListener listener : exoListeners) {
            listener.onScrubMove$51666RRD5TJMURR7DHIIUOBECHP6UQB45TINGRRGDHGNIPBI68NNAQ9FAHKMQPA2C5P3MIH9AO______0();
          }
          invalidate();
          return true;
        }
        return false;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (scrubbing) {
          scrubPosition = touchPosition;
          stopScrubbing(event.getAction() == MotionEvent.ACTION_CANCEL);
          return true;
        }
        return false;
      default:
        return false;
    }
  }

  public void stopScrubbing(boolean canceled) {
    scrubbing = false;
    for (TimeBar.OnScrubListener listener : listeners) {
      listener.onScrubStop(this, scrubPosition, canceled);
    }
    for (com.google.android.exoplayer2.ui.TimeBar.OnScrubListener listener : exoListeners) {
      listener.onScrubStop$51666RRD5TJMURR7DHIIUOBECHP6UQB45TINGRRGDHGNIPBI68NNAQ9FAHKMQPA2C5P3MIIQ55B0____0(
          scrubPosition, canceled);
    }
    invalidate();
  }
}
