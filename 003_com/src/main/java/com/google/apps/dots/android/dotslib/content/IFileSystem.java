/*
 * Stores many small files under one directory path, either as plain "isolated" files or packed
 * into numbered store files named "<index>.fs". Each store file holds a fixed 20000-byte
 * memory-mapped header listing the offset, length and path of every live entry, followed by the
 * appended file data. Instances are shared per path through a static, reference-counted registry:
 * each getInstance must be paired with freeInstance, and unused instances are closed once more
 * than six are open. Store writes go through writeStreamSynchronized under writeLock, which
 * updates fileMap and storeMap and rewrites the mapped header; reads look up fileMap concurrently
 * and return FileRegions into a store file. Header changes are forced to disk only by commit, and
 * with legacy support a store miss falls back to an isolated file of the same name.
 */
package com.google.apps.dots.android.dotslib.content;

import android.content.res.AssetFileDescriptor;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.util.BytePool;
import com.google.apps.dots.android.dotslib.util.FileUtil;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.MapMaker;
import com.google.common.collect.Maps;
import com.google.common.io.ByteStreams;
import com.google.common.io.Closeables;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A simple filesystem to read/write files.
 */

public class IFileSystem {

  private static final Logd LOGD = Logd.get(IFileSystem.class);

  private static final String STORE_EXTENSION = ".fs";
  /**
   * Names ending in ".fs" are store files and every other name is an isolated file, so an isolated
   * path can never end in ".fs".
   */
  private static final FilenameFilter storesFileFilter = new FilenameFilter() {
    @Override
    public boolean accept(File parent, String filename) {
      return filename.endsWith(STORE_EXTENSION);
    }
  };
  private static final FilenameFilter isolatedFileFilter = new FilenameFilter() {
    @Override
    public boolean accept(File parent, String filename) {
      return !filename.endsWith(STORE_EXTENSION);
    }
  };

  /**
   * Bytes reserved at the start of each store file for its header; data is appended after it, so
   * the first entry in a fresh store has offset 20000.
   */
  private static final int HEADER_SIZE = 20000;
  /**
   * With 100 entries at this maximum, a header takes 8 + 100 × (4 + 4 + 4 + 187) = 19908 bytes,
   * which fits in HEADER_SIZE.
   */
  private static final int MAX_ENCODED_FILE_PATH_LENGTH = 187;
  /**
   * Number of writes into one store after which new writes move to the next store index.
   */
  private static final int MAX_FILES_PER_STORE = 100;
  /**
   * Once the registry holds more than this many instances, those with a zero refCount are closed.
   */
  private static final int FS_CLEANUP_THRESHOLD = 6;

  // Concurrent maps so files can be read from several threads without synchronizing.
  private static final MapMaker concurrentMapMaker = new MapMaker().concurrencyLevel(
      DotsAsyncTask.writeThreadCount());

  // Open filesystems by path.
  private static final Map<String, IFileSystem> openedInstances = Maps.newHashMap();

  /**
   * The legacy fallback to isolated files is turned on through DotsDepend.isMagazines().
   */
  public static IFileSystem getInstance(String path, boolean createIfMissing) {
    boolean supportLegacyFiles = DotsDepend.isMagazines();
    return getInstance(path, createIfMissing, supportLegacyFiles);
  }

  /**
   * Returns an IFileSystem instance for a path, closing any unused instances if
   * necessary. Calls to this MUST eventually call freeInstance().
   */
  public static IFileSystem getInstance(String path, boolean createIfMissing,
      boolean supportLegacyFiles) {
    // Lookup, open and registration all run under the registry lock, so two callers asking for one
    // path share one instance. The result is null when the directory is missing and
    // createIfMissing is false, or when opening throws IOException.
    synchronized (openedInstances) {
      IFileSystem fileSystem = openedInstances.get(path);
      if (fileSystem == null) {
        fileSystem = new IFileSystem(path, supportLegacyFiles);
        try {
          boolean opened = fileSystem.open(createIfMissing);
          if (opened) {
            openedInstances.put(path, fileSystem);
            LOGD.i("Opened fs: %s", path);
          } else {
            if (createIfMissing) {
              LOGD.e("Failed to create fs: %s", path);
            }
            fileSystem = null;
          }
        } catch (IOException e) {
          LOGD.e("Failed to open fs: %s", path);
          fileSystem = null;
        }
      }
      if (fileSystem != null) {
        // refCount is raised for a reused instance too, and the cleanup below skips this one
        // because its count is now at least 1.
        fileSystem.refCount++;
      }

      if (openedInstances.size() > FS_CLEANUP_THRESHOLD) {
        freeUnusedInstances();
      }
      return fileSystem;
    }
  }

