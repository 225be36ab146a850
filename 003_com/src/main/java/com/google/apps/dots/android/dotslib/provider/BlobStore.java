package com.google.apps.dots.android.dotslib.provider;

import android.content.Context;

import com.google.apps.dots.android.dotslib.content.IFileSystem;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.StrictChecker;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite$Builder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Serialized messages kept on disk per account and edition, in an {@link IFileSystem} store per
 * edition; each blob is named by its type and id. Protected editions are kept when stores are
 * cleaned up.
 */
public class BlobStore {
  private static final Logd LOGD = Logd.get(BlobStore.class);

  /** What a blob holds; its name prefixes the blob's file. */
  public enum BlobType {
    APP_DESIGN, APP_SUMMARY, APP_FAMILY_SUMMARY, POST_SUMMARY, POST_RESULT, SAVED_POST
  }

  private final Context appContext;
  private final LocalPreferences prefs;
  private final StrictChecker strictChecker;
  private final Set<String> protectedAppIds = new HashSet<>();

  public BlobStore(Context appContext, LocalPreferences prefs, StrictChecker strictChecker) {
    this.appContext = appContext;
    this.prefs = prefs;
    this.strictChecker = strictChecker;
  }

  /** The folder of the edition's store, under the signed-in account's folder. */
  public String storePath(String appId) {
    File root = new File(appContext.getFilesDir(), "blobs/" + prefs.getAccountHash());
    return new File(root, appId == null ? "_shared" : appId).getAbsolutePath();
  }

  private static String fileName(BlobType type, String id) {
    return type.name().toLowerCase() + "/" + id;
  }

  public synchronized void addProtectedAppId(String appId) {
    protectedAppIds.add(appId);
  }

  public synchronized boolean isProtectedAppId(String appId) {
    return protectedAppIds.contains(appId);
  }

  /** The blob's bytes, or null when there is none. */
  public byte[] readBytes(String appId, String id, BlobType type) {
    strictChecker.start(StrictChecker.IOType.BLOBSTORE_READ);
    IFileSystem fs = IFileSystem.getInstance(storePath(appId), false);
    try {
      if (fs == null || !fs.fileExists(fileName(type, id), false)) {
        return null;
      }
      return fs.readFile(fileName(type, id), false);
    } catch (FileNotFoundException e) {
      return null;
    } catch (IOException e) {
      LOGD.w(e, "Could not read %s %s", type, id);
      return null;
    } finally {
      IFileSystem.freeInstance(fs);
      strictChecker.finish();
    }
  }

  /** Merges the blob into the builder; false when there is no readable blob. */
  public boolean readBuilder(String appId, String id, BlobType type, MessageLite$Builder builder) {
    byte[] bytes = readBytes(appId, id, type);
    if (bytes == null) {
      return false;
    }
    try {
      builder.mergeFrom(bytes);
      return true;
    } catch (InvalidProtocolBufferException e) {
      LOGD.w(e, "Corrupt %s %s", type, id);
      return false;
    }
  }

  /** The blob as a message built with the builder, or null. */
  public MessageLite read(String appId, String id, BlobType type, MessageLite$Builder builder) {
    return readBuilder(appId, id, type, builder) ? builder.build() : null;
  }

  public void write(String appId, String id, BlobType type, MessageLite message)
      throws IOException {
    strictChecker.start(StrictChecker.IOType.BLOBSTORE_WRITE);
    IFileSystem fs = IFileSystem.getInstance(storePath(appId), true);
    try {
      if (fs == null) {
        throw new IOException("No store for " + appId);
      }
      fs.writeFile(fileName(type, id), message.toByteArray(), false);
      fs.commit();
    } finally {
      IFileSystem.freeInstance(fs);
      strictChecker.finish();
    }
  }

  public boolean delete(String appId, String id, BlobType type) {
    IFileSystem fs = IFileSystem.getInstance(storePath(appId), false);
    try {
      boolean deleted = fs != null && fs.deleteFile(fileName(type, id), false);
      if (deleted) {
        fs.commit();
      }
      return deleted;
    } catch (IOException e) {
      LOGD.w(e, "Could not delete %s %s", type, id);
      return false;
    } finally {
      IFileSystem.freeInstance(fs);
    }
  }

  /** Deletes the edition's whole store, unless it is protected. */
  public boolean deleteApp(String appId) {
    if (isProtectedAppId(appId)) {
      return false;
    }
    try {
      return IFileSystem.delete(storePath(appId));
    } catch (IOException e) {
      LOGD.w(e, "Could not delete the store of %s", appId);
      return false;
    }
  }
}
