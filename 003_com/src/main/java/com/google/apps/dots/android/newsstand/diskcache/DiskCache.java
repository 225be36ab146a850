package com.google.apps.dots.android.newsstand.diskcache;

import android.accounts.Account;
import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.SparseIntArray;

import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.DiskBlob;
import com.google.apps.dots.android.modules.store.http.NetworkResponseInputStream;
import com.google.apps.dots.android.modules.store.io.ByteArray;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;
import com.google.common.io.BaseEncoding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The disk cache: blobs keyed by byte strings, kept in store files directly under the root dir.
 * Each store file holds one region, the keys from its start key up to the next region's start key.
 * The {@link Janitor} evicts, splits, compacts and closes store files in the background.
 */
public class DiskCache implements com.google.apps.dots.android.modules.store.DiskCache {

  /**
   * Thrown when the storage holding the root dir is not available.
   */
  public static class UnmountedException extends IOException {
    public UnmountedException(String message) {
      super(message);
    }
  }

  /**
   * Visits the regions of the cache.
   */
  public interface RegionVisitor {
    void visit(Region region) throws IOException;
  }

  /**
   * An open store file and when it was last used, on the uptimeMillis clock.
   */
  public static final class StoreEntry {
    public final StoreFile storeFile;
    public long lastAccessedTime;

    StoreEntry(StoreFile storeFile) {
      this.storeFile = storeFile;
      this.lastAccessedTime = SystemClock.uptimeMillis();
    }
  }

  /**
   * The keys from startKey up to the next region's start key, stored in one store file.
   */
  public static final class Region {
    public final ByteArray startKey;
    public final StoreEntry storeEntry;

    Region(ByteArray startKey, StoreFile storeFile) {
      this.startKey = startKey;
      this.storeEntry = new StoreEntry(storeFile);
    }

    public StoreFile storeFile() {
      return storeEntry.storeFile;
    }

    @Override
    public String toString() {
      return "Region " + storeEntry.storeFile;
    }
  }

  private static final String STORE_FILE_PREFIX = "store-";
  private static final ByteArray FIRST_KEY = ByteArray.of(new byte[0]);
  /** Store file names carry their region's start key in lower-case hex. */
  private static final BaseEncoding HEX = BaseEncoding.base16().lowerCase();

  private final Janitor.Options options;
  private final Janitor janitor;
  private final TreeMap<ByteArray, Region> regions = new TreeMap<>();
  private File rootDir;
  private boolean opened;
  private final Set<AvailabilityListener> availabilityListeners = new CopyOnWriteArraySet<>();

  /**
   * Hears whether the cache can be used: available once its root dir opens, closed when the root
   * dir changes, unmounted when the root dir can't be used.
   */
  public interface AvailabilityListener {
    void onCleared();

    void onClosed();

    void onUnmounted();

    void onAvailable();
  }

  public void addAvailabilityListener(AvailabilityListener listener) {
    availabilityListeners.add(listener);
  }

  public void removeAvailabilityListener(AvailabilityListener listener) {
    availabilityListeners.remove(listener);
  }

  public DiskCache(Janitor.Options options) {
    this.options = options;
    this.janitor = new Janitor(this, options);
  }

  /**
   * Closes the cache and points it at a new root dir; the next use opens it there.
   */
  public synchronized void setRootDir(File rootDir) {
    boolean wasOpen = opened;
    closeRegions();
    this.rootDir = rootDir;
    if (wasOpen) {
      for (AvailabilityListener listener : availabilityListeners) {
        listener.onClosed();
      }
    }
  }

  public synchronized File getRootDir() {
    return rootDir;
  }

  /**
   * Opens the cache, reading the store files under the root dir. With create set, a missing root
   * dir is made. Throws {@link UnmountedException} when the root dir can't be used.
   */
  public synchronized void open(boolean create) throws IOException {
    if (opened && rootDir.isDirectory()) return;
    try {
      openRegions(create);
    } catch (UnmountedException e) {
      for (AvailabilityListener listener : availabilityListeners) {
        listener.onUnmounted();
      }
      throw e;
    }
    for (AvailabilityListener listener : availabilityListeners) {
      listener.onAvailable();
    }
  }