  public static void freeInstance(IFileSystem fs) {
    if (fs != null) {
      synchronized (openedInstances) {
        // Freeing an instance more times than it was obtained fails here with
        // IllegalStateException.
        Preconditions.checkState(fs.refCount > 0);
        fs.refCount--;
        if (fs.refCount == 0 && openedInstances.size() > FS_CLEANUP_THRESHOLD) {
          freeUnusedInstances();
        }
      }
    }
  }

  public static void freeUnusedInstances() {
    int startCount;
    int endCount;
    synchronized (openedInstances) {
      startCount = openedInstances.size();
      // Unused instances are collected first and closed in a second loop, because closeInstance
      // removes entries from openedInstances and would break the iteration over its values.
      List<IFileSystem> unusedInstances = Lists.newLinkedList();
      for (IFileSystem fileSystem : openedInstances.values()) {
        if (fileSystem.refCount == 0) {
          unusedInstances.add(fileSystem);
        }
      }

      for (IFileSystem fileSystem : unusedInstances) {
        try {
          closeInstance(fileSystem);
        } catch (IOException e) {
          LOGD.w("Error closing filesystem %s", fileSystem.path);
        }
      }
      endCount = openedInstances.size();
    }
    LOGD.i("Closed %d instances, %d remaining open", startCount - endCount, endCount);
  }

  /**
   * Callers hold the openedInstances lock; close may delete the whole directory if nothing is left
   * in it.
   */
  private static void closeInstance(IFileSystem fileSystem) throws IOException {
    fileSystem.close();
    openedInstances.remove(fileSystem.path);
    LOGD.i("Closed fs: %s", fileSystem.path);
  }

  /**
   * Returns false while any holder still has the instance; an unused open instance is closed first
   * so its store files are released before the directory is removed.
   */
  public static boolean delete(String path) throws IOException {
    synchronized (openedInstances) {
      IFileSystem fileSystem = openedInstances.get(path);
      if (fileSystem != null) {
        if (fileSystem.refCount > 0) {
          LOGD.i("Failed to delete fs because in use: %s", path);
          return false;
        } else {
          closeInstance(fileSystem);
        }
      }
      boolean deleted = FileUtil.deleteDir(new File(path));
      if (deleted) {
        LOGD.i("Deleted fs: %s", path);
      } else {
        LOGD.i("Failed to delete fs because in it doesn't exist: %s", path);
      }
      return deleted;
    }
  }

  public static byte[] readIsolatedFile(String path, String filePath) throws FileNotFoundException,
      IOException {
    // getIsolatedFile returns null for names ending in ".fs", so store file names are reported as
    // missing instead of being read raw.
    File file = getIsolatedFile(path, filePath);
    if (file == null) {
      throw new FileNotFoundException(filePath);
    }
    byte[] bytes = FileUtil.readBytes(file);
    if (bytes == null && file.exists() == false) {
      // The file couldn't be read because it doesn't exist.
      throw new FileNotFoundException();
    }
    // Otherwise bytes may still be null if the file exists but couldn't be read.
    return bytes;
  }

  public static int getIsolatedFileLength(String path, String filePath) {
    File file = getIsolatedFile(path, filePath);
    // Gives 0 both for ".fs" names and, through File.length, for a missing file; the long length
    // is cast to int.
    return file == null ? 0 : (int) file.length();
  }

  public static String[] listIsolatedFilenames(String path, String directory) {
    File topDir = getIsolatedFile(path, directory);
    // File.list returns null when the path is not a readable directory, and that null is turned
    // into an empty array.
    String[] filenames = topDir == null ? null : topDir.list(isolatedFileFilter);
    if (filenames == null) {
      filenames = new String[0];
    }
    return filenames;
  }

