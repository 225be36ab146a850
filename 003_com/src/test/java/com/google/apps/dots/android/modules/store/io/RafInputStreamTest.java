package com.google.apps.dots.android.modules.store.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.apps.dots.android.modules.store.DiskBlob;
import com.google.apps.dots.android.modules.store.impl.StoreResponseImpl$InputStreamProviderImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A stored blob is served as a stream over its byte region of the shared blobs file: reads stop at
 * the region's end, and a blobs file shorter than the region is reported as corrupt.
 */
public class RafInputStreamTest {
  @Rule public final TemporaryFolder folder = new TemporaryFolder();

  private File blobsFile() throws Exception {
    byte[] bytes = new byte[200];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) i;
    }
    File file = folder.newFile("blobs");
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(bytes);
    }
    return file;
  }

  @Test
  public void aBlobIsReadWithinItsRegion() throws Exception {
    RandomAccessFile raf = new RandomAccessFile(blobsFile(), "rw");
    StoreResponseImpl$InputStreamProviderImpl provider =
        new StoreResponseImpl$InputStreamProviderImpl(new DiskBlob(raf, 100, 50));
    InputStream in = provider.makeInputStream();
    assertEquals(50, in.available());
    assertEquals(100, in.read());

    // A read asking for more than is left stops at the region's end.
    in.mark(0);
    byte[] buffer = new byte[100];
    assertEquals(49, in.read(buffer, 0, 100));
    assertEquals(101, buffer[0]);
    assertEquals(149, buffer[48] & 0xff);
    assertEquals(-1, in.read());
    assertEquals(-1, in.read(buffer));

    // Reset goes back to the mark; a skip is clamped to what is left.
    in.reset();
    assertEquals(101, in.read());
    assertEquals(48, in.skip(1000));
    assertEquals(0, in.available());

    // A new stream starts again at the region's start.
    byte[] first = new byte[3];
    assertEquals(3, provider.makeInputStream().read(first));
    assertArrayEquals(new byte[] {100, 101, 102}, first);

    // Closing a stream leaves the file open; closing the provider closes it.
    in.close();
    assertEquals(200, raf.length());
    provider.close();
    try {
      raf.length();
      fail();
    } catch (java.io.IOException expected) {
      // Closed.
    }
  }

  @Test
  public void aBlobsFileShorterThanTheRegionIsCorrupt() throws Exception {
    RandomAccessFile raf = new RandomAccessFile(blobsFile(), "rw");
    try {
      new RafInputStream(raf, 180, 50);
      fail();
    } catch (CorruptBlobsFileException expected) {
      assertEquals("Tried to read a blob on bytes [180, 230), past the blobs file length of 200 bytes.",
          expected.getMessage());
    }

    // A file cut short after the stream was made: the read fails instead of ending the stream early.
    InputStream in = new RafInputStream(raf, 150, 50);
    raf.setLength(160);
    byte[] buffer = new byte[50];
    assertEquals(10, in.read(buffer, 0, 50));
    assertEquals(Arrays.toString(new byte[] {(byte) 150, (byte) 151}),
        Arrays.toString(Arrays.copyOf(buffer, 2)));
    try {
      in.read(buffer, 0, 40);
      fail();
    } catch (CorruptBlobsFileException expected) {
      // [160, 200) is past the end of a 160-byte file.
    }
    try {
      in.read();
      fail();
    } catch (CorruptBlobsFileException expected) {
      // Byte 160 is past the end.
    }
    raf.close();
  }
}
