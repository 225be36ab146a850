package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.store.io.CorruptBlobsFileException;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.apps.dots.proto.DotsClient$DiskManifest;
import com.google.apps.dots.proto.DotsClient$DiskManifest$BlobEntry;
import com.google.apps.dots.proto.DotsClient$DiskManifest$BlobEntry$Builder;
import com.google.apps.dots.proto.DotsClient$DiskManifest$BlobEntry$Location;
import com.google.apps.dots.proto.DotsClient$DiskManifest$Builder;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;
import com.google.common.collect.Sets;
import com.google.common.io.Closeables;
import com.google.protobuf.GeneratedMessageLite;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** In-memory representation of a StoreFile */
final class StoreFile {

  /** Lock taken when opening and closing. */
  public final Object lock = new Object();
  /** Exclusive lock taken when appending. */
  public final Object appendLock = new Object();
  /**
   * Isolated blobs are not stored here; they live in separate files under permBlobsDir or
   * cacheBlobsDir.
   */
  public final File manifestFile;
  public final File blobsFile;
  private final File permBlobsDir;
  private final File cacheBlobsDir;
  public final BytePool bytePool;
  /**
   * Non-null exactly while open; isOpen() reads it, so it is volatile for the unlocked check in
   * getStats().
   */
  public volatile Map entryMap = null;
  public StoreFileStats storeFileStats = null;
  public StoreFile$StoreFileChannel blobsChannel;
  /** whether the manifest file is out of date. */
  public boolean dirty;

  public StoreFile(File manifestFile, File blobsFile, File permBlobsDir,
      File cacheBlobsDir, BytePool bytePool) {
    this.manifestFile = manifestFile;
    this.blobsFile = blobsFile;
    this.permBlobsDir = permBlobsDir;
    this.cacheBlobsDir = cacheBlobsDir;
    this.bytePool = bytePool;
    LOGD.i("Creating %s", this);
  }

  /** Checks that the given blob entry is completely within the blob file. */
  protected final void verifyBlobEntryRangeInBlobsFile(
      DotsClient$DiskManifest$BlobEntry$Builder entry) throws CorruptBlobsFileException {
    DotsClient$DiskManifest$BlobEntry instance = (DotsClient$DiskManifest$BlobEntry) entry.instance;
    long offset = instance.offset_;
    // The end is exclusive: offset 100 and size 50 give end 150, which needs a blobs file of at
    // least 150 bytes.
    long end = offset + instance.size_;
    // File.length() is 0 when the file is missing, so any entry with a nonzero size then fails.
    long fileSize = blobsFile.length(); // Length of existing blobs file.
    if (offset < 0 || end > fileSize) {
      throw new CorruptBlobsFileException(
          ((DotsClient$DiskManifest$BlobEntry) entry.instance).key_.toString(), offset, end, fileSize);
    }
  }

  public static long toMillis(long seconds) {
    // 5 seconds gives 5000 ms.
    return seconds * 1000L;
  }

  public static long toSeconds(long millis) {
    // Truncates: 1999 ms gives 1 second.
    return millis / 1000L;
  }

  /**
   * Whether blobs physically residing in this StoreFile should be isolated into a separate file.
   */
  static boolean shouldIsolate(DotsClient$DiskManifest$BlobEntry$Builder entry) {
    // Strictly greater, so a blob of exactly 8192 bytes stays in the shared blobs file.
    return ((DotsClient$DiskManifest$BlobEntry) entry.instance).size_ > 8192L;
  }

  static boolean isIsolated(DotsClient$DiskManifest$BlobEntry$Builder entry) {
    int ordinal = DotsClient$DiskManifest$BlobEntry$Location.forNumber$ar$edu$f736b36b_0(
        ((DotsClient$DiskManifest$BlobEntry) entry.instance).location_);
    // Location ordinals 0 and 1 are kept in the shared blobs file.
    if (ordinal == 0 || ordinal == 1) {
      return false;
    }
    // All other values of Location are isolated.
    return true;
  }

  public static boolean isPinned(DotsClient$DiskManifest$BlobEntry$Builder entry) {
    return ((DotsClient$DiskManifest$BlobEntry) entry.instance).pin_.size() > 0;
  }

