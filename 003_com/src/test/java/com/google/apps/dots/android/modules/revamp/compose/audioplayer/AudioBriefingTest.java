/*
 * Writes a briefing that carries set semantic metadata to a parcel and reads it back through its
 * creator. Both the metadata and the whole briefing must come back equal.
 */
package com.google.apps.dots.android.modules.revamp.compose.audioplayer;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import com.google.protos.logs.proto.g_news.SemanticMetadata;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SessionInfo;
import host.ProgramTestRunner;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** An audio briefing as a parcel carries it, to the player service or in saved state. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class AudioBriefingTest {

  @Test
  public void aParcelledBriefingKeepsItsSemanticMetadata() {
    SemanticMetadata metadata = with(SemanticMetadata.DEFAULT_INSTANCE,
        "sessionInfo_", with(PlayNewsstand$SessionInfo.DEFAULT_INSTANCE, "sessionId_", "session-1"));
    // The ten trailing strings are all different, so a field written or read in the wrong slot
    // breaks the equality check below.
    AudioBriefing written = new AudioBriefing("briefing-1", "Your briefing", "News briefing",
        new ArrayList<>(), 5L, metadata, "a", "b", "c", "d", "e", "f", "g", "h", "i", "j");
    Parcel parcel = Parcel.obtain();
    written.writeToParcel(parcel, 0);
    // Rewinding to the start is needed after writing, or the creator would begin reading where the
    // written data ends.
    parcel.setDataPosition(0);
    AudioBriefing read = AudioBriefing.CREATOR.createFromParcel(parcel);
    assertEquals(metadata, read.semanticMetadata);
    assertEquals(written, read);
  }
}
