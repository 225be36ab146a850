/*
 * Tracks one image request for one image view. The constructor resolves the loader registered for
 * the model's type. The completion methods turn a bitmap into a drawable, optionally
 * circle-cropped, and set it on the view on the main thread once the view is attached. The view is
 * held weakly and a cancelled flag is checked first, so a collected view or a superseded request
 * drops its results.
 */
package com.google.android.libraries.onegoogle.imageloader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ImageLoaderLite$LoadImageRequest<ModelT> {
  public final WeakReference<ImageView> imageViewRef;
  public final ImageModel<ModelT> model;
  public final ImageModelLoader<ModelT> modelLoader;
  /**
   * Set by resetRequestForView when the view's request is replaced or cleared, and checked before
   * the image is loaded or set.
   */
  public boolean cancelled;

  public ImageLoaderLite$LoadImageRequest(ImageLoaderLite imageLoader, ImageModel<ModelT> model, ImageView imageView) {

    this.imageLoader = imageLoader;
    Preconditions.checkNotNull(imageView);
    this.imageViewRef = new WeakReference<>(imageView);

    ImageModelType<ModelT> modelType = model.modelType();
    @SuppressWarnings("unchecked")
    ImageModelLoader<ModelT> modelLoader =
        (ImageModelLoader<ModelT>) imageLoader.modelRegistry.modelRegistry.get(modelType);
    if (modelLoader == null) {
      throw new IllegalStateException("Unregistered model: " + modelType);
    }
    this.modelLoader = modelLoader;
    this.model = model;
  }

  final ImageLoaderLite imageLoader;

  /**
   * Calls from the main thread hand the work to the loader's executor; calls from any other thread
   * run it inline.
   */
  public void runOnExecutorIfMainThread(Runnable command) {
    if (ThreadUtil.isMainThread()) {
      imageLoader.executor.execute(command);
    } else {
      command.run();
    }
  }

  public void setImageAndResetRequest(Drawable drawable) {
    ThreadUtil.ensureMainThread();
    ImageView imageView = imageViewRef.get();
    if (cancelled || imageView == null) {
      return;
    }

    imageView.setImageDrawable(drawable);
    // Clears the view's request tag, which marks the request it held as cancelled, so later
    // completions for that request are ignored.
    ImageLoaderLite.resetRequestForView(imageView, null);
  }

  public void complete(Drawable drawable) {

    ImageView imageView = imageViewRef.get();
    if (cancelled || imageView == null) {
      return;
    }

    // This listener defers setting the image until the view is attached, and it removes itself on
    // the first attach so it fires only once.
    View.OnAttachStateChangeListener attachStateChangeListener =
        new View.OnAttachStateChangeListener() {
          @Override
          public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            setImageAndResetRequest(drawable);
          }

          @Override
          public void onViewDetachedFromWindow(View v) {}
        };
    imageView.addOnAttachStateChangeListener(attachStateChangeListener);

    // If the view is already attached, the listener is not needed and the image is posted to the
    // view's message queue instead.
    if (ViewCompat.isAttachedToWindow(imageView)) {

      imageView.removeOnAttachStateChangeListener(attachStateChangeListener);
      imageView.post(() -> setImageAndResetRequest(drawable));
    }
  }

  public void complete(Bitmap bitmap) {

    List<ImageModelLoader$PostProcessor> postProcessors = modelLoader.postProcessors();
    if (bitmap != null && postProcessors != null && !postProcessors.isEmpty()) {
      for (ImageModelLoader$PostProcessor processor : postProcessors) {
        // Post-processors are applied in list order, each replacing bitmap with its output. Any
        // other processor leaves the bitmap unchanged.
        switch (processor) {
          case CIRCLE_CROP:

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int dimension = Math.min(width, height);
            Bitmap circleCroppedBitmap =
                Bitmap.createBitmap(dimension, dimension, Bitmap.Config.ARGB_8888);
            Canvas circleCropCanvas = new Canvas(circleCroppedBitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            // A black disc the size of the square marks the visible area, and the SRC_IN mode then
            // keeps bitmap pixels only inside it.
            circleCropCanvas.drawCircle(dimension / 2, dimension / 2, dimension / 2, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // Centres the source over the square. For example, a 100x60 bitmap gives a 60-pixel
            // square with offsets of -20 and 0, trimming 20 pixels from each side of the width.
            circleCropCanvas.drawBitmap(
                bitmap, (dimension - width) / 2, (dimension - height) / 2, paint);
            bitmap = circleCroppedBitmap;
            break;
          default:

        }
      }
    }
    complete(new BitmapDrawable(bitmap));
  }
}
