/*
 * Tests FileUtil's writeStream and writeBytes in a TemporaryFolder. A good write leaves exactly
 * the target file with the given bytes; a failing read rethrows the same IOException and leaves
 * nothing; an IOException whose message names ENOSPC comes out as NoSpaceLeftException; and a
 * target that cannot be replaced makes both writes throw. Counting the folder's entries is how
 * each test checks that no temp file stayed behind.
 */
package com.google.apps.dots.android.newsstand.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.apps.dots.android.modules.util.storage.NoSpaceLeftException;

import host.ProgramTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Files are written through a temp file that never stays behind; a failed write leaves nothing. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class FileUtilTest {
  @Rule public final TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void writeStreamPutsTheBytesUnderTheTargetName() throws IOException {
    File target = new File(folder.getRoot(), "blob");
    FileUtil.writeStream("test", "blob", target, new ByteArrayInputStream(new byte[] {1, 2, 3}));

    assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(target.toPath()));
    // One entry means the temp file was renamed into the target and nothing else remains.
    assertEquals(1, folder.getRoot().list().length);
  }

  @Test
  public void failedWriteRethrowsAndLeavesNoFile() throws IOException {
    File target = new File(folder.getRoot(), "blob");
    IOException broken = new IOException("broken pipe");
    try {
      FileUtil.writeStream("test", "blob", target, failing(broken));
      fail();
    } catch (IOException e) {
      // assertSame proves the very exception the stream threw is rethrown, not a wrapper.
      assertSame(broken, e);
    }
    try {
      // Only the ENOSPC text in the message differs from the first failure, and it is what yields
      // NoSpaceLeftException here.
      FileUtil.writeStream("test", "blob", target, failing(new IOException("write failed: ENOSPC")));
      fail();
    } catch (NoSpaceLeftException expected) {
    }
    assertFalse(target.exists());
    assertEquals(0, folder.getRoot().list().length);
  }

  @Test
  public void aWriteWhoseRenameFailsThrowsAndLeavesNoTempFile() throws IOException {
    // A directory that isn't empty stands under the target name, so the temp file can't replace it.
    File target = folder.newFolder("blob");
    new File(target, "child").createNewFile();
    try {
      FileUtil.writeBytes("test", "blob", target, new byte[] {1, 2, 3});
      fail();
    } catch (IOException expected) {
    }
    try {
      FileUtil.writeStream("test", "blob", target, new ByteArrayInputStream(new byte[] {1, 2, 3}));
      fail();
    } catch (IOException expected) {
    }
    // The single entry is the blob directory itself, so neither failed write left a temp file
    // beside it.
    assertEquals(1, folder.getRoot().list().length);
  }

  private static InputStream failing(IOException e) {
    // The stream throws the given exception on its first read, before any byte is produced.
    return new InputStream() {
      @Override
      public int read() throws IOException {
        throw e;
      }
    };
  }
}