  /**
   * For the given Location and DiskCacheKey, returns the file where an isolated blob entry should
   * be stored.
   */
  public final File isolatedBlobFile(DiskCacheKey key, DotsClient$DiskManifest$BlobEntry$Builder
      entry) {
    // Only isolated entries have their own file.
    Preconditions.checkState(isIsolated(entry));

    // reconcileSpuriousBlobFiles decodes these names back to keys, so encode and decode must
    // round-trip.
    String filename = DiskCacheUtil.filenameEncode(key);
    File dir;
    int ordinal = DotsClient$DiskManifest$BlobEntry$Location.forNumber$ar$edu$f736b36b_0(
        ((DotsClient$DiskManifest$BlobEntry) entry.instance).location_);
    // Only ordinal 2 goes to permBlobsDir; every other value, including unknown ones, uses
    // cacheBlobsDir.
    if (ordinal == 0 || ordinal != 2) {
      // Default to using cache dir for unknown Locations.
      dir = cacheBlobsDir;
    } else {
      dir = permBlobsDir;
    }

    return new File(dir, filename);
  }

  final boolean isOpen() {
    return entryMap != null;
  }

  /**
   * Opens a StoreFile. No-op if already open.
   */
  final void open() throws FileNotFoundException {
    // Lock order is appendLock, then lock. open, close, delete and getStats all follow this order.
    synchronized (appendLock) {
      synchronized (lock) {
        if (isOpen()) {
          return;
        }
        // This opens no file; the channel opens on first use. The catch below closes it again on
        // failure.
        blobsChannel = new StoreFile$StoreFileChannel(blobsFile);
        try {
          dirty = false;
          entryMap = new HashMap();
          storeFileStats = new StoreFileStats();

          // Taken before parsing and used to bound every non-isolated entry.
          long blobsFileSize = blobsFile.length();
          Set<DiskCacheKey> permDirKeys = new HashSet<>();
          Set<DiskCacheKey> cacheDirKeys = new HashSet<>();
          FileInputStream is = null;
          try {
            is = new FileInputStream(manifestFile);
            DotsClient$DiskManifest manifest = (DotsClient$DiskManifest) ProtoUtil
                .readFromStream(DotsClient$DiskManifest.DEFAULT_INSTANCE.getParserForType(), is,
                    bytePool, 8192);
            boolean invalidEntriesDetected = false;
            Iterator entries = manifest.entry_.iterator();
            while (entries.hasNext()) {
              DotsClient$DiskManifest$BlobEntry$Builder eb = (DotsClient$DiskManifest$BlobEntry$Builder)
                  ((DotsClient$DiskManifest$BlobEntry) entries.next()).toBuilder();
              DotsClient$DiskManifest$BlobEntry instance = (DotsClient$DiskManifest$BlobEntry) eb.instance;
              long offset = instance.offset_;
              long size = instance.size_;
              boolean isolated = isIsolated(eb);

              // A negative offset or size invalidates the whole manifest.
              if (!(offset >= 0 && size >= 0)) {
                entryMap.clear();
                storeFileStats = new StoreFileStats();
                permDirKeys.clear();
                cacheDirKeys.clear();
                dirty = true;
                LOGD.w("Found invalid store file manifest entry.");
                break;
              }

              // Non-isolated entries must lie within the overall blobs file.
              if (!isolated && offset + size > blobsFileSize) {
                dirty = true;
                LOGD.w("Ignoring invalid blob entry %s.", eb);
                invalidEntriesDetected = true;
                continue;
              }

              // The key is built from the raw key bytes alone.
              DiskCacheKey key = new DiskCacheKey(null, null, null,
                  ((DotsClient$DiskManifest$BlobEntry) eb.instance).key_.toByteArray());
              // The entry is stored and counted before the duplicate check. A duplicate key
              // throws, and the outer catch then closes the file.
              Object old = entryMap.put(key, eb);
              storeFileStats.addBlob(eb);
              Preconditions.checkState(old == null);

              if (isolated) {
                int isolationDir = DotsClient$DiskManifest$BlobEntry$Location.forNumber$ar$edu$f736b36b_0(
                    ((DotsClient$DiskManifest$BlobEntry) eb.instance).location_);
                if (isolationDir == 0 || isolationDir != 2) {
                  cacheDirKeys.add(key);
                } else {
                  permDirKeys.add(key);
                }
              }
            }
            // Rewrites the manifest without the dropped entries.
            if (invalidEntriesDetected) {
              flush();
            }
          } catch (FileNotFoundException ignored) {
          } catch (IOException ioe) {
            // Marked dirty so the next flush rewrites the manifest from the entries loaded before
            // the failure.
            dirty = true;
            LOGD.w(ioe);
          } finally {
            Closeables.close$ar$ds$93b2453e_0(is);
          }

          // Runs after entryMap is filled because it can remove entries. With no manifest the key
          // sets are empty, so every file in these dirs is deleted.
          reconcileSpuriousBlobFiles(permBlobsDir, permDirKeys);
          reconcileSpuriousBlobFiles(cacheBlobsDir, cacheDirKeys);
        } catch (Throwable e) {
          // A failed open is closed without flushing, so no files are written, and the original
          // error is rethrown.
          close(false);
          throw sneakyThrow(e);
        }
      }
    }
  }

