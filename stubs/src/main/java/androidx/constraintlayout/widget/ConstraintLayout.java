// Stand-in for androidx's ConstraintLayout: places each child by the constraints of its
// LayoutParams. Per axis a child's edges are tied to the parent or to a sibling's edge (with
// margins, gone margins and a bias between two ties); match-constraint sizes fill the space between
// the ties (or a percent of the parent, or follow a dimension ratio); mutually tied children form
// chains (spread, spread inside or packed); guidelines sit at a fixed offset or percent. A
// wrap_content layout takes the size its tied children need.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.NamedAttrs;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike androidx's ConstraintLayout, which hands its children to a constraint solver, this stub
 * places them with its own pass per axis. Only Guideline gets special handling, so helper views
 * such as Barrier or Group are laid out as plain children. Circle constraints and min/max size
 * attributes are not read.
 */
public class ConstraintLayout extends ViewGroup {
  public static final int PARENT_ID = 0;
  public static final int UNSET = -1;

  private static final int NONE = -1;
  private static final int DONE = 2;
  private static final int BUSY = 1;

  private int[] posX = new int[0];
  private int[] posY = new int[0];

  public ConstraintLayout(Context context) {
    this(context, null);
  }

  public ConstraintLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof LayoutParams ? new LayoutParams((LayoutParams) p) : new LayoutParams(p);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof LayoutParams;
  }

  /** The child with this id, or null. */
  public View getViewById(int id) {
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i).getId() == id) {
        return getChildAt(i);
      }
    }
    return null;
  }

  // ---- solving ----

  /** One axis of one child: its ties, margins, bias and size mode. */
  private static final class Tie {
    int lowTarget = NONE; // a child index, `n` for the parent
    boolean lowToHigh; // tied to the target's high edge (right/bottom)
    int highTarget = NONE;
    boolean highToHigh;
    int lowMargin;
    int highMargin;
    int lowGoneMargin = Integer.MIN_VALUE;
    int highGoneMargin = Integer.MIN_VALUE;
    float bias = 0.5f;
    boolean matchConstraint;
    int matchDefault;
    float percent = 1f;
    int min; // the least size of a match-constraint dimension
    int chainStyle;
    float guide = Float.NaN; // a guideline's position on this axis (pixels)
    int pos;
    int size;
    int state;
    int chainHead = NONE;
  }

  private int resolveTarget(int id, int n, View[] children) {
    if (id == UNSET) {
      return NONE;
    }
    if (id == PARENT_ID) {
      return n;
    }
    for (int i = 0; i < n; i++) {
      if (children[i].getId() == id) {
        return i;
      }
    }
    return NONE;
  }

  private Tie horizontalTie(View child, LayoutParams lp, int n, View[] children, boolean rtl) {
    Tie t = new Tie();
    int leftToLeft = lp.leftToLeft;
    int leftToRight = lp.leftToRight;
    int rightToLeft = lp.rightToLeft;
    int rightToRight = lp.rightToRight;
    // start/end ties win over left/right ones.
    if (lp.startToStart != UNSET || lp.startToEnd != UNSET) {
      if (rtl) {
        rightToRight = lp.startToStart;
        rightToLeft = lp.startToEnd;
      } else {
        leftToLeft = lp.startToStart;
        leftToRight = lp.startToEnd;
      }
    }
    if (lp.endToEnd != UNSET || lp.endToStart != UNSET) {
      if (rtl) {
        leftToLeft = lp.endToEnd;
        leftToRight = lp.endToStart;
      } else {
        rightToRight = lp.endToEnd;
        rightToLeft = lp.endToStart;
      }
    }
    if (lp.width == LayoutParams.MATCH_PARENT) {
      leftToLeft = PARENT_ID;
      rightToRight = PARENT_ID;
      leftToRight = UNSET;
      rightToLeft = UNSET;
    }
    if (leftToLeft != UNSET) {
      t.lowTarget = resolveTarget(leftToLeft, n, children);
    } else if (leftToRight != UNSET) {
      t.lowTarget = resolveTarget(leftToRight, n, children);
      t.lowToHigh = t.lowTarget != n;
    }
    if (rightToRight != UNSET) {
      t.highTarget = resolveTarget(rightToRight, n, children);
      t.highToHigh = true;
    } else if (rightToLeft != UNSET) {
      t.highTarget = resolveTarget(rightToLeft, n, children);
      t.highToHigh = t.highTarget == n;
    }
    t.lowMargin = lp.leftMargin;
    t.highMargin = lp.rightMargin;
    int goneStart = rtl ? lp.goneRightMargin : lp.goneLeftMargin;
    int goneEnd = rtl ? lp.goneLeftMargin : lp.goneRightMargin;
    if (lp.goneStartMargin != Integer.MIN_VALUE) {
      goneStart = lp.goneStartMargin;
    }
    if (lp.goneEndMargin != Integer.MIN_VALUE) {
      goneEnd = lp.goneEndMargin;
    }
    t.lowGoneMargin = rtl ? goneEnd : goneStart;
    t.highGoneMargin = rtl ? goneStart : goneEnd;
    t.bias = rtl ? 1f - lp.horizontalBias : lp.horizontalBias;
    t.matchConstraint = lp.width == 0 || lp.width == LayoutParams.MATCH_PARENT;
    t.matchDefault = lp.matchConstraintDefaultWidth;
    t.percent = lp.matchConstraintPercentWidth;
    t.chainStyle = lp.horizontalChainStyle;
    return t;
  }

  private Tie verticalTie(LayoutParams lp, int n, View[] children) {
    Tie t = new Tie();
    int topToTop = lp.topToTop;
    int topToBottom = lp.topToBottom;
    int bottomToTop = lp.bottomToTop;
    int bottomToBottom = lp.bottomToBottom;
    if (lp.height == LayoutParams.MATCH_PARENT) {
      topToTop = PARENT_ID;
      bottomToBottom = PARENT_ID;
      topToBottom = UNSET;
      bottomToTop = UNSET;
    }
    if (topToTop != UNSET) {
      t.lowTarget = resolveTarget(topToTop, n, children);
    } else if (topToBottom != UNSET) {
      t.lowTarget = resolveTarget(topToBottom, n, children);
      t.lowToHigh = t.lowTarget != n;
    }
    if (bottomToBottom != UNSET) {
      t.highTarget = resolveTarget(bottomToBottom, n, children);
      t.highToHigh = true;
    } else if (bottomToTop != UNSET) {
      t.highTarget = resolveTarget(bottomToTop, n, children);
      t.highToHigh = t.highTarget == n;
    }
    t.lowMargin = lp.topMargin;
    t.highMargin = lp.bottomMargin;
    t.lowGoneMargin = lp.goneTopMargin;
    t.highGoneMargin = lp.goneBottomMargin;
    t.bias = lp.verticalBias;
    t.matchConstraint = lp.height == 0 || lp.height == LayoutParams.MATCH_PARENT;
    t.matchDefault = lp.matchConstraintDefaultHeight;
    t.percent = lp.matchConstraintPercentHeight;
    t.min = lp.matchConstraintMinHeight;
    t.chainStyle = lp.verticalChainStyle;
    return t;
  }

  /** One axis being solved: the ties of every child, the parent's size and padding. */
  private final class Axis {
    final Tie[] ties;
    final View[] children;
    final int n;
    int parentSize;
    final int padLow;
    final int padHigh;

    Axis(Tie[] ties, View[] children, int padLow, int padHigh) {
      this.ties = ties;
      this.children = children;
      this.n = children.length;
      this.padLow = padLow;
      this.padHigh = padHigh;
    }

    boolean gone(int i) {
      return i < n && children[i].getVisibility() == GONE;
    }

    int lowMargin(Tie t) {
      return t.lowTarget >= 0 && gone(t.lowTarget) && t.lowGoneMargin != Integer.MIN_VALUE
          ? t.lowGoneMargin
          : t.lowMargin;
    }

    int highMargin(Tie t) {
      return t.highTarget >= 0 && gone(t.highTarget) && t.highGoneMargin != Integer.MIN_VALUE
          ? t.highGoneMargin
          : t.highMargin;
    }

    /** Marks chains: children tied to each other both ways, the head being the first of them. */
    void findChains() {
      for (int i = 0; i < n; i++) {
        if (linkedToNext(i) && !linkedToPrevious(i)) {
          int j = i;
          for (int guard = 0; j != NONE && guard <= n; guard++) {
            ties[j].chainHead = i;
            j = linkedToNext(j) ? ties[j].highTarget : NONE;
          }
        }
      }
    }

    boolean linkedToNext(int i) {
      Tie t = ties[i];
      int next = t.highTarget;
      return next >= 0 && next < n && next != i && !t.highToHigh
          && ties[next].lowTarget == i && ties[next].lowToHigh;
    }

    boolean linkedToPrevious(int i) {
      Tie t = ties[i];
      int prev = t.lowTarget;
      return prev >= 0 && prev < n && prev != i && t.lowToHigh
          && ties[prev].highTarget == i && !ties[prev].highToHigh;
    }

    int edge(int target, boolean high) {
      if (target == n) {
        return high ? parentSize - padHigh : padLow;
      }
      solve(target);
      Tie t = ties[target];
      return high ? t.pos + t.size : t.pos;
    }

    void solve(int i) {
      Tie t = ties[i];
      if (t.state == DONE) {
        return;
      }
      if (t.state == BUSY) {
        // A tie back to a child being solved: that child keeps where it is for now.
        return;
      }
      t.state = BUSY;
      if (!Float.isNaN(t.guide)) {
        t.pos = Math.round(t.guide);
        t.size = 0;
      } else if (t.chainHead != NONE) {
        solveChain(t.chainHead);
      } else {
        solveSingle(i, t);
      }
      t.state = DONE;
    }

    private void solveSingle(int i, Tie t) {
      boolean hasLow = t.lowTarget != NONE;
      boolean hasHigh = t.highTarget != NONE;
      int low = hasLow ? edge(t.lowTarget, t.lowToHigh) + lowMargin(t) : 0;
      int high = hasHigh ? edge(t.highTarget, t.highToHigh) - highMargin(t) : 0;
      if (gone(i)) {
        t.size = 0;
      } else if (t.matchConstraint && t.matchDefault == LayoutParams.MATCH_CONSTRAINT_PERCENT) {
        t.size = Math.round(t.percent * (parentSize - padLow - padHigh));
      } else if (t.matchConstraint && hasLow && hasHigh
          && t.matchDefault != LayoutParams.MATCH_CONSTRAINT_WRAP) {
        t.size = Math.max(t.min, high - low);
      }
      if (hasLow && hasHigh) {
        t.pos = low + Math.round((high - low - t.size) * t.bias);
      } else if (hasLow) {
        t.pos = low;
      } else if (hasHigh) {
        t.pos = high - t.size;
      } else {
        t.pos = padLow + t.lowMargin;
      }
    }

    private void solveChain(int head) {
      List<Integer> members = new ArrayList<>();
      for (int j = head; j != NONE && !members.contains(j); j = linkedToNext(j) ? ties[j].highTarget : NONE) {
        members.add(j);
        ties[j].state = BUSY;
      }
      Tie first = ties[head];
      Tie last = ties[members.get(members.size() - 1)];
      int low =
          first.lowTarget == NONE ? padLow : edge(first.lowTarget, first.lowToHigh);
      int high =
          last.highTarget == NONE ? parentSize - padHigh : edge(last.highTarget, last.highToHigh);
      int used = 0;
      int matchCount = 0;
      int visible = 0;
      for (int k = 0; k < members.size(); k++) {
        int j = members.get(k);
        Tie t = ties[j];
        if (gone(j)) {
          t.size = 0;
          continue;
        }
        visible++;
        used += t.lowMargin + t.highMargin;
        if (t.matchConstraint && t.matchDefault != LayoutParams.MATCH_CONSTRAINT_WRAP) {
          matchCount++;
        } else {
          used += t.size;
        }
      }
      int free = high - low - used;
      int gapBefore;
      int gapBetween;
      if (matchCount > 0) {
        int share = Math.max(0, free) / matchCount;
        for (int j : members) {
          Tie t = ties[j];
          if (!gone(j) && t.matchConstraint && t.matchDefault != LayoutParams.MATCH_CONSTRAINT_WRAP) {
            t.size = Math.max(t.min, share);
          }
        }
        gapBefore = 0;
        gapBetween = 0;
      } else if (first.chainStyle == LayoutParams.CHAIN_PACKED || free < 0 || visible == 0) {
        float bias = first.chainStyle == LayoutParams.CHAIN_PACKED ? first.bias : 0.5f;
        gapBefore = Math.round(free * bias);
        gapBetween = 0;
      } else if (first.chainStyle == LayoutParams.CHAIN_SPREAD_INSIDE && visible > 1) {
        gapBefore = 0;
        gapBetween = free / (visible - 1);
      } else {
        gapBefore = free / (visible + 1);
        gapBetween = gapBefore;
      }
      int at = low + gapBefore;
      boolean firstVisible = true;
      for (int j : members) {
        Tie t = ties[j];
        if (gone(j)) {
          t.pos = at;
        } else {
          if (!firstVisible) {
            at += gapBetween;
          }
          firstVisible = false;
          at += t.lowMargin;
          t.pos = at;
          at += t.size + t.highMargin;
        }
        t.state = DONE;
      }
    }

    /** The size this axis needs to hold every tied child. */
    int wrapSize() {
      int[] lowExtent = new int[n];
      int[] highExtent = new int[n];
      int[] state = new int[n];
      int needed = 0;
      for (int i = 0; i < n; i++) {
        if (!Float.isNaN(ties[i].guide) || gone(i)) {
          continue;
        }
        needed = Math.max(needed, extent(i, true, lowExtent, state) + ties[i].size
            + extent(i, false, highExtent, new int[n]));
      }
      return needed + padLow + padHigh;
    }

    private int extent(int i, boolean low, int[] memo, int[] state) {
      if (state[i] == DONE) {
        return memo[i];
      }
      if (state[i] == BUSY) {
        return 0;
      }
      state[i] = BUSY;
      Tie t = ties[i];
      int target = low ? t.lowTarget : t.highTarget;
      boolean far = low ? t.lowToHigh : !t.highToHigh;
      int margin = low ? t.lowMargin : t.highMargin;
      int result;
      if (target == NONE) {
        result = low ? margin : 0;
      } else if (target == n) {
        result = margin;
      } else if (!Float.isNaN(ties[target].guide)) {
        result = margin;
      } else {
        result = extent(target, low, memo, state) + margin + (far ? ties[target].size : 0);
      }
      memo[i] = result;
      state[i] = DONE;
      return result;
    }
  }

  /**
   * Any "W," or "H," prefix is dropped here, so it does not choose the constrained side as in
   * androidx. Width follows height only when the width alone is match-constraint; otherwise a
   * match-constraint height follows the width.
   */
  private static float ratioOf(String ratio) {
    if (ratio == null || ratio.isEmpty()) {
      return Float.NaN;
    }
    String value = ratio;
    int comma = value.indexOf(',');
    if (comma >= 0) {
      value = value.substring(comma + 1);
    }
    try {
      int colon = value.indexOf(':');
      if (colon >= 0) {
        float w = Float.parseFloat(value.substring(0, colon).trim());
        float h = Float.parseFloat(value.substring(colon + 1).trim());
        return w > 0 && h > 0 ? w / h : Float.NaN;
      }
      return Float.parseFloat(value.trim());
    } catch (NumberFormatException e) {
      return Float.NaN;
    }
  }

  private float guidePosition(LayoutParams lp, int size) {
    if (lp.guidePercent != -1f) {
      return lp.guidePercent * size;
    } else if (lp.guideBegin != -1) {
      return lp.guideBegin;
    } else if (lp.guideEnd != -1) {
      return size - lp.guideEnd;
    }
    return 0;
  }

  private static int childSpec(int parentSpec, int padding, int dimension) {
    if (dimension == 0) {
      dimension = LayoutParams.WRAP_CONTENT;
    }
    return getChildMeasureSpec(parentSpec, padding, dimension);
  }

  /** The constraint set the layout applies to its children before each measure; none unless set. */
  private ConstraintSet constraintSet;

  public void setConstraintSet(ConstraintSet set) {
    constraintSet = set;
  }

  /** The widest the layout measures itself (setMaxWidth); unbounded unless set. */
  private int maxWidth = Integer.MAX_VALUE;

  public void setMaxWidth(int maxWidth) {
    if (this.maxWidth != maxWidth) {
      this.maxWidth = maxWidth;
      requestLayout();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (constraintSet != null) {
      constraintSet.applyToChildren(this, false);
    }
    if (maxWidth != Integer.MAX_VALUE) {
      int mode = MeasureSpec.getMode(widthMeasureSpec);
      int size = MeasureSpec.getSize(widthMeasureSpec);
      if (mode == MeasureSpec.UNSPECIFIED || size > maxWidth) {
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(
            mode == MeasureSpec.UNSPECIFIED ? maxWidth : Math.min(size, maxWidth),
            mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
      }
    }
    int n = getChildCount();
    View[] children = new View[n];
    LayoutParams[] params = new LayoutParams[n];
    boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    int padH = getPaddingLeft() + getPaddingRight();
    int padV = getPaddingTop() + getPaddingBottom();
    for (int i = 0; i < n; i++) {
      children[i] = getChildAt(i);
      params[i] = (LayoutParams) children[i].getLayoutParams();
      params[i].resolveLayoutDirection(getLayoutDirection());
    }
    Tie[] h = new Tie[n];
    Tie[] v = new Tie[n];
    for (int i = 0; i < n; i++) {
      LayoutParams lp = params[i];
      h[i] = horizontalTie(children[i], lp, n, children, rtl);
      v[i] = verticalTie(lp, n, children);
      View child = children[i];
      if (child instanceof Guideline) {
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
      } else if (child.getVisibility() != GONE) {
        child.measure(
            childSpec(widthMeasureSpec, padH + lp.leftMargin + lp.rightMargin, lp.width),
            childSpec(heightMeasureSpec, padV + lp.topMargin + lp.bottomMargin, lp.height));
      }
      h[i].size = child.getVisibility() == GONE ? 0 : child.getMeasuredWidth();
      v[i].size = child.getVisibility() == GONE ? 0 : child.getMeasuredHeight();
      float ratio = ratioOf(lp.dimensionRatio);
      if (!Float.isNaN(ratio) && child.getVisibility() != GONE) {
        if (h[i].matchConstraint && !v[i].matchConstraint) {
          h[i].size = Math.round(v[i].size * ratio);
          h[i].matchConstraint = false;
        }
      }
    }
    Axis horizontal = new Axis(h, children, getPaddingLeft(), getPaddingRight());
    Axis vertical = new Axis(v, children, getPaddingTop(), getPaddingBottom());
    horizontal.findChains();
    vertical.findChains();

    // Horizontal first: match-constraint widths decide the heights of wrapping children.
    int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
        ? MeasureSpec.getSize(widthMeasureSpec)
        : resolveSize(Math.max(horizontal.wrapSize(), getSuggestedMinimumWidth()), widthMeasureSpec);
    horizontal.parentSize = width;
    for (int i = 0; i < n; i++) {
      if (children[i] instanceof Guideline && params[i].orientation == LayoutParams.VERTICAL) {
        h[i].guide = guidePosition(params[i], width);
      }
    }
    for (int i = 0; i < n; i++) {
      horizontal.solve(i);
    }
    for (int i = 0; i < n; i++) {
      View child = children[i];
      LayoutParams lp = params[i];
      if (child.getVisibility() == GONE || child instanceof Guideline) {
        continue;
      }
      float ratio = ratioOf(lp.dimensionRatio);
      if (!Float.isNaN(ratio) && v[i].matchConstraint) {
        v[i].size = Math.round(h[i].size / ratio);
        v[i].matchConstraint = false;
      }
      if (h[i].size != child.getMeasuredWidth()) {
        int heightSpec = v[i].matchConstraint || !Float.isNaN(ratio)
            ? MeasureSpec.makeMeasureSpec(v[i].size, MeasureSpec.EXACTLY)
            : childSpec(heightMeasureSpec, padV + lp.topMargin + lp.bottomMargin, lp.height);
        child.measure(MeasureSpec.makeMeasureSpec(h[i].size, MeasureSpec.EXACTLY), heightSpec);
        v[i].size = child.getMeasuredHeight();
      }
    }
    int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
        ? MeasureSpec.getSize(heightMeasureSpec)
        : resolveSize(Math.max(vertical.wrapSize(), getSuggestedMinimumHeight()), heightMeasureSpec);
    vertical.parentSize = height;
    for (int i = 0; i < n; i++) {
      if (children[i] instanceof Guideline && params[i].orientation != LayoutParams.VERTICAL) {
        v[i].guide = guidePosition(params[i], height);
      }
    }
    for (int i = 0; i < n; i++) {
      vertical.solve(i);
    }
    posX = new int[n];
    posY = new int[n];
    for (int i = 0; i < n; i++) {
      View child = children[i];
      LayoutParams lp = params[i];
      int top = v[i].pos;
      if (lp.baselineToBaseline != UNSET && child.getBaseline() >= 0) {
        int target = resolveTarget(lp.baselineToBaseline, n, children);
        if (target >= 0 && target < n && children[target].getBaseline() >= 0) {
          top = v[target].pos + children[target].getBaseline() - child.getBaseline();
        }
      }
      posX[i] = h[i].pos;
      posY[i] = top;
      if (child.getVisibility() != GONE && !(child instanceof Guideline)
          && (child.getMeasuredWidth() != h[i].size || child.getMeasuredHeight() != v[i].size)) {
        child.measure(MeasureSpec.makeMeasureSpec(h[i].size, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(v[i].size, MeasureSpec.EXACTLY));
      }
    }
    setMeasuredDimension(width, height);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    for (int i = 0; i < getChildCount() && i < posX.length; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      child.layout(posX[i], posY[i], posX[i] + child.getMeasuredWidth(),
          posY[i] + child.getMeasuredHeight());
    }
  }

  /** The constraints of a child. */
  public static class LayoutParams extends MarginLayoutParams {
    public static final int MATCH_CONSTRAINT = 0;
    public static final int PARENT_ID = 0;
    public static final int UNSET = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int CHAIN_SPREAD = 0;
    public static final int CHAIN_SPREAD_INSIDE = 1;
    public static final int CHAIN_PACKED = 2;
    public static final int MATCH_CONSTRAINT_SPREAD = 0;
    public static final int MATCH_CONSTRAINT_WRAP = 1;
    public static final int MATCH_CONSTRAINT_PERCENT = 2;
    public static final int GONE_UNSET = Integer.MIN_VALUE;

    public int guideBegin = UNSET;
    public int guideEnd = UNSET;
    public float guidePercent = UNSET;
    public int leftToLeft = UNSET;
    public int leftToRight = UNSET;
    public int rightToLeft = UNSET;
    public int rightToRight = UNSET;
    public int topToTop = UNSET;
    public int topToBottom = UNSET;
    public int bottomToTop = UNSET;
    public int bottomToBottom = UNSET;
    public int baselineToBaseline = UNSET;
    public int startToEnd = UNSET;
    public int startToStart = UNSET;
    public int endToStart = UNSET;
    public int endToEnd = UNSET;
    public int goneLeftMargin = GONE_UNSET;
    public int goneTopMargin = GONE_UNSET;
    public int goneRightMargin = GONE_UNSET;
    public int goneBottomMargin = GONE_UNSET;
    public int goneStartMargin = GONE_UNSET;
    public int goneEndMargin = GONE_UNSET;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    public String dimensionRatio;
    /**
     * This stub's chain pass never reads it and splits free space evenly among match-constraint
     * members, whereas androidx's ConstraintLayout divides that space by these weights.
     */
    public float horizontalWeight = UNSET;
    public float verticalWeight = UNSET;
    public int horizontalChainStyle = CHAIN_SPREAD;
    public int verticalChainStyle = CHAIN_SPREAD;
    public int matchConstraintDefaultWidth = MATCH_CONSTRAINT_SPREAD;
    public int matchConstraintDefaultHeight = MATCH_CONSTRAINT_SPREAD;
    public float matchConstraintPercentWidth = 1f;
    public float matchConstraintPercentHeight = 1f;
    /** The least height of a match-constraint height (0: none). */
    public int matchConstraintMinHeight;
    /**
     * Read from XML but never used by this stub's measure, while androidx's ConstraintLayout keeps
     * a wrap_content size within its constraints when this is set.
     */
    public boolean constrainedWidth;
    public boolean constrainedHeight;
    public int orientation = UNSET;

    private static final String[] NAMES = {
      "layout_constraintLeft_toLeftOf", "layout_constraintLeft_toRightOf",
      "layout_constraintRight_toLeftOf", "layout_constraintRight_toRightOf",
      "layout_constraintTop_toTopOf", "layout_constraintTop_toBottomOf",
      "layout_constraintBottom_toTopOf", "layout_constraintBottom_toBottomOf",
      "layout_constraintBaseline_toBaselineOf", "layout_constraintStart_toEndOf",
      "layout_constraintStart_toStartOf", "layout_constraintEnd_toStartOf",
      "layout_constraintEnd_toEndOf",
      // 13
      "layout_goneMarginLeft", "layout_goneMarginTop", "layout_goneMarginRight",
      "layout_goneMarginBottom", "layout_goneMarginStart", "layout_goneMarginEnd",
      // 19
      "layout_constraintHorizontal_bias", "layout_constraintVertical_bias",
      "layout_constraintDimensionRatio", "layout_constraintHorizontal_weight",
      "layout_constraintVertical_weight", "layout_constraintHorizontal_chainStyle",
      "layout_constraintVertical_chainStyle", "layout_constraintWidth_default",
      "layout_constraintHeight_default", "layout_constraintWidth_percent",
      "layout_constraintHeight_percent", "layout_constraintGuide_begin",
      "layout_constraintGuide_end", "layout_constraintGuide_percent",
      "layout_constrainedWidth", "layout_constrainedHeight"
    };

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
    }

    public LayoutParams(LayoutParams source) {
      super(source);
      copyFrom(source);
    }

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
      TypedArray platform =
          context.obtainStyledAttributes(attrs, new int[] {android.R.attr.orientation});
      orientation = platform.getInt(0, UNSET);
      platform.recycle();
      NamedAttrs a = NamedAttrs.obtain(context, attrs, NAMES);
      int[] ties = new int[13];
      for (int i = 0; i < 13; i++) {
        // A tie names a sibling's id, or "parent" (0).
        ties[i] = a.getResourceId(i, UNSET);
        if (ties[i] == UNSET && a.has(i)) {
          ties[i] = a.getInt(i, UNSET);
        }
      }
      leftToLeft = ties[0];
      leftToRight = ties[1];
      rightToLeft = ties[2];
      rightToRight = ties[3];
      topToTop = ties[4];
      topToBottom = ties[5];
      bottomToTop = ties[6];
      bottomToBottom = ties[7];
      baselineToBaseline = ties[8];
      startToEnd = ties[9];
      startToStart = ties[10];
      endToStart = ties[11];
      endToEnd = ties[12];
      goneLeftMargin = a.getDimensionPixelSize(13, GONE_UNSET);
      goneTopMargin = a.getDimensionPixelSize(14, GONE_UNSET);
      goneRightMargin = a.getDimensionPixelSize(15, GONE_UNSET);
      goneBottomMargin = a.getDimensionPixelSize(16, GONE_UNSET);
      goneStartMargin = a.getDimensionPixelSize(17, GONE_UNSET);
      goneEndMargin = a.getDimensionPixelSize(18, GONE_UNSET);
      horizontalBias = a.getFloat(19, 0.5f);
      verticalBias = a.getFloat(20, 0.5f);
      dimensionRatio = a.getString(21);
      horizontalWeight = a.getFloat(22, UNSET);
      verticalWeight = a.getFloat(23, UNSET);
      horizontalChainStyle = a.getInt(24, CHAIN_SPREAD);
      verticalChainStyle = a.getInt(25, CHAIN_SPREAD);
      matchConstraintDefaultWidth = a.getInt(26, MATCH_CONSTRAINT_SPREAD);
      matchConstraintDefaultHeight = a.getInt(27, MATCH_CONSTRAINT_SPREAD);
      matchConstraintPercentWidth = a.getFloat(28, 1f);
      matchConstraintPercentHeight = a.getFloat(29, 1f);
      if (a.has(28)) {
        matchConstraintDefaultWidth = MATCH_CONSTRAINT_PERCENT;
      }
      if (a.has(29)) {
        matchConstraintDefaultHeight = MATCH_CONSTRAINT_PERCENT;
      }
      guideBegin = a.getDimensionPixelOffset(30, UNSET);
      guideEnd = a.getDimensionPixelOffset(31, UNSET);
      guidePercent = a.getFloat(32, UNSET);
      constrainedWidth = a.getBoolean(33, false);
      constrainedHeight = a.getBoolean(34, false);
      a.recycle();
    }

    void copyFrom(LayoutParams s) {
      guideBegin = s.guideBegin;
      guideEnd = s.guideEnd;
      guidePercent = s.guidePercent;
      leftToLeft = s.leftToLeft;
      leftToRight = s.leftToRight;
      rightToLeft = s.rightToLeft;
      rightToRight = s.rightToRight;
      topToTop = s.topToTop;
      topToBottom = s.topToBottom;
      bottomToTop = s.bottomToTop;
      bottomToBottom = s.bottomToBottom;
      baselineToBaseline = s.baselineToBaseline;
      startToEnd = s.startToEnd;
      startToStart = s.startToStart;
      endToStart = s.endToStart;
      endToEnd = s.endToEnd;
      goneLeftMargin = s.goneLeftMargin;
      goneTopMargin = s.goneTopMargin;
      goneRightMargin = s.goneRightMargin;
      goneBottomMargin = s.goneBottomMargin;
      goneStartMargin = s.goneStartMargin;
      goneEndMargin = s.goneEndMargin;
      horizontalBias = s.horizontalBias;
      verticalBias = s.verticalBias;
      dimensionRatio = s.dimensionRatio;
      horizontalWeight = s.horizontalWeight;
      verticalWeight = s.verticalWeight;
      horizontalChainStyle = s.horizontalChainStyle;
      verticalChainStyle = s.verticalChainStyle;
      matchConstraintDefaultWidth = s.matchConstraintDefaultWidth;
      matchConstraintDefaultHeight = s.matchConstraintDefaultHeight;
      matchConstraintPercentWidth = s.matchConstraintPercentWidth;
      matchConstraintPercentHeight = s.matchConstraintPercentHeight;
      matchConstraintMinHeight = s.matchConstraintMinHeight;
      constrainedWidth = s.constrainedWidth;
      constrainedHeight = s.constrainedHeight;
      orientation = s.orientation;
    }

    /** Checks the params after fields were set in code (the stand-in has nothing to derive). */
    public void validate() {}
  }
}
