/*
 * Decodes an avatar image from a file descriptor on a background thread and hands the Bitmap to
 * the callback. The decoded result, possibly null, is delivered in onPostExecute.
 */
package com.google.android.libraries.onegoogle.accountmenu.gmscommon;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;

import com.google.android.libraries.onegoogle.imageloader.ImageRetriever$OnImageLoaded;

import java.io.IOException;
import java.io.InputStream;

public final class DecodeImageTask extends AsyncTask<Void, Void, Bitmap> {

  private final ImageRetriever$OnImageLoaded callback;
  private final ParcelFileDescriptor pfd;

  public DecodeImageTask(ParcelFileDescriptor pfd, ImageRetriever$OnImageLoaded callback) {
    this.pfd = pfd;
    this.callback = callback;
  }

  @Override
  protected final Bitmap doInBackground(Void[] params) {
    // AutoCloseInputStream also closes the ParcelFileDescriptor when the stream is closed, so the
    // finally block releases the descriptor too.
    InputStream is = new ParcelFileDescriptor.AutoCloseInputStream(pfd);
    try {
      // decodeStream returns null for data it cannot decode, and that null is passed on to the
      // callback.
      return BitmapFactory.decodeStream(is);
    } finally {
      try {
        is.close();
      } catch (IOException e) {
        // Ignore failure to close.
      }
    }
  }

  @Override
  protected final void onPostExecute(Bitmap avatar) {
    // AsyncTask runs this on the main thread, so the callback may touch views.
    callback.onImageLoaded(avatar);
  }
}
