/*
 * Gives FontStore.makeFontFile a font whose only source is an attachment URL several hundred
 * characters long. It checks that the returned path can actually be created on disk, so the file
 * built for such a font is one the file system accepts.
 */
package com.google.apps.dots.android.molecule.internal.font;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertTrue;

import com.google.apps.dots.proto.DotsPostRenderingCommon$AttachmentRef;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Font;

import host.ProgramTestRunner;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A font known only by a long URL still gets a file it can be stored in. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class FontStoreTest {

  @Test
  public void aFontWithALongUrlCanBeStored() throws Exception {
    DotsPostRenderingStyle$Font font = with(DotsPostRenderingStyle$Font.DEFAULT_INSTANCE,
        "attachment_", with(DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE, "attachmentUrl_",
            "https://fonts.example.com/families/" + "serif-display-".repeat(20) + "regular.ttf"));

    File file = new FontStore(RuntimeEnvironment.getApplication()).makeFontFile(font);
    // Parent directories are created first, so a failure of createNewFile points at the file
    // itself rather than at a missing directory.
    file.getParentFile().mkdirs();
    assertTrue(file.createNewFile());
  }
}
