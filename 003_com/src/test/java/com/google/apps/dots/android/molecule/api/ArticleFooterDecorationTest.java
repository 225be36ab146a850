/*
 * Lays out a four-row RecyclerView and checks that ArticleView$FooterDecoration forwards offsets
 * and drawing to its wrapped ViewDecoration only for rows at or after footerStartIndex. The view
 * must be measured and laid out first, so that getChildAt returns the attached rows the decoration
 * inspects. getItemOffsets and onDraw are then called directly on the decoration rather than
 * through a frame draw.
 */
package com.google.apps.dots.android.molecule.api;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.google.apps.dots.android.molecule.widget.ViewDecoration;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The article's footer decoration insets and draws only the rows from the footer's start on. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ArticleFooterDecorationTest {

  @Test
  public void onlyFooterRowsAreDecorated() {
    Context context = RuntimeEnvironment.getApplication();
    RecyclerView recyclerView = new RecyclerView(context);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(new RecyclerView$Adapter<RecyclerView$ViewHolder>() {
      @Override
      public RecyclerView$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = new View(parent.getContext());
        // Fixed 100x50 rows: all four fit in the 1000-pixel height, so every row is attached as a
        // child after layout.
        row.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
        return new RecyclerView$ViewHolder(row) {};
      }

      @Override
      public void onBindViewHolder(RecyclerView$ViewHolder holder, int position) {}

      @Override
      public int getItemCount() {
        return 4;
      }
    });

    List<View> drawn = new ArrayList<>();
    // Recording decoration: it sets a top inset of 10 and notes each view it is asked to draw, so
    // the test can see which rows the footer passed through.
    ArticleView$FooterDecoration footer = new ArticleView$FooterDecoration(new ViewDecoration() {
      @Override
      public void getItemOffsets(Rect margins, RecyclerView parent, View viewHolder) {
        margins.top = 10;
      }

      @Override
      public void onDrawItem(Canvas canvas, RecyclerView parent, View viewHolder) {
        drawn.add(viewHolder);
      }
    });
    // With footerStartIndex 2, rows 0 and 1 fall before the footer, and rows 2 and 3 fall in it.
    footer.footerStartIndex = 2;
    recyclerView.addItemDecoration(footer);
    // The exact 100x1000 measure and layout run the LinearLayoutManager, which creates, binds and
    // attaches the rows.
    recyclerView.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY));
    recyclerView.layout(0, 0, 100, 1000);
    assertEquals(4, recyclerView.getChildCount());

    for (int i = 0; i < 4; i++) {
      Rect offsets = new Rect();
      // Each call gets a fresh Rect, so a row outside the footer must leave its top at 0. For
      // example, row 1 gets 0 and row 2 gets 10. The state argument is passed as null.
      footer.getItemOffsets(offsets, recyclerView.getChildAt(i), recyclerView, null);
      assertEquals("row " + i, i >= 2 ? 10 : 0, offsets.top);
    }
    // Draws onto a throwaway bitmap canvas. Only rows 2 and 3 reach the wrapped onDrawItem, and
    // they arrive in child order.
    footer.onDraw(new Canvas(Bitmap.createBitmap(100, 1000, Bitmap.Config.ARGB_8888)), recyclerView, null);
    assertEquals(2, drawn.size());
    assertEquals(recyclerView.getChildAt(2), drawn.get(0));
    assertEquals(recyclerView.getChildAt(3), drawn.get(1));
  }
}
