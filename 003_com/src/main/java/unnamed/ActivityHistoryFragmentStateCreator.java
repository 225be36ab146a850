/*
 * Recreates an ActivityHistoryFragmentState from a parcel that holds a single int, which goes
 * straight to its constructor; newArray only allocates.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.navigation.impl.ActivityHistoryFragmentState;

/** Reads an ActivityHistoryFragmentState back from the tab index it writes. */
public final class ActivityHistoryFragmentStateCreator
    implements Parcelable.Creator<ActivityHistoryFragmentState> {
  @Override
  public ActivityHistoryFragmentState createFromParcel(Parcel source) {
    return new ActivityHistoryFragmentState(source.readInt());
  }

  @Override
  public ActivityHistoryFragmentState[] newArray(int size) {
    return new ActivityHistoryFragmentState[size];
  }
}
