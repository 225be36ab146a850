package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.home.apphome.AppHomeFragmentState;

/** The app home state writes nothing; reading one gives a fresh empty state. */
public final class AppHomeFragmentStateCreator implements Parcelable.Creator<AppHomeFragmentState> {
  @Override
  public AppHomeFragmentState createFromParcel(Parcel source) {
    return new AppHomeFragmentState();
  }

  @Override
  public AppHomeFragmentState[] newArray(int size) {
    return new AppHomeFragmentState[size];
  }
}
