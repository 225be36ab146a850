/*
 * A vertical LinearLayout that shows an icon above an optional label and fills both from bound
 * Data. The constructor reads from XML attributes which Data keys to use and the icon's size and
 * margin. onFinishInflate adds the inner icon and text views and applies those dimensions.
 * updateBoundData then shows a BaseAction when its key is present, otherwise a plain drawable and
 * text, and otherwise clears both.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingLinearLayout;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.newsstand.card.actions.ActionClickListener;
import com.google.android.libraries.bind.data.Data$Key;

/** Base layout for a button with an icon and optional label. */
public class BaseActionButton extends BindingLinearLayout {

  /**
   * Data keys named in the layout XML; each may be null and is checked before use.
   */
  public final Data$Key<BaseAction> bindActionKey;
  public final Data$Key<Integer> bindDrawableResId;
  public final Data$Key<String> bindText;

  /**
   * Pixel sizes from attributes, 0 when unset, in which case the inner layout's own values are
   * kept.
   */
  public int iconSize;
  public int iconMargin;

  public ImageView icon;
  public TextView textView;

  public BaseActionButton(Context context) {
    this(context, null);
  }

  public BaseActionButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public BaseActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The typed array is recycled once all five attributes are read; it must not be read after
    // recycling.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseActionButton);
    bindActionKey = BoundHelper.getDataKey(typedArray, R.styleable.BaseActionButton_bindAction);
    bindDrawableResId = BoundHelper.getDataKey(typedArray, R.styleable.BaseActionButton_bindDrawableResId);
    bindText = BoundHelper.getDataKey(typedArray, R.styleable.BaseActionButton_bindText);
    iconSize = typedArray.getDimensionPixelSize(R.styleable.BaseActionButton_iconSize, 0);
    iconMargin = typedArray.getDimensionPixelSize(R.styleable.BaseActionButton_iconMargin, 0);
    typedArray.recycle();

    setOrientation(LinearLayout.VERTICAL);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // icon and textView stay null until this runs, so binding depends on inflation having
    // finished.
    LayoutInflater.from(getContext()).inflate(R.layout.base_action_button_inner, this);
    icon = findViewById(R.id.icon);
    textView = findViewById(R.id.text);

    // Example: an iconSize of 24px sets both width and height to 24; an iconMargin of 8px puts 8px
    // on the start, end, top and bottom.
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) icon.getLayoutParams();
    if (iconSize > 0) {
      lp.width = iconSize;
      lp.height = iconSize;
    }
    if (iconMargin > 0) {
      lp.setMarginStart(iconMargin);
      lp.setMarginEnd(iconMargin);
      lp.topMargin = iconMargin;
      lp.bottomMargin = iconMargin;
    }

    icon.setLayoutParams(lp);
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);

    if (data != null) {
      // An action takes precedence over the drawable key when both are present.
      if (bindActionKey != null && data.containsKey(bindActionKey)) {
        BaseAction action = data.get(bindActionKey);

        OnClickListener clickListener = action.clickListener;
        // The action's own listener wins; otherwise a generic listener is built around the action.
        setOnClickListener(clickListener != null ? clickListener : new ActionClickListener(action));

        icon.setImageResource(action.getIconDrawableResId());
        Integer tintColorResId = action.getIconTintColorResId();
        if (tintColorResId != null) {
          icon.setColorFilter(
              ContextCompat.getColor(icon.getContext(), tintColorResId), PorterDuff.Mode.SRC_IN);
        } else {
          // Clearing the filter keeps a tint from an earlier binding from carrying over.
          icon.setColorFilter(null);
        }
        setText(action.getLabelText());
        return;
      } else if (bindDrawableResId != null && data.containsKey(bindDrawableResId)) {
        icon.setImageResource(data.get(bindDrawableResId));
        setText(data.get(bindText));
        return;
      }
    }

    // There isn't data bound from the data set, so set it to empty.
    icon.setImageResource(0);
    setText("");
  }

  private void setText(String text) {
    textView.setText(text);
    // Null or empty text hides the label with GONE so it takes no space.
    textView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
  }
}
