package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.revamp.compose.feed.Error;

/**
 * Makes the Error route from a Parcel: the route writes only a constant marker, which is read and
 * the single instance returned.
 */
public final class ErrorCreator implements Parcelable.Creator<Error> {
  @Override
  public Error createFromParcel(Parcel source) {
    source.readInt();
    return Error.INSTANCE;
  }

  @Override
  public Error[] newArray(int size) {
    return new Error[size];
  }
}
