/*
 * Spaces and draws RecyclerView children using decorations stored in each child's bound Data under
 * DK_BOUND_CHILD_DECORATIONS. The static append and clear methods edit that list on a Data that is
 * not frozen. getItemOffsets and the two draw passes read the list back for each child. Each
 * wrapped property is evaluated into a BoundChildDecoration on first use and then cached in its
 * wrapper. The two Rect fields are scratch space shared by every child in a pass, so their values
 * hold only during one child's callbacks.
 */
package com.google.android.libraries.bind.card;

import android.support.v7.widget.RecyclerView$ItemDecoration;
import android.support.v7.widget.RecyclerView$State;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.ContextDependentProperty;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataView;
import com.google.android.libraries.bind.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecyclerView$ItemDecoration} which handles drawing for bound children.
 */
public final class BoundItemDecoration extends RecyclerView$ItemDecoration {
  /**
   * Callbacks for one decoration: applyItemOffsets adds to the child's spacing, onDrawUnder runs
   * in the onDraw pass before children are drawn, and onDrawOver runs after them and also receives
   * the child's computed offsets.
   */
  public interface BoundChildDecoration {
    public void applyItemOffsets(Rect outRect, Context context);

    public void onDrawOver(Canvas c, View child, Rect decoratedBounds, Rect marginBounds);

    public void onDrawUnder(Canvas canvas, View child, Rect decoratedBounds);
  }

  /**
   * Holds either a ready decoration or a property still to be evaluated; once inflatedDecoration
   * is set, rawDecoration is no longer read.
   */
  public static class ContextDependentDecoration {
    ContextDependentProperty rawDecoration;
    public BoundChildDecoration inflatedDecoration;

    public ContextDependentDecoration(BoundChildDecoration inflatedDecoration) {
      this.inflatedDecoration = inflatedDecoration;
    }

    public ContextDependentDecoration(String keyname, ContextDependentProperty rawDecoration) {
      this.rawDecoration = rawDecoration;
    }
  }

  /**
   * Reused for every child in drawDecorations, so a draw pass allocates no Rects.
   */
  private final Rect bounds = new Rect();
  private final Rect insets = new Rect();

  /** Key for list of decorations on a card. */
  public static final Data.Key DK_BOUND_CHILD_DECORATIONS = new Data.Key(R.id.BoundItemDecoration_childDecoration);

  /**
   * The {@link BoundChildDecoration} object will receive callbacks in the {@link
   * BoundItemDecoration} draw methods.
   */
  public static void append(Data data, BoundChildDecoration decoration) {
    // Mutating a frozen Data fails the precondition, for both append forms and clear.
    Util.checkPrecondition(!data.frozen);
    getDecorations(data).add(new ContextDependentDecoration(decoration));
  }

  /**
   * The context-dependent property must return a {@link BoundChildDecoration} when evaluated, which
   * will receive callbacks in the {@link BoundItemDecoration} draw methods.
   */
  public static void append(Data data, String keyname, ContextDependentProperty decorationProperty) {
    Util.checkPrecondition(!data.frozen);
    // The property is evaluated only when the child is first measured or drawn, with the
    // RecyclerView's context and the child's Data.
    getDecorations(data).add(new ContextDependentDecoration(keyname.concat("_gradient_background"), decorationProperty));
  }

  public static void clear(Data data) {
    Util.checkPrecondition(!data.frozen);
    // Drops the whole list; a later append starts a new, empty one.
    data.remove(DK_BOUND_CHILD_DECORATIONS);
  }

  private static List<ContextDependentDecoration> getDecorations(Data data) {
    // Creates and stores the list on first use, so repeated appends to one Data accumulate in a
    // single list in append order.
    List<ContextDependentDecoration> decorations = (List<ContextDependentDecoration>) data.get(DK_BOUND_CHILD_DECORATIONS);
    if (decorations == null) {
      decorations = new ArrayList<>();
      data.put(DK_BOUND_CHILD_DECORATIONS, decorations);
    }
    return decorations;
  }

  private static final BoundChildDecoration inflateDecoration(ContextDependentDecoration contextDep, Context context, Data data) {
    // The result is cached in the wrapper, so later passes reuse it even when called with a
    // different context.
    contextDep.inflatedDecoration = ((BoundChildDecoration) contextDep.rawDecoration.apply(context, data));
    return contextDep.inflatedDecoration;
  }

  @Override
  public final void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView$State state) {
    // The base implementation zeroes outRect, so each child's offsets start empty before the
    // decorations apply theirs.
    super.getItemOffsets(outRect, child, parent, state);
    // Children that are not DataViews, are unbound, or carry no decorations keep zero offsets.
    if (!(child instanceof DataView)) {
      return;
    }
    Data data = ((DataView) child).getData();
    if (data == null) {
      return;
    }
    if (!data.containsKey(DK_BOUND_CHILD_DECORATIONS)) {
      return;
    }
    List<ContextDependentDecoration> decorations = (List<ContextDependentDecoration>) data.get(DK_BOUND_CHILD_DECORATIONS, parent.getContext());
    for (ContextDependentDecoration dep : decorations) {
      BoundItemDecoration.BoundChildDecoration deco = dep.inflatedDecoration;
      if (deco != null) {
        // All decorations share the same outRect in list order, so each one sees the offsets
        // applied by earlier ones.
        deco.applyItemOffsets(outRect, child.getContext());
      } else {
        deco = inflateDecoration(dep, parent.getContext(), data);
        deco.applyItemOffsets(outRect, child.getContext());
      }
    }
  }

  private final void drawDecorations(Canvas c, RecyclerView parent, RecyclerView$State ignored, boolean drawOver) {
    int count = parent.getChildCount();
    for (int i = 0; i < count; i++) {
      View child = parent.getChildAt(i);
      if (!(child instanceof DataView)) {
        continue;
      }
      Data data = ((DataView) child).getData();
      if (data == null) {
        continue;
      }

      // get the decorations from the data, inflating them as needed.
      List<ContextDependentDecoration> decorations;
      if (!data.containsKey(DK_BOUND_CHILD_DECORATIONS)) {
        continue;
      }
      decorations = (List<ContextDependentDecoration>) data.get(DK_BOUND_CHILD_DECORATIONS, parent.getContext());
      if (decorations.isEmpty()) {
        continue;
      }

      Rect bounds = this.bounds;
      // The bounds include the child's decorations and its margins.
      parent.getDecoratedBoundsWithMargins(child, bounds);

      Rect insets = this.insets;
      // Recomputes this child's offsets into the scratch Rect; this call may also inflate
      // decorations.
      getItemOffsets(insets, child, parent, ignored);

      for (ContextDependentDecoration dep : decorations) {
        BoundChildDecoration deco = dep.inflatedDecoration;
        if (deco == null) {
          deco = inflateDecoration(dep, parent.getContext(), data);
        }
        if (drawOver) {
          deco.onDrawOver(c, child, bounds, insets);
        } else {
          deco.onDrawUnder(c, child, bounds);
        }
      }
    }
  }

  @Override
  public final void onDraw(Canvas c, RecyclerView parent, RecyclerView$State state) {
    drawDecorations(c, parent, state, false);
  }

  @Override
  public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView$State state) {
    drawDecorations(c, parent, state, true);
  }
}
