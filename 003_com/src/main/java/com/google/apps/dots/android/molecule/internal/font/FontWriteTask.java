/*
 * Persists downloaded font bytes by writing them to a temporary file in the font store's root
 * directory, renaming it onto the final font file, then asking the cache to build a typeface from
 * that file. Any throwable from writing, renaming or loading is logged and reported to the cache
 * on the main thread.
 */
package com.google.apps.dots.android.molecule.internal.font;

import com.google.apps.dots.proto.DotsPostRenderingCommon$AttachmentRef;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Font;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes downloaded font bytes to the font store and then loads the stored font file.
 */
public final class FontWriteTask implements Runnable {

  final FontResponseListener listener;
  final byte[] bytes;

  public FontWriteTask(FontResponseListener listener, byte[] bytes) {
    this.listener = listener;
    this.bytes = bytes;
  }
  
  @Override
  public final void run() {
    try {
      FontResponseListener listener = this.listener;
      FontStore fontStore = listener.cache.fontStore;
      DotsPostRenderingStyle$Font font = listener.font;
      byte[] bytes = this.bytes;
      fontStore.rootDirectory.mkdirs();
      // Writing to a separate temp file means the final font file appears only through the rename,
      // never half written.
      File tempFile = new File(fontStore.rootDirectory, fontStore.makeFontFilename(font) + ".tmp");
      File fontFile = fontStore.makeFontFile(font);

      FileOutputStream output = null;
      try {
        output = new FileOutputStream(tempFile);
        output.write(bytes);
        output.close();
        output = null;
  
        if (!tempFile.renameTo(fontFile)) {
          throw new IOException("Failed to rename temp font file");
        }
      } finally {
        if (output != null) {
          output.close();
        }
        // Runs on every path; after a successful rename the temp file is gone, so this only
        // removes partial writes.
        tempFile.delete();
      }

      listener = this.listener;
      listener.cache.loadFontFile(listener.font, fontFile);
    } catch (Throwable e) {
      DotsPostRenderingStyle$Font font = this.listener.font;
      DotsPostRenderingCommon$AttachmentRef attachment =
          font.attachment_ == null
              ? DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE
              : font.attachment_;
      // Names the font by its local name when bit 8 of the field mask is set, otherwise by
      // attachment id.
      TypefaceCache.LOGD.w(e, "Failed to store font %s", (font.bitField0_ & 8) != 0 ? font.fontLocalName_ : attachment.attachmentId_);
      // The failure task passes a null typeface, so the cache drops the font from its loading set
      // without updating any wrapper.
      this.listener.cache.mainHandler.post(new FontWriteFailureTask(this));
    }
  }
}
