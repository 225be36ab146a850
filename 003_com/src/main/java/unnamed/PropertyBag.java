package unnamed;

import android.os.Parcel;
import android.util.SparseArray;
import com.google.android.libraries.bind.data.Data;

/**
 * A bound row as the modules code fills it: a {@link BindingData} (the bind library's row) with the
 * writers these callers use, so a filled bag binds to the views directly.
 */
public class PropertyBag extends BindingData {
  public PropertyBag() {
  }

  /** A bag over a copy of a plain row's values. */
  public PropertyBag(Data other) {
    super(other);
  }

  /** A bag read back from the marshalled parcel bytes of its values; null gives an empty bag. */
  public PropertyBag(byte[] marshalled) {
    if (marshalled != null) {
      Parcel parcel = Parcel.obtain();
      try {
        parcel.unmarshall(marshalled, 0, marshalled.length);
        parcel.setDataPosition(0);
        SparseArray<Object> values = parcel.readSparseArray(PropertyBag.class.getClassLoader());
        for (int i = 0; i < values.size(); i++) {
          put(values.keyAt(i), values.valueAt(i));
        }
      } finally {
        parcel.recycle();
      }
    }
  }

  /** Stores a callback (a click handler, a listener) under the key. */
  public final void putCallback(Object key, Object callback) {
    put(keyId(key), callback);
  }
}
