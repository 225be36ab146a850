package com.google.apps.dots.android.newsstand.diskcache;

import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.DiskBlob;
import com.google.apps.dots.android.modules.store.io.ByteArray;
import com.google.apps.dots.android.modules.store.io.CorruptBlobsFileException;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One store file of the disk cache: an append-only file of blob records, indexed in memory by key.
 * Deleting or replacing a blob leaves its old bytes behind until {@link #compact()}.
 *
 * <p>A record is: key length (int), key bytes, creation time, access time (longs), pinned (byte),
 * eTag (UTF, empty for none), last modified, expiration, min age for eviction (longs, -1 for none),
 * data size (long, -1 marks a deletion, -2 a write not finished), then the data.
 */
public final class StoreFile {

  /**
   * File statistics the janitor reads to decide on splitting and compaction.
   */
  public static final class Stats {
    /** Bytes of the file on disk. */
    public long totalSize;
    /** Bytes of the blobs still stored. */
    public long usedSize;
    public int numBlobs;
    /** The middle key, or null with fewer than two blobs. */
    public ByteArray splitPoint;
  }

  /** One stored blob. */
  static final class Entry {
    long recordOffset;
    long dataOffset;
    long size;
    long creationTime;
    long accessTime;
    boolean pinned;
    String eTag;
    long lastModified;
    long expiration;
    long minAgeForLruEviction;

    BlobMetadata metadata() {
      return new BlobMetadata(accessTime, creationTime, eTag.isEmpty() ? null : eTag,
          lastModified >= 0 ? Long.valueOf(lastModified) : null,
          expiration >= 0 ? Long.valueOf(expiration) : null,
          minAgeForLruEviction >= 0 ? Long.valueOf(minAgeForLruEviction) : null);
    }
  }

  private final File file;
  private final TreeMap<ByteArray, Entry> index = new TreeMap<>();
  private RandomAccessFile raf;

  public StoreFile(File file) {
    this.file = file;
  }

  public File getFile() {
    return file;
  }

  public synchronized boolean isOpen() {
    return raf != null;
  }

  /**
   * Opens the file and reads its index. A record cut short by a crash is dropped.
   */
  public synchronized void open() throws IOException {
    if (raf != null) return;
    RandomAccessFile newRaf = new RandomAccessFile(file, "rw");
    index.clear();
    long end = 0;
    try {
      while (end < newRaf.length()) {
        newRaf.seek(end);
        Entry entry = new Entry();
        entry.recordOffset = end;
        int keyLength = newRaf.readInt();
        if (keyLength < 0 || keyLength > newRaf.length() - newRaf.getFilePointer()) {
          throw new CorruptBlobsFileException("Bad key length at " + end);
        }
        byte[] key = new byte[keyLength];
        newRaf.readFully(key);
        entry.creationTime = newRaf.readLong();
        entry.accessTime = newRaf.readLong();
        entry.pinned = newRaf.readByte() != 0;
        entry.eTag = newRaf.readUTF();
        entry.lastModified = newRaf.readLong();
        entry.expiration = newRaf.readLong();
        entry.minAgeForLruEviction = newRaf.readLong();
        entry.size = newRaf.readLong();
        entry.dataOffset = newRaf.getFilePointer();
        if (entry.size < -1) {
          throw new CorruptBlobsFileException("Unfinished blob at " + end);
        }
        long next = entry.dataOffset + Math.max(entry.size, 0);
        if (next > newRaf.length()) {
          throw new CorruptBlobsFileException(entry.dataOffset, next, newRaf.length());
        }
        if (entry.size < 0) {
          index.remove(ByteArray.of(key));
        } else {
          index.put(ByteArray.of(key), entry);
        }
        end = next;
      }
    } catch (EOFException | CorruptBlobsFileException e) {
      try {
        newRaf.setLength(end);
      } catch (IOException e2) {
        newRaf.close();
        throw e2;
      }
    } catch (IOException e) {
      newRaf.close();
      throw e;
    }
    raf = newRaf;
  }

  public synchronized void flush() throws IOException {
    if (raf != null) {
      raf.getFD().sync();
    }
  }

  /**
   * Closes the file; with flush set, its bytes are first synced to disk.
   */
  public synchronized void close(boolean flush) throws IOException {
    if (raf == null) return;
    try {
      if (flush) {
        raf.getFD().sync();
      }
    } finally {
      raf.close();
      raf = null;
    }
  }

  public synchronized Stats getStats() throws IOException {
    open();
    Stats stats = new Stats();
    stats.totalSize = raf.length();
    stats.numBlobs = index.size();
    int middle = index.size() / 2;
    int i = 0;
    for (Map.Entry<ByteArray, Entry> e : index.entrySet()) {
      stats.usedSize += e.getValue().size;
      if (i++ == middle && middle > 0) {
        stats.splitPoint = e.getKey();
      }
    }
    return stats;
  }

  synchronized List<ByteArray> keys() throws IOException {
    open();
    return new ArrayList<>(index.keySet());
  }

  synchronized Entry get(ByteArray key) throws IOException {
    open();
    return index.get(key);
  }

  /**
   * Appends the stream's bytes as the blob for the key and returns their count.
   */
  public synchronized long write(ByteArray key, InputStream in, BlobMetadata metadata)
      throws IOException {
    open();
    Entry entry = new Entry();
    entry.creationTime = System.currentTimeMillis();
    entry.accessTime = entry.creationTime;
    Entry old = index.get(key);
    entry.pinned = old != null && old.pinned;
    entry.eTag = metadata != null && metadata.eTag != null ? metadata.eTag : "";
    entry.lastModified = metadata != null && metadata.lastModified != null ? metadata.lastModified : -1;
    entry.expiration = metadata != null && metadata.expiration != null ? metadata.expiration : -1;
    entry.minAgeForLruEviction = metadata != null && metadata.minAgeForLruEviction != null
        ? metadata.minAgeForLruEviction : -1;
    long start = raf.length();
    entry.recordOffset = start;
    raf.seek(start);
    writeHeader(key, entry, -2);
    long sizeOffset = raf.getFilePointer() - 8;
    entry.dataOffset = raf.getFilePointer();
    byte[] buffer = new byte[8192];
    long size = 0;
    try {
      if (in != null) {
        int n;
        while ((n = in.read(buffer)) > 0) {
          raf.write(buffer, 0, n);
          size += n;
        }
      }
      raf.seek(sizeOffset);
      raf.writeLong(size);
    } catch (IOException e) {
      raf.setLength(start);
      throw e;
    }
    entry.size = size;
    index.put(key, entry);
    return size;
  }

  private void writeHeader(ByteArray key, Entry entry, long size) throws IOException {
    raf.writeInt(key.size());
    raf.write(key.bytes);
    raf.writeLong(entry.creationTime);
    raf.writeLong(entry.accessTime);
    raf.writeByte(entry.pinned ? 1 : 0);
    raf.writeUTF(entry.eTag);
    raf.writeLong(entry.lastModified);
    raf.writeLong(entry.expiration);
    raf.writeLong(entry.minAgeForLruEviction);
    raf.writeLong(size);
  }

  /**
   * Opens the blob for reading and marks it accessed. Throws if the key has no blob.
   */
  public synchronized DiskBlob read(ByteArray key) throws IOException {
    Entry entry = get(key);
    if (entry == null) {
      throw new java.io.FileNotFoundException(key.toString());
    }
    entry.accessTime = System.currentTimeMillis();
    // The access time sits after the key length, the key and the creation time.
    raf.seek(entry.recordOffset + 4 + key.size() + 8);
    raf.writeLong(entry.accessTime);
    return new DiskBlob(new RandomAccessFile(file, "r"), entry.dataOffset, entry.size);
  }

  public synchronized boolean pin(ByteArray key, boolean pinned) throws IOException {
    Entry entry = get(key);
    if (entry == null) return false;
    entry.pinned = pinned;
    raf.seek(entry.recordOffset + 4 + key.size() + 16);
    raf.writeByte(pinned ? 1 : 0);
    return true;
  }

  /**
   * Removes the blob for the key by appending a deletion record. Returns false if there was none.
   */
  public synchronized boolean delete(ByteArray key) throws IOException {
    Entry entry = get(key);
    if (entry == null) return false;
    Entry deletion = new Entry();
    deletion.eTag = "";
    raf.seek(raf.length());
    writeHeader(key, deletion, -1);
    index.remove(key);
    return true;
  }

  /**
   * Moves the blobs with keys at or after splitPoint into the other store file.
   */
  synchronized void moveTo(StoreFile other, ByteArray splitPoint) throws IOException {
    open();
    for (ByteArray key : new ArrayList<>(index.tailMap(splitPoint, true).keySet())) {
      copyRecord(key, other);
      delete(key);
    }
  }

  private void copyRecord(ByteArray key, StoreFile other) throws IOException {
    Entry entry = index.get(key);
    try (DiskBlob blob = new DiskBlob(new RandomAccessFile(file, "r"), entry.dataOffset, entry.size)) {
      blob.raf.seek(blob.offset);
      other.writeCopy(key, entry, new RafInputStream(blob.raf, blob.size));
    }
  }

  private synchronized void writeCopy(ByteArray key, Entry source, InputStream in)
      throws IOException {
    write(key, in, source.metadata());
    Entry entry = index.get(key);
    entry.creationTime = source.creationTime;
    entry.accessTime = source.accessTime;
    raf.seek(entry.recordOffset + 4 + key.size());
    raf.writeLong(entry.creationTime);
    raf.writeLong(entry.accessTime);
    pin(key, source.pinned);
  }

  /**
   * Rewrites the file with only its live blobs, dropping the bytes of deleted and replaced ones.
   */
  public synchronized void compact() throws IOException {
    open();
    File tmp = new File(file.getPath() + ".tmp");
    tmp.delete();
    StoreFile compacted = new StoreFile(tmp);
    try {
      compacted.open();
      for (ByteArray key : new ArrayList<>(index.keySet())) {
        copyRecord(key, compacted);
      }
      compacted.close(true);
    } catch (IOException e) {
      compacted.close(false);
      tmp.delete();
      throw e;
    }
    close(false);
    if (!tmp.renameTo(file)) {
      tmp.delete();
      throw new IOException("Cannot replace " + file);
    }
    open();
  }

  /** Deletes the file from disk. */
  synchronized void deleteFile() throws IOException {
    close(false);
    index.clear();
    file.delete();
  }

  @Override
  public String toString() {
    return file.getName();
  }

  /** Reads size bytes from the file's current position. */
  private static final class RafInputStream extends InputStream {
    private final RandomAccessFile raf;
    private long remaining;

    RafInputStream(RandomAccessFile raf, long size) {
      this.raf = raf;
      this.remaining = size;
    }

    @Override
    public int read() throws IOException {
      if (remaining <= 0) return -1;
      remaining--;
      return raf.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
      if (remaining <= 0) return -1;
      int n = raf.read(b, off, (int) Math.min(len, remaining));
      if (n > 0) remaining -= n;
      return n;
    }
  }
}
