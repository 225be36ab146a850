package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.newsstand.home.following.ManageLibraryGroupFragmentState;

/** Reads a ManageLibraryGroupFragmentState back from a Parcel (its group, as writeToParcel writes it). */
public final class GroupStateCreator implements Parcelable.Creator<ManageLibraryGroupFragmentState> {
  @Override
  public ManageLibraryGroupFragmentState createFromParcel(Parcel source) {
    return new ManageLibraryGroupFragmentState(source);
  }

  @Override
  public ManageLibraryGroupFragmentState[] newArray(int size) {
    return new ManageLibraryGroupFragmentState[size];
  }
}
