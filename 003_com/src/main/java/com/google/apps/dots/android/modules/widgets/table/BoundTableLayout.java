/*
 * Turns a table message found in bound Data into TableRow children of this TableLayout, rebuilding
 * them on every updateBoundData. Each pass first strips the current rows and cells into three
 * lists by layout, then picks a TableConfig from the data or builds one from dimension and style
 * resources, and draws an optional header row, the visible data rows and, when collapsed, a
 * trailing expand row through createRow. createRow takes each row and cell view from getView,
 * which prefers those stripped views, then the activity's pool, then inflation, and sets text,
 * styles, icon, padding, background, accessibility and clicks on it. Views not reused are put back
 * into the pool at the end of the pass. viewsToInflateForRow gives the layout ids one row will
 * need, using the same per-cell choice as createRow.
 */
package com.google.apps.dots.android.modules.widgets.table;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.BindViewHolder;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.style.NSFont;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.editionicon.BoundClientIconView;

import java.util.ArrayList;
import java.util.List;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$Table;
import com.google.apps.dots.proto.DotsShared$Table$Row;
import com.google.apps.dots.proto.DotsShared$Table$Row$Builder;
import com.google.apps.dots.proto.DotsShared$Table$Row$Cell;
import com.google.apps.dots.proto.DotsShared$Table$Row$Cell$Builder;
import com.google.protobuf.GeneratedMessageLite;

import android.support.v7.widget.RecyclerView$RecycledViewPool;
import android.support.v7.widget.RecyclerView$ViewHolder;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;
/**
 * Renders a DotsShared$Table as TableRows. Row and cell views are recycled through the activity's
 * shared view pool, keyed by layout id.
 */
public class BoundTableLayout extends Hilt_BoundTableLayout implements Bound {
  private static final Logd LOGD = Logd.get(BoundTableLayout.class);
  /**
   * Read in updateBoundData to decide how many rows to draw; the expand row's click listener
   * writes true here into the same Data instance.
   */
  public static final Data$Key DK_IS_EXPANDED = new Data$Key<>(R.id.BoundTableLayout_isExpanded);
  /**
   * Data keys read from styled attributes 0 and 1 of R$styleable.BoundTableLayout; when
   * bindTableConfig is null a config is built from resources on each bind.
   */
  private final Data$Key bindTable;
  private final Data$Key bindTableConfig;
  /**
   * Obtained from the hosting NSActivity in the constructor, so this view has to be created inside
   * such an activity.
   */
  private final RecyclerView$RecycledViewPool recycledViewPool;
  private final LayoutInflater layoutInflater;
  /**
   * Used for row background and text colors; it must be set before binding any row or cell that
   * carries a color.
   */
  public ColorHelper colorHelper;

  public BoundTableLayout(Context context) {
    this(context, null);
  }

