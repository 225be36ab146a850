package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.newsstand.preference.denylist.DenylistEditorFragment$State;

/** Makes the denylist editor's state from a Parcel: the state writes nothing, so nothing is read. */
public final class DenylistStateCreator implements Parcelable.Creator<DenylistEditorFragment$State> {
  @Override
  public DenylistEditorFragment$State createFromParcel(Parcel source) {
    return new DenylistEditorFragment$State();
  }

  @Override
  public DenylistEditorFragment$State[] newArray(int size) {
    return new DenylistEditorFragment$State[size];
  }
}
