/*
 * Supplies a placeholder "not found" image when loading an attachment fails, as a read-only asset
 * file descriptor. On the first call it decodes a drawable resource, writes it as a PNG to a
 * temporary file in the app's cache directory, and renames that file into place. Later calls find
 * the cached file and just open it. Any error while writing is logged and reported as
 * FileNotFoundException.
 */
package com.google.apps.dots.android.newsstand.provider;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.apps.dots.android.modules.util.storage.NoSpaceLeftException;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

final class AttachmentNotFoundFunction implements AsyncFunction {
  final AttachmentProvidelet providelet;

  public AttachmentNotFoundFunction(AttachmentProvidelet providelet) {
    this.providelet = providelet;
  }

  @Override
  public ListenableFuture apply(Object input) throws FileNotFoundException {
    Throwable failure = (Throwable) input;
    Context context = providelet.context;
    File file = new File(context.getCacheDir(), "attachment_not_found.png");
    // The image is written only when the cached file is absent, for example on first use or after
    // the cache directory has been cleared.
    if (!file.exists()) {
      Bitmap attachmentBitmap = BitmapFactory.decodeResource(context.getResources(),
          R.drawable.image_not_found);
      try {
        // Write to a temporary file first, then rename it into place.
        String tag = AttachmentProvidelet.LOGD.tag;
        // The temporary file sits in the same directory as the target, so the rename stays within
        // one directory and a half-written PNG never appears under the final name.
        File tempFile = File.createTempFile(file.getName(), ".tmp", file.getParentFile());
        FileOutputStream stream = null;
        boolean renamed = false;
        try {
          stream = new FileOutputStream(tempFile);
          // PNG is lossless, so Bitmap.compress ignores the quality value of 75.
          attachmentBitmap.compress(Bitmap.CompressFormat.PNG, 75, stream);
          renamed = tempFile.renameTo(file);
        } catch (IOException writeError) {
          Log.w(tag, String.format("Error %s writing %s to file %s", writeError, "bitmap", tempFile));
          // nullToEmpty lets a write error with a null message reach the text check without a
          // NullPointerException; an out-of-space error is rethrown as NoSpaceLeftException.
          if (Platform.nullToEmpty(writeError.getMessage()).contains("No space left on device")) {
            throw new NoSpaceLeftException(writeError);
          }
          throw writeError;
        } finally {
          // This runs on success and on failure; the flag is true whenever the rename did not
          // happen, including when an exception was thrown before it.
          FileUtil.cleanup(stream, !renamed, tempFile);
        }
      } catch (IOException e) {
        AttachmentProvidelet.LOGD.w(e, "Error writing not found bitmap");
        throw new FileNotFoundException();
      }
    }
    String fileName = file.getAbsolutePath();
    ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(new File(fileName),
        ParcelFileDescriptor.MODE_READ_ONLY);
    // An offset of 0 with UNKNOWN_LENGTH covers the whole file.
    return Futures.immediateFuture(
        new AssetFileDescriptor(descriptor, 0L,
            AssetFileDescriptor.UNKNOWN_LENGTH));
  }
}
