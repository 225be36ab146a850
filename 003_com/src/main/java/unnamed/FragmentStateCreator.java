package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.newsstand.home.library.following.ManageLibraryGroupFragmentStateV2;

/** Reads a ManageLibraryGroupFragmentStateV2 back from a Parcel (its group, as writeToParcel writes it). */
public final class FragmentStateCreator implements Parcelable.Creator<ManageLibraryGroupFragmentStateV2> {
  @Override
  public ManageLibraryGroupFragmentStateV2 createFromParcel(Parcel source) {
    return new ManageLibraryGroupFragmentStateV2(source);
  }

  @Override
  public ManageLibraryGroupFragmentStateV2[] newArray(int size) {
    return new ManageLibraryGroupFragmentStateV2[size];
  }
}
