/*
 * Shows a "subscribed" label when an Integer premium status bound from Data equals 2 and the bound
 * invisibility is View.VISIBLE or -1; otherwise the view is GONE. The constructors read the data
 * key from the XML attributes and start the view hidden. Each updateBoundData call first passes
 * the data to the BoundHelper, then recomputes visibility from the status under that key.
 */
package com.google.apps.dots.android.modules.widgets.premiumstatusview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.widget.BoundTextView;

/**
 * A text view bound to an Integer premium status. It is shown only when the status is purchased
 * (2) and the bound invisibility allows it.
 */
public class PremiumStatusView extends BoundTextView {

  /** A row's override of the view's shown state (my magazines' rows put true); the view reads it nowhere yet. */
  public static final Data$Key DK_HIDDEN_OVERRIDE = new Data$Key(R.id.PremiumStatusView_hiddenOverride);

  /**
   * Key for the premium status in bound Data. If it stays null, updateBoundData never changes what
   * the view shows after the initial hidden state.
   */
  private Data$Key bindPremiumStatusKey;

  public PremiumStatusView(Context context) {
    this(context, null);
  }

  public PremiumStatusView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PremiumStatusView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The final boundHelper must be assigned in this constructor and in the four-argument one,
    // since the shorter constructors chain here.
    boundHelper = new BoundHelper(context, attrs, this);
    init(context, attrs);
  }

  public PremiumStatusView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
    boundHelper = new BoundHelper(context, attrs, this);
    init(context, attrs);
  }

  private final BoundHelper boundHelper;

  private void init(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(
        attrs, R.styleable.PremiumStatusView);
    if (typedArray != null) {
      typedArray.getInteger(1, 0);
      // Data key from styled attribute index 0.
      bindPremiumStatusKey = BoundHelper.getDataKey(typedArray, 0);
      typedArray.recycle();
    }

    // Initialize the PremiumStatusView to not visible
    setPremiumStatus(0, -1);
  }

  public final void setPremiumStatus(int status, int invisibility) {
    // For example, status 2 with invisibility View.VISIBLE shows the label, while status 2 with
    // View.INVISIBLE gives GONE, which takes no layout space.
    boolean isVisible = status == 2 && (invisibility == View.VISIBLE || invisibility == -1);
    if (isVisible) {
      setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
      setContentDescription(getResources().getString(R.string.premiumstatusview__content_description_premium_purchased));
      setText(getResources().getString(R.string.premiumstatusview__subscribed));
      setVisibility(View.VISIBLE);
    } else {
      setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      setContentDescription(null);
      setVisibility(View.GONE);
    }
  }

  @Override
  public final void updateBoundData(Data data) {
    // The helper is updated first, and its invisibility for the same data is read below.
    boundHelper.updateBoundData(data);
    if (bindPremiumStatusKey != null) {
      Integer premiumStatus = (data == null) ? null : (Integer) data.get(bindPremiumStatusKey);
      // Null data or an absent value counts as status 0, which hides the view.
      if (premiumStatus == null) {
        premiumStatus = 0;
      }
      setPremiumStatus(premiumStatus, boundHelper.getInvisibility(data));
    }
  }
}
