/*
 * Image view that fills itself from one of two sources: a bitmap attachment fetched from the
 * attachment store, or an app resource decoded on the disk queue. Each attachment or href load
 * creates a ViewUpdaterCallback, which becomes the single current updater. Installing another
 * updater, or null, detaches the old one; this clears the drawable and makes the old updater's
 * pending result be ignored. Results are applied through a Handler, and then the one-shot
 * runWhenImageSet callback fires. On detach from the window, the current load is dropped when
 * recycleOnDetach is set. On reattach, the remembered attachmentId and transform are requested
 * again.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.server.Transform;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.RetryWithGC;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * {@link NSImageView} that loads bitmap attachments or resources asynchronously and releases
 * them when detached from the window.
 */
@Deprecated
public class AsyncImageView extends NSImageView {
  private final static Logd LOGD = Logd.get(AsyncImageView.class);

  /**
   * Null in the layout editor, like util; the loading methods dereference both without checks.
   */
  protected final AsyncScope asyncScope;
  /**
   * When true, images go into the view background instead of the image drawable; clearDrawable and
   * the updater both branch on this.
   */
  private boolean useBackgroundDrawable = false;
  /**
   * Kept, together with transform, so onAttachedToWindow can repeat the request after a detach
   * dropped the updater.
   */
  private String attachmentId;
  private Transform transform;
  private Runnable runWhenImageSet;
  private Runnable runOnLayout;
  private Runnable runOnScaleBegin;
  private boolean recycleOnDetach = true;
  private final AndroidUtil util;
  private boolean isAttachedToWindow = false;
  /**
   * Only this updater's results are applied. It is non-null while an attachment or href load is in
   * flight or shown, and setImageResource's posted bitmap is dropped while it is set.
   */
  private ViewUpdaterCallback updater;

  public AsyncImageView(Context context) {
    this(context, null);
  }

  public AsyncImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AsyncImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    util = isInEditMode() ? null : NSDepend.util();
    asyncScope = !isInEditMode() ? AsyncScope.user() : null;

    TypedArray styles = context.obtainStyledAttributes(
        attrs,
        R.styleable.AsyncImageView,
        defStyle,
        0);

