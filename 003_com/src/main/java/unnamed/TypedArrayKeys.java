package unnamed;

import android.content.res.TypedArray;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;

/** Row keys named by a view's attributes. */
public final class TypedArrayKeys {
  private TypedArrayKeys() {}

  /** The key the attribute at index names (its id resource); null when the attribute is unset. */
  public static <T> PropertyKey<T> getKey(TypedArray attributes, int index) {
    Data.Key<T> key = BoundHelper.getDataKey(attributes, index);
    return key == null ? null : new PropertyKey<>(key.key);
  }

  /** The key id the attribute at index names (its id resource); null when the attribute is unset. */
  public static Integer getInt(TypedArray attributes, int index) {
    return BoundHelper.getInteger(attributes, index);
  }
}
