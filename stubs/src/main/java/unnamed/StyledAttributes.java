// Stand-in for Material's ThemeEnforcement.obtainStyledAttributes: a component's styled attributes.
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/** Material's styled-attribute reads for its components. */
public final class StyledAttributes {
  private StyledAttributes() {}

  /** The attributes {@code attrs} gives for the styleable, with the style and theme defaults. */
  public static TypedArray obtain(
      Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
    return context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
  }
}
