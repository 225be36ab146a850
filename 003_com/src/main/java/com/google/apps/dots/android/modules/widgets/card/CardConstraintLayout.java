/*
 * ConstraintLayout card that binds Data and sets its background through a CardViewGroupDelegate
 * chosen by a styled shadow type. It also reports when it is seen on screen. The constructor reads
 * the CardViewGroup attributes once, keeping the shadow type and an optional data key for the
 * background. Attach, detach and draw callbacks drive an OnCardSeenHelper that holds the keyed
 * OnCardSeenListeners. Inflation registers a got-it card listener, and also an analytics listener
 * when the parent does not itself support card-seen listeners. Each bind resets the helper and
 * applies the bound background before the superclass binds the rest.
 */
package com.google.apps.dots.android.modules.widgets.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewParent;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventOnGotItCardSeenListener;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingConstraintLayout;
import com.google.apps.dots.android.modules.widgets.cardview.CardViewGroupDelegate;
import com.google.apps.dots.android.modules.widgets.cardview.CardViewGroupDelegates;
import com.google.apps.dots.android.modules.widgets.cardview.CardViewGroupDelegates$ShadowType;
import com.google.apps.dots.android.modules.widgets.onscreen.OnCardSeenHelper;
import com.google.apps.dots.android.modules.widgets.onscreen.OnCardSeenListener;
import com.google.apps.dots.android.modules.widgets.onscreen.SupportsOnCardSeenListener;
import com.google.common.flogger.GoogleLogger;

public class CardConstraintLayout extends NSBindingConstraintLayout implements BindingCardViewGroup, SupportsOnCardSeenListener {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/widgets/card/CardConstraintLayout");
  private final CardViewGroupDelegates$ShadowType shadowType;
  public static final Data$Key<String> DK_GOT_IT_CARD_ANALYTICS_ID = new Data$Key<>(R.id.CardConstraintLayout_gotItCardAnalyticsId);
  private final Data$Key<Object> bindCardBackgroundColorKey;
  /**
   * Holds this view's keyed card-seen listeners; it is reset on each call to updateBoundData.
   */
  private OnCardSeenHelper onCardSeenHelper = new OnCardSeenHelper(this);

  public CardConstraintLayout(Context context) {
    this(context, null);
  }

  /**
   * The delegate is looked up from shadowType on each call rather than stored.
   */
  public CardViewGroupDelegate getCardViewGroupDelegate() {
    return CardViewGroupDelegates.delegateForShadowType(shadowType);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    onCardSeenHelper.onAttachedToWindow();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    onCardSeenHelper.onDetachedFromWindow();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Each draw gives the helper a chance to schedule its area test.
    onCardSeenHelper.maybeScheduleAreaTest();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ViewParent parent = getParent();
    // The analytics listener is registered only when the parent does not support card-seen
    // listeners; the got-it listener below is registered in both cases.
    if (!(parent instanceof SupportsOnCardSeenListener)) {
      onCardSeenHelper.registerOnCardSeenListener("AnalyticsOnCardSeenListener", new AnalyticsOnCardSeenListener());
    }
    registerOnCardSeenListener(SemanticEventOnGotItCardSeenListener.class.getSimpleName(), new SemanticEventOnGotItCardSeenListener(DK_GOT_IT_CARD_ANALYTICS_ID));
  }

  @Override
  public void registerOnCardSeenListener(String key, OnCardSeenListener listener) {
    onCardSeenHelper.registerOnCardSeenListener(key, listener);
  }

  @Override
  public void setBackgroundColor(int color) {
    // Routes the color to the delegate for this card's shadow type instead of applying it directly
    // as a View background.
    getCardViewGroupDelegate().setBackgroundColor(this, color);
  }

  @Override
  public void setBackgroundResource(int resId) {
    getCardViewGroupDelegate().setBackgroundResource(this, resId);
  }

  @Override
  public void unregisterOnCardSeenListener(String key) {
    onCardSeenHelper.unregisterOnCardSeenListener(key);
  }

  @Override
  public void updateBoundData(Data data) {
    // The helper is reset on every bind, including a bind with null data, before any background is
    // applied.
    onCardSeenHelper.reset();
    if (bindCardBackgroundColorKey != null) {
      // The key comes from the styled attribute at index 0; null data or a missing value leaves
      // the background unchanged.
      Object bindCardBackgroundColor = data == null ? null : data.get(bindCardBackgroundColorKey, getContext());
      if (bindCardBackgroundColor != null) {
        // A String is parsed as a color, e.g. "#FF0000" gives opaque red. A malformed string makes
        // Color.parseColor throw IllegalArgumentException, which is logged, and the background
        // stays as it was.
        if (bindCardBackgroundColor instanceof String) {
          try {
            setBackgroundColor(Color.parseColor((String) bindCardBackgroundColor));
          } catch (RuntimeException e) {
            logger.atWarning().withCause(e).log("Malformed background color %s", bindCardBackgroundColor);
          }
        } else if (bindCardBackgroundColor instanceof Integer) {
          // An Integer is passed on as a background resource id.
          setBackgroundResource((Integer) bindCardBackgroundColor);
        } else {
          // A value of any other type is logged and otherwise ignored.
          logger.atSevere().log("Unrecognized bound background for key: %s", bindCardBackgroundColorKey.toString());
        }
      }
    }
    super.updateBoundData(data);
  }

  public CardConstraintLayout(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public CardConstraintLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    // Attributes are read with defStyleAttr and no default style resource; the TypedArray is
    // recycled once both values are extracted.
    TypedArray a = context.obtainStyledAttributes(attributeSet, R$styleable.CardViewGroup, defStyleAttr, 0);
    shadowType = CardViewGroupDelegates.getShadowType(a);
    bindCardBackgroundColorKey = BoundHelper.getDataKey(a, 0);
    a.recycle();
    // Runs after shadowType is assigned, because getCardViewGroupDelegate() depends on it.
    getCardViewGroupDelegate().initialize(this, context, attributeSet, defStyleAttr);
  }
}