  public static void writeIsolatedFile(String path, String filePath, byte[] bytes)
      throws IOException {
    InputStream is = new ByteArrayInputStream(bytes);
    writeIsolatedStream(path, filePath, is);
  }

  public static void writeIsolatedStream(String path, String filePath, InputStream is)
      throws IOException {
    File file = getIsolatedFile(path, filePath);
    if (file == null) {
      throw new IOException("Not an isolated file path: " + filePath);
    }
    File parentDir = file.getParentFile();
    // Parent directories are created on demand, so nested paths such as "a/b/c" can be written
    // directly.
    parentDir.mkdirs();

    FileUtil.writeStream(LOGD.getTag(), "isolated file", file, is);
  }

  public static boolean isolatedFileExists(String path, String filePath) {
    File file = getIsolatedFile(path, filePath);
    return file != null && file.exists();
  }

  public static FileRegion makeIsolatedFileRegion(String path, String filePath) {
    File file = getIsolatedFile(path, filePath);
    if (file == null) {
      // Store file names are not isolated files, so they read as an absent, empty file.
      return new FileRegion(path + "/" + filePath, 0L, 0L);
    }
    return new FileRegion(file.getAbsolutePath(), 0L, file.length());
  }

  public static boolean deleteIsolatedFile(String path, String filePath) {
    // The filter check runs first, so getIsolatedFile is never null when delete is called.
    return isolatedFileFilter.accept(null, filePath) && getIsolatedFile(path, filePath).delete();
  }

  protected static File getIsolatedFile(String path, String filePath) {
    return isolatedFileFilter.accept(null, filePath) ? new File(path + "/" + filePath) : null;
  }

  private final String path;
  private final File rootDir;

  /**
   * Location of one packed file: the store that holds it and the byte range [offset, offset +
   * length) inside that store file.
   */
  private static class StoreFileEntry {
    public final int storeIndex;
    public final byte[] encodedFilepath;
    public final String filePath;
    public final int offset;
    public final int length;

    public StoreFileEntry(int storeIndex, String filePath, int offset, int length)
        throws IOException {
      this.storeIndex = storeIndex;
      this.filePath = filePath;
      // String.getBytes uses the platform default charset, and readHeader decodes with new String,
      // which uses the same default.
      this.encodedFilepath = filePath.getBytes();
      this.offset = offset;
      this.length = length;

      validateEncodedFileLength();
    }

    public StoreFileEntry(int storeIndex, byte[] encodedFilepath, int offset, int length)
        throws IOException {
      this.storeIndex = storeIndex;
      this.filePath = new String(encodedFilepath);
      this.encodedFilepath = encodedFilepath;
      this.offset = offset;
      this.length = length;

      validateEncodedFileLength();
    }

    /**
     * Keeps every entry within the per-path budget that HEADER_SIZE is sized for; on a write the
     * exception comes before the entry reaches fileMap or the header.
     */
    private void validateEncodedFileLength() throws IOException {
      if (encodedFilepath.length > MAX_ENCODED_FILE_PATH_LENGTH) {
        throw new IOException("Encoded file path too long: " + encodedFilepath.length);
      }
    }
  }

  /**
   * Every live store entry across all stores, keyed by path; read without writeLock through the
   * concurrent map, and set to null by close.
   */
  private Map<String, StoreFileEntry> fileMap;
  /**
   * Open stores by index; a store is removed, and its file deleted, once it has no live entries.
   */
  private Map<Integer, StoreEntry> storeMap;
  /**
   * Store that new writes append to; it only grows, advancing when a store has received
   * MAX_FILES_PER_STORE writes.
   */
  private int currentStoreIndex;

  // Used to synchronize writing the headers as well as writing to a store file.
  private final Object writeLock = new Object();

  // Temp buffer used internally for reading/writing files.
  private final byte[] buffer = new byte[8192];

  private boolean opened;

  /**
   * Outstanding getInstance calls minus freeInstance calls; only changed under the openedInstances
   * lock.
   */
  private int refCount = 0;

