/*
 * Turns a parcel back into an AudioStory by reading its values in sequence, including an optional
 * deep dive guarded by a flag int and a trailing string read last.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.revamp.compose.audioplayer.AudioStory;
import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.protos.logs.proto.g_news.SemanticMetadata;

import java.util.List;

/** Reads an audio story back in the order AudioStory.writeToParcel writes it. */
public final class AudioStoryCreator implements Parcelable.Creator<AudioStory> {
  @Override
  public AudioStory createFromParcel(Parcel parcel) {
    Uri uri = parcel.readParcelable(Uri.class.getClassLoader());
    long lengthMs = parcel.readLong();
    String title = parcel.readString();
    String subtitle = parcel.readString();
    String script = parcel.readString();
    String attachmentId = parcel.readString();
    String personalizationText = parcel.readString();
    List actions = parcel.readArrayList(AudioStory.class.getClassLoader());
    FullCoverageData fullCoverageData = new FullCoverageData(parcel.readString());
    // A nonzero int means a deep dive string follows. With 0 there is no deep dive, and no string
    // is read.
    DeepDiveData deepDiveData = parcel.readInt() != 0 ? new DeepDiveData(parcel.readString()) : null;
    SemanticMetadata semanticMetadata = (SemanticMetadata) ParcelUtil.readProtoFromParcel(
        parcel, SemanticMetadata.DEFAULT_INSTANCE.getParserForType());
    // The constructor takes the actions before the personalization text, the reverse of their
    // parcel order, so the locals carry them across. The last string is read only after the
    // metadata proto.
    return new AudioStory(uri, lengthMs, title, subtitle, script, attachmentId, actions,
        personalizationText, fullCoverageData, deepDiveData, semanticMetadata, parcel.readString(),
        0);
  }

  @Override
  public AudioStory[] newArray(int size) {
    return new AudioStory[size];
  }
}
