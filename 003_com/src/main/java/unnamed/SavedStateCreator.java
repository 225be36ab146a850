/*
 * Lets Android restore a flow layout manager's scroll state after recreation. createFromParcel
 * hands the whole parcel to the saved state's own constructor, which reads it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.flowlayoutmanager.FlowLayoutManager$SavedState;

/** Reads a FlowLayoutManager's saved scroll state back from a Parcel. */
public final class SavedStateCreator implements Parcelable.Creator<FlowLayoutManager$SavedState> {
  @Override
  public FlowLayoutManager$SavedState createFromParcel(Parcel parcel) {
    return new FlowLayoutManager$SavedState(parcel);
  }

  @Override
  public FlowLayoutManager$SavedState[] newArray(int size) {
    return new FlowLayoutManager$SavedState[size];
  }
}
