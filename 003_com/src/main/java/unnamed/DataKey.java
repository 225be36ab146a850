package unnamed;

import com.google.android.libraries.bind.data.Data$Key;

/**
 * A key of a bound row by the resource id it is named after, under the name the contextual
 * question and task cards use: the bind library's {@link Data$Key}, so rows take it as any other.
 */
public class DataKey<T> extends Data$Key<T> {
  /** The resource id, as the views name it (the same value as key). */
  public final int id;

  public DataKey(int id) {
    super(id);
    this.id = id;
  }
}
