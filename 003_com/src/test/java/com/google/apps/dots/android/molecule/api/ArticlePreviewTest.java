/*
 * Round-trips an ArticlePreview through writeToParcel and CREATOR and checks that every field
 * survives, with the null article staying null. It then hands CREATOR a parcel built by hand whose
 * article string does not parse. The failure must surface as a RuntimeException whose cause is
 * InvalidProtocolBufferException.
 */
package com.google.apps.dots.android.molecule.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.protobuf.InvalidProtocolBufferException;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** An article preview travels in a Parcel; a preview whose article does not parse is refused. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ArticlePreviewTest {

  @Test
  public void previewSurvivesAParcelAndABrokenArticleIsRefused() {
    // The article is null here. The image size, playback mode, aspect ratio and seek time come
    // back from the parcel as boxed values equal to these arguments.
    ArticlePreview preview = new ArticlePreview("post1", "image1", 640, 360, 2, null, 1.5f, 1200L);
    Parcel parcel = Parcel.obtain();
    preview.writeToParcel(parcel, 0);
    // Writing leaves the position at the end, so the parcel is rewound to 0 before CREATOR reads
    // it.
    parcel.setDataPosition(0);
    ArticlePreview read = ArticlePreview.CREATOR.createFromParcel(parcel);
    assertEquals("post1", read.postId);
    assertNull(read.article);
    assertEquals("image1", read.optPrimaryImageAttachmentId);
    assertEquals(Integer.valueOf(640), read.optPrimaryImageWidth);
    assertEquals(Integer.valueOf(360), read.optPrimaryImageHeight);
    assertEquals(2, read.optPrimaryVideoPlaybackMode);
    assertEquals(Float.valueOf(1.5f), read.optPrimaryVideoAspectRatio);
    assertEquals(Long.valueOf(1200L), read.optSeekTimeMillis);
    parcel.recycle();

    // "CgU" is a field 1 that announces 5 bytes and ends: a truncated article.
    Parcel broken = Parcel.obtain();
    // The post id and the article string are written in the order CREATOR reads them. No further
    // fields are written, and the article's parse error ends the read first.
    broken.writeString("post2");
    broken.writeString("CgU");
    broken.setDataPosition(0);
    RuntimeException thrown =
        assertThrows(RuntimeException.class, () -> ArticlePreview.CREATOR.createFromParcel(broken));
    // The cause check ties the failure to the article parse rather than to some other fault in
    // reading the parcel.
    assertTrue(thrown.getCause() instanceof InvalidProtocolBufferException);
    broken.recycle();
  }
}