  private void openRegions(boolean create) throws IOException {
    closeRegions();
    if (rootDir == null) {
      throw new UnmountedException("No root dir");
    }
    if (!rootDir.isDirectory() && !(create && rootDir.mkdirs())) {
      throw new UnmountedException("Cannot open " + rootDir);
    }
    if (!rootDir.canWrite()) {
      throw new UnmountedException("Cannot write " + rootDir);
    }
    File[] files = rootDir.listFiles();
    if (files != null) {
      for (File file : files) {
        String name = file.getName();
        if (file.isFile() && name.startsWith(STORE_FILE_PREFIX)) {
          ByteArray startKey = fromHex(name.substring(STORE_FILE_PREFIX.length()));
          if (startKey != null) {
            regions.put(startKey, new Region(startKey, new StoreFile(file)));
          }
        }
      }
    }
    if (!regions.containsKey(FIRST_KEY)) {
      regions.put(FIRST_KEY, new Region(FIRST_KEY, new StoreFile(storeFileFor(FIRST_KEY))));
    }
    opened = true;
  }

  public synchronized boolean isOpen() {
    return opened;
  }

  private void closeRegions() {
    for (Region region : regions.values()) {
      try {
        region.storeFile().close(true);
      } catch (IOException ignored) {
      }
    }
    regions.clear();
    opened = false;
  }

  private File storeFileFor(ByteArray startKey) {
    return new File(rootDir, STORE_FILE_PREFIX + HEX.encode(startKey.bytes));
  }

