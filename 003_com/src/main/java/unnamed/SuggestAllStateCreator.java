package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.newsstand.search.SuggestAllState;

/** Reads a SuggestAllState back from a Parcel: its query, then its label. */
public final class SuggestAllStateCreator implements Parcelable.Creator<SuggestAllState> {
  @Override
  public SuggestAllState createFromParcel(Parcel source) {
    return new SuggestAllState(source.readString(), source.readString());
  }

  @Override
  public SuggestAllState[] newArray(int size) {
    return new SuggestAllState[size];
  }
}
