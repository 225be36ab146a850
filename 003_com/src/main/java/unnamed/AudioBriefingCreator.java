/*
 * Turns a parcel back into an AudioBriefing by reading its values one after another: three
 * strings, a counted list of stories, an expiry time, a metadata proto and then ten more strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.revamp.compose.audioplayer.AudioBriefing;
import com.google.apps.dots.android.modules.revamp.compose.audioplayer.AudioStory;
import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.protos.logs.proto.g_news.SemanticMetadata;

import java.util.ArrayList;
import java.util.List;

/** Reads an audio briefing back in the order AudioBriefing.writeToParcel writes it. */
public final class AudioBriefingCreator implements Parcelable.Creator<AudioBriefing> {
  @Override
  public AudioBriefing createFromParcel(Parcel parcel) {
    String id = parcel.readString();
    String title = parcel.readString();
    String notificationPlayerTitle = parcel.readString();
    // The number of stories is written before them. Each story is read in place by AudioStory's
    // creator, and a count of 0 gives an empty list, so the next read is the expiry.
    int count = parcel.readInt();
    List<AudioStory> stories = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      stories.add(AudioStory.CREATOR.createFromParcel(parcel));
    }
    long expirationEpochMillis = parcel.readLong();
    SemanticMetadata semanticMetadata = (SemanticMetadata) ParcelUtil.readProtoFromParcel(
        parcel, SemanticMetadata.DEFAULT_INSTANCE.getParserForType());
    // Java evaluates arguments left to right, so the ten trailing reads fill the constructor's
    // last parameters in the order they lie in the parcel.
    return new AudioBriefing(id, title, notificationPlayerTitle, stories, expirationEpochMillis,
        semanticMetadata, parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
  }

  @Override
  public AudioBriefing[] newArray(int size) {
    return new AudioBriefing[size];
  }
}
