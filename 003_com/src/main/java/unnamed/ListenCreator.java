package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.revamp.compose.feed.Listen;

/**
 * Makes the Listen route from a Parcel: the route writes only a constant marker, which is read and
 * the single instance returned.
 */
public final class ListenCreator implements Parcelable.Creator<Listen> {
  @Override
  public Listen createFromParcel(Parcel source) {
    source.readInt();
    return Listen.INSTANCE;
  }

  @Override
  public Listen[] newArray(int size) {
    return new Listen[size];
  }
}
