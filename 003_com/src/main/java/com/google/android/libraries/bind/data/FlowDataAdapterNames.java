package com.google.android.libraries.bind.data;

/**
 * Carrier of the nested names of {@link FlowDataAdapter}: FlowDataAdapter.LayoutTransform reaches
 * callers by inheritance, so the flattened FlowDataAdapter$LayoutTransform can stand on its own.
 */
public interface FlowDataAdapterNames {
  /** The nested name callers use, with setters that keep its type. */
  class LayoutTransform extends FlowDataAdapter$LayoutTransform {
    @Override
    public LayoutTransform setFlow(int flow) {
      super.setFlow(flow);
      return this;
    }

    @Override
    public LayoutTransform setLineWrap(boolean lineWrap) {
      super.setLineWrap(lineWrap);
      return this;
    }

    @Override
    public LayoutTransform setLineWrap(int lineWrapFlags) {
      super.setLineWrap(lineWrapFlags);
      return this;
    }

    @Override
    public LayoutTransform setColumnSpan(int columnSpan) {
      super.setColumnSpan(columnSpan);
      return this;
    }

    @Override
    public LayoutTransform setExactHeight(int height) {
      super.setExactHeight(height);
      return this;
    }

    @Override
    public LayoutTransform setGridInsetStart(int gridInsetStart) {
      super.setGridInsetStart(gridInsetStart);
      return this;
    }

    @Override
    public LayoutTransform setGridInsetEnd(int gridInsetEnd) {
      super.setGridInsetEnd(gridInsetEnd);
      return this;
    }
  }
}
