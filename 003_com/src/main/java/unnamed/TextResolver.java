package unnamed;

import android.content.Context;

/** A text resolved against a context (its resources). */
public interface TextResolver {
  CharSequence resolve(Context context);
}