  private static ByteArray fromHex(String hex) {
    try {
      return hex.length() % 2 == 0 ? ByteArray.of(HEX.decode(hex)) : null;
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  /**
   * Returns the region holding the key, its store file open.
   */
  private synchronized Region regionFor(ByteArray key) throws IOException {
    open(true);
    Region region = regions.floorEntry(key).getValue();
    region.storeFile().open();
    region.storeEntry.lastAccessedTime = SystemClock.uptimeMillis();
    return region;
  }

  /**
   * Visits every blob. Store files are opened as needed.
   */
  public void visit(BlobVisitor visitor) throws IOException {
    Collection<Region> snapshot;
    synchronized (this) {
      open(true);
      snapshot = new ArrayList<>(regions.values());
    }
    for (Region region : snapshot) {
      StoreFile storeFile = region.storeFile();
      for (ByteArray key : storeFile.keys()) {
        StoreFile.Entry entry = storeFile.get(key);
        if (entry != null) {
          visitor.visit(key, entry.creationTime, entry.accessTime, entry.size, entry.pinned);
        }
      }
    }
  }

  /**
   * Visits every region. With copyRegions set the visit runs over a copy of the region list, so
   * the visitor may split regions.
   */
  public void visitRegions(RegionVisitor visitor, boolean copyRegions) throws IOException {
    synchronized (this) {
      open(true);
      if (!copyRegions) {
        for (Region region : regions.values()) {
          visitor.visit(region);
        }
        return;
      }
    }
    Collection<Region> snapshot;
    synchronized (this) {
      snapshot = new ArrayList<>(regions.values());
    }
    for (Region region : snapshot) {
      visitor.visit(region);
    }
  }

  /**
   * Splits the region: the keys at or after splitPoint move to a new region.
   */
  public synchronized void split(Region region, ByteArray splitPoint) throws IOException {
    if (regions.get(region.startKey) != region || splitPoint.compareTo(region.startKey) <= 0
        || regions.containsKey(splitPoint)) {
      return;
    }
    Region newRegion = new Region(splitPoint, new StoreFile(storeFileFor(splitPoint)));
    region.storeFile().moveTo(newRegion.storeFile(), splitPoint);
    regions.put(splitPoint, newRegion);
    region.storeFile().compact();
  }

  public boolean delete(ByteArray key) throws IOException {
    return regionFor(key).storeFile().delete(key);
  }

  private static ByteArray keyOf(DiskCacheKey diskCacheKey) {
    return ByteArray.of(diskCacheKey.bytes);
  }

  @Override
  public void setMaxCacheSizeMB(int maxCacheSizeMB) {
    options.lruMaxSize = maxCacheSizeMB * 1024L * 1024L;
  }

  @Override
  public long writeStream(DiskCacheKey diskCacheKey, NetworkResponseInputStream networkResponseStream,
      BlobMetadata metadata) throws IOException {
    try {
      InputStream in = networkResponseStream.optInputStream;
      if (in == null && (in = networkResponseStream.convertedFileInputStream) == null
          && networkResponseStream.optFile != null) {
        networkResponseStream.convertFileToInputStream();
        in = networkResponseStream.convertedFileInputStream;
      }
      ByteArray key = keyOf(diskCacheKey);
      return regionFor(key).storeFile().write(key, in, metadata);
    } finally {
      networkResponseStream.close();
      janitor.request();
    }
  }

  @Override
  public boolean delete(DiskCacheKey diskCacheKey) throws IOException {
    return delete(keyOf(diskCacheKey));
  }

  @Override
  public synchronized void deleteRegionForKey(DiskCacheKey diskCacheKey) throws IOException {
    Region region = regionFor(keyOf(diskCacheKey));
    region.storeFile().deleteFile();
    regions.remove(region.startKey);
    if (region.startKey.equals(FIRST_KEY)) {
      regions.put(FIRST_KEY, new Region(FIRST_KEY, new StoreFile(storeFileFor(FIRST_KEY))));
    }
  }

  @Override
  public AssetFileDescriptor getAssetFileDescriptor(DiskCacheKey diskCacheKey) throws IOException {
    ByteArray key = keyOf(diskCacheKey);
    StoreFile storeFile = regionFor(key).storeFile();
    DiskBlob blob = storeFile.read(key);
    blob.close();
    ParcelFileDescriptor pfd =
        ParcelFileDescriptor.open(storeFile.getFile(), ParcelFileDescriptor.MODE_READ_ONLY);
    return new AssetFileDescriptor(pfd, blob.offset, blob.size);
  }

  @Override
  public void flushSoon() {
    janitor.request();
  }

  @Override
  public void flushImmediately() {
    Collection<Region> snapshot;
    synchronized (this) {
      snapshot = new ArrayList<>(regions.values());
    }
    for (Region region : snapshot) {
      try {
        region.storeFile().flush();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public DiskBlob getDiskBlob(DiskCacheKey diskCacheKey) throws IOException {
    ByteArray key = keyOf(diskCacheKey);
    return regionFor(key).storeFile().read(key);
  }

  @Override
  public BlobMetadata getMetadata(DiskCacheKey diskCacheKey) throws IOException {
    ByteArray key = keyOf(diskCacheKey);
    StoreFile.Entry entry = regionFor(key).storeFile().get(key);
    return entry != null ? entry.metadata() : null;
  }

  @Override
  public void pin$ar$ds(DiskCacheKey diskCacheKey) throws IOException {
    ByteArray key = keyOf(diskCacheKey);
    regionFor(key).storeFile().pin(key, true);
  }

  /**
   * This cache keeps one pinned flag per blob, with no account or pin id: it cannot tell which
   * pin a blob belongs to. The pinner hands it the pins of every account (and the -1 entry it
   * always adds), so the pins are dropped only when the map holds no other pin, and then every
   * blob is unpinned.
   */
  @Override
  public void unpinAll$ar$ds(Account account, SparseIntArray pins) throws IOException {
    for (int i = 0; i < pins.size(); i++) {
      if (pins.keyAt(i) != -1) {
        return;
      }
    }
    visitRegions(new RegionVisitor() {
      @Override
      public void visit(Region region) throws IOException {
        StoreFile storeFile = region.storeFile();
        for (ByteArray key : storeFile.keys()) {
          StoreFile.Entry entry = storeFile.get(key);
          if (entry != null && entry.pinned) {
            storeFile.pin(key, false);
          }
        }
      }
    }, true);
  }

  @Override
  public String toString() {
    return "DiskCache " + rootDir;
  }
}
