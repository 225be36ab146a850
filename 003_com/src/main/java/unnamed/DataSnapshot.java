package unnamed;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import java.util.List;

/** Rows as they are to be shown, with the key that tells them apart. */
public class DataSnapshot {
  public final Data$Key<?> primaryKey;
  public final List<Data> rows;

  @SuppressWarnings("unchecked")
  public DataSnapshot(Data$Key<?> primaryKey, List<?> rows) {
    this.primaryKey = primaryKey;
    this.rows = (List<Data>) rows;
  }
}