  /**
   * Delete blob entries for blob files that aren't referenced by the store file manifest.
   */
  private void reconcileSpuriousBlobFiles(File dir, Set<DiskCacheKey> expectedKeys) {
    int i = FileUtil.NO_OP;
    String[] list = dir.list();
    // list() returns null for a missing dir, which is treated as empty.
    String[] files = list != null ? list : new String[0];
    int size = expectedKeys.size();
    // With no files and no expected keys there is nothing to compare.
    if (files.length == 0 && size == 0) {
      return;
    }
    HashSet<String> filenames = Sets.newHashSet(files);
    Set<String> encodedKeys = Sets.newHashSetWithExpectedSize(expectedKeys.size());
    Iterator<DiskCacheKey> iterator = expectedKeys.iterator();
    while (iterator.hasNext()) {
      encodedKeys.add(DiskCacheUtil.filenameEncode(iterator.next()));
    }
    // Remove spurious blob files.
    for (String filename : Sets.difference(filenames, encodedKeys)) {
      LOGD.w("Removing spurious isolated blob file %s", filename);
      new File(dir, filename).delete();
    }
    // Remove spurious blob entries.
    for (String filename : Sets.difference(encodedKeys, filenames)) {
      LOGD.w("Removing spurious isolated blob entry %s", filename);
      DiskCacheKey key = DiskCacheUtil.filenameDecode(filename);
      // Drops the entry and its stats, and marks the manifest for rewrite.
      storeFileStats.removeBlob((DotsClient$DiskManifest$BlobEntry$Builder) entryMap.remove(key));
      dirty = true;
    }
  }

  /**
   * Close a StoreFile. No-op if already closed. If the StoreFile is not currently open, this method
   * will not modify any files. If flush is true and the StoreFile is open, ensures that any changes
   * to the manifest (syncs, deletes) are persisted to the manifest file.
   *
   * @param flush whether to sync and flush and buffered data to the file system. If true and
   *     there are no remaining entries in the StoreFile it will be deleted.
   */
  final void close(boolean flush) throws FileNotFoundException {
    synchronized (appendLock) {
      synchronized (lock) {
        if (isOpen()) {
          if (flush) {
            // An open store with no entries has its files deleted rather than an empty manifest
            // written. delete() already clears the open state.
            if (entryMap.isEmpty()) {
              LOGD.d("Deleting empty StoreFile %s", this);
              delete();
              return;
            }
            flush();
          }
          // Nulling entryMap is what marks the store closed.
          entryMap = null; // Close synchronous operations
          storeFileStats = null;
          FileUtil.closeQuietly(blobsChannel);
          blobsChannel = null;
        }
      }
    }
  }

