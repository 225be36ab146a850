// Stand-in for androidx's ConstraintSet: the constraints (and visibility) of a ConstraintLayout's
// children by id, copied from a layout, changed in code and applied back to a layout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds, per child id, only the sizes, margins, connections, guideline values, chain styles,
 * biases, ratio, orientation, visibility and alpha, unlike the library class, which also carries
 * transforms, elevation and other properties that clone and applyTo copy.
 */
public class ConstraintSet {
  public static final int UNSET = -1;
  public static final int MATCH_CONSTRAINT = 0;
  public static final int WRAP_CONTENT = -2;
  public static final int PARENT_ID = 0;
  public static final int HORIZONTAL = 0;
  public static final int VERTICAL = 1;
  public static final int VISIBLE = View.VISIBLE;
  public static final int INVISIBLE = View.INVISIBLE;
  public static final int GONE = View.GONE;
  public static final int LEFT = 1;
  public static final int RIGHT = 2;
  public static final int TOP = 3;
  public static final int BOTTOM = 4;
  public static final int BASELINE = 5;
  public static final int START = 6;
  public static final int END = 7;
  public static final int CHAIN_SPREAD = 0;
  public static final int CHAIN_SPREAD_INSIDE = 1;
  public static final int CHAIN_PACKED = 2;

  private final Map<Integer, Constraint> constraints = new HashMap<>();

  /** The layout part of a child's constraints: the fields of ConstraintLayout.LayoutParams. */
  public static class Layout {
    public int mWidth;
    public int mHeight;
    public int leftMargin;
    public int rightMargin;
    public int topMargin;
    public int bottomMargin;
    public int startMargin = UNSET;
    public int endMargin = UNSET;
    public final ConstraintLayout.LayoutParams ties = new ConstraintLayout.LayoutParams(0, 0);
    public int guideBegin = UNSET;
    public int guideEnd = UNSET;
    public float guidePercent = UNSET;
    public int horizontalChainStyle = CHAIN_SPREAD;
    public int verticalChainStyle = CHAIN_SPREAD;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    public String dimensionRatio;
    public int orientation = UNSET;

    void copyFrom(Layout other) {
      mWidth = other.mWidth;
      mHeight = other.mHeight;
      leftMargin = other.leftMargin;
      rightMargin = other.rightMargin;
      topMargin = other.topMargin;
      bottomMargin = other.bottomMargin;
      startMargin = other.startMargin;
      endMargin = other.endMargin;
      ties.copyFrom(other.ties);
      guideBegin = other.guideBegin;
      guideEnd = other.guideEnd;
      guidePercent = other.guidePercent;
      horizontalChainStyle = other.horizontalChainStyle;
      verticalChainStyle = other.verticalChainStyle;
      horizontalBias = other.horizontalBias;
      verticalBias = other.verticalBias;
      dimensionRatio = other.dimensionRatio;
      orientation = other.orientation;
    }
  }

  /** The view properties of a child's constraints. */
  public static class PropertySet {
    public int visibility = View.VISIBLE;
    public float alpha = 1f;
  }

  /** Everything the set holds for one child. */
  public static class Constraint {
    public final Layout layout = new Layout();
    public final PropertySet propertySet = new PropertySet();
    int viewId;

    void fill(View view, ConstraintLayout.LayoutParams lp) {
      viewId = view.getId();
      layout.mWidth = lp.width;
      layout.mHeight = lp.height;
      layout.leftMargin = lp.leftMargin;
      layout.rightMargin = lp.rightMargin;
      layout.topMargin = lp.topMargin;
      layout.bottomMargin = lp.bottomMargin;
      layout.startMargin = lp.getMarginStart();
      layout.endMargin = lp.getMarginEnd();
      layout.ties.copyFrom(lp);
      layout.guideBegin = lp.guideBegin;
      layout.guideEnd = lp.guideEnd;
      layout.guidePercent = lp.guidePercent;
      layout.horizontalChainStyle = lp.horizontalChainStyle;
      layout.verticalChainStyle = lp.verticalChainStyle;
      layout.horizontalBias = lp.horizontalBias;
      layout.verticalBias = lp.verticalBias;
      layout.dimensionRatio = lp.dimensionRatio;
      layout.orientation = lp.orientation;
      propertySet.visibility = view.getVisibility();
      propertySet.alpha = view.getAlpha();
    }