  protected IFileSystem(String path, boolean supportLegacyFiles) {
    this.currentStoreIndex = 0;
    this.path = path;
    this.rootDir = new File(path);
    this.fileMap = concurrentMapMaker.makeMap();
    this.storeMap = concurrentMapMaker.makeMap();
    this.supportLegacyFiles = supportLegacyFiles;
  }

  @Override
  public String toString() {
    return String.format("IFS[%s]", path);
  }

  public String path() {
    return path;
  }

  /**
   * When true, a path missing from the stores is checked, listed, read or deleted as an isolated
   * file under the same directory.
   */
  private final boolean supportLegacyFiles;

  public boolean fileExists(String filePath, boolean isolated) {
    boolean exists = false;
    if (!isolated) {
      Preconditions.checkState(opened);
      exists = fileMap.containsKey(filePath);
    }
    // With isolated false the stores are checked first, and an isolated file is consulted only
    // when no store has the path and legacy support is on.
    if (isolated || (!exists && supportLegacyFiles)) {
      exists = isolatedFileExists(path, filePath);
    }
    return exists;
  }

  public String[] listFilenames(String directory, boolean isolated) {
    String[] storeFilenames = null;
    if (!isolated) {
      Preconditions.checkState(opened);

      // A null or empty directory gives an empty prefix and lists every store path; otherwise
      // matching is by prefix, so for directory "a" the entry "a/b/c" is listed as "b/c".
      String directoryPrefix = Strings.isNullOrEmpty(directory) ? "" : (directory + "/");
      int prefixLength = directoryPrefix.length();

      List<String> filenames = Lists.newArrayListWithCapacity(fileMap.size());
      Set<String> filePaths = fileMap.keySet();
      for (String filePath : filePaths) {
        if (filePath.startsWith(directoryPrefix)) {
          filenames.add(filePath.substring(prefixLength));
        }
      }
      storeFilenames = new String[filenames.size()];
      filenames.toArray(storeFilenames);
    }
    String[] isolatedFilenames = null;
    if (isolated || supportLegacyFiles) {
      isolatedFilenames = listIsolatedFilenames(path, Strings.nullToEmpty(directory));
    }
    // Store names come first in the result, followed by isolated names.
    int storeLength = (storeFilenames == null) ? 0 : storeFilenames.length;
    int isolatedLength = (isolatedFilenames == null) ? 0 : isolatedFilenames.length;
    String[] filenames = new String[storeLength + isolatedLength];
    if (storeLength > 0) {
      System.arraycopy(storeFilenames, 0, filenames, 0, storeLength);
    }
    if (isolatedLength > 0) {
      System.arraycopy(isolatedFilenames, 0, filenames, storeLength, isolatedLength);
    }
    return filenames;
  }

  public byte[] readFile(String filePath, boolean isolated) throws FileNotFoundException,
      IOException {
    byte[] bytes = null;
    // makeFileRegion either throws FileNotFoundException or returns a region, so bytes stay null
    // only when the region yields no AssetFileDescriptor.
    FileRegion region = makeFileRegion(filePath, isolated);
    AssetFileDescriptor afd = region.makeAssetFileDescriptor();
    if (afd != null) {
      InputStream is = afd.createInputStream();
      try {
        bytes = ByteStreams.toByteArray(is);
      } finally {
        is.close();
      }
    }
    return bytes;
  }

  public int getLength(String filePath, boolean isolated) throws FileNotFoundException {
    // -1 marks a store miss, so the legacy fallback below can tell a miss apart from a zero-length
    // file.
    int length = -1;
    if (!isolated) {
      Preconditions.checkState(opened);

      StoreFileEntry entry = fileMap.get(filePath);
      if (entry == null) {
        if (!supportLegacyFiles) {
          throw new FileNotFoundException(filePath);
        }
      } else {
        length = entry.length;
      }
    }
    if (isolated || (length == -1 && supportLegacyFiles)) {
      length = getIsolatedFileLength(path, filePath);
    }
    return length;
  }