  /**
   * Flushes and syncs any manifest changes, if the StoreFile is currently open. Otherwise, does
   * nothing.
   *
   * @throws IOException if an error occurs writing the manifest file.
   */
  final void flush() throws FileNotFoundException {
    synchronized (lock) {
      // flush takes only lock, not appendLock.
      if (!isOpen() || !dirty) {
        // Nothing to do (not open with modifications).
        return;
      }

      // Write out the store file manifest.
      synchronized (lock) {
        DotsClient$DiskManifest$Builder newManifestBuilder = (DotsClient$DiskManifest$Builder)
            DotsClient$DiskManifest.DEFAULT_INSTANCE.createBuilder();
        // The manifest is always written as version 3 with its has-bit set.
        newManifestBuilder.copyOnWrite();
        ((DotsClient$DiskManifest) newManifestBuilder.instance).bitField0_ |= 1;
        ((DotsClient$DiskManifest) newManifestBuilder.instance).version_ = 3;

        Iterator<DotsClient$DiskManifest$BlobEntry$Builder> iterator = entryMap.values().iterator()
        ;
        while (true) {
          if (!iterator.hasNext()) {
            break;
          }
          DotsClient$DiskManifest$BlobEntry entry = (DotsClient$DiskManifest$BlobEntry)
              iterator.next().build();
          newManifestBuilder.copyOnWrite();
          DotsClient$DiskManifest manifest = (DotsClient$DiskManifest)
              newManifestBuilder.instance;
          // Throws if build() returned null.
          entry.getClass();
          // A parsed or default repeated field may be immutable, so it is copied before the first
          // add.
          if (!manifest.entry_.isModifiable()) {
            manifest.entry_ = GeneratedMessageLite.mutableCopy(manifest.entry_);
          }
          manifest.entry_.add(entry);
        }

        FileOutputStream os = null;
        try {
          try {
            // Truncates and replaces the whole manifest.
            os = new FileOutputStream(manifestFile, false);
            ProtoUtil.writeToStream(newManifestBuilder.build(), os, bytePool);
          } finally {
            Closeables.close$ar$ds$93b2453e_0(os);
          }
        } catch (Throwable e) {
          // Rethrows any IOException from the write, even though only FileNotFoundException is
          // declared.
          throw sneakyThrow(e);
        }
      }
      // Cleared only after a successful write. If the write throws, the store stays dirty.
      dirty = false;
    }
  }

  /** Deletes all files associated with this StoreFile, and closes it if open. */
  final void delete() {
    synchronized (appendLock) {
      synchronized (lock) {
        entryMap = null; // Close synchronous operations
        storeFileStats = null;
        FileUtil.closeQuietly(blobsChannel);
        blobsChannel = null;
        // Return values are ignored, so missing files do not stop the cleanup.
        manifestFile.delete();
        blobsFile.delete();
        FileUtil.deleteDir(permBlobsDir);
        FileUtil.deleteDir(cacheBlobsDir);
      }
    }
  }

  /** Atomically gets stats for this store file. */
  public final StoreFileStats getStats() throws IOException {
    // Quick unlocked check. It is repeated under the locks because close may run in between.
    if (!isOpen()) {
      // Trying to return stats for a closed StoreFile doesn't make much sense since stats may be
      // arbitrarily wrong, or missing.
      throw new IOException("StoreFile closed");
    }
    StoreFileStats result;
    synchronized (appendLock) {
      synchronized (lock) {
        if (!isOpen()) {
          throw new IOException("StoreFile closed");
        }
        // The caller gets a copy that later changes cannot affect.
        result = storeFileStats.clone();
        try {
          // Holding appendLock means no append is in progress, and the position sits at the file
          // end once the channel is reopened.
          result.blobsFileSize = blobsChannel.position();
        } catch (IOException ignored) {
          // Very unlikely to happen while appendLock is held.
        }
      }
    }
    return result;
  }

  /**
   * Remove the record from the manifest. Caller should make sure the file is open.
   */
  public final boolean delete(DiskCacheKey key) {
    // entryMap is null when closed, so calling this on a closed store throws.
    synchronized (lock) {
      DotsClient$DiskManifest$BlobEntry$Builder entry =
          (DotsClient$DiskManifest$BlobEntry$Builder) entryMap.remove(key);
      storeFileStats.removeBlob(entry);
      if (entry != null) {
        // An isolated blob's own file is removed together with its entry.
        if (isIsolated(entry)) {
          File file = isolatedBlobFile(key, entry);
          file.delete();
        }
        dirty = true;
        return true;
      }
      return false;
    }
  }

  @Override
  public final String toString() {
    MoreObjects$ToStringHelper helper = MoreObjects.toStringHelper(StoreFile.class);
    helper.addHolder$ar$ds$765292d4_0("manifestFile", manifestFile);
    helper.addHolder$ar$ds$765292d4_0("blobsFile", blobsFile);
    helper.addHolder$ar$ds$765292d4_0("permBlobsDir", permBlobsDir);
    helper.addHolder$ar$ds$765292d4_0("cacheBlobsDir", cacheBlobsDir);
    helper.add$ar$ds$33d1e37e_0("open", isOpen());
    helper.add$ar$ds$33d1e37e_0("dirty", dirty);
    return helper.toString();
  }

  /** Rethrows {@code thrown} unchanged, including checked exceptions the caller doesn't declare. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final Logd LOGD = Logd.get(StoreFile.class);
}
