/*
 * Maps android-scheme URIs of this app's package to files under the files, cache or managed
 * directory, and reads, writes, deletes and renames them with java.io. Every operation first
 * resolves its URI through toFile, so the authority, location and path checks there apply to all
 * of them. Writes and renames create missing parent directories before they act.
 */
package com.google.android.libraries.storage.file.backends;

import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.storage.file.spi.Backend;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/** Serves {@link AndroidUri}s from the app's files and cache directories. */
public final class AndroidFileBackend implements Backend {
  private final Context context;

  public AndroidFileBackend(AndroidFileBackend$Builder builder) {
    this.context = builder.context;
  }

  public static AndroidFileBackend$Builder builder(Context context) {
    return new AndroidFileBackend$Builder(context);
  }

  @Override
  public String name() {
    return AndroidUri.SCHEME;
  }

  @Override
  public File toFile(Uri uri) throws IOException {
    // The authority must equal this app's package name, so a URI built for another package is
    // refused.
    if (!AndroidUri.SCHEME.equals(uri.getScheme())
        || !context.getPackageName().equals(uri.getAuthority())) {
      throw new IOException("Not a file of this app: " + uri);
    }
    List<String> segments = uri.getPathSegments();
    // The path needs location, module, account and at least one more segment. For example,
    // /files/mod/common/a.txt has four segments, while /files/mod/common alone fails.
    if (segments.size() < 4) {
      throw new IOException("Incomplete URI: " + uri);
    }
    File root;
    switch (segments.get(0)) {
      case AndroidUri.FILES_LOCATION:
        root = context.getFilesDir();
        break;
      case AndroidUri.CACHE_LOCATION:
        root = context.getCacheDir();
        break;
      case AndroidUri.MANAGED_LOCATION:
        root = new File(context.getFilesDir(), AndroidUri.MANAGED_LOCATION);
        break;
      default:
        throw new IOException("Unknown location in " + uri);
    }
    File file = root;
    // Segment 0 only chooses the root, so the rest, module and account included, is appended. For
    // example, /managed/mod/common/a.txt becomes <filesDir>/managed/mod/common/a.txt.
    for (String segment : segments.subList(1, segments.size())) {
      // Rejecting . and .. keeps the resolved file below the chosen root.
      if (segment.equals("..") || segment.equals(".")) {
        throw new IOException("Relative segment in " + uri);
      }
      file = new File(file, segment);
    }
    return file;
  }

  @Override
  public InputStream openForRead(Uri uri) throws IOException {
    return new FileInputStream(toFile(uri));
  }

  @Override
  public OutputStream openForWrite(Uri uri) throws IOException {
    File file = toFile(uri);
    File parent = file.getParentFile();
    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
      throw new IOException("Can't make directory " + parent);
    }
    return new FileOutputStream(file);
  }

  @Override
  public void deleteFile(Uri uri) throws IOException {
    File file = toFile(uri);
    // A missing path and a directory both give FileNotFoundException before any delete is tried.
    if (!file.isFile()) {
      throw new FileNotFoundException(uri.toString());
    }
    if (!file.delete()) {
      throw new IOException("Can't delete " + uri);
    }
  }

  @Override
  public void rename(Uri from, Uri to) throws IOException {
    // Only the target's parent is created here. If the source does not exist, renameTo returns
    // false and the method throws.
    File target = toFile(to);
    File parent = target.getParentFile();
    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
      throw new IOException("Can't make directory " + parent);
    }
    if (!toFile(from).renameTo(target)) {
      throw new IOException("Can't rename " + from + " to " + to);
    }
  }

  @Override
  public boolean exists(Uri uri) throws IOException {
    return toFile(uri).exists();
  }
}