  public BoundTableLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    new BoundHelper(context, attributeSet, this);
    layoutInflater = LayoutInflater.from(context);
    recycledViewPool = NSActivity.getNSActivityFromView(this).viewPool();
    // The typed array is recycled once both keys are read, since it is not needed after
    // construction.
    TypedArray attrs = context.obtainStyledAttributes(attributeSet, R$styleable.BoundTableLayout);
    bindTable = BoundHelper.getDataKey(attrs, 0);
    bindTableConfig = BoundHelper.getDataKey(attrs, 1);
    attrs.recycle();
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
  }

  /**
   * Appends table_row, then one cell layout id per cell: cell_default when cell bit 4 is set (the
   * cells createRow gives an icon), otherwise cell_text. For a row with an icon cell and a plain
   * cell this adds table_row, cell_default, cell_text.
   */
  public static void viewsToInflateForRow(List<Integer> resIds, DotsShared$Table$Row row) {
    resIds.add(R.layout.table_row);
    for (DotsShared$Table$Row$Cell cell : (List<DotsShared$Table$Row$Cell>) row.cell_) {
      if ((cell.bitField0_ & 4) != 0) {
        resIds.add(R.layout.cell_default);
      } else {
        resIds.add(R.layout.cell_text);
      }
    }
  }

  @Override
  public void updateBoundData(Data data) {
    // Strips every current row and cell so they can be reused in this pass; cells are removed from
    // their old rows because a view can have only one parent. Every child is cast to TableRow, so
    // only rows made here may be added to this layout.
    List<TableRow> rowsToRecycle = new ArrayList<>();
    List<LinearLayout> recyclableDefaultCells = new ArrayList<>();
    List<TextView> recyclableTextCells = new ArrayList<>();
    for (int i = 0; i < getChildCount(); i++) {
      TableRow view = (TableRow) getChildAt(i);
      rowsToRecycle.add(view);
      for (int j = 0; j < view.getChildCount(); j++) {
        View cellV = view.getChildAt(j);
        // cell_text cells are TextViews themselves, while cell_default cells are LinearLayouts
        // holding a text view and an icon, so the view type tells which list and pool a cell
        // belongs to.
        if (cellV instanceof TextView) {
          recyclableTextCells.add((TextView) cellV);
        } else {
          recyclableDefaultCells.add((LinearLayout) cellV);
        }
      }
      view.removeAllViews();
    }
    removeAllViews();
    // With null data or no table, the layout stays empty and every stripped view goes back to the
    // pool below.
    if (data != null && data.containsKey(bindTable)) {
      DotsShared$Table table = (DotsShared$Table) data.get(bindTable);
      final TableConfig tableConfig;
      if (bindTableConfig != null) {
        tableConfig = (TableConfig) data.get(bindTableConfig, getContext());
      } else {
        Resources resources = getResources();
        // Default config: half padding on the sides, three-quarter padding above and below, Title2
        // text for body and header, Body2 for sub text and a small icon size.
        tableConfig =
            new AutoValue_TableConfig(
                resources.getDimensionPixelSize(R.dimen.card_inner_content_half_padding),
                resources.getDimensionPixelSize(R.dimen.card_inner_content_half_padding),
                resources.getDimensionPixelSize(R.dimen.card_inner_content_three_quarter_padding),
                resources.getDimensionPixelSize(R.dimen.card_inner_content_three_quarter_padding),
                R.style.Text_Title2,
                R.style.Text_Title2,
                R.style.Text_Body2,
                R.drawable.table_row_bg,
                resources.getDimensionPixelSize(R.dimen.client_icon_small_size));
      }
      DotsShared$Table$Row columnHeader = table.columnHeader_ != null ? table.columnHeader_ : DotsShared$Table$Row.DEFAULT_INSTANCE;
      // Table bit 4 gates the header row; it is passed as its own header, with isHeader true so it
      // gets the header style and no content description.
      if ((table.bitField0_ & 4) != 0) {
        createRow(tableConfig, columnHeader, columnHeader, false, true, rowsToRecycle, recyclableDefaultCells, recyclableTextCells, getDefaultRowClickListener(columnHeader));
      }
      // A value stored under DK_IS_EXPANDED wins; without one the table starts expanded only when
      // table bit 64 is clear.
      boolean isExpanded = data.getAsBoolean(DK_IS_EXPANDED, (table.bitField0_ & 64) == 0);
      final int rowCount;
      if (isExpanded) {
        rowCount = table.row_.size();
      } else {
        // Collapsed tables show at most numRowsAboveFold_ rows, e.g. 10 rows with a fold of 3
        // draws 3; a fold of 12 draws all 10 and adds no expand row.
        rowCount = Math.min(table.row_.size(), table.numRowsAboveFold_);
      }
      for (int i = 0; i < rowCount; i++) {
        DotsShared$Table$Row row = (DotsShared$Table$Row) table.row_.get(i);
        // isLast compares against the full row count, so in a collapsed table no data row counts
        // as last and the expand row takes that place, losing the default background.
        createRow(tableConfig, row, columnHeader, i == table.row_.size() - 1, false, rowsToRecycle, recyclableDefaultCells, recyclableTextCells, getDefaultRowClickListener(row));
      }
      // Collapsed tables with hidden rows get a trailing row that expands the table when clicked.
      if (!isExpanded && rowCount < table.row_.size()) {
        // One expanding cell with the expand text, which is also the row's description.
        DotsShared$Table$Row$Cell$Builder showMoreCell = (DotsShared$Table$Row$Cell$Builder) DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite runs before the builder's instance is written directly; each field write is
        // paired with its presence bit (1 for text, 8 for shouldExpand).
        showMoreCell.copyOnWrite();
        DotsShared$Table$Row$Cell cell = (DotsShared$Table$Row$Cell) showMoreCell.instance;
        cell.bitField0_ |= 1;
        cell.text_ = table.expandRowText_;
        cell.bitField0_ |= 8;
        cell.shouldExpand_ = true;
        DotsShared$Table$Row$Builder showMoreRow = (DotsShared$Table$Row$Builder) DotsShared$Table$Row.DEFAULT_INSTANCE.createBuilder();
        showMoreRow.copyOnWrite();
        DotsShared$Table$Row rowInstance = (DotsShared$Table$Row) showMoreRow.instance;
        // Bit 32 marks the content description, which getRowContentDescription returns as is
        // instead of pairing cells with the header.
        rowInstance.bitField0_ |= 32;
        rowInstance.contentDescription_ = table.expandRowText_;
        // The cell list of a fresh row may be a shared immutable list, so it is replaced by a
        // mutable copy before the add.
        if (!rowInstance.cell_.isModifiable()) {
          rowInstance.cell_ = GeneratedMessageLite.mutableCopy(rowInstance.cell_);
        }
        rowInstance.cell_.add(showMoreCell.build());
        // Clicking the expand row stores true under DK_IS_EXPANDED; the same row is the last one
        // drawn, so it has no default background.
        createRow(tableConfig, (DotsShared$Table$Row) showMoreRow.build(), columnHeader, true, false, rowsToRecycle, recyclableDefaultCells, recyclableTextCells, v -> data.put(DK_IS_EXPANDED, true));
      }
    }
    // Whatever createRow did not take from the stripped lists goes to the shared pool under its
    // layout id.
    putViewsInPool(rowsToRecycle, R.layout.table_row);
    putViewsInPool(recyclableDefaultCells, R.layout.cell_default);
    putViewsInPool(recyclableTextCells, R.layout.cell_text);
  }

  private void createRow(TableConfig tableConfig, DotsShared$Table$Row row, DotsShared$Table$Row header, boolean isLast, boolean isHeader, List<TableRow> rowsToRecycle, List<LinearLayout> recyclableDefaultCells, List<TextView> recyclableTextCells, View.OnClickListener clickListener) {
    // Rows are appended in call order, so the header must be created before data rows and the
    // expand row after them.
    TableRow rowView = (TableRow) getView(R.layout.table_row, this, rowsToRecycle);
    addView(rowView);
    TableLayout.LayoutParams rowParams = (TableLayout.LayoutParams) rowView.getLayoutParams();
    // With rowUseSpaceAvailable, rows get height 0 and weight 1 and share the layout's height
    // equally; otherwise each row wraps its content.
    if (tableConfig.rowUseSpaceAvailable()) {
      rowParams.height = 0;
      rowParams.weight = 1;
    } else {
      rowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      rowParams.weight = 0;
    }
    if (tableConfig.rowImportantForAccessibility()) {
      rowView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
    } else {
      rowView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
    for (DotsShared$Table$Row$Cell cell : (List<DotsShared$Table$Row$Cell>) row.cell_) {
      View cellView;
      if ((cell.bitField0_ & 4) != 0) {
        LinearLayout defaultCell = (LinearLayout) getView(R.layout.cell_default, rowView, recyclableDefaultCells);
        CharSequence text = getCellText(tableConfig, cell);
        TextView textView = defaultCell.findViewById(R.id.text);
        // An empty text, e.g. an icon-only cell, hides the text view so it takes no space next to
        // the icon.
        if (TextUtils.isEmpty(text)) {
          textView.setVisibility(View.GONE);
        } else {
          textView.setText(text);
          textView.setVisibility(View.VISIBLE);
          setTextStyles(tableConfig, textView, cell, row, isHeader);
        }
        BoundClientIconView icon = defaultCell.findViewById(R.id.icon);
        if (icon != null) {
          if ((cell.bitField0_ & 4) != 0) {
            icon.setVisibility(View.VISIBLE);
            int imageSize = tableConfig.imageSize();
            ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) icon.getLayoutParams());
            layoutParams.width = imageSize;
            layoutParams.height = imageSize;
            // The end margin separates the icon from text; it is 0 when both text and sub text are
            // empty so an icon-only cell stays centered.
            layoutParams.setMarginEnd(cell.text_.isEmpty() && cell.subText_.isEmpty() ? 0 : getResources().getDimensionPixelSize(R.dimen.card_inner_content_half_padding));
            icon.setClientIcon(cell.clientIcon_ != null ? cell.clientIcon_ : DotsShared$ClientIcon.DEFAULT_INSTANCE);
          } else {
            icon.setVisibility(View.GONE);
          }
        }
        defaultCell.setGravity(Gravity.CENTER_VERTICAL | getCellHorizontalAlignment(cell));
        cellView = defaultCell;
      } else {
        TextView textCell = (TextView) getView(R.layout.cell_text, rowView, recyclableTextCells);
        textCell.setText(getCellText(tableConfig, cell));
        textCell.setGravity(Gravity.CENTER_VERTICAL | getCellHorizontalAlignment(cell));
        cellView = textCell;
        setTextStyles(tableConfig, textCell, cell, row, isHeader);
      }
      rowView.addView(cellView);
      TableRow.LayoutParams cellParams = (TableRow.LayoutParams) cellView.getLayoutParams();
      cellParams.span = cell.columnSpan_;
      // shouldExpand cells get width 0 and weight 1 and take the row's leftover width; the expand
      // row's only cell uses this.
      if (cell.shouldExpand_) {
        cellParams.width = 0;
        cellParams.weight = 1.0f;
      } else {
        cellParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        cellParams.weight = 0;
      }
      // Padding is set on every cell after its layout params, overriding any padding a reused view
      // carried.
      cellView.setPaddingRelative(
          tableConfig.cellStartPadding(),
          tableConfig.cellTopPadding(),
          tableConfig.cellEndPadding(),
          tableConfig.cellBottomPadding());
    }
    // Header rows get a null description; other rows get an explicit or header-paired one, which
    // may also be null.
    rowView.setContentDescription(isHeader ? null : getRowContentDescription(row, header));
    // Row bit 8 gives an explicit background color; otherwise the config drawable is used, and the
    // last row gets resource 0, clearing any background a reused row had.
    if ((row.bitField0_ & 8) != 0) {
      rowView.setBackgroundColor(colorHelper.fromClientColor(row.backgroundColor_ != null ? row.backgroundColor_ : DotsClientColor$ClientColor.DEFAULT_INSTANCE));
    } else {
      int rowBg = isLast ? 0 : tableConfig.defaultRowBackgroundResId();
      rowView.setBackgroundResource(rowBg);
    }
    // A reused row may still hold a previous listener, clickable state and foreground, so all
    // three are reset when this row has no listener.
    if (clickListener == null) {
      rowView.setOnClickListener(null);
      rowView.setClickable(false);
      rowView.setForeground(null);
    } else {
      rowView.setOnClickListener(clickListener);
    }
  }

  private String getRowContentDescription(DotsShared$Table$Row row, DotsShared$Table$Row header) {
    // An explicit description (bit 32) takes priority over building one from the cells.
    if ((row.bitField0_ & 32) != 0) {
      return row.contentDescription_;
    }
    // Pairing needs one header cell per row cell; with spans changing the counts, the row gets no
    // description.
    if (row.cell_.size() != header.cell_.size()) {
      LOGD.d("CardTable doesn't currently support content descriptions for special column spans");
      return null;
    }
    // Pairs each header cell with the row cell below it, e.g. "Header sub: Value sub. ".
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < row.cell_.size(); i++) {
      DotsShared$Table$Row$Cell headerCell = (DotsShared$Table$Row$Cell) header.cell_.get(i);
      // Cells with neither text (bit 1) nor sub text (bit 2) add nothing; the space is always
      // appended, so header "Team" with empty sub text gives "Team : ".
      if ((headerCell.bitField0_ & 1) != 0 || (headerCell.bitField0_ & 2) != 0) {
        sb.append(headerCell.text_).append(" ").append(headerCell.subText_).append(": ");
      }
      DotsShared$Table$Row$Cell rowCell = (DotsShared$Table$Row$Cell) row.cell_.get(i);
      if ((rowCell.bitField0_ & 1) != 0 || (rowCell.bitField0_ & 2) != 0) {
        sb.append(rowCell.text_).append(" ").append(rowCell.subText_).append(". ");
      }
    }
    return sb.toString();
  }

  private static View.OnClickListener getDefaultRowClickListener(DotsShared$Table$Row row) {
    // Row bit 1 means a client link, made clickable as a BUTTON element through the injected
    // provider; rows without it get no listener.
    if ((row.bitField0_ & 1) != 0) {
      return NSInject.get(ClientLinkOnClickListenerProvider.class).createOnClickListener(row.clientLink_ != null ? row.clientLink_ : DotsShared$ClientLink.DEFAULT_INSTANCE, null, DotsConstants$ElementType.BUTTON, false);
    }
    return null;
  }

  private CharSequence getCellText(TableConfig tableConfig, DotsShared$Table$Row$Cell cell) {
    // With sub text (bit 2) the result is text, a newline, then sub text, with the sub style span
    // over just the sub text: "12" and "pts" give "12\npts" with the span over 3 to 6.
    if ((cell.bitField0_ & 2) != 0) {
      String text = cell.text_;
      SpannableStringBuilder sb;
      sb = new SpannableStringBuilder(text);
      sb.append('\n');
      sb.append(cell.subText_);
      TextAppearanceSpan span = new TextAppearanceSpan(getContext(), tableConfig.subTextStyleResId());
      sb.setSpan(span, sb.length() - cell.subText_.length(), sb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      return sb;
    } else {
      return cell.text_;
    }
  }

  private static int getCellHorizontalAlignment(DotsShared$Table$Row$Cell cell) {
    if ((cell.bitField0_ & 16) != 0) {
      // The alignment as 1 + its number (0 for a number past the four alignments).
      int number = cell.horizontalAlignment_;
      // Traced through the switch, alignment 2 gives START, 3 gives END, and 0, 1 and any other
      // number give CENTER, as does a cell without bit 16.
      int alignment = number >= 0 && number <= 3 ? number + 1 : 0;
      if (alignment == 0) {
        alignment = 2;
      }
      switch (alignment - 1) {
        case 2:
          return Gravity.START;
        case 3:
          return Gravity.END;
        default:
          break;
      }
    }
    return Gravity.CENTER;
  }

  private void putViewsInPool(List view, int resLayout) {
    for (View view2 : (List<View>) view) {
      // Each view is wrapped in a holder whose type is the layout id, which is the key getView
      // passes to getRecycledView.
      recycledViewPool.putRecycledView(new BindViewHolder(view2, resLayout));
    }
  }

  private void setTextStyles(TableConfig tableConfig, TextView textView, DotsShared$Table$Row$Cell cell, DotsShared$Table$Row row, boolean isHeader) {
    int style;
    if (isHeader) {
      style = tableConfig.headerTextStyleResId();
    } else {
      style = tableConfig.textStyleResId();
    }
    // The text appearance is applied first because it can set color and typeface; the explicit
    // color and typeface below must come after to take effect.
    textView.setTextAppearance(style);
    // A cell color (bit 256) overrides a row color (bit 16); with neither, the color comes from
    // the text appearance.
    if ((cell.bitField0_ & 256) != 0) {
      textView.setTextColor(colorHelper.fromClientColor(cell.textColor_ != null ? cell.textColor_ : DotsClientColor$ClientColor.DEFAULT_INSTANCE));
    } else if ((row.bitField0_ & 16) != 0) {
      textView.setTextColor(colorHelper.fromClientColor(row.textColor_ != null ? row.textColor_ : DotsClientColor$ClientColor.DEFAULT_INSTANCE));
    }
    Typeface typeface;
    // Highlighted rows and bold cells use the medium typeface only when the config has a selected
    // state; all other text is reset to regular, which matters for reused views.
    if (tableConfig.hasSelectedState() && (row.shouldHighlight_ || cell.boldText_)) {
      typeface = NSFont.MEDIUM_SANS.getTypeface();
    } else {
      typeface = NSFont.REGULAR_SANS.getTypeface();
    }
    textView.setTypeface(typeface);
  }

  // Reuses a view from the given list first, then from the shared pool, and inflates only as a last resort.
  private View getView(int resLayout, ViewGroup parent, List recyclableViews) {
    if (recyclableViews.isEmpty()) {
      RecyclerView$ViewHolder holder = recycledViewPool.getRecycledView(resLayout);
      if (holder != null) {
        return holder.itemView;
      } else {
        return layoutInflater.inflate(resLayout, parent, false);
      }
    } else {
      // Takes from the end of the list, so no elements need shifting.
      return (View) recyclableViews.remove(recyclableViews.size() - 1);
    }
  }
}