    void applyTo(ConstraintLayout.LayoutParams lp) {
      lp.copyFrom(layout.ties);
      lp.width = layout.mWidth;
      lp.height = layout.mHeight;
      lp.leftMargin = layout.leftMargin;
      lp.rightMargin = layout.rightMargin;
      lp.topMargin = layout.topMargin;
      lp.bottomMargin = layout.bottomMargin;
      if (layout.startMargin != UNSET) {
        lp.setMarginStart(layout.startMargin);
      }
      if (layout.endMargin != UNSET) {
        lp.setMarginEnd(layout.endMargin);
      }
      lp.guideBegin = layout.guideBegin;
      lp.guideEnd = layout.guideEnd;
      lp.guidePercent = layout.guidePercent;
      lp.horizontalChainStyle = layout.horizontalChainStyle;
      lp.verticalChainStyle = layout.verticalChainStyle;
      lp.horizontalBias = layout.horizontalBias;
      lp.verticalBias = layout.verticalBias;
      lp.dimensionRatio = layout.dimensionRatio;
      lp.orientation = layout.orientation;
    }
  }

  public ConstraintSet() {}

  /** The constraints of a child, made empty if the set has none yet. */
  public Constraint get(int id) {
    Constraint constraint = constraints.get(id);
    if (constraint == null) {
      constraint = new Constraint();
      constraint.viewId = id;
      constraints.put(id, constraint);
    }
    return constraint;
  }

  public void clone(Context context, int constraintLayoutId) {
    clone((ConstraintLayout) LayoutInflater.from(context).inflate(constraintLayoutId, null));
  }

  public void clone(ConstraintSet set) {
    constraints.clear();
    for (Map.Entry<Integer, Constraint> entry : set.constraints.entrySet()) {
      Constraint copy = get(entry.getKey());
      copy.layout.copyFrom(entry.getValue().layout);
      copy.propertySet.visibility = entry.getValue().propertySet.visibility;
      copy.propertySet.alpha = entry.getValue().propertySet.alpha;
    }
  }

  public void clone(ConstraintLayout constraintLayout) {
    constraints.clear();
    for (int i = 0; i < constraintLayout.getChildCount(); i++) {
      View view = constraintLayout.getChildAt(i);
      if (view.getId() == View.NO_ID) {
        throw new RuntimeException("All children of ConstraintLayout must have ids to use ConstraintSet");
      }
      get(view.getId()).fill(view, (ConstraintLayout.LayoutParams) view.getLayoutParams());
    }
  }

  /** Sets the constraints and visibility of the layout's children that the set holds. */
  public void applyTo(ConstraintLayout constraintLayout) {
    applyToChildren(constraintLayout, true);
    constraintLayout.requestLayout();
  }

  /**
   * The children's part of applyTo; a layout that holds this set (setConstraintSet) applies it
   * before it measures, without new layout requests.
   */
  void applyToChildren(ConstraintLayout constraintLayout, boolean setLayoutParams) {
    for (int i = 0; i < constraintLayout.getChildCount(); i++) {
      View view = constraintLayout.getChildAt(i);
      Constraint constraint = constraints.get(view.getId());
      if (constraint == null) {
        continue;
      }
      ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
      constraint.applyTo(lp);
      if (setLayoutParams) {
        view.setLayoutParams(lp);
      }
      if (!(view instanceof Guideline)) {
        view.setVisibility(constraint.propertySet.visibility);
        view.setAlpha(constraint.propertySet.alpha);
      }
    }
  }

