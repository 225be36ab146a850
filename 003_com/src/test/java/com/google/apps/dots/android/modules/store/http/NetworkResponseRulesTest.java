package com.google.apps.dots.android.modules.store.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.util.Pair;

import host.ProgramTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** How a network response is read: its cache headers give the expiration, its body is read from memory or a file. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkResponseRulesTest {
  private static final String DATE = "Sun, 06 Nov 1994 08:49:37 GMT";
  private static final long DATE_MILLIS = 784111777000L;

  @SafeVarargs
  private static List<Pair<String, String>> headers(Pair<String, String>... pairs) {
    return Arrays.asList(pairs);
  }

  @Test
  public void cacheHeadersGiveExpirationAndLength() {
    // Date plus max-age wins; names match in any case; a bad max-age falls through to the next one.
    assertEquals(Long.valueOf(DATE_MILLIS + 60_000L), NetworkHeaderUtil.expiration(headers(
        Pair.create("date", DATE),
        Pair.create("Cache-Control", "private, max-age=abc"),
        Pair.create("cache-control", "MAX-AGE=60"),
        Pair.create("Expires", "Mon, 07 Nov 1994 08:49:37 GMT"))));
    // Without a usable max-age, Expires is used; without both, there is no expiration.
    assertEquals(Long.valueOf(DATE_MILLIS + 86_400_000L), NetworkHeaderUtil.expiration(headers(
        Pair.create("Date", DATE),
        Pair.create("Cache-Control", "no-cache, max-age="),
        Pair.create("Expires", "Mon, 07 Nov 1994 08:49:37 GMT"))));
    assertNull(NetworkHeaderUtil.expiration(headers(Pair.create("Date", DATE))));
    assertNull(NetworkHeaderUtil.expiration(headers(Pair.create("Expires", "tomorrow"))));
    assertEquals(Long.valueOf(DATE_MILLIS), NetworkHeaderUtil.lastModified(headers(Pair.create("Last-Modified", DATE))));

    // The first value of a repeated header is the first one, the last is the last; Content-Length takes the last.
    List<Pair<String, String>> repeated = headers(
        Pair.create("Content-Length", "10"), Pair.create("ETag", "a"), Pair.create("content-length", "42"));
    assertEquals("10", NetworkHeaderUtil.getFirstHeaderValue(repeated, "CONTENT-LENGTH"));
    assertEquals(Long.valueOf(42), NetworkHeaderUtil.getContentLength(repeated));
    assertNull(NetworkHeaderUtil.getContentLength(headers(Pair.create("Content-Length", "ten"))));
    assertNull(NetworkHeaderUtil.getFirstHeaderValue(repeated, "Date"));
  }

  @Test
  public void bodyIsReadFromMemoryOrFromAFileThatIsUnlinked() throws Exception {
    // A small buffer is also exposed as bytes; reading moves the stream, not the exposed view.
    ByteBuffer small = ByteBuffer.wrap(new byte[] {1, 2, (byte) 0xFF});
    NetworkResponseInputStream inMemory = new NetworkResponseInputStream(small);
    assertEquals(3, inMemory.sizeGuess);
    assertEquals(1, inMemory.read());
    byte[] rest = new byte[8];
    assertEquals(2, inMemory.read(rest, 0, 8));
    assertEquals(0xFF, rest[1] & 0xFF);
    assertEquals(-1, inMemory.read());
    assertEquals(3, inMemory.networkData.remaining());
    assertNull(new NetworkResponseInputStream(ByteBuffer.allocate(64 * 1024)).networkData);
    // The buffer stream skips no further than the end and goes back to its mark.
    ByteBufferInputStream buffer = new ByteBufferInputStream(ByteBuffer.wrap(new byte[] {4, 5, 6}));
    buffer.mark(0);
    assertEquals(2, buffer.skip(2));
    assertEquals(1, buffer.skip(Long.MAX_VALUE));
    assertEquals(0, buffer.available());
    buffer.reset();
    assertEquals(4, buffer.read());

    // A file-backed body is opened and unlinked on the first read and still reads to its end.
    File file = File.createTempFile("response", ".bin", RuntimeEnvironment.getApplication().getCacheDir());
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[] {7, 8, 9});
    }
    NetworkResponseInputStream fromFile = new NetworkResponseInputStream(file);
    assertEquals(3, fromFile.sizeGuess);
    assertEquals(3, fromFile.available());
    assertEquals(7, fromFile.read());
    assertFalse(file.exists());
    byte[] tail = new byte[4];
    assertEquals(2, fromFile.read(tail, 0, 4));
    assertArrayEquals(new byte[] {8, 9, 0, 0}, tail);
    fromFile.close();
    fromFile.close();

    // A file never read is removed on close.
    File unread = File.createTempFile("unread", ".bin", RuntimeEnvironment.getApplication().getCacheDir());
    new NetworkResponseInputStream(unread).close();
    assertFalse(unread.exists());
  }
}
