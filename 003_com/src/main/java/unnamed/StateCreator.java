package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.newsstand.home.following.FollowingFragmentState;

/** The following screen's state writes nothing; reading one gives a fresh state. */
public final class StateCreator implements Parcelable.Creator<FollowingFragmentState> {
  @Override
  public FollowingFragmentState createFromParcel(Parcel source) {
    return new FollowingFragmentState(0);
  }

  @Override
  public FollowingFragmentState[] newArray(int size) {
    return new FollowingFragmentState[size];
  }
}