  public void connect(int startID, int startSide, int endID, int endSide) {
    ConstraintLayout.LayoutParams t = get(startID).layout.ties;
    switch (startSide) {
      case LEFT:
        t.leftToLeft = endSide == LEFT ? endID : UNSET;
        t.leftToRight = endSide == RIGHT ? endID : UNSET;
        checkSide(endSide, LEFT, RIGHT);
        break;
      case RIGHT:
        t.rightToLeft = endSide == LEFT ? endID : UNSET;
        t.rightToRight = endSide == RIGHT ? endID : UNSET;
        checkSide(endSide, LEFT, RIGHT);
        break;
      case TOP:
        t.topToTop = endSide == TOP ? endID : UNSET;
        t.topToBottom = endSide == BOTTOM ? endID : UNSET;
        t.baselineToBaseline = UNSET;
        checkSide(endSide, TOP, BOTTOM);
        break;
      case BOTTOM:
        t.bottomToTop = endSide == TOP ? endID : UNSET;
        t.bottomToBottom = endSide == BOTTOM ? endID : UNSET;
        t.baselineToBaseline = UNSET;
        checkSide(endSide, TOP, BOTTOM);
        break;
      case BASELINE:
        checkSide(endSide, BASELINE, BASELINE);
        t.baselineToBaseline = endID;
        t.topToTop = UNSET;
        t.topToBottom = UNSET;
        t.bottomToTop = UNSET;
        t.bottomToBottom = UNSET;
        break;
      case START:
        t.startToStart = endSide == START ? endID : UNSET;
        t.startToEnd = endSide == END ? endID : UNSET;
        checkSide(endSide, START, END);
        break;
      case END:
        t.endToStart = endSide == START ? endID : UNSET;
        t.endToEnd = endSide == END ? endID : UNSET;
        checkSide(endSide, START, END);
        break;
      default:
        throw new IllegalArgumentException("unknown constraint side " + startSide);
    }
  }

  public void connect(int startID, int startSide, int endID, int endSide, int margin) {
    connect(startID, startSide, endID, endSide);
    setMargin(startID, startSide, margin);
  }

  /**
   * Centres the view on the horizontal axis in start/end terms: its start is tied to startSide of
   * startID and its end to endSide of endID, with the margins, and the bias places it between the
   * two (0.5 in the middle).
   */
  public void centerHorizontallyRtl(int centerID, int startID, int startSide, int startMargin,
      int endID, int endSide, int endMargin, float bias) {
    connect(centerID, START, startID, startSide, startMargin);
    connect(centerID, END, endID, endSide, endMargin);
    get(centerID).layout.horizontalBias = bias;
  }

  private static void checkSide(int side, int first, int second) {
    if (side != first && side != second) {
      throw new IllegalArgumentException("cannot connect to side " + side);
    }
  }

  public void setMargin(int viewId, int anchor, int value) {
    Layout layout = get(viewId).layout;
    switch (anchor) {
      case LEFT:
        layout.leftMargin = value;
        break;
      case RIGHT:
        layout.rightMargin = value;
        break;
      case TOP:
        layout.topMargin = value;
        break;
      case BOTTOM:
        layout.bottomMargin = value;
        break;
      case START:
        layout.startMargin = value;
        break;
      case END:
        layout.endMargin = value;
        break;
      // An anchor that is not one of the six sides is ignored here without a change, unlike the
      // library, which throws IllegalArgumentException for an unknown side.
      default:
        break;
    }
  }

  public void clear(int viewId) {
    constraints.remove(viewId);
  }

