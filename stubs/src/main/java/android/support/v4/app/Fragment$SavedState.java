// Stand-in for the support library's Fragment.SavedState under the flattened name part of the
// program uses: the saved state of a fragment, to create a new instance from. The nested name
// Fragment.SavedState (FragmentNames) extends it; FragmentManager makes that one.
package android.support.v4.app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class Fragment$SavedState implements Parcelable {
  final Bundle state;

  Fragment$SavedState(Bundle state) {
    this.state = state;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeBundle(state);
  }

  public static final Parcelable.Creator<Fragment$SavedState> CREATOR =
      new Parcelable.Creator<Fragment$SavedState>() {
        @Override
        public Fragment$SavedState createFromParcel(Parcel in) {
          return new FragmentNames.SavedState(in.readBundle(Fragment$SavedState.class.getClassLoader()));
        }

        @Override
        public Fragment$SavedState[] newArray(int size) {
          return new Fragment$SavedState[size];
        }
      };
}