    if (styles != null) {
      // Index 0 is the first attribute of the AsyncImageView styleable; it defaults to false when
      // absent.
      useBackgroundDrawable = styles.getBoolean(0, false);
      styles.recycle();
    }
  }

  public void setUseBackgroundDrawable(boolean useBackgroundDrawable) {
    this.useBackgroundDrawable = useBackgroundDrawable;
  }

  public String getAttachmentId() {
    return attachmentId;
  }

  public void setAttachmentId(String attachmentId, int widthDp, int heightDp) {
    // Dips are converted to pixels through util and truncated to int; the resulting transform asks
    // for a crop to exactly that size.
    int widthPx = (int) util.getPixelsFromDips(widthDp);
    int heightPx = (int) util.getPixelsFromDips(heightDp);
    setAttachmentId(attachmentId, new Transform.Builder()
        .crop(true).width(widthPx).height(heightPx).build());
  }

  public void setAttachmentId(String attachmentId, Transform transform) {
    setAttachmentId(attachmentId, transform, null);
  }

  @Override
  public void setImageResource(final int resId) {
    // Clearing the id keeps onAttachedToWindow from reloading an attachment over the resource
    // image.
    attachmentId = null;

    clearDrawable();
    // Detaches any in-flight attachment load so that its late result cannot overwrite the resource
    // image.
    setViewUpdater(null);

    final Resources resources = getResources();
    new QueueTask(Queues.disk()) {
      @Override
      protected void doInBackground() {
        new RetryWithGC<Void>() {
          @Override
          protected Void work() {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Do not use density scaling for images loaded for views, as they have already been
            // scaled by virtue of having been loaded from the appropriate drawable-* directory.
            options.inScaled = false;
            final Bitmap bitmap = BitmapFactory.decodeResource(resources, resId,
                options);
            if (bitmap != null) {
              Handler handler = getHandler();
              // No handler means the view is not attached, so nothing would show the bitmap and it
              // is recycled at once.
              if (handler == null) {
                bitmap.recycle();
              } else {
                asyncToken.post$ar$ds$7536ea6_0(new Runnable() {
                  @Override
                  public void run() {
                    // Checked when the runnable runs rather than when it was posted, because
                    // attachment state or a newer attachment load may have changed in between.
                    if ((recycleOnDetach && !isAttachedToWindow)
                        || updater != null) {
                      // Detached, or an attachment load has taken over; drop the bitmap.
                      bitmap.recycle();
                    } else {
                      setImageBitmap(bitmap);
                    }
                  }
                });
              }
            }
            return null;
          }

          @Override
          protected void onOom(OutOfMemoryError oome, boolean lastAttempt) {
            LOGD.w("OutOfMemoryError (postGC: %b) setting image resource resId: %s",
                lastAttempt, resId);
          }
        }.run();
      }
    }.execute(asyncScope.token());
  }

  /**
   * Recycles the bitmap of the current BitmapDrawable before unsetting it, so the bitmap must not
   * be shown anywhere else.
   */
  private void clearDrawable() {
    Drawable existing;
    if (useBackgroundDrawable) {
      existing = getBackground();
    } else {
      existing = getDrawable();
    }

    if (existing instanceof BitmapDrawable) {
      Bitmap bitmap = ((BitmapDrawable) existing).getBitmap();
      if (bitmap != null) {
        bitmap.recycle();
      }
    }
    if (useBackgroundDrawable) {
      setBackgroundResource(0);
    } else {
      setImageDrawable(null);
    }
  }

  public void setAttachmentId(String attachmentId, Transform transform,
      FutureCallback<Void> callback) {
    // For the same non-null id with an active updater, nothing is reloaded and the callback
    // succeeds at once; a different transform is ignored in this case.
    if (attachmentId != null && attachmentId.equals(this.attachmentId) && updater != null) {
      if (callback != null) {
        callback.onSuccess(null);
      }
      return;
    }

    this.attachmentId = attachmentId;
    this.transform = transform;

    clearDrawable();
    // For a null or empty id, the previous load is dropped and runWhenImageSet still fires even
    // though no image is set.
    if (!Strings.isNullOrEmpty(attachmentId)) {
      final ViewUpdaterCallback viewUpdater = createUpdateViewCallback(attachmentId, callback);

      setViewUpdater(viewUpdater);
      Futures.addCallback(NSDepend.attachmentStore().getBitmapAttachment(
          asyncScope.token(), attachmentId, transform), updater);
    } else {
      setViewUpdater(null);
      callRunImageWhenSet();
    }
  }

  public void setRunOnLayout(Runnable runOnLayout) {
    this.runOnLayout = runOnLayout;
  }

  public void setRunOnScaleBegin(Runnable runOnScaleBegin) {
    this.runOnScaleBegin = runOnScaleBegin;
  }

  @Override
  protected void onScaleBegin() {
    super.onScaleBegin();
    if (runOnScaleBegin != null) {
      runOnScaleBegin.run();
      // One-shot, unlike runOnLayout, which runs on every layout pass until it is replaced or the
      // view is detached.
      runOnScaleBegin = null;
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (runOnLayout != null) {
      runOnLayout.run();
    }
  }

  /**
   * Free the memory used by the image on detach. Enabled by default.
   */
  public void setRecycleOnDetach(boolean enabled) {
    // Only an actual change is acted on; setting the same value again does nothing.
    if (recycleOnDetach != enabled) {
      recycleOnDetach = enabled;

      // If now recycling while not attached to a window and a request is in flight, clear it so
      // that it won't be set when it resolves.
      if (recycleOnDetach && !isAttachedToWindow && updater != null) {
        setViewUpdater(null);
      }
    }
  }

  public boolean getRecycleOnDetach() {
    return recycleOnDetach;
  }

  /**
   * Bridges a bitmap future to the view. Once detach sets stayDetached, the flag is never reset,
   * so this instance applies no later result. onFailure still forwards to the next callback
   * whatever the flag says.
   */
  private abstract static class ViewUpdaterCallback implements FutureCallback<Bitmap> {
    protected final AsyncImageView view;
    private final String tag;
    private final FutureCallback<Void> nextCallback;
    protected boolean stayDetached;

    public ViewUpdaterCallback(AsyncImageView view, String tag, FutureCallback<Void> callback) {
      this.view = view;
      this.tag = tag;
      this.nextCallback = callback;
    }

    public void detach() {
      LOGD.d("Detach %s", tag);
      stayDetached = true;
      view.clearDrawable();
    }

    @Override
    public void onSuccess(final Bitmap bitmap) {
      if (!stayDetached) {
        updateBitmap(bitmap);
        if (nextCallback != null) {
          nextCallback.onSuccess(null);
        }
      }
    }

    public abstract void updateBitmap(Bitmap bitmap);

    @Override
    public void onFailure(Throwable t) {
      if (nextCallback != null) {
        nextCallback.onFailure(t);
      }
    }
  }

  public void setHref(NSActivity activity, String href, String attachmentId) {
    setHref(activity, href, attachmentId, null);
  }

  /**
   * href only serves as the log and view tag; the bitmap is fetched by attachmentId with no
   * transform. Leaving the field null means a reattach will not reload it.
   */
  private void setHref(NSActivity activity, String href, String attachmentId, FutureCallback<Void> callback) {
    this.attachmentId = null;
    clearDrawable();
    ViewUpdaterCallback viewUpdater = createUpdateViewCallback(href, callback);
    setViewUpdater(viewUpdater);
    Futures.addCallback(NSDepend.attachmentStore().getBitmapAttachment(asyncScope.token(),
        attachmentId, null), updater);
  }

  /** Set the view updater to the new updater. */
  private void setViewUpdater(ViewUpdaterCallback updater) {
    // Detaching the old updater also clears the current drawable and recycles its bitmap.
    if (this.updater != null) {
      this.updater.detach();
    }
    markLoadStart();
    this.updater = updater;
  }

  /**
   * Create the callback object that updates a view with a bitmap.
   */
  private ViewUpdaterCallback createUpdateViewCallback(final String tag,
      final FutureCallback<Void> callback) {
    // Created on the calling thread, which must have a Looper; every result is posted back to that
    // thread.
    final Handler handler = new Handler();
    setTag(tag);

    final ViewUpdaterCallback updater = new ViewUpdaterCallback(this, tag, callback) {
      @Override
      public void updateBitmap(final Bitmap bitmap) {
        // A null bitmap still fires runWhenImageSet, and the next callback is told of success in
        // onSuccess.
        if (bitmap == null) {
          handler.post(new Runnable() {
            @Override
            public void run() {
              // Even if we don't set an image, call runImageWhenSet.
              callRunImageWhenSet();
            }
          });
        } else if (useBackgroundDrawable) {
          final BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
          drawable.setGravity(Gravity.CENTER);
          drawable.setTargetDensity(util.getDensityDpi());

          handler.post(new Runnable() {
            @Override
            public void run() {
              // Checked again on the handler thread, since a detach can happen between the future
              // completing and this runnable running.
              if (!stayDetached) {
                view.setBackgroundDrawable(drawable);
                callRunImageWhenSet();
              }
            }
          });
        } else {
          handler.post(new Runnable() {
            @Override
            public void run() {
              if (!stayDetached) {
                view.setImageBitmap(bitmap);
                callRunImageWhenSet();
              }
            }
          });
        }
      }
    };
    return updater;
  }

  @Override
  protected void onDetachedFromWindow() {
    // Read by setImageResource's posted runnable and by setRecycleOnDetach.
    isAttachedToWindow = false;

    // If the image hasn't been set yet, drop this callback.
    runWhenImageSet = null;
    runOnLayout = null;
    runOnScaleBegin = null;
    super.onDetachedFromWindow();

    // With recycleOnDetach off, the updater is kept so an in-flight load can still be applied; the
    // scope is restarted in either case.
    if (recycleOnDetach && updater != null) {
      setViewUpdater(null);
    }
    asyncScope.restart();
  }

  @Override
  protected void onAttachedToWindow() {
    isAttachedToWindow = true;
    super.onAttachedToWindow();

    // Reloads only when the previous load was dropped on detach; setHref and setImageResource
    // leave attachmentId null, so they are not reloaded.
    if (updater == null && attachmentId != null) {
      setAttachmentId(attachmentId, transform);
    }
  }

  public void runWhenImageSet(Runnable runnable) {
    // Replaces any earlier runnable; it runs at most once, on the next image set or empty load.
    runWhenImageSet = runnable;
  }

  private void callRunImageWhenSet() {
    if (runWhenImageSet != null) {
      try {
        runWhenImageSet.run();
      } finally {
        runWhenImageSet = null;
      }
    }
  }
}