  /**
   * For a store entry, the region points into the "<index>.fs" file at the entry's offset and
   * length. A store miss throws unless legacy support is on, in which case the isolated file
   * region is used, with length 0 if that file is missing.
   */
  public FileRegion makeFileRegion(String filePath, boolean isolated) throws FileNotFoundException {
    FileRegion region = null;
    if (!isolated) {
      String storePath = null;
      int offset = -1;
      int length = -1;
      Preconditions.checkState(opened);
      StoreFileEntry entry = fileMap.get(filePath);
      if (entry == null) {
        if (!supportLegacyFiles) {
          throw new FileNotFoundException(filePath);
        }
      } else {
        storePath = getStorePath(entry.storeIndex);
        offset = entry.offset;
        length = entry.length;
      }
      if (storePath != null) {
        region = new FileRegion(storePath, offset, length);
      }
    }
    if (isolated || (region == null && supportLegacyFiles)) {
      region = makeIsolatedFileRegion(path, filePath);
    }

    return region;
  }


  public void writeFile(String filePath, byte[] bytes, boolean isolated) throws IOException {
    InputStream is = new ByteArrayInputStream(bytes);
    writeStream(filePath, is, isolated);
  }

  // Counts tmp files created, for logging.
  private static int tmpFileCounter = 0;

  public void writeStream(String filePath, InputStream is, boolean isolated) throws IOException {
    // An in-memory stream is written directly, since its bytes are already available.
    if (is instanceof ByteArrayInputStream) {
      ByteArrayInputStream bais = (ByteArrayInputStream) is;

      if (isolated) {
        writeIsolatedStream(path, filePath, bais);
      } else {
        writeStreamSynchronized(filePath, bais);
      }
      return;
    }
    if (isolated) {
      writeIsolatedStream(path, filePath, is);
    } else {
      BytePool bytePool = DotsDepend.bytePool();
      // Peeks at up to one buffer of data; ByteStreams.read keeps reading until the buffer is full
      // or the stream ends.
      int bufferSize = DotsDepend.util().scaleForMemoryClass(64 * 1024, 16);
      byte[] buffer = bytePool.acquire(bufferSize);
      int readBytes = ByteStreams.read(is, buffer, 0, buffer.length);
      ByteArrayInputStream bufferStream = new ByteArrayInputStream(buffer, 0, readBytes);

      // If the stream ended before filling the buffer, the buffer holds all of it. With a
      // 65536-byte buffer, a 10000-byte stream goes straight in, while a stream of exactly 65536
      // bytes takes the temp-file path even though nothing follows.
      if (readBytes < buffer.length) {
        writeStreamSynchronized(filePath, bufferStream);
      } else {
        LOGD.i("Creating tmp file: %d", tmpFileCounter++);
        File simDir = new File(path);
        simDir.mkdirs();
        File tmpFile = null;
        FileOutputStream fos = null;
        FileInputStream fis = null;
        try {
          // Larger streams are spooled to a temp file in the filesystem directory, the buffered
          // prefix followed by the rest of the stream, so the store write under writeLock reads
          // from local disk instead of the source. The ".tmp" suffix keeps the file out of
          // storesFileFilter.
          tmpFile = File.createTempFile("tmp" + new File(filePath).getName(), ".tmp", simDir);
          fos = new FileOutputStream(tmpFile);
          // The read stream is opened before the copy and starts at offset 0, so once fos is
          // flushed it sees every copied byte.
          fis = new FileInputStream(tmpFile);

          SequenceInputStream sis = new SequenceInputStream(bufferStream, is);
          ByteStreams.copy(sis, fos);
          sis.close();
          fos.flush();

          writeStreamSynchronized(filePath, fis);
        } finally {
          if (tmpFile != null && tmpFile.exists()) {
            tmpFile.delete();
          }

          Closeables.closeQuietly(fos);
          Closeables.closeQuietly(fis);
        }
      }
      bytePool.release(buffer);
    }
  }