  /** Removes the view's connection on one side, and that side's margin. */
  public void clear(int viewId, int anchor) {
    Constraint constraint = constraints.get(viewId);
    if (constraint == null) {
      return;
    }
    ConstraintLayout.LayoutParams t = constraint.layout.ties;
    switch (anchor) {
      case LEFT:
        t.leftToLeft = UNSET;
        t.leftToRight = UNSET;
        constraint.layout.leftMargin = 0;
        break;
      case RIGHT:
        t.rightToLeft = UNSET;
        t.rightToRight = UNSET;
        constraint.layout.rightMargin = 0;
        break;
      case TOP:
        t.topToTop = UNSET;
        t.topToBottom = UNSET;
        constraint.layout.topMargin = 0;
        break;
      case BOTTOM:
        t.bottomToTop = UNSET;
        t.bottomToBottom = UNSET;
        constraint.layout.bottomMargin = 0;
        break;
      case BASELINE:
        t.baselineToBaseline = UNSET;
        break;
      case START:
        t.startToStart = UNSET;
        t.startToEnd = UNSET;
        constraint.layout.startMargin = UNSET;
        break;
      case END:
        t.endToStart = UNSET;
        t.endToEnd = UNSET;
        constraint.layout.endMargin = UNSET;
        break;
      default:
        throw new IllegalArgumentException("unknown constraint side " + anchor);
    }
  }

  public void setVisibility(int viewId, int visibility) {
    get(viewId).propertySet.visibility = visibility;
  }

  public void setAlpha(int viewId, float alpha) {
    get(viewId).propertySet.alpha = alpha;
  }

  public void constrainWidth(int viewId, int width) {
    get(viewId).layout.mWidth = width;
  }

  public void constrainHeight(int viewId, int height) {
    get(viewId).layout.mHeight = height;
  }

  public void setGuidelineBegin(int guidelineID, int margin) {
    Layout layout = get(guidelineID).layout;
    layout.guideBegin = margin;
    layout.guideEnd = UNSET;
    layout.guidePercent = UNSET;
  }

  public void setGuidelineEnd(int guidelineID, int margin) {
    Layout layout = get(guidelineID).layout;
    layout.guideEnd = margin;
    layout.guideBegin = UNSET;
    layout.guidePercent = UNSET;
  }

  public void setGuidelinePercent(int guidelineID, float ratio) {
    Layout layout = get(guidelineID).layout;
    layout.guidePercent = ratio;
    layout.guideEnd = UNSET;
    layout.guideBegin = UNSET;
  }

  /**
   * Ties the views into a vertical chain between two anchors: each to the next both ways, the
   * first to the top anchor and the last to the bottom one.
   */
  public void createVerticalChain(
      int topId, int topSide, int bottomId, int bottomSide, int[] chainIds, float[] weights, int style) {
    // The weights argument is never read in this stub, unlike the library, which stores each entry
    // as that view's vertical chain weight when the array is not null.
    createChain(topId, topSide, bottomId, bottomSide, chainIds, style, TOP, BOTTOM);
    get(chainIds[0]).layout.verticalChainStyle = style;
  }

  public void createHorizontalChain(
      int leftId, int leftSide, int rightId, int rightSide, int[] chainIds, float[] weights, int style) {
    // The weights argument is never read in this stub, unlike the library, which stores each entry
    // as that view's horizontal chain weight when the array is not null.
    createChain(leftId, leftSide, rightId, rightSide, chainIds, style, LEFT, RIGHT);
    get(chainIds[0]).layout.horizontalChainStyle = style;
  }

  private void createChain(
      int lowId, int lowSide, int highId, int highSide, int[] chainIds, int style, int low, int high) {
    if (chainIds.length < 2) {
      throw new IllegalArgumentException("must have 2 or more widgets in a chain");
    }
    connect(chainIds[0], low, lowId, lowSide);
    for (int i = 1; i < chainIds.length; i++) {
      connect(chainIds[i], low, chainIds[i - 1], high);
      connect(chainIds[i - 1], high, chainIds[i], low);
    }
    connect(chainIds[chainIds.length - 1], high, highId, highSide);
  }
}
