/*
 * Holds the group standings card. It copies proto table rows into the TableRow children of its
 * TableLayout and builds a spoken summary for each team, and the games adapter calls both from its
 * bind step.
 */
package com.google.apps.dots.android.modules.worldcup.impl.games;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.proto.DotsShared$Table;
import com.google.apps.dots.proto.DotsShared$Table$Row;

public final class GroupStandingsViewHolder extends GamesRecyclerView.BaseGameViewHolder {

    /**
     * Field initializers run after the super constructor, so itemView is already set when this
     * lookup runs.
     */
    public TableLayout tableLayout = (TableLayout) itemView.findViewById(R.id.table);

    public GroupStandingsViewHolder(LayoutInflater layoutInflater, ViewGroup container) {
        super(layoutInflater.inflate(R.layout.group_standings, container, false));
    }

    final String getRowContentDescription(DotsShared$Table standings, int rowIndex) {
        DotsShared$Table$Row row = standings.getRow(rowIndex);
        String teamName = row.getCell(0).getText();
        // The team name is the first cell and the points are the last. The points must parse as an
        // integer because they also choose the plural form.
        String points = row.getCell(row.getCellCount() - 1).getText();
        return itemView.getContext().getResources().getQuantityString(
                R.plurals.standings_content_description_team, Integer.parseInt(points), teamName,
                points);
    }

    final void fillRow(DotsShared$Table$Row row, TableRow tableRow) {
        for (int i = 0; i < tableRow.getChildCount(); ++i) {
            // Missing cells or a null row write empty text, so no earlier value remains. A 3-cell
            // row in a 5-cell TableRow clears cells 3 and 4.
            if (row == null || i >= row.getCellCount()) {
                setCellValue(tableRow, i, "");
            } else {
                setCellValue(tableRow, i, row.getCell(i).getText());
            }
        }
    }

    private static void setCellValue(TableRow tableRow, int childIndex, String value) {
        ((TextView) tableRow.getChildAt(childIndex)).setText(value);
    }
}
