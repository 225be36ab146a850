package com.google.apps.dots.android.molecule.internal.font;

import android.content.Context;

import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.proto.DotsPostRenderingCommon$AttachmentRef;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Font;

import java.io.File;

/**
 * Maps fonts to files in a fixed subdirectory of the app cache directory, which Android may clear,
 * so a font file can disappear between runs.
 */
public final class FontStore {
  public final File rootDirectory;

  public FontStore(Context context) {
    rootDirectory = new File(context.getCacheDir(), "_molecule_font_cache");
  }

  public final File makeFontFile(DotsPostRenderingStyle$Font font) {
    return new File(rootDirectory, makeFontFilename(font));
  }

  /**
   * A null attachment is read as the default instance. The name is the attachment id when bit 0 is
   * set, otherwise the file-name-safe SHA-256 hash of the URL (StringUtil.filenameSafeStringHash).
   */
  public final String makeFontFilename(DotsPostRenderingStyle$Font font) {
    DotsPostRenderingCommon$AttachmentRef attachment = font.attachment_ != null
        ? font.attachment_ : DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE;
    // Use the attachment id when it is set, otherwise a file-name-safe hash of the URL.
    return (attachment.bitField0_ & 1) != 0
        ? attachment.attachmentId_
        : StringUtil.filenameSafeStringHash(attachment.attachmentUrl_);
  }
}
