package unnamed;

import com.google.android.libraries.bind.data.Data$Key;

/**
 * A typed key of a bound row, by the resource id it is named after. It is the bind library's
 * {@link Data$Key} under the name the modules views use, so rows take it as any other key.
 */
public class PropertyKey<T> extends Data$Key<T> {
  /** The resource id, as the views name it (the same value as key). */
  public final int id;

  public PropertyKey(int id) {
    super(id);
    this.id = id;
  }
}
