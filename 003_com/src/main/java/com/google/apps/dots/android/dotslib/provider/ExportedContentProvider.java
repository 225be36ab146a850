package com.google.apps.dots.android.dotslib.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.store.Transform;
import com.google.apps.dots.android.dotslib.store.TransformAttachment;

import java.io.FileNotFoundException;
import java.util.List;

/**
 * Serves attachments to web views and other apps, read only: attachments/id, or
 * attachments/id/transform for one size of an image. A subclass sets up the program's
 * dependencies.
 */
public class ExportedContentProvider extends ContentProvider {

  /** The authority of this provider: the program's content authority with ".exported". */
  public static String authority() {
    return DotsContentUris.contentAuthority() + ".exported";
  }

  protected void setupDependencies(Context context) {
  }

  @Override
  public boolean onCreate() {
    setupDependencies(getContext());
    return true;
  }

  @Override
  public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
    List<String> segments = uri.getPathSegments();
    if (segments.size() < 2 || !DotsContract.ATTACHMENTS_PATH.equals(segments.get(0))) {
      throw new FileNotFoundException("Unsupported URI: " + uri);
    }
    Transform transform = segments.size() > 2 ? Transform.fromString(segments.get(2)) : null;
    return openAttachment(null, segments.get(1), transform, true);
  }

  /**
   * The stored attachment's bytes; fetched first when missing and fetch is set.
   *
   * @throws FileNotFoundException when there is no such attachment
   */
  static AssetFileDescriptor openAttachment(String appId, String attachmentId,
      Transform transform, boolean fetch) throws FileNotFoundException {
    TransformAttachment attachment =
        DotsDepend.attachmentStore().getAttachment(appId, attachmentId, transform, fetch);
    if (attachment == null || attachment.getFile() == null) {
      throw new FileNotFoundException("No attachment " + attachmentId);
    }
    return attachment.getFile().makeAssetFileDescriptor();
  }

  /** The type the name's extension gives, else that of any binary data. */
  static String guessType(String name) {
    String extension = MimeTypeMap.getFileExtensionFromUrl(name);
    String type = extension == null ? null
        : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    return type != null ? type : "application/octet-stream";
  }

  @Override
  public String getType(Uri uri) {
    // attachments/id or attachments/id/transform: the type comes from the attachment id.
    List<String> segments = uri.getPathSegments();
    return guessType(segments.size() > 1 ? segments.get(1) : uri.getLastPathSegment());
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }
}
