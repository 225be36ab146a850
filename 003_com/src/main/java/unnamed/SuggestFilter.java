package unnamed;

import com.google.android.libraries.bind.data.Data;

/** Which rows of a list a suggestion concerns. */
public interface SuggestFilter {
  boolean matches(Data row);
}
