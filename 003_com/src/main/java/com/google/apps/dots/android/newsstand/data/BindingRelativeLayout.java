/*
 * Gives a relative layout the same data binding as the other binding layouts by delegating to a
 * BindingViewGroupHelper. The constructor reads two XML flags into the helper. Framework lifecycle
 * and draw callbacks forward to the helper, and final proxy methods let the helper call back into
 * protected view members, so the view and the helper call each other.
 */
package com.google.apps.dots.android.newsstand.data;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.android.apps.newsstanddev.R;
import com.google.android.libraries.bind.card.CardGroupBase;
import com.google.apps.dots.android.newsstand.widget.NSRelativeLayout;

/**
 * A RelativeLayout for binding data.
 */
public class BindingRelativeLayout extends NSRelativeLayout implements BindingViewGroup, DataView {
  
  /**
   * Assigned once the superclass constructor returns, which is before the constructor body reads
   * attributes into it.
   */
  protected final BindingViewGroupHelper bindingViewGroupHelper = new BindingViewGroupHelper(this);

  public BindingRelativeLayout(Context context) {
    // The shorter constructors funnel into the three-argument one with defStyle 0, so attributes
    // are read in one place.
    this(context, null, 0);
  }
  
  public BindingRelativeLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BindingRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Index 0 sets ownership by the parent, defaulting to false. Index 1 sets animation-capture
    // support, defaulting to true. The array is recycled because the framework pools TypedArrays.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BindingRelativeLayout);
    bindingViewGroupHelper.setOwnedByParent(a.getBoolean(0, false));
    bindingViewGroupHelper.setSupportsAnimationCapture(a.getBoolean(1, true));
    a.recycle();
  }

  public BindingViewGroupHelper getBindingViewGroupHelper() {
    return bindingViewGroupHelper;
  }

  @Override
  public void setDataRow(DataList dataRow) {
    bindingViewGroupHelper.setDataRow(dataRow);
  }

  @Override
  public DataList getDataRow() {
    return bindingViewGroupHelper.getDataRow();
  }

  @Override
  public Data getData() {
    return bindingViewGroupHelper.getData();
  }

  @Override
  public void clearDataOnDetach(boolean clearDataOnDetach) {
    bindingViewGroupHelper.clearDataOnDetach(clearDataOnDetach);
  }

  @Override
  public boolean supportsAnimationCapture() {
    return bindingViewGroupHelper.supportsAnimationCapture();
  }

  @Override
  public void prepareForRecycling() {
    bindingViewGroupHelper.prepareForRecycling();
  }

  @Override
  public void setCardGroup(CardGroupBase cardGroup, int rowPosition) {
    bindingViewGroupHelper.setCardGroup(cardGroup, rowPosition);
  }

  @Override
  public boolean startEditingIfPossible() {
    return bindingViewGroupHelper.startEditingIfPossible();
  }
  
  // === BindingViewGroup delegating methods ===
  
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Runs once the inflated children are attached, so marking descendants as owned covers all of
    // them.
    bindingViewGroupHelper.markDescendantsAsOwned();
  }
  
  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The superclass handles detaching first, and only then does the helper react.
    bindingViewGroupHelper.onDetachedFromWindow();
  }
  
  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    bindingViewGroupHelper.onAttachedToWindow();
  }
  
  @Override
  public void onStartTemporaryDetach() {
    super.onStartTemporaryDetach();
    bindingViewGroupHelper.onStartTemporaryDetach();
  }
  
  @Override
  public void onFinishTemporaryDetach() {
    super.onFinishTemporaryDetach();
    bindingViewGroupHelper.onFinishTemporaryDetach();
  }
  
  @Override
  public void onDataUpdated(Data data) {
    bindingViewGroupHelper.onDataUpdated(data);
  }

  @Override
  public void draw(Canvas canvas) {
    // Delegated to the helper, which performs the real layout drawing through superDrawProxy.
    bindingViewGroupHelper.draw(canvas);
  }

  @Override
  public void setOwnedByParent(boolean ownedByParent) {
    bindingViewGroupHelper.setOwnedByParent(ownedByParent);
  }
  
  @Override
  public boolean isOwnedByParent() {
    return bindingViewGroupHelper.isOwnedByParent();
  }

  @Override
  public void blendCapturedBitmap(Bitmap capturedBitmap, Rect capturedBitmapRect, 
      long capturedStartTime, BindingViewGroupHelper.BlendMode mode) {
    bindingViewGroupHelper.blendCapturedBitmap(capturedBitmap, capturedBitmapRect, capturedStartTime, mode);
  }
  
  @Override
  public boolean captureToBitmap(Bitmap outBmp, float scale, float tx) {
    return bindingViewGroupHelper.captureToBitmap(outBmp, scale, tx);
  }
  
  // === Methods to safely expose protected methods via the Helper class ===
  
  @Override
  public final void updateBoundDataProxy(Data data) {
    // The helper cannot call the protected updateBoundData directly, so this final method exposes
    // it.
    updateBoundData(data);
  }
  
  @Override
  public final void superDrawProxy(Canvas canvas) {
    // Uses super.draw directly, because draw here would loop back into the helper.
    super.draw(canvas);
  }

  @Override
  public final void setMeasuredDimensionProxy(int measuredWidth, int measuredHeight) {
    setMeasuredDimension(measuredWidth, measuredHeight);
  }
}
