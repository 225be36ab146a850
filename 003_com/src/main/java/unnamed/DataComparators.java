package unnamed;

import com.google.android.libraries.bind.data.Data;
import java.util.Objects;

/** Whether two rows show the same thing. */
public interface DataComparators {
  boolean same(Data first, Data second);

  /** Rows are the same when they are equal. */
  DataComparators DEFAULT = Objects::equals;
}