  /**
   * Appends to the current store and records the entry; all of it runs under writeLock, so the
   * shared buffer, the append offset and the header contents stay consistent.
   */
  private void writeStreamSynchronized(String filePath, InputStream is) throws IOException {
    synchronized (writeLock) {
      Preconditions.checkState(opened);
      // Any older version is dropped first, which reclaims its store if that store becomes empty;
      // with legacy support and no store entry, an isolated file of the same name is deleted
      // instead.
      deleteFile(filePath, false);

      int storeIndex = currentStoreIndex;
      StoreEntry entry = getOrMakeStoreEntry(storeIndex);
      RandomAccessFile raf = entry.raf;

      // Data is always appended at the current end of the store file, and the space of replaced or
      // deleted data is never reused; it goes away only when the whole store is reclaimed.
      int offset = (int) raf.length();
      int length = 0;
      raf.seek(offset);
      while (true) {
        int count = is.read(buffer);
        if (count <= 0) {
          break;
        }
        raf.write(buffer, 0, count);
        length += count;
      }
      StoreFileEntry fileEntry = new StoreFileEntry(storeIndex, filePath, offset, length);
      fileMap.put(filePath, fileEntry);

      StoreEntry headerEntry = storeMap.get(fileEntry.storeIndex);
      // fileCount counts writes into this store, not live entries, so deletions do not extend a
      // store's life.
      headerEntry.fileCount++;
      headerEntry.entryMap.put(filePath, fileEntry);

      // The header is rewritten in the mapped buffer but is forced to disk only by commit.
      writeHeader(headerEntry);

      // For example, the 100th write into store 3 moves currentStoreIndex to 4, so the 101st write
      // opens store 4.
      if (headerEntry.fileCount == MAX_FILES_PER_STORE) {
        currentStoreIndex++;
      }
    }
  }

  public boolean deleteFile(String filePath, boolean isolated) {
    boolean deleted = false;
    if (!isolated) {
      Preconditions.checkState(opened);

      synchronized (writeLock) {
        // A hit removes the entry from both maps, rewrites the header and deletes the store file
        // if this was its last entry.
        StoreFileEntry fileEntry = fileMap.get(filePath);
        if (fileEntry == null) {
          deleted = false;
        } else {
          fileMap.remove(filePath);
          StoreEntry storeEntry = storeMap.get(fileEntry.storeIndex);
          storeEntry.entryMap.remove(filePath);
          writeHeader(storeEntry);
          reclaimCheck(fileEntry.storeIndex);
          deleted = true;
        }
      }
    }

    if (isolated || (!deleted && supportLegacyFiles)) {
      deleted = deleteIsolatedFile(path, filePath);
    }
    return deleted;
  }

  /**
   * Forces each store's mapped header and file channel to disk; StoreEntry.commit skips stores
   * with no pending header change.
   */
  public void commit() throws IOException {
    Preconditions.checkState(opened);

    for (StoreEntry entry : storeMap.values()) {
      entry.commit();
    }
  }

  /**
   * Returns false only when the directory is missing and createIfMissing is false; a non-directory
   * at the path throws IOException.
   */
  protected boolean open(boolean createIfMissing) throws IOException {
    boolean ok = true;
    if (!opened) {
      File rootDirectory = new File(path);

      if (rootDirectory.exists()) {
        if (!rootDirectory.isDirectory()) {
          throw new IOException(
                      "Expected a directory at path: " + path);
        }
      } else {
        if (createIfMissing) {
          create();
        } else {
          return false;
        }
      }
      // opened is set before readHeaders because readHeader checks it.
      opened = true;

      try {
        readHeaders();
      } catch (IFileSystemStoreCorruptionException e) {
        // A corrupt store stops the loading of the remaining stores, is logged and schedules a
        // data wipe on restart, while open still reports success.
        LOGD.e(e, "Detected a corrupt ifilesytem store: %s", e.storePath);
        DotsDepend.dataWipeUtil().forceClearDataOnRestart();
      }
    }

    return ok;
  }

  /**
   * Closes stores without forcing them, then deletes the whole directory when no store is left and
   * no isolated files remain.
   */
  protected void close() throws IOException {
    if (opened) {
      for (StoreEntry entry : storeMap.values()) {
        entry.close(false);
      }

      // We can't reclaim the filesystem if any old style isolated files
      // exist.
      boolean noIsolatedFiles = true;
      // Only top-level non-".fs" names are listed, and each is listed as a directory; a name that
      // is a plain file lists as empty.
      String[] topLevelDirectories = rootDir.list(isolatedFileFilter);
      if (topLevelDirectories != null) {
        for (String directory : topLevelDirectories) {
          if (listFilenames(directory, true /* isolated */).length > 0) {
            noIsolatedFiles = false;
            break;
          }
        }
      }

      if (storeMap.isEmpty() && noIsolatedFiles) {
        LOGD.i("Reclaiming filesystem at path %s", path);
        File dir = new File(path);
        if (dir.exists()) {
          FileUtil.deleteDir(dir);
        }
      }
      // Nulling the maps and clearing opened makes later store operations fail their opened check.
      storeMap = null;
      fileMap = null;
      opened = false;
    }
  }

