package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.newsstand.drawer.NavDrawerEntry;

/** Reads a NavDrawerEntry back: writeToParcel stores type - 1, so one is added before fromType. */
public final class NavDrawerEntryCreator implements Parcelable.Creator<NavDrawerEntry> {
  @Override
  public NavDrawerEntry createFromParcel(Parcel in) {
    return NavDrawerEntry.fromType(in.readInt() + 1);
  }

  @Override
  public NavDrawerEntry[] newArray(int size) {
    return new NavDrawerEntry[size];
  }
}
