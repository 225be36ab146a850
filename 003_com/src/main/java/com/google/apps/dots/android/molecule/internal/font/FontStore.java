package com.google.apps.dots.android.molecule.internal.font;

import android.content.Context;
import android.util.Base64;

import com.google.apps.dots.proto.DotsPostRenderingCommon$AttachmentRef;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Font;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Maps fonts to files in a fixed subdirectory of the app cache directory, which Android may clear,
 * so a font file can disappear between runs.
 */
public final class FontStore {
  public final File rootDirectory;
  private final Charset charset = StandardCharsets.UTF_8;

  public FontStore(Context context) {
    rootDirectory = new File(context.getCacheDir(), "_molecule_font_cache");
  }

  public final File makeFontFile(DotsPostRenderingStyle$Font font) {
    return new File(rootDirectory, makeFontFilename(font));
  }

  /**
   * A null attachment is read as the default instance. The name is the attachment id when bit 0 is
   * set, otherwise URL-safe Base64 of the SHA-256 digest of the UTF-8 URL bytes.
   */
  public final String makeFontFilename(DotsPostRenderingStyle$Font font) {
    DotsPostRenderingCommon$AttachmentRef attachment = font.attachment_ != null
        ? font.attachment_ : DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE;
    // Use the attachment id when it is set, otherwise a URL-safe encoding of a digest of the URL.
    return (attachment.bitField0_ & 1) != 0
        ? attachment.attachmentId_
        : Base64.encodeToString(
            sha256(attachment.attachmentUrl_.getBytes(charset)), Base64.URL_SAFE | Base64.NO_WRAP);
  }

  private static byte[] sha256(byte[] input) {
    try {
      return MessageDigest.getInstance("SHA-256").digest(input);
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
