/*
 * Writes and reads files through a synchronous storage with one Android file backend. URIs are
 * built the way the program's stores build theirs: module "protostoreprivate", an optional account
 * and a relative path. The helpers write a string as UTF-8 through a write stream opener and read
 * it back whole through a read stream opener, closing the stream each time. The tests cover
 * per-account separation, overwriting, the URI's path segments, reads of a missing file, exists
 * and deleteFile.
 */
package com.google.android.libraries.storage.file;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.storage.file.backends.AndroidFileBackend;
import com.google.android.libraries.storage.file.backends.AndroidUri;
import com.google.android.libraries.storage.file.backends.AndroidUri$Builder;
import com.google.android.libraries.storage.file.openers.ReadStreamOpener;
import com.google.android.libraries.storage.file.openers.WriteStreamOpener;

import host.ProgramTestRunner;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Files written through the storage, the way the program's stores build their URIs, read back. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class SynchronousFileStorageTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final SynchronousFileStorage storage =
      new SynchronousFileStorage(Collections.singletonList(AndroidFileBackend.builder(context).build()));

  private Uri uri(String account, String path) {
    AndroidUri$Builder builder = AndroidUri.builder(context);
    builder.setModule$ar$ds("protostoreprivate");
    // A null account leaves the account unset; the second test builds its URI this way.
    if (account != null) {
      builder.setAccount$ar$ds(new Account(account, "com.google"));
    }
    builder.setRelativePath$ar$ds(path);
    return builder.build();
  }

  private void write(Uri uri, String text) throws Exception {
    // try-with-resources closes the stream, so the bytes are written out before a later read opens
    // the same file.
    try (OutputStream out = storage.open(uri, new WriteStreamOpener())) {
      out.write(text.getBytes(UTF_8));
    }
  }

  private String read(Uri uri) throws Exception {
    try (InputStream in = storage.open(uri, new ReadStreamOpener())) {
      return new String(in.readAllBytes(), UTF_8);
    }
  }

  @Test
  public void writeThenRead_givesTheBytesBackPerAccount() throws Exception {
    Uri first = uri("a@example.com", "dir/storage_journal.pb");
    Uri second = uri("b@example.com", "dir/storage_journal.pb");
    write(first, "one");
    write(second, "two");
    // A third write to the first URI: the test expects "three" on reading, not "onethree", so an
    // open for writing replaces the earlier content.
    write(first, "three");

    assertEquals("three", read(first));
    assertEquals("two", read(second));
    // The segments in order are the files directory, the module, the account type and name joined
    // by a colon, then the relative path split at its slash.
    assertArrayEquals(new String[] {"files", "protostoreprivate", "com.google:a@example.com", "dir",
        "storage_journal.pb"}, first.getPathSegments().toArray(new String[0]));
  }

  @Test
  public void missingFile_isNotFoundAndDeletedFileIsGone() throws Exception {
    Uri uri = uri(null, "state.pb");
    assertFalse(storage.exists(uri));
    // Reading a file that does not exist is expected to throw FileNotFoundException rather than
    // give empty text.
    try {
      read(uri);
      fail();
    } catch (FileNotFoundException expected) {
    }
    write(uri, "x");
    assertTrue(storage.exists(uri));
    storage.deleteFile(uri);
    assertFalse(storage.exists(uri));
  }
}
