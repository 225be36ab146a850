package com.google.android.play.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.google.android.apps.magazines.R;

import java.util.Locale;

/**
 * A class to represent the current downloading status of a document.
 */
public class DownloadStatusView extends View {
  /**
   * Longest time to keep the download animation running without a download update.
   */
  private static final long MAX_DOWNLOAD_ANIMATION_IDLE_TIME_MS = 20000L;

  /**
   * Fraction of the arc to cover, maximum.
   */
  private static final float MAX_PROGRESS_FRACTION = 0.97f;

  private static final float MAX_PROGRESS_FRACTION_STEP = 0.05f;

  /**
   * Don't show progress for numbers up to this one.
   */
  private static final double MAX_ZERO_FRACTION = 0.0000001;

  /**
   * Fractions at or above this one count as a finished download.
   */
  private static final double MIN_UNIT_FRACTION = 0.9999999;

  /**
   * TalkBack pause, used when appending sentences.
   */
  private static final String TTS_PAUSE = ", ";

  /** The different states the download button can be in. */
  private final static int STATE_PRESS = 0;
  private final static int STATE_DOWNLOAD = 1;
  private final static int STATE_FINISH = 2;

  /**
   * Resource ID to indicate that a resource is missing. (Resource ID 0 doesn't exist.)
   */
  private static final int MISSING_RESOURCE_ID = 0;

  private static final String TAG = "DSV";

  /**
   * Use an ArgbEvaluator to calculate intermediate colors.
   */
  private static final ArgbEvaluator sArgbEvaluator = new ArgbEvaluator();

  protected int mViewHeight;
  protected int mViewWidth;

  protected int mState;
  protected int mCurrentFrameIndex;
  protected AnimationDrawable mDrawablePress;
  protected AnimationDrawable mDrawableDownload;
  protected AnimationDrawable mDrawableFinish;

  /** Document ID -- essentially, the name of this specific download. */
  protected String mDocumentId;

  /** Download Fraction. */
  protected float mDownloadFraction;

  /** Download Fraction indicator. */
  protected boolean mDownloadFractionSet;

  /** Download Fraction is increasing / decreasing. */
  protected boolean mDownloadFractionIsIncreasing;

  /** Time when the download fraction was last updated. */
  protected long mDownloadFractionLastUpdatedTime;

  /** Displayed download fraction. */
  protected float mDisplayedDownloadFraction;

  /** Whether or not the download has been deliberately requested. */
  protected boolean mDownloadRequested;

  protected boolean mDownloadRequestedSet;

  /** Serial number of this view. */
  protected int mSerial;

  protected long mNextFrameTime;
  protected long mProgressArcBackgroundColorTransitionIntervalMs;
  protected long mProgressArcBackgroundColorTransitionStepMs;
  protected long mProgressArcBackgroundColorTransitionDoneTime;
  protected float mProgressArcWidth;
  protected float mMinInProgressDisplayFraction;
  protected int mProgressArcBackgroundColorPress;
  protected int mProgressArcBackgroundColorDownload;
  protected boolean mProgressArcBackgroundIsColorPress;
  protected int mHighlightColorOnline;
  protected int mHighlightColorOffline;
  protected boolean mIsOnline;
  protected boolean mStartAnimation;

  protected static int sSerial = 0;

  /**
   * Holds the drawing bounds of the progress ring.
   */
  protected final RectF mArcRect = new RectF();
  
  /**
   * Holds the drawing bounds of the circular white background.
   */
  protected final RectF mBackgroundRect = new RectF();

  public DownloadStatusView(Context context) {
    this(context, null, 0);
  }

  public DownloadStatusView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DownloadStatusView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Each view takes the count of views built before it, so the first view gets 0.
    mSerial = sSerial;

