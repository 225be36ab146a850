/*
 * Defines the keys a favorite button reads from bound Data: its click handler, icon id, icon color
 * filter, description and text. It also supplies two color filter factories that resolve their
 * color only when given a Context. Each factory tints the icon with one theme color, one filled
 * and one unfilled.
 */
package com.google.apps.dots.android.modules.widgets.favoritebutton;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.ContextDependentProperty;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;

public final class FavoriteButtonUtil {

  // Click handler for the button.
  public static final Data$Key<View.OnClickListener> DK_FAVORITE_CLICKHANDLER =
      Data.key(R.id.FavoriteButton_clickHandler);

  // Drawable id
  public static final Data$Key<Integer> DK_FAVORITE_ICON = Data.key(R.id.FavoriteButton_icon);

  // Drawable colorFilter
  public static final Data$Key<ContextDependentProperty<ColorFilter>> DK_FAVORITE_ICON_COLOR_FILTER =
      Data.key(R.id.FavoriteButton_iconColorFilter);

  // Description text.
  public static final Data$Key<String> DK_FAVORITE_DESCRIPTION =
      Data.key(R.id.FavoriteButton_description);

  // Button text.
  public static final Data$Key<String> DK_FAVORITE_TEXT = Data.key(R.id.FavoriteButton_text);

  /**
   * True whenever the click handler key is present, whatever its value, so a row bound without a
   * handler is not treated as subscribable.
   */
  public static boolean isSubscribableSuggestion(Data data) {
    return data.containsKey(DK_FAVORITE_CLICKHANDLER);
  }

  public static ContextDependentProperty<ColorFilter> getSubscribeButtonColorFilter() {
    // SRC_IN keeps only the icon's opaque pixels and paints them in the app color; the Data
    // argument is ignored.
    return (context, data) ->
        new PorterDuffColorFilter(
            ContextCompat.getColor(context, R.color.app_color_material), PorterDuff.Mode.SRC_IN);
  }

  public static ContextDependentProperty<ColorFilter> getSubscribeButtonUnfilledColorFilter() {
    // Same tint as the filled variant, but uses the secondary text color for the unfilled state.
    return (context, data) ->
        new PorterDuffColorFilter(
            ContextCompat.getColor(context, R.color.text_color_secondary), PorterDuff.Mode.SRC_IN);
  }
}
