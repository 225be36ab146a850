/*
 * Parcels an audio story with its fields set to distinct values, including full coverage data,
 * deep dive data and nested semantic metadata. The creator must rebuild a story equal to the one
 * written.
 */
package com.google.apps.dots.android.modules.revamp.compose.audioplayer;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Parcel;
import com.google.protos.logs.proto.g_news.SemanticMetadata;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SessionInfo;
import host.ProgramTestRunner;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import unnamed.DeepDiveData;
import unnamed.FullCoverageData;

/** An audio story as a parcel carries it, between components or in saved state. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class AudioStoryTest {

  @Test
  public void aParcelledStoryKeepsEveryField() {
    // Nearly every argument is a distinct non-empty value, so a field that writeToParcel leaves
    // out, or that is read back in a different order, makes the rebuilt story unequal.
    AudioStory written = new AudioStory(Uri.parse("https://example.com/audio/first.mp3"), 60_000L,
        "First", "Subtitle", "Script", "attachment-1", Arrays.asList("share"), "For you",
        new FullCoverageData("story-1"), new DeepDiveData("briefing-2"),
        with(SemanticMetadata.DEFAULT_INSTANCE, "sessionInfo_",
            with(PlayNewsstand$SessionInfo.DEFAULT_INSTANCE, "sessionId_", "session-1")),
        "Footer", 0);
    Parcel parcel = Parcel.obtain();
    written.writeToParcel(parcel, 0);
    // The parcel is rewound so the creator reads from the first written byte.
    parcel.setDataPosition(0);
    assertEquals(written, AudioStory.CREATOR.createFromParcel(parcel));
  }
}
