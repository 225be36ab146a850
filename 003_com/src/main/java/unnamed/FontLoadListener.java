package unnamed;

import android.graphics.Typeface;

/** A view told when the typeface it asked for has been loaded. */
public interface FontLoadListener {
  void setTypeface(Typeface typeface);
}
