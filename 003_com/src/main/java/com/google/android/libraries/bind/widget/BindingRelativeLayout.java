/*
 * A RelativeLayout-based view group that hands its data binding, lifecycle and drawing work to a
 * BindingViewGroupHelper. Framework callbacks are forwarded to the helper, and the helper reaches
 * the view's protected or overridden base behavior through setMeasuredDimensionProxy and
 * superDrawProxy. The owner flag, card group and data row are stored in the helper's fields rather
 * than in the view.
 */
package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.libraries.bind.R;
import com.google.android.libraries.bind.card.EditableCardGroup;
import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;

@Deprecated
public class BindingRelativeLayout
        extends BoundRelativeLayout
        implements BindingViewGroup {

    /**
     * Created during field initialization, before the constructor body runs, so the constructor
     * can already set the helper's isOwnedByParent flag.
     */
    protected final BindingViewGroupHelper bindingViewGroupHelper = new BindingViewGroupHelper(this);

    @Override
    public void draw(Canvas canvas) {
        // Drawing goes through the helper rather than super, so the base drawing is reachable only
        // through superDrawProxy.
        bindingViewGroupHelper.draw(canvas);
    }

    @Override
    public final Data getData() {
        return bindingViewGroupHelper.getData();
    }

    @Override
    protected void onAttachedToWindow() {
        // Lifecycle callbacks run the RelativeLayout behavior first and then notify the helper.
        super.onAttachedToWindow();
        bindingViewGroupHelper.onAttachedToWindow();
    }

    @Override
    public final void onDataUpdated(Data newData) {
        bindingViewGroupHelper.onDataUpdated(newData);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        bindingViewGroupHelper.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindingViewGroupHelper.onFinishInflate();
    }

    @Override
    public final void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        bindingViewGroupHelper.onFinishTemporaryDetach();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper is notified before the base measurement runs.
        bindingViewGroupHelper.onMeasure$ar$ds();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        bindingViewGroupHelper.onStartTemporaryDetach();
    }

    @Override
    public void prepareForRecycling() {
        bindingViewGroupHelper.prepareForRecycling();
    }

    @Override
    public final void setMeasuredDimensionProxy(int width, int height) {
        // Passes the dimensions computed by the helper through to the layout.
        setMeasuredDimension(width, height);
    }

    @Override
    public final boolean startEditingIfPossible() {
        return bindingViewGroupHelper.startEditingIfPossible();
    }

    @Override
    public final void superDrawProxy(Canvas canvas) {
        // Exposes RelativeLayout's draw, which this class's own draw override otherwise hides from
        // the helper.
        super.draw(canvas);
    }

    public BindingRelativeLayout(Context context) {
        this(context, null, 0);
    }

    public BindingRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BindingRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Index 0 of the BindingRelativeLayout styleable is read as the owned-by-parent flag, with
        // false when it is absent, and the TypedArray is recycled once read.
        TypedArray attrArray = context.obtainStyledAttributes(attrs,
                R.styleable.BindingRelativeLayout);

        // Is this view owned by its parent?
        bindingViewGroupHelper.isOwnedByParent = attrArray.getBoolean(0, false);

        // Done setting things.
        attrArray.recycle();
    }

    // Extra convenience methods, following consistent naming conventions.
    @Override
    public final DataList getDataRow() {
        // Returns the helper's field directly, without going through setDataRow.
        return bindingViewGroupHelper.dataRow;
    }

    @Override
    public final boolean isOwnedByParent() {
        return bindingViewGroupHelper.isOwnedByParent;
    }

    @Override
    public final void setCardGroup(EditableCardGroup editableCardGroup) {
        bindingViewGroupHelper.editableCardGroup = editableCardGroup;
    }

    @Override
    public final void setOwnedByParent(boolean isOwnedByParent) {
        bindingViewGroupHelper.isOwnedByParent = isOwnedByParent;
    }

    @Override
    public void setDataRow(final DataList dataRow) {
        this.bindingViewGroupHelper.setDataRow(dataRow);
    }
}
