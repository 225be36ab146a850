package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.revamp.compose.audioplayer.AudioStory;

/**
 * Reads an audio story back in the order AudioStory.writeToParcel writes it; the fields it does not
 * write take their defaults.
 */
public final class AudioStoryCreator implements Parcelable.Creator<AudioStory> {
  /** The defaults of actions, full coverage, deep dive, semantic metadata and overflow footer. */
  private static final int UNWRITTEN_DEFAULTS = 64 | 256 | 512 | 1024 | 2048;

  @Override
  public AudioStory createFromParcel(Parcel parcel) {
    Uri uri = parcel.readParcelable(Uri.class.getClassLoader());
    long lengthMs = parcel.readLong();
    String title = parcel.readString();
    String subtitle = parcel.readString();
    String script = parcel.readString();
    String attachmentId = parcel.readString();
    String personalizationText = parcel.readString();
    return new AudioStory(uri, lengthMs, title, subtitle, script, attachmentId, null,
        personalizationText, null, null, null, null, UNWRITTEN_DEFAULTS);
  }

  @Override
  public AudioStory[] newArray(int size) {
    return new AudioStory[size];
  }
}
