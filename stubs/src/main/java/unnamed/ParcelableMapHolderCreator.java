package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.ui.platform.ParcelableMapHolder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Compose's creator of its saved-state map holder (the holder is the first commit's;
 * its creator stands nowhere): reads back what the holder writes, the entry count and then a key
 * and a list value per entry.
 */
public final class ParcelableMapHolderCreator implements Parcelable.Creator<ParcelableMapHolder> {
  @Override
  public ParcelableMapHolder createFromParcel(Parcel parcel) {
    int size = parcel.readInt();
    Map<String, List<?>> map = new LinkedHashMap<>();
    for (int i = 0; i < size; i++) {
      String key = parcel.readString();
      map.put(key, (List<?>) parcel.readValue(ParcelableMapHolder.class.getClassLoader()));
    }
    return new ParcelableMapHolder(map);
  }

  @Override
  public ParcelableMapHolder[] newArray(int size) {
    return new ParcelableMapHolder[size];
  }
}
