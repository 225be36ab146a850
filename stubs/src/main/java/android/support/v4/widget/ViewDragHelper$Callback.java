// Stand-in for the support library's ViewDragHelper.Callback under its flattened name (the nested
// name reaches androidx's Callback, which this extends).
package android.support.v4.widget;

public abstract class ViewDragHelper$Callback
    extends androidx.customview.widget.ViewDragHelper.Callback {
  public ViewDragHelper$Callback() {}
}
