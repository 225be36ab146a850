/*
 * A card layout showing a one-row bar graph with a header, a footer and a label on each side,
 * where each slot is filled from a bound Data row under the DK_ keys, each tied to a view id. The
 * static fillInLabel copies one graph series' label icon, label text and client link into a Data
 * row under keys the caller chooses, so one routine serves both the start and the end side. It
 * checks each field's presence bit in the series (2 for the icon, 1 for the text, 8 for the link)
 * and writes only the fields that are present.
 */
package com.google.apps.dots.android.modules.card.graph;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$Graph$Series;

/**
 * View layer for a single row bar graph.
 *
 * <p>Contains:
 *
 * <ul>
 *   <li>Header: title of the graph {@link #DK_HEADER}
 *   <li>Footer: {@link #DK_FOOTER}
 *   <li>Graph: bar graph {@link #DK_GRAPH}
 *   <li>Labels around the bar graph: {@link #DK_LABEL_START} and {@link #DK_LABEL_END}
 * </ul>
 */
public class CardSingleBarGraph extends CardLinearLayout {
  public static final Data$Key DK_HEADER = new Data$Key<>(R.id.CardGraphBar__header);
  public static final Data$Key DK_FOOTER = new Data$Key<>(R.id.CardGraphBar__footer);
  public static final Data$Key DK_GRAPH =
      new Data$Key<>(R.id.CardGraphBar__graph);
  public static final Data$Key DK_LABEL_START =
      new Data$Key<>(R.id.CardGraphBar__labelStart);
  public static final Data$Key DK_LABEL_END =
      new Data$Key<>(R.id.CardGraphBar__labelEnd);
  /**
   * The icon and click-listener slots come in start/end pairs, like the label keys above, so each
   * side of the bar has its own label, icon and listener.
   */
  public static final Data$Key DK_ICON_START =
      new Data$Key<>(R.id.CardGraphBar__iconStart);
  public static final Data$Key DK_ICON_END =
      new Data$Key<>(R.id.CardGraphBar__iconEnd);
  public static final Data$Key DK_CLICK_LISTENER_START =
      new Data$Key<>(R.id.CardGraphBar__clickListenerStart);
  public static final Data$Key DK_CLICK_LISTENER_END =
      new Data$Key<>(R.id.CardGraphBar__clickListenerEnd);

  public CardSingleBarGraph(Context context) {
    super(context);
  }

  /**
   * A field the series lacks leaves its key unset rather than cleared, so a Data row that is
   * reused keeps any value already stored under that key.
   */
  public static void fillInLabel(
      Data data,
      DotsShared$Graph$Series series,
      Data$Key iconKey,
      Data$Key titleKey,
      Data$Key clickListenerKey,
      Edition edition) {
    // Series has a label icon.
    if ((series.bitField0_ & 2) != 0) {
      // Even with presence bit 2 set, the field may be null; falling back to DEFAULT_INSTANCE
      // keeps null out of the Data row.
      DotsShared$ClientIcon labelIcon = series.labelIcon_;
      data.put(
          iconKey, labelIcon == null ? DotsShared$ClientIcon.DEFAULT_INSTANCE : labelIcon);
    }
    // Series has a label text.
    if ((series.bitField0_ & 1) != 0) {
      data.put(
          titleKey, series.labelText_);
    }
    // Series has a client link.
    if ((series.bitField0_ & 8) != 0) {
      DotsShared$ClientLink clientLink = series.clientLink_;
      // The listener is built now, through a provider looked up by NSInject on each call, and it
      // is tagged as a BUTTON element; a null link falls back to the default instance.
      data.put(
          clickListenerKey,
          NSInject.get(ClientLinkOnClickListenerProvider.class)
              .createOnClickListener(
                  clientLink == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : clientLink,
                  edition,
                  DotsConstants$ElementType.BUTTON,
                  false));
    }
  }

  public CardSingleBarGraph(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardSingleBarGraph(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