  private void create() throws IOException {
    // Refuses to create over an existing file or directory.
    if (rootDir.exists()) {
      throw new IOException("Filesystem already exists at path: " + path);
    }
    rootDir.getParentFile().mkdirs();
    rootDir.mkdir();
  }

  /**
   * Each ".fs" name must be a decimal index such as "12.fs"; any other name makes Integer.parseInt
   * throw NumberFormatException.
   */
  private void readHeaders() throws IOException {
    File filesystem = new File(path);
    String[] storeFiles = filesystem.list(storesFileFilter);
    if (storeFiles != null) {
      for (String storeFile : storeFiles) {
        int len = storeFile.length() - STORE_EXTENSION.length();
        int storeIndex = Integer.parseInt(storeFile.substring(0, len));
        readHeader(storeIndex);

        // If the store has not been reclaimed use its index as the potential
        // highest store index.
        if (!reclaimCheck(storeIndex)) {
          // Empty stores are deleted on load, so they never become the current store.
          currentStoreIndex = Math.max(currentStoreIndex, storeIndex);
        }
      }
    }

    // If the current store is full, move on to the next store index.
    StoreEntry currentStore = storeMap.get(currentStoreIndex);
    // For example, stores 0 and 3 on disk, with store 3 holding 100 writes, give currentStoreIndex
    // 3 and then 4.
    if (currentStore != null && currentStore.fileCount == MAX_FILES_PER_STORE) {
      currentStoreIndex++;
    }
  }

  /**
   * Header layout, as big-endian ints from position 0: fileCount, live entry count, then for each
   * entry its offset, length, path byte length and the path bytes.
   */
  private void readHeader(int storeIndex) throws IOException {
    Preconditions.checkState(opened);
    String storePath = getStorePath(storeIndex);
    StoreEntry entry = new StoreEntry();

    boolean headerSuccessfullyRead = false;
    try {
      entry.open(storePath);
      MappedByteBuffer buf = entry.buf;
      buf.position(0);
      entry.fileCount = buf.getInt();
      int fileCount = buf.getInt();
      entry.entryMap = Maps.newHashMapWithExpectedSize(fileCount);
      for (int i = 0; i < fileCount; i++) {
        int offset = buf.getInt();
        int length = buf.getInt();
        int encodedFilepathLength = buf.getInt();
        long rafLength = entry.raf.length();
        // Each entry must lie inside the store file; for example, offset 20000 with length 500 in
        // a 20400-byte file fails because 20500 exceeds 20400.
        if (offset < 0 || offset > rafLength) {
          throw new IFileSystemStoreCorruptionException(storePath, "Invalid offset " + offset);
        }
        if (length < 0 || length + offset > rafLength) {
          throw new IFileSystemStoreCorruptionException(storePath, "Invalid length " + length);
        }
        if (encodedFilepathLength < 0 || encodedFilepathLength > MAX_ENCODED_FILE_PATH_LENGTH) {
          throw new IFileSystemStoreCorruptionException(storePath,
              "Invalid encodedFilepathSize " + encodedFilepathLength);
        }
        byte[] encodedFilePath = new byte[encodedFilepathLength];
        buf.get(encodedFilePath);
        StoreFileEntry fileEntry = new StoreFileEntry(storeIndex, encodedFilePath, offset, length);
        fileMap.put(fileEntry.filePath, fileEntry);
        entry.entryMap.put(fileEntry.filePath, fileEntry);
      }
      headerSuccessfullyRead = true;
    } finally {
      // On any failure the store file is closed and the exception propagates, so storeMap never
      // holds a half-read store.
      if (!headerSuccessfullyRead) {
        entry.close(false);
      }
    }
    storeMap.put(storeIndex, entry);
  }

