/*
 * A vertically stacked icon-and-label button whose content is filled in by data binding. XML
 * attributes supply three data keys and optional icon size and margin, and onFinishInflate applies
 * the size and margin to the inflated icon. On each update, a BaseAction under the action key
 * takes priority and sets the click listener, icon, tint, label and optional background. Otherwise
 * a drawable resource id plus text are used, and with neither the icon and label are cleared.
 */
package com.google.apps.dots.android.modules.actions;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.widget.BindingLinearLayout;
import com.google.apps.dots.android.modules.card.actions.BaseAction;

public class BaseActionButton extends BindingLinearLayout {
    /**
     * Keys come from XML attributes; updateBoundData skips any key that is null.
     */
    private final Data$Key bindActionKey;
    private final Data$Key bindDrawableResId;
    private final Data$Key bindText;
    private ImageView icon;
    /**
     * Pixel values, where 0 means the attribute was absent and the inner layout's own icon
     * dimensions are kept.
     */
    private int iconMargin;
    private int iconSize;
    private TextView textView;

    public BaseActionButton(Context context) {
        this(context, null);
    }

    private final void setText(String str) {
        this.textView.setText(str);
        // A null or empty label makes the text GONE so it takes no space. Otherwise it is
        // VISIBLE.
        this.textView.setVisibility(!TextUtils.isEmpty(str) ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The inner layout is inflated into this view here, so icon and textView are null until
        // inflation finishes and updateBoundData must not run earlier.
        LayoutInflater.from(getContext()).inflate(R.layout.base_action_button_inner, this);
        this.icon = (ImageView) findViewById(R.id.icon);
        this.textView = (TextView) findViewById(R.id.text);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.icon.getLayoutParams();
        int size = this.iconSize;
        // Only a positive size overrides the layout; the icon is made square, with width and
        // height both equal to it.
        if (size > 0) {
            marginLayoutParams.height = size;
            marginLayoutParams.width = size;
        }
        int margin = this.iconMargin;
        // A positive margin is applied equally to all four sides, with start and end used so it
        // follows layout direction.
        if (margin > 0) {
            marginLayoutParams.setMarginStart(margin);
            marginLayoutParams.setMarginEnd(this.iconMargin);
            marginLayoutParams.topMargin = this.iconMargin;
            marginLayoutParams.bottomMargin = this.iconMargin;
        }
        this.icon.setLayoutParams(marginLayoutParams);
    }

    @Override
    public final void updateBoundData(Data data) {
        super.updateBoundData(data);
        if (data != null) {
            Data$Key key = this.bindActionKey;
            if (key != null && data.containsKey(key)) {
                // The value stored under the action key must be a BaseAction, or this cast throws.
                BaseAction baseAction = (BaseAction) data.get(key, getContext());
                setOnClickListener(baseAction.getClickListener());
                this.icon.setImageResource(baseAction.getIconDrawableResId());
                int iconTintColorResId = baseAction.getIconTintColorResId();
                ImageView imageView = this.icon;
                // SRC_IN paints the tint color over the icon's opaque pixels and keeps its shape.
                imageView.setColorFilter(imageView.getContext().getColor(iconTintColorResId), PorterDuff.Mode.SRC_IN);
                setText(baseAction.getLabelText());
                // When backgroundResId is null nothing is set, so a background applied by an
                // earlier binding stays on the icon.
                if (baseAction.backgroundResId != null) {
                    this.icon.setBackground(getResources().getDrawable(baseAction.backgroundResId, getContext().getTheme()));
                }
                return;
            }
            Data$Key key2 = this.bindDrawableResId;
            if (key2 != null && data.containsKey(key2)) {
                this.icon.setImageResource(((Integer) data.get(key2, getContext())).intValue());
                // Label text is read with bindText, which is not null-checked here as the other
                // two keys are.
                setText((String) data.get(this.bindText, getContext()));
                return;
            }
        }
        // Reached for null data or when neither key is present. It clears the icon (res id 0) and
        // hides the emptied text.
        this.icon.setImageResource(0);
        setText("");
    }

    public BaseActionButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BaseActionButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Values are read by index into the R$styleable.BaseActionButton array: 0 to 2 are the
        // data keys, 3 the icon margin and 4 the icon size.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R$styleable.BaseActionButton);
        this.bindActionKey = BoundHelper.getDataKey(obtainStyledAttributes, 0);
        this.bindDrawableResId = BoundHelper.getDataKey(obtainStyledAttributes, 1);
        this.bindText = BoundHelper.getDataKey(obtainStyledAttributes, 2);
        this.iconSize = obtainStyledAttributes.getDimensionPixelSize(4, 0);
        this.iconMargin = obtainStyledAttributes.getDimensionPixelSize(3, 0);
        // The TypedArray is recycled once all five values have been copied into fields.
        obtainStyledAttributes.recycle();
        setOrientation(LinearLayout.VERTICAL);
    }
}
