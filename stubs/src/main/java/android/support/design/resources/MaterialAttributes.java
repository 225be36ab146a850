// Stand-in for the design library's MaterialAttributes: resolves theme attributes.
package android.support.design.resources;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public final class MaterialAttributes {
  private MaterialAttributes() {}

  /** The attribute's value in the context's theme, or null when the theme lacks it. */
  public static TypedValue resolve(Context context, int attributeResId) {
    TypedValue typedValue = new TypedValue();
    if (context.getTheme().resolveAttribute(attributeResId, typedValue, true)) {
      return typedValue;
    }
    return null;
  }

  public static int resolveOrThrow(Context context, int attributeResId, String errorMessageComponent) {
    TypedValue typedValue = resolve(context, attributeResId);
    if (typedValue == null) {
      throw new IllegalArgumentException(String.format(
          "%1$s requires a value for the %2$s attribute to be set in your app theme. "
              + "You can either set the attribute in your theme or update your theme to inherit "
              + "from Theme.MaterialComponents (or a descendant).",
          errorMessageComponent, context.getResources().getResourceName(attributeResId)));
    }
    return typedValue.data;
  }

  public static int resolveOrThrow(View componentView, int attributeResId) {
    return resolveOrThrow(componentView.getContext(), attributeResId,
        componentView.getClass().getCanonicalName());
  }
}
