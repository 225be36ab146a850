package unnamed;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import java.util.List;

/** The row keys of the Garamond panels, carousels and their article lists. */
public final class GaramondModelPropertyBag {
  private GaramondModelPropertyBag() {}

  /** The primary key of a panel's card rows, and the changes (rows) the panel's list is built from. */
  public static final PropertyKey<Object> DATA = new PropertyKey<>(R.id.GaramondModelPropertyBag_data);
  public static final PropertyKey<List> MUTATIONS =
      new PropertyKey<>(R.id.GaramondModelPropertyBag_mutations);
  /** An article's list of rows. */
  public static final PropertyKey<DataList> ARTICLE_DATA =
      new PropertyKey<>(R.id.GaramondModelPropertyBag_articleData);

  /** A carousel's chips: their labels, and the page from which on the right chip is selected. */
  public static final PropertyKey<String> LEFT_CHIP_LABEL =
      new PropertyKey<>(R.id.GaramondModelPropertyBag_leftChipLabel);
  public static final PropertyKey<String> RIGHT_CHIP_LABEL =
      new PropertyKey<>(R.id.GaramondModelPropertyBag_rightChipLabel);
  public static final PropertyKey<Integer> SPLIT_POSITION =
      new PropertyKey<>(R.id.GaramondModelPropertyBag_splitPosition);

  /** A panel's size, margins, background, elevation, corners, stroke and description. */
  public static final PropertyKey<Object> PANEL_WIDTH =
      new PropertyKey<>(R.id.GaramondModelPropertyBag_panelWidth);
  public static final PropertyKey<Object> PANEL_HEIGHT =
      new PropertyKey<>(R.id.GaramondModelPropertyBag_panelHeight);
  public static final PropertyKey<Object> PANEL_MARGIN_START =
      new PropertyKey<>(R.id.GaramondModelPropertyBag_panelMarginStart);
  public static final PropertyKey<Object> PANEL_MARGIN_TOP =
      new PropertyKey<>(R.id.GaramondModelPropertyBag_panelMarginTop);
  public static final PropertyKey<Object> PANEL_MARGIN_BOTTOM =
      new PropertyKey<>(R.id.GaramondModelPropertyBag_panelMarginBottom);
  public static final PropertyKey<Object> PANEL_MARGIN_END =
      new PropertyKey<>(R.id.GaramondModelPropertyBag_panelMarginEnd);
  public static final PropertyKey<Object> PANEL_BACKGROUND =
      new PropertyKey<>(R.id.GaramondModelPropertyBag_panelBackground);
  public static final PropertyKey<Object> PANEL_ELEVATION =
      new PropertyKey<>(R.id.GaramondModelPropertyBag_panelElevation);
  public static final PropertyKey<Object> PANEL_CORNER_RADIUS =
      new PropertyKey<>(R.id.GaramondModelPropertyBag_panelCornerRadius);
  public static final PropertyKey<Object> PANEL_STROKE =
      new PropertyKey<>(R.id.GaramondModelPropertyBag_panelStroke);
  public static final PropertyKey<String> PANEL_CONTENT_DESCRIPTION =
      new PropertyKey<>(R.id.GaramondModelPropertyBag_panelContentDescription);

  /** A panel header's title, subtitle and icon. */
  public static final PropertyKey<String> HEADER_TITLE =
      new PropertyKey<>(R.id.GaramondModelPropertyBag_headerTitle);
  public static final PropertyKey<String> HEADER_SUBTITLE =
      new PropertyKey<>(R.id.GaramondModelPropertyBag_headerSubtitle);
  public static final PropertyKey<Object> HEADER_ICON =
      new PropertyKey<>(R.id.GaramondModelPropertyBag_headerIcon);
}
