/*
 * Fills a bind Data with what one table card needs: the card_table layout, the table itself, an
 * analytics path, an optional click listener and the ordered list of view resources to inflate for
 * its rows. CardMultiTable calls fillInData to feed its inner table layout.
 */
package com.google.apps.dots.android.modules.card.table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.widgets.card.CardFrameLayout;
import com.google.apps.dots.android.modules.widgets.table.BoundTableLayout;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$Table;
import com.google.apps.dots.proto.DotsShared$Table$Row;

import java.util.ArrayList;

/** Card holding a table. */
public class CardTable extends CardFrameLayout {

  protected static final Data$Key<DotsShared$Table> DK_TABLE_KEY = new Data$Key<>(R.id.CardTable_table);
  protected static final Data$Key<View.OnClickListener> DK_ON_CLICK_LISTENER_KEY =
      new Data$Key<>(R.id.CardTable_clickListener);

  /**
   * Only the table key is given as the equality field, so the listener and row views are not named
   * for comparison.
   */
  private static final int[] EQUALITY_FIELDS = new int[] {DK_TABLE_KEY.key};

  public CardTable(Context context) {
    this(context, null);
  }

  public CardTable(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardTable(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public static void fillInData(Data data, DotsShared$Table table, Edition edition) {
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_table);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    data.put(DK_TABLE_KEY, table);

    // The analytics path is created for a table element and given content card shape type 2 before
    // it is stored.
    A2Path a2Path = A2Elements.create(DotsConstants$ElementType.CARD_TABLE);
    A2Elements a2Elements = NSInject.get(A2Elements.class);
    A2Elements.setContentCardShapeType$ar$ds$ar$edu(a2Path, 2);
    data.put(A2TaggingUtil.DK_A2_PATH, a2Path);

    // Bit 0x20 marks a set client link.
    DotsShared$ClientLink clientLink = table.clientLink_;
    // A listener is made only when bit 0x20 is set. If the bit is set but the link is null, the
    // default link instance is used. If the bit is unset, null is stored under the listener key.
    View.OnClickListener onClickListener =
        (table.bitField0_ & 0x20) != 0
            ? NSInject.get(ClientLinkOnClickListenerProvider.class)
                .createOnClickListener(
                    clientLink == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : clientLink,
                    edition, null, false)
            : null;

    data.put(DK_ON_CLICK_LISTENER_KEY, onClickListener);

    Data$Key embeddedViewResIdsKey = BindAdapter.DK_EMBEDDED_VIEW_RES_IDS;
    Data$Key embeddedExpandedKey = BoundTableLayout.DK_IS_EXPANDED;

    // The list is filled in row order: the column header first when its bit is set, then each body
    // row. For example, a header and two rows give the header's views, then row one's, then row
    // two's.
    ArrayList<Integer> tableViewList = new ArrayList<>();
    // Bit 0x4 marks a set column header.
    if ((table.bitField0_ & 4) != 0) {
      DotsShared$Table$Row columnHeader = table.columnHeader_;
      BoundTableLayout.viewsToInflateForRow(tableViewList,
          columnHeader == null ? DotsShared$Table$Row.DEFAULT_INSTANCE : columnHeader);
    }
    for (Object row : table.row_) {
      BoundTableLayout.viewsToInflateForRow(tableViewList, (DotsShared$Table$Row) row);
    }
    data.put(embeddedViewResIdsKey, tableViewList);
  }
}
