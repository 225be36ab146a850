/*
 * Attaches a gradient background decoration, colored from the app background gradient resource,
 * under the cluster_header name of an item's decorations.
 */
package com.google.apps.dots.android.modules.widgets.itemdecorator;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.Data;

public final class ItemDecoratorUtil {
  public static void addGradientBackgroundDecorationFromResId$ar$ds(Data data) {
    // The color is read inside the lambda, so it resolves against whichever Context applies the
    // decoration.
    BoundItemDecoration.append(data, "cluster_header",
        (context, unusedData) -> new GradientBackgroundDecoration(context,
            ContextCompat.getColor(context, R.color.app_background_gradient)));
  }
}