    mDownloadRequested = false;
    mDownloadRequestedSet = false;
    mIsOnline = true;
    mStartAnimation = false;
    mDownloadFraction = 0;
    mDownloadFractionSet = false;
    mDownloadFractionIsIncreasing = false;
    mDisplayedDownloadFraction = 0;
    ++DownloadStatusView.sSerial;
    initialize(context, attrs);
  }

  /**
   * Initializes most of the internal values, including the animations used when the state changes.
   * @param context Context used to load resources.
   * @param attributeSet Attributes used to set the color of the progress ring background
   *     (colorDownload), the progress ring as well as the background on tap (colorOnline / colorOffline),
   *     the image animations (pressDrawable, downloadDrawable, finishDrawable), the inset between image
   *     and edge (progressInset) and the width of the progress ring (progressWidth).
   */
  private void initialize(Context context, AttributeSet attributeSet) {
    // The animation drawables come only from attributes, so without them the view is left unset.
    if (attributeSet == null) {
      Log.wtf(TAG, "missing attributeSet");
      return;
    }
    Resources resources = context.getResources();

    int minPercent = resources.getInteger(R.integer.play_download_arc_min_percent);

    TypedArray extra = context.obtainStyledAttributes(attributeSet,
        com.google.android.play.R.styleable.DownloadStatusView, 0, 0);
    // Indices are positions in the DownloadStatusView styleable. Reordering its attributes changes
    // what each of these reads.
    int cOc = extra.getResourceId(2, R.color.play_default_download_arc_color_offline);
    int cOff = extra.getResourceId(1, R.color.play_default_download_arc_color_offline);
    int cPb = extra.getResourceId(3, R.color.play_download_arc_background_color_press);
    int cDb = extra.getResourceId(0, R.color.play_download_arc_background_color_download);
    int mPp = extra.getInt(5, minPercent);
    int fP = extra.getResourceId(9, MISSING_RESOURCE_ID);
    int fI = extra.getResourceId(7, MISSING_RESOURCE_ID);
    int fF = extra.getResourceId(8, MISSING_RESOURCE_ID);
    int di = extra.getResourceId(4, R.dimen.play_download_button_arc_inset);
    int pw = extra.getResourceId(6, R.dimen.play_download_button_progress_arc_width_medium);
    extra.recycle();

    if (fP == MISSING_RESOURCE_ID || fI == MISSING_RESOURCE_ID || fF == MISSING_RESOURCE_ID) {
      Log.wtf(TAG, "missing animation resource");
      return;
    }

    mState = STATE_PRESS;
    mCurrentFrameIndex = 0;
    mStartAnimation = false;

    // Each resource must be an AnimationDrawable, otherwise the cast throws ClassCastException.
    mDrawablePress = (AnimationDrawable) resources.getDrawable(fP);
    mDrawableDownload = (AnimationDrawable) resources.getDrawable(fI);
    mDrawableFinish = (AnimationDrawable) resources.getDrawable(fF);
    mHighlightColorOnline = resources.getColor(cOc);
    mHighlightColorOffline = resources.getColor(cOff);
    mProgressArcBackgroundColorPress = resources.getColor(cPb);
    mProgressArcBackgroundColorDownload = resources.getColor(cDb);
    mProgressArcWidth = resources.getDimension(pw);
    mProgressArcBackgroundIsColorPress = true;
    mProgressArcBackgroundColorTransitionDoneTime = 0;
    mProgressArcBackgroundColorTransitionIntervalMs = resources.getInteger(
        R.integer.play_download_arc_background_transition_interval_ms);
    mProgressArcBackgroundColorTransitionStepMs = resources.getInteger(
        R.integer.play_download_arc_background_transition_step_ms);

    final float deltaInset = resources.getDimension(di);

    // Ensure that the arc is drawn within the bounds.
    final float arcInset = mProgressArcWidth / 2 + deltaInset;
    // Start drawing our content here.
    final int startx = getPaddingLeft();
    final int starty = getPaddingTop();
    // This is the sum of both paddings, not a size.
    final int sizex = startx + getPaddingRight();
    final int sizey = starty + getPaddingBottom();

    // Get the size of one of the frames of the downloading animation (all frames are assumed to be
    // the same size, anyways).
    final Drawable f0 = mDrawablePress.getFrame(0);
    final int f0w = f0.getIntrinsicWidth();
    final int f0h = f0.getIntrinsicHeight();
    final float f0wf = f0w;
    final float f0hf = f0h;

    // We need to keep the drawable image _and_ the progress ring within the given bounds, so we
    // might need to adjust the padding to accommodate for the progress ring -- otherwise, we might
    // draw some of the ring outside the canvas.
    final float spaceForArc = arcInset + arcInset;
    // The ring sits inside the frame, inset by arcInset on each side. For example, a 48 px frame
    // with a 4 px ring width and a 2 px inset gives arcInset 4 and a 40 px ring.
    final float arcDimensionX = f0wf - spaceForArc;
    final float arcDimensionY = f0hf - spaceForArc;

    final int offsetx;
    final int offsety;

    // Pad the drawable so that the progress ring can be drawn inside the canvas.
    // X coordinates.
    if (arcDimensionX > f0wf) {
      offsetx = distributeDifference(arcDimensionX - f0wf, startx, sizex);
      mViewWidth = sizex + (int)arcDimensionX;
    } else {
      offsetx = startx;
      mViewWidth = sizex + f0w;
    }

    // Y coordinates
    if (arcDimensionY > f0hf) {
      offsety = distributeDifference(arcDimensionY - f0hf, starty, sizey);
      mViewHeight = sizey + (int)arcDimensionY;
    } else {
      offsety = starty;
      mViewHeight = sizey + f0h;
    }

    Rect imgRect = new Rect(offsetx, offsety, offsetx + f0w, offsety + f0h);
    mDrawablePress.setBounds(imgRect);
    mDrawableDownload.setBounds(imgRect);
    mDrawableFinish.setBounds(imgRect);
    mArcRect.set(offsetx + arcInset, offsety + arcInset, offsetx + arcInset + arcDimensionX,
        offsety + arcInset + arcDimensionY);

    // The actual dimensions of the file (the round shape) may be smaller than the dimensions of
    // image (since there may be transparent pixels around the image) -- we want to size the oval
    // that gets used for the tap background to the actual file size (not the image size), so
    // we'll strip off the xparent border, and just draw the oval on the non-xparent pixels.
    mBackgroundRect.set(offsetx + deltaInset, offsety + deltaInset,
      offsetx + deltaInset + f0wf - (deltaInset + deltaInset),
      offsety + deltaInset + f0hf - (deltaInset + deltaInset));

    // A percent such as 5 becomes a minimum displayed fraction of 0.05, so a just-started download
    // still shows some arc.
    mMinInProgressDisplayFraction = mPp / 100.0f;
    mNextFrameTime = 0;
  }

  private int distributeDifference(float delta, float start, float size) {
    // Splits delta in proportion to start within size. With start 4, size 8 and delta 10, the
    // offset is 4 + 5 = 9.
    return (int) (start + (start / size) * delta);
  }

  private Paint getAnimationBackgroundPaint() {
    Paint paint = new Paint();
    paint.setColor(getHighlightColor());
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    return paint;
  }

  private int getHighlightColor() {
    // Offline uses the offline color, except that a finished download keeps the online color.
    return mIsOnline ? mHighlightColorOnline : (mState == STATE_FINISH ? mHighlightColorOnline :
        mHighlightColorOffline);
  }


  /**
   * Draw a frame from the given animation drawable, and return the uptime at which the next frame
   * should be drawn, or 0 if no further frame is needed.
   */
  private long drawNextFrame(AnimationDrawable animationDrawable, Canvas canvas,
      boolean incrementIndex) {
    final long t0 = SystemClock.uptimeMillis();

    animationDrawable.selectDrawable(mCurrentFrameIndex);
    animationDrawable.getFrame(mCurrentFrameIndex).draw(canvas);

    // Frames advance only once the scheduled time is reached. An earlier redraw repaints the
    // current frame and returns 0.
    if (incrementIndex && (t0 >= mNextFrameTime)) {
      // This is the duration of the frame being left, read before the index moves.
      final long duration = animationDrawable.getDuration(mCurrentFrameIndex);
      final int last = animationDrawable.getNumberOfFrames() - 1;
      if (mCurrentFrameIndex < last) {
        ++mCurrentFrameIndex;
      } else if (animationDrawable.isOneShot()) {
        return 0;
      } else {
        mCurrentFrameIndex = 0;
      }
      mNextFrameTime = t0 + duration;
      return mNextFrameTime;
    }
    return 0;
  }

  private Paint getArcProgressPaint() {
    Paint paint = new Paint();
    paint.setColor(getHighlightColor());
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(mProgressArcWidth);
    paint.setStrokeCap(Paint.Cap.ROUND);
    return paint;
  }

  private Paint getArcBackgroundPaint() {
    Paint paint = new Paint();
    final long t0 = SystemClock.uptimeMillis();

    int color;
    if (mProgressArcBackgroundIsColorPress) {
      color = mProgressArcBackgroundColorPress;
    } else {
      if (t0 < mProgressArcBackgroundColorTransitionDoneTime) {
        // Fades from the press color to the download color. The fraction runs from 1 at the start
        // of the transition to 0 when it is done. For example, with a 300 ms interval and 100 ms
        // left, the fraction is 0.33, so the color sits a third of the way from the download color
        // toward the press color.
        float fraction = ((float)(mProgressArcBackgroundColorTransitionDoneTime - t0)) /
            ((float)mProgressArcBackgroundColorTransitionIntervalMs);
        color = (int) sArgbEvaluator.evaluate(fraction,
            mProgressArcBackgroundColorDownload, mProgressArcBackgroundColorPress);
      } else {
        color = mProgressArcBackgroundColorDownload;
      }
    }
    paint.setColor(color);
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(mProgressArcWidth);
    return paint;
  }

  @Override
  public CharSequence getContentDescription() {
    Resources resources = getContext().getResources();
    // The percentage is truncated, so 0.999 reads as 99 and still gets the requested / not
    // requested sentence.
    int percentage = (int) (mDownloadFraction * 100);
    // Locale.US keeps the digits in the same form whatever the device locale.
    StringBuilder text = new StringBuilder(String.format(Locale.US,
        resources.getString(R.string.play_percent_downloaded),
        percentage));

    if (percentage < 100) {
      text.append(TTS_PAUSE);
      text.append(resources.getString(mDownloadRequested ?
          R.string.play_download_is_requested : R.string.play_download_not_requested));
    }

    return text.toString();
  }

  @Override
  public void onDraw(Canvas canvas) {
    final long t0 = SystemClock.uptimeMillis();
    long nextMs = 0;

    // Draw the round background of the image.
    canvas.drawOval(mBackgroundRect, getAnimationBackgroundPaint());

    switch(mState) {
      case STATE_PRESS: // Item is Pressable -- to start download. Show pressable arrow.
        if (mStartAnimation) {
          // Show the animation to transition from pressable to download state.
          mStartAnimation = false;
          // Starts the ring background fade and replays the press animation from frame 0.
          mProgressArcBackgroundIsColorPress = false;
          mCurrentFrameIndex = 0;
          mProgressArcBackgroundColorTransitionDoneTime = SystemClock.uptimeMillis() +
              mProgressArcBackgroundColorTransitionIntervalMs;
          nextMs = drawNextFrame(mDrawablePress, canvas, true);
        } else if (!mDownloadRequested) {
          mDrawablePress.getFrame(0).draw(canvas);
        } else {
          nextMs = drawNextFrame(mDrawablePress, canvas, true);
          final int last = mDrawablePress.getNumberOfFrames() - 1;
          // Once the press animation reaches its last frame, the view moves to the download state
          // and schedules the next draw one frame-0 duration later.
          if (mCurrentFrameIndex >= last) {
            mState = STATE_DOWNLOAD;
            mStartAnimation = true;
            nextMs = t0 + mDrawablePress.getDuration(0);
          }
        }

        // Draw the background of the ring.
        // This color changes from mProgressArcBackgroundColorPress to
        // mProgressArcBackgroundColorDownload over mProgressArcBackgroundColorTransitionIntervalMs
        // time.
        canvas.drawOval(mArcRect, getArcBackgroundPaint());
        // While the background fade runs, redraw at least every step interval, taking whichever
        // comes first: the fade step or the next frame.
        if (t0 < mProgressArcBackgroundColorTransitionDoneTime) {
          final long backgroundNextMs = t0 + mProgressArcBackgroundColorTransitionStepMs;
          if (nextMs == 0) {
            nextMs = backgroundNextMs;
          } else {
            nextMs = Math.min(backgroundNextMs, nextMs);
          }
        }

        break;
      case STATE_DOWNLOAD: // Download in progress -- show download in progress. Show spinner.
      {
        final int last = mDrawableDownload.getNumberOfFrames() - 1;
        if (mStartAnimation) { // Show the animation to transition from press state to download state
          mStartAnimation = false;
          // Starting on the last frame makes the first advance wrap to frame 0 of a looping
          // spinner.
          mCurrentFrameIndex = last;
        }
        final float gotFraction = Math.max(mDownloadFraction, mMinInProgressDisplayFraction);
        boolean advance =
            mDownloadFractionIsIncreasing && mIsOnline;

        // The displayed fraction climbs at most 0.05 per draw, so a jump from 0.2 to 0.6 shows
        // 0.25 on this frame. A lower value is taken at once.
        mDisplayedDownloadFraction = Math.min(
            gotFraction,
            mDisplayedDownloadFraction + MAX_PROGRESS_FRACTION_STEP);

        if (advance) {
          if (mDownloadFraction >= MIN_UNIT_FRACTION) {
            advance = true;
          } else {
            // Don't wait more than MAX_DOWNLOAD_ANIMATION_IDLE_TIME_MS for a download update.
            final long delta = t0 - mDownloadFractionLastUpdatedTime;
            // The first fraction stores 0 as its update time, so once uptime passes 20 s the
            // spinner stays still until a second update arrives.
            advance = delta <= MAX_DOWNLOAD_ANIMATION_IDLE_TIME_MS;
          }
        } else {
          // When the download is not growing, or the view is offline, the spinner holds its last
          // frame as a still image.
          mCurrentFrameIndex = last;
        }

        // Show the loading circle.
        // Scale by MAX_PROGRESS_FRACTION so the progress arc never closes completely.
        nextMs = drawNextFrame(mDrawableDownload, canvas, advance);
        if (nextMs == 0 && mDisplayedDownloadFraction < gotFraction) {
          nextMs = t0 + mDrawableDownload.getDuration(mCurrentFrameIndex);
        }

        // Angles run clockwise from three o'clock, so 270 is twelve o'clock. For a displayed
        // fraction of 0.5, spin is 180 and safeSpin is 174.6. The progress arc sweeps 174.6 from
        // the top, and the background arc covers the remaining 185.4 starting at 444.6. Even at
        // 1.0 the progress arc stops at 349.2, leaving a gap.
        final float spin = 360.0f * mDisplayedDownloadFraction;
        final float safeSpin = MAX_PROGRESS_FRACTION * spin;
        final float start1 = 270 + safeSpin;
        final float sweep1 = 360 - safeSpin;
        final float start2 = 270;
        final float sweep2 = safeSpin;
        canvas.drawArc(mArcRect, start1, sweep1, false, getArcBackgroundPaint());
        canvas.drawArc(mArcRect, start2, sweep2, false, getArcProgressPaint());

        if (mDownloadFraction >= MIN_UNIT_FRACTION) {
          mState = STATE_FINISH;
          mStartAnimation = true;
        }
      }
      break;
      case STATE_FINISH: // Download is completed, show this. Show checkmark.
        if (mStartAnimation) { // Show the animation to transition from download state to finish state
          mStartAnimation = false;
          mCurrentFrameIndex = 0;
        }
        nextMs = drawNextFrame(mDrawableFinish, canvas, true);
        canvas.drawOval(mArcRect, getArcProgressPaint());
        break;
      default:
        if (Log.isLoggable(TAG, Log.ERROR)) {
          Log.e(TAG, "onDraw(" + mDocumentId + "): unexpected state: " + mState);
        }
        break;
    }

    if (nextMs > 0) {
      // If the next time has already passed, redraw after 1 ms rather than with a zero or negative
      // delay.
      postInvalidateDelayed(Math.max(1, nextMs - t0));
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The size is fixed when the view is built, and the measure specs are ignored.
    setMeasuredDimension(mViewWidth, mViewHeight);
  }

  public void setDocumentId(String documentId) {
    // A null id throws NullPointerException. Because mDocumentId starts as null, the first call
    // always resets the flags.
    if (!documentId.equals(mDocumentId)) {
      mDocumentId = documentId;
      // The next fraction and request are treated as the first for the new document. mState and
      // the frame index are kept.
      mDownloadRequestedSet = false;
      mDownloadRequested = false;
      mDownloadFractionSet = false;
    }
  }

  public String getDocumentId() {
    return mDocumentId;
  }

  public float getDownloadFraction() { return mDownloadFraction; }

  /** Fraction of the download finished, from 0 to 1. */
  public void setDownloadFraction(float downloadFraction) {
    // Direction changes only when there is a previous value and the new one differs. Repeating a
    // value keeps the last direction.
    if (mDownloadFractionSet && (downloadFraction != mDownloadFraction)) {
      mDownloadFractionIsIncreasing = (downloadFraction > mDownloadFraction);
    }

    mDownloadFraction = downloadFraction;
    if (mDownloadFraction <= MAX_ZERO_FRACTION) {
      // Zero or less -- transition to the press state.
      if (!mDownloadFractionSet || !mDownloadRequested) {
        mState = STATE_PRESS;
        mProgressArcBackgroundIsColorPress = true;
        mCurrentFrameIndex = 0;
      }
    } else if (mDownloadFraction < MIN_UNIT_FRACTION) {
      // Greater than zero, ranging to one -- transition to the download state.
      if (mState == STATE_PRESS) {
        mStartAnimation = true;
      }
      mState = STATE_DOWNLOAD;
      mProgressArcBackgroundIsColorPress = false;
      // Ensure that CurrentFrameIndex is valid.
      int frames = mDrawableDownload.getNumberOfFrames();
      // The index may come from the press or finish animation, which can have more frames than the
      // download animation.
      if (mCurrentFrameIndex >= frames) {
        mCurrentFrameIndex = 0;
      }
      if (!mDownloadFractionSet) {
        mDownloadFractionLastUpdatedTime = 0;
      } else {
        mDownloadFractionLastUpdatedTime = SystemClock.uptimeMillis();
      }
    } else {
      // Practically one or more -- transition to the finish state.
      mDisplayedDownloadFraction = mDownloadFraction;

      // Only a download-to-finish change plays the finish animation. Otherwise the view jumps to
      // its last frame.
      if (mState == STATE_DOWNLOAD) {
        mStartAnimation = true;
      } else {
        mCurrentFrameIndex = mDrawableFinish.getNumberOfFrames() - 1;
      }
      mState = STATE_FINISH;
      mProgressArcBackgroundIsColorPress = false;
    }

    mDownloadFractionSet = true;
    invalidate();
  }

  public void setDownloadRequested(boolean isRequested) {
    // False on the first call, so an initial true takes the setDownloadFraction path and derives
    // the state from the current fraction.
    boolean justChanged = mDownloadRequestedSet && (isRequested != mDownloadRequested);

    mDownloadRequested = isRequested;
    mDownloadRequestedSet = true;

    // A newly made request replays the press animation from frame 0.
    if (justChanged && isRequested) {
      mState = STATE_PRESS;
      mProgressArcBackgroundIsColorPress = true;
      mCurrentFrameIndex = 0;
      mStartAnimation = true;
      invalidate();
    } else if (isRequested) {
      setDownloadFraction(mDownloadFraction);
    } else {
      if (justChanged) {
        // After a cancel, the next fraction counts as a first one, so a value of 0 returns the
        // view to the press state.
        mDownloadFractionSet = false;
      }
      invalidate();
    }
  }

  public void setOnline(boolean isOnline) {
    mIsOnline = isOnline;
    invalidate();
  }

  @Override
  public String toString() {
    return String.format("DSV(%s): state=%d, frac=%4.2f",
        mDocumentId, mState, mDownloadFraction);
  }
}
