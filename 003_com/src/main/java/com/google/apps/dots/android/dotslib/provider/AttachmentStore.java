package com.google.apps.dots.android.dotslib.provider;

import android.net.Uri;

import com.google.apps.dots.android.dotslib.content.IFile;
import com.google.apps.dots.android.dotslib.content.IFileSystem;
import com.google.apps.dots.android.dotslib.http.DotsClient;
import com.google.apps.dots.android.dotslib.store.DotsStore;
import com.google.apps.dots.android.dotslib.store.Transform;
import com.google.apps.dots.android.dotslib.store.TransformAttachment;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.DotsConnectivityManager;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.ObjectId;
import com.google.common.io.Closeables;
import com.google.protos.dots.DotsShared;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Attachments (images, media) kept on disk in the store of the edition they belong to, one copy
 * per transform they were fetched with. A lookup takes the copy of the asked transform, else any
 * copy; when asked to, it fetches a missing attachment on the calling thread and keeps it.
 */
public class AttachmentStore {
  private static final Logd LOGD = Logd.get(AttachmentStore.class);
  private static final String DIR = "attachment/";
  private static final String ORIGINAL_NAME = "original";

  private final AndroidUtil util;
  private final BlobStore blobStore;
  private final DotsClient dotsClient;
  private final DotsConnectivityManager connectivityManager;

  public AttachmentStore(AndroidUtil util, BlobStore blobStore, DotsClient dotsClient,
      DotsConnectivityManager connectivityManager) {
    this.util = util;
    this.blobStore = blobStore;
    this.dotsClient = dotsClient;
    this.connectivityManager = connectivityManager;
  }

  /** The edition whose store holds the attachment: the given one, else the one its id names. */
  private static String storeAppId(String appId, String attachmentId) {
    if (appId != null || DotsStore.isUrl(attachmentId)) {
      return appId;
    }
    return ObjectId.tryFindIdOfType(attachmentId, DotsShared.ObjectIdProto.Type.APPLICATION);
  }

  private static String dir(String attachmentId) {
    return DIR + Uri.encode(attachmentId);
  }

  private static String name(Transform transform) {
    String name = transform == null ? "" : transform.toString();
    return name.isEmpty() ? ORIGINAL_NAME : name;
  }

  public boolean hasAttachment(String appId, String attachmentId) {
    IFileSystem fs = IFileSystem.getInstance(blobStore.storePath(storeAppId(appId, attachmentId)),
        false);
    try {
      if (fs == null) {
        return false;
      }
      String[] names = fs.listFilenames(dir(attachmentId), false);
      return names != null && names.length > 0;
    } finally {
      IFileSystem.freeInstance(fs);
    }
  }

  /**
   * The stored attachment, or null. With a null transform any stored copy serves. When
   * fetchIfMissing is set and the device is online, a missing attachment is downloaded first.
   */
  public TransformAttachment getAttachment(String appId, String attachmentId, Transform transform,
      boolean fetchIfMissing) {
    if (attachmentId == null) {
      return null;
    }
    TransformAttachment attachment = findAttachment(appId, attachmentId, transform);
    if (attachment != null || !fetchIfMissing || !connectivityManager.isConnected()) {
      return attachment;
    }
    InputStream in = dotsClient.getAttachment(attachmentId, transform);
    if (in == null) {
      return null;
    }
    try {
      return storeAttachment(in, appId, attachmentId, transform);
    } catch (IOException e) {
      LOGD.w(e, "Failed to store attachment %s", attachmentId);
      return null;
    } finally {
      Closeables.closeQuietly(in);
    }
  }

  private TransformAttachment findAttachment(String appId, String attachmentId,
      Transform transform) {
    IFileSystem fs = IFileSystem.getInstance(blobStore.storePath(storeAppId(appId, attachmentId)),
        false);
    if (fs == null) {
      return null;
    }
    try {
      String dir = dir(attachmentId);
      String wanted = dir + "/" + name(transform);
      if (transform != null && fs.fileExists(wanted, false)) {
        return new TransformAttachment(new IFile(fs.makeFileRegion(wanted, false)), transform);
      }
      String[] names = fs.listFilenames(dir, false);
      if (names == null || names.length == 0) {
        return null;
      }
      String path = dir + "/" + names[0];
      return new TransformAttachment(new IFile(fs.makeFileRegion(path, false)), transform);
    } catch (FileNotFoundException e) {
      return null;
    } finally {
      IFileSystem.freeInstance(fs);
    }
  }

  /** Keeps the stream's bytes as the attachment's copy for the transform, and returns it. */
  public TransformAttachment storeAttachment(InputStream in, String appId, String attachmentId,
      Transform transform) throws IOException {
    IFileSystem fs = IFileSystem.getInstance(blobStore.storePath(storeAppId(appId, attachmentId)),
        true);
    if (fs == null) {
      throw new IOException("No store for attachment " + attachmentId);
    }
    try {
      String path = dir(attachmentId) + "/" + name(transform);
      fs.writeStream(path, in, false);
      fs.commit();
      return new TransformAttachment(new IFile(fs.makeFileRegion(path, false)), transform);
    } finally {
      IFileSystem.freeInstance(fs);
    }
  }
}
