package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.revamp.compose.feed.Home;

/**
 * Makes the Home route from a Parcel: the route writes only a constant marker, which is read and
 * the single instance returned.
 */
public final class HomeCreator implements Parcelable.Creator<Home> {
  @Override
  public Home createFromParcel(Parcel source) {
    source.readInt();
    return Home.INSTANCE;
  }

  @Override
  public Home[] newArray(int size) {
    return new Home[size];
  }
}
