// Stand-in for Material's MaterialResources: colour lists read from styled attributes.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v7.content.res.AppCompatResources;

/** Material's resource reads from styled attributes. */
public final class ThemeResources {
  private ThemeResources() {}

  /**
   * The colour list at {@code index}: the resource it names, read with the context's theme, else
   * the value the array holds (null when the attribute is not set).
   */
  public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
    if (attributes.hasValue(index)) {
      int resourceId = attributes.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }
    return attributes.getColorStateList(index);
  }
}
