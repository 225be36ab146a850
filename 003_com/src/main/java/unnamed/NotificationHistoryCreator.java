package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.revamp.compose.feed.NotificationHistory;

/**
 * Makes the NotificationHistory route from a Parcel: the route writes only a constant marker, which is read and
 * the single instance returned.
 */
public final class NotificationHistoryCreator implements Parcelable.Creator<NotificationHistory> {
  @Override
  public NotificationHistory createFromParcel(Parcel source) {
    source.readInt();
    return NotificationHistory.INSTANCE;
  }

  @Override
  public NotificationHistory[] newArray(int size) {
    return new NotificationHistory[size];
  }
}