  private String getStorePath(int storeIndex) {
    return path + "/" + storeIndex + STORE_EXTENSION;
  }

  /**
   * Only used by writes; a store that does not exist yet is created with HEADER_SIZE bytes and an
   * empty header, so its counts read back as zero.
   */
  private StoreEntry getOrMakeStoreEntry(int storeIndex) throws IOException {
    Preconditions.checkState(opened);
    StoreEntry entry = storeMap.get(storeIndex);
    if (entry == null) {
      entry = new StoreEntry();
      entry.entryMap = Maps.newHashMap();

      String path = getStorePath(storeIndex);
      File file = new File(path);
      boolean isNew = file.exists() == false;

      boolean storeSuccessfullyCreated = false;
      try {
        entry.open(path);
        if (isNew) {
          writeHeader(entry);
        }
        storeSuccessfullyCreated = true;
      } finally {
        if (!storeSuccessfullyCreated) {
          entry.close(false);
        }
      }
      storeMap.put(storeIndex, entry);
    }
    return entry;
  }

  /**
   * Rewrites the whole header from entryMap in its iteration order; when entries shrink, old bytes
   * past the new end remain, but readHeader stops after the stored count.
   */
  private void writeHeader(StoreEntry entry) {
    Preconditions.checkNotNull(entry);
    MappedByteBuffer buf = entry.buf;
    buf.position(0);
    buf.putInt(entry.fileCount);
    buf.putInt(entry.entryMap.size());

    for (StoreFileEntry fileEntry : entry.entryMap.values()) {
      buf.putInt(fileEntry.offset);
      buf.putInt(fileEntry.length);
      buf.putInt(fileEntry.encodedFilepath.length);
      buf.put(fileEntry.encodedFilepath);
    }
    entry.uncommitted = true;
  }

  /**
   * Returns true and drops the store when it has no live entries: it is removed from storeMap,
   * closed without commit, and its file is deleted.
   */
  private boolean reclaimCheck(int storeIndex) {
    StoreEntry entry = storeMap.get(storeIndex);
    Preconditions.checkNotNull(entry);
    if (entry.entryMap.size() == 0) {
      storeMap.remove(storeIndex);
      try {
        entry.close(false);
      } catch (IOException e) {
        // Ignore.
      }
      String filePath = getStorePath(storeIndex);
      LOGD.i("Reclaiming store at path %s", filePath);
      File storeFile = new File(filePath);
      storeFile.delete();
      return true;
    }
    return false;
  }

  /**
   * One open store file: raf for data appends, buf mapping the first HEADER_SIZE bytes for the
   * header, entryMap of live entries, and fileCount of writes received.
   */
  private static class StoreEntry {
    public RandomAccessFile raf;
    public MappedByteBuffer buf;
    public Map<String, StoreFileEntry> entryMap;
    public boolean uncommitted;
    public int fileCount;

    void open(String path) throws IOException {
      // Guards against opening the same StoreEntry twice.
      Preconditions.checkState(raf == null);

      raf = new RandomAccessFile(path, "rw");
      // A new or empty file is extended to HEADER_SIZE, so the header region exists and data
      // appends start after it.
      if (raf.length() == 0) {
        raf.setLength(HEADER_SIZE);
      }
      buf = raf.getChannel().map(FileChannel.MapMode.READ_WRITE, 0, HEADER_SIZE);
    }

    /**
     * With commitFirst false, the pending flag is cleared without forcing the header.
     */
    void close(boolean commitFirst) throws IOException {
      if (commitFirst) {
        commit();
      }

      raf.close();
      raf = null;
      buf = null;
      uncommitted = false;
    }

    void commit() throws IOException {
      // Committing a closed store fails with IllegalStateException; the filesystem's commit
      // reaches this only for stores still held in storeMap.
      if (buf == null) {
        throw new IllegalStateException("Trying to commit a closed StoreEntry");
      }
      if (uncommitted) {
        buf.force();
        // force(false) flushes file content without requiring metadata updates, which covers the
        // data written through raf.
        raf.getChannel().force(false);
        uncommitted = false;
      }
    }
  }
}
