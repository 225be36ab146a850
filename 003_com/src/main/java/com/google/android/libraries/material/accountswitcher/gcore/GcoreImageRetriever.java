/*
 * Loads account avatar images through a Google Play services request and hands back a bitmap or
 * null through a listener. A caller must call open before loadImage and may call close to cancel
 * the pending request; a second open without a close in between throws. loadImage asks the
 * subclass's makeRequest for a pending result, and its callback passes the returned file
 * descriptor to DecodeFileDescriptorTask. That task runs on the supplied executor and decodes at a
 * reduced sample size, halving resolution again on low-RAM devices.
 */
package com.google.android.libraries.material.accountswitcher.gcore;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.support.v4.app.ActivityManagerCompat;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.people.Images$LoadImageResult;
import com.google.android.libraries.material.accountswitcher.AccountImageManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/** Retrieves images using the Gcore API. */
public abstract class GcoreImageRetriever implements AccountImageManager.AccountImageRetriever {
  public static final String TAG = GcoreImageRetriever.class.getSimpleName();

  private final GoogleApiClient client;
  public final boolean isLowMemoryDevice;
  public final Executor taskExecutor;
  private boolean opened;
  /**
   * Holds the request from the most recent loadImage call, so that close can cancel it; each new
   * load replaces the reference.
   */
  private PendingResult<Images$LoadImageResult> outstandingRequest;

  /**
   * The low-RAM check runs once here, and every later decode uses that result.
   */
  GcoreImageRetriever(Context context, GoogleApiClient client, Executor taskExecutor) {
    this.client = client;
    isLowMemoryDevice = ActivityManagerCompat.isLowRamDevice(
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
    this.taskExecutor = taskExecutor;
  }

  /**
   * Subclasses build the actual image request for the owner and requested pixel size.
   */
  public abstract PendingResult<Images$LoadImageResult> makeRequest(GoogleApiClient googleApiClient,
      LocalOwner owner, int desiredSizePx);

  @Override
  public final void open() {
    // Only one caller may hold the retriever open at a time, so a second open without a close in
    // between throws.
    if (opened) {
      throw new IllegalStateException(
          "Already opened, this class may only have one client at a time");
    }
    opened = true;
  }

  @Override
  public final void close() {
    // The opened flag is cleared first, so a later loadImage throws until open is called again.
    opened = false;
    if (outstandingRequest != null) {
      outstandingRequest.cancel();
      outstandingRequest = null;
    }
  }

  @Override
  public final void loadImage(Object accountKey, final int desiredSizePx,
      final AccountImageManager.OnImageLoaded listener) {
    final LocalOwner accountOwner = (LocalOwner) accountKey;

    if (!opened) {
      throw new IllegalStateException("Must be opened before loading images");
    }
    // When the client is neither connected nor connecting, the listener gets null at once and no
    // request is made.
    if (!client.isConnected() && !client.isConnecting()) {
      Log.w(TAG, "Client is not connected, no image could be loaded");
      listener.onImageLoaded(null);
      return;
    }

    outstandingRequest = makeRequest(client, accountOwner, desiredSizePx);
    // The result callback decides between a null answer and a background decode.
    outstandingRequest.setResultCallback(new ResultCallback<Images$LoadImageResult>() {
      @Override
      public void onResult(Images$LoadImageResult result) {
        // A failed status or a missing descriptor gives the listener null, and nothing is decoded.
        if (!result.getStatus().isSuccess() || result.getParcelFileDescriptor() == null) {
          listener.onImageLoaded(null);
        } else {
          // Don't try any high-memory operations. Scale down by factor of two on low memory
          // devices.
          new DecodeFileDescriptorTask(
              isLowMemoryDevice,
              result.getParcelFileDescriptor(),
              result.getWidth(),
              desiredSizePx,
              listener).executeOnExecutor(taskExecutor);
        }
      }
    });
  }

  /**
   * Asynchronous task that decodes a file descriptor for a bitmap.
   */
  static final class DecodeFileDescriptorTask extends AsyncTask<Void, Void, Bitmap> {
    private final ParcelFileDescriptor fileDescriptor;
    private final int sampleSize;
    private final AccountImageManager.OnImageLoaded callback;

    /**
     * Works out the sample size once from the image width and the requested width. For example,
     * with actual 400 and desired 96, sampleSize is 400/96 = 4 on a normal device, and 400/(96/2)
     * = 8 on a low-RAM device. When the image is narrower than requested the quotient is 0, so max
     * raises it to 1. A desired width of zero or less uses the base factor of 1 or 2.
     */
    public DecodeFileDescriptorTask(
        boolean isLowMemoryDevice,
        ParcelFileDescriptor fileDescriptor,
        int actualWidth,
        int desiredWidth,
        AccountImageManager.OnImageLoaded callback) {
      this.fileDescriptor = fileDescriptor;

      // Calculate the sample size used to scale down the decoded bitmap. On low memory devices:
      // use a base 2x scalefactor.
      final int baseScaleFactor = (isLowMemoryDevice) ? 2 : 1;

      if (desiredWidth <= 0) {
        sampleSize = baseScaleFactor;
      } else {

        final int desiredWidthScaledByFactor = desiredWidth / baseScaleFactor;
        sampleSize = Math.max(1, actualWidth / desiredWidthScaledByFactor);
      }
      this.callback = callback;
    }

    /**
     * Decodes with the computed inSampleSize. The nested finally blocks close the stream first and
     * then the descriptor, even when decoding throws; close failures are only logged.
     * BitmapFactory returns null for undecodable data, and that null reaches the callback.
     */
    private Bitmap decodeBitmap() {
      try {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        final FileInputStream stream = new FileInputStream(fileDescriptor.getFileDescriptor());
        try {
          return BitmapFactory.decodeStream(stream, null, options);
        } finally {
          try {
            stream.close();
          } catch (IOException e) {
            Log.e(TAG, "Exception closing the file descriptor stream", e);
          }
        }
      } finally {
        try {
          fileDescriptor.close();
        } catch (IOException e) {
          Log.e(TAG, "Exception closing the file descriptor", e);
        }
      }
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
      // Runs on the executor's thread, keeping file reads and decoding off the main thread.
      return decodeBitmap();
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
      // Delivers the bitmap, which may be null, on the main thread.
      callback.onImageLoaded(bitmap);
    }
  }
}
