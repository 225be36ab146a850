// Stand-in for Volley's DiskBasedCache: keeps each cache entry as one file in a folder.
package com.android.volley.toolbox;

import com.android.volley.Cache;
import com.android.volley.Cache$Entry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps each entry in one file named from the key's hash code and length, and checks the stored
 * key on read. Unlike Volley's, it has no size limit or pruning, initialize only creates the
 * folder, and allResponseHeaders is not stored, so entries read back leave it null.
 */
public class DiskBasedCache implements Cache {
  private final File rootDirectory;

  public DiskBasedCache(File rootDirectory) {
    this.rootDirectory = rootDirectory;
  }

  @Override
  public synchronized void initialize() {
    rootDirectory.mkdirs();
  }

  private File fileFor(String key) {
    return new File(rootDirectory, Integer.toHexString(key.hashCode()) + "_" + key.length());
  }

  @Override
  public synchronized Cache$Entry get(String key) {
    File file = fileFor(key);
    if (!file.exists()) {
      return null;
    }
    try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
      if (!key.equals(in.readUTF())) {
        return null;
      }
      Cache$Entry entry = new Cache$Entry();
      entry.etag = in.readBoolean() ? in.readUTF() : null;
      entry.serverDate = in.readLong();
      entry.lastModified = in.readLong();
      entry.ttl = in.readLong();
      entry.softTtl = in.readLong();
      Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
      for (int i = in.readInt(); i > 0; i--) {
        headers.put(in.readUTF(), in.readUTF());
      }
      entry.responseHeaders = headers;
      entry.data = new byte[in.readInt()];
      in.readFully(entry.data);
      return entry;
    } catch (IOException e) {
      file.delete();
      return null;
    }
  }

  @Override
  public synchronized void put(String key, Cache$Entry entry) {
    rootDirectory.mkdirs();
    File file = fileFor(key);
    try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
      out.writeUTF(key);
      out.writeBoolean(entry.etag != null);
      if (entry.etag != null) {
        out.writeUTF(entry.etag);
      }
      out.writeLong(entry.serverDate);
      out.writeLong(entry.lastModified);
      out.writeLong(entry.ttl);
      out.writeLong(entry.softTtl);
      Map<String, String> headers = entry.responseHeaders;
      out.writeInt(headers == null ? 0 : headers.size());
      if (headers != null) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
          out.writeUTF(header.getKey());
          out.writeUTF(header.getValue());
        }
      }
      byte[] data = entry.data == null ? new byte[0] : entry.data;
      out.writeInt(data.length);
      out.write(data);
    } catch (IOException e) {
      file.delete();
    }
  }
}
