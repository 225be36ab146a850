/*
 * Builds the compact card table's layout settings from a context. It starts from the context's
 * resources and sets zero top and bottom cell padding, compact title, header and subtext styles,
 * no default row background, and an image size taken from a dimension resource. It also lets rows
 * use the space available. It holds no fields and returns a new config on each call.
 */
package com.google.apps.dots.android.modules.card.table;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.ContextDependentProperty;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.card.table.TableConfig;
import com.google.apps.dots.android.modules.card.table.TableConfig$Builder;

public final class CardTableCompact$$ExternalSyntheticLambda0 implements
    ContextDependentProperty {
  /**
   * A single shared instance is enough because apply keeps no state between calls.
   */
  public static final CardTableCompact$$ExternalSyntheticLambda0 INSTANCE = new
      CardTableCompact$$ExternalSyntheticLambda0();

  private CardTableCompact$$ExternalSyntheticLambda0() {
  }

  @Override
  public final Object apply(Context context, Data data) {
    Data$Key key = CardTableCompact.DK_TABLE_CONFIG;
    TableConfig$Builder builder = TableConfig.builder(context.getResources());
    builder.setCellTopPadding$ar$ds(0);
    builder.setCellBottomPadding$ar$ds(0);
    builder.setTextStyleResId$ar$ds(R.style.Text_Title3);
    builder.setHeaderTextStyleResId$ar$ds(R.style.CardTableCompactHeaderText);
    builder.setSubTextStyleResId$ar$ds(R.style.Text_Body3);
    // 0 is Android's null resource id, so rows get no default background.
    builder.setDefaultRowBackgroundResId$ar$ds(0);
    // getDimensionPixelSize turns the dimension into whole pixels for the current screen density.
    builder.setImageSize$ar$ds(context.getResources().getDimensionPixelSize(
        R.dimen.table_compact_image_size));
    builder.setRowUseSpaceAvailable$ar$ds(true);
    // Built per call from the given context, so the config follows that context's resources.
    return builder.build();
  }
}
