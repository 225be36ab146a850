package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.newsstand.search.SuggestAllState;

/** Reads a SuggestAllState back from a Parcel: only its query is written, so the label comes back null. */
public final class SuggestAllStateCreator implements Parcelable.Creator<SuggestAllState> {
  @Override
  public SuggestAllState createFromParcel(Parcel source) {
    return new SuggestAllState(source.readString(), null);
  }

  @Override
  public SuggestAllState[] newArray(int size) {
    return new SuggestAllState[size];
  }
}
