package com.google.android.libraries.bind.data;

import com.google.android.libraries.flowlayoutmanager.FlowLayoutManager;

/**
 * How a view flows: a new line or not, columns spanned, exact height, grid insets. The flattened
 * name part of the program imports; FlowDataAdapter.LayoutTransform (from
 * {@link FlowDataAdapterNames}) extends it.
 */
public class FlowDataAdapter$LayoutTransform {
  public int flow = FlowLayoutManager.LayoutParams.FLOW_INLINE;
  public boolean lineWrap;
  public int columnSpan = 1;
  /** Exact height in pixels, or -1 to measure the view. */
  public int height = -1;
  public int gridInsetStart;
  public int gridInsetEnd;
  /** Columns of the grid that columnSpan counts in (0: the layout manager's own count). */
  public int gridColumnCount;
  /** Space kept above and below the item inside its flow. */
  public int flowInsetTop;
  public int flowInsetBottom;
  /** Exact width in pixels, or -1 to measure the view. */
  public int width = -1;

  public FlowDataAdapter$LayoutTransform setFlow(int flow) {
    this.flow = flow;
    return this;
  }

  public FlowDataAdapter$LayoutTransform setLineWrap(boolean lineWrap) {
    this.lineWrap = lineWrap;
    return this;
  }

  /** The line-wrap flags the collection layouts pass (0: no wrap; any flag set: the item wraps). */
  public FlowDataAdapter$LayoutTransform setLineWrap(int lineWrapFlags) {
    return setLineWrap(lineWrapFlags != 0);
  }

  public FlowDataAdapter$LayoutTransform setColumnSpan(int columnSpan) {
    this.columnSpan = columnSpan;
    return this;
  }

  /** A span given in columns as a float (the collection layouts' spans): the nearest whole count. */
  public FlowDataAdapter$LayoutTransform setColumnSpan(float columnSpan) {
    return setColumnSpan(Math.round(columnSpan));
  }

  public FlowDataAdapter$LayoutTransform setGridColumnCount(int gridColumnCount) {
    this.gridColumnCount = gridColumnCount;
    return this;
  }

  public FlowDataAdapter$LayoutTransform setFlowInsetTop(int flowInsetTop) {
    this.flowInsetTop = flowInsetTop;
    return this;
  }

  public FlowDataAdapter$LayoutTransform setFlowInsetBottom(int flowInsetBottom) {
    this.flowInsetBottom = flowInsetBottom;
    return this;
  }

  public FlowDataAdapter$LayoutTransform setExactWidth(int width) {
    this.width = width;
    return this;
  }

  public FlowDataAdapter$LayoutTransform setExactHeight(int height) {
    this.height = height;
    return this;
  }

  public FlowDataAdapter$LayoutTransform setGridInsetStart(int gridInsetStart) {
    this.gridInsetStart = gridInsetStart;
    return this;
  }

  public FlowDataAdapter$LayoutTransform setGridInsetEnd(int gridInsetEnd) {
    this.gridInsetEnd = gridInsetEnd;
    return this;
  }

  /** Writes this transform into a view's flow layout parameters. */
  public void apply(FlowLayoutManager.LayoutParams params) {
    params.flow = flow;
    params.lineWrap = lineWrap;
    params.columnSpan = columnSpan;
    params.gridInsetStart = gridInsetStart;
    params.gridInsetEnd = gridInsetEnd;
    if (height >= 0) {
      params.height = height;
    }
    if (width >= 0) {
      params.width = width;
    }
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof FlowDataAdapter$LayoutTransform)) {
      return false;
    }
    FlowDataAdapter$LayoutTransform other = (FlowDataAdapter$LayoutTransform) o;
    return flow == other.flow && lineWrap == other.lineWrap && columnSpan == other.columnSpan
        && height == other.height && gridInsetStart == other.gridInsetStart
        && gridInsetEnd == other.gridInsetEnd && width == other.width;
  }

  @Override
  public int hashCode() {
    return ((((flow * 31 + (lineWrap ? 1 : 0)) * 31 + columnSpan) * 31 + height) * 31
        + gridInsetStart) * 31 + gridInsetEnd;
  }
}
