/*
 * A linear-layout card that combines read-state and card-seen tracking with a foreground drawable
 * painted over its children. Every constructor runs init once. init first lets the shared card
 * view group delegate read the attributes, then creates a ForegroundProvider that reads the
 * foreground attributes. Drawable, visibility, layout and size callbacks are each forwarded to
 * that provider after the superclass handles them. draw paints the foreground over the finished
 * view and then asks the card-seen helper to check the card's position on screen. Rebinding data
 * resets that helper first.
 */
package com.google.apps.dots.android.newsstand.card.viewgroup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingViewGroupHelper;
import android.support.v7.widget.CardViewGroupDelegate;
import android.support.v7.widget.CardViewGroupDelegates;
import com.google.apps.dots.android.modules.widgets.cardview.CardViewGroupDelegates$ShadowType;
import com.google.apps.dots.android.molecule.api.OnCardSeenHelper;
import com.google.apps.dots.android.molecule.api.OnCardSeenListener;
import com.google.apps.dots.android.molecule.api.SupportsOnCardSeenListener;
import com.google.apps.dots.android.newsstand.bindingviewgroup.NSBindingLinearLayout;
import com.google.apps.dots.android.newsstand.card.AnalyticsOnCardSeenListener;
import com.google.apps.dots.android.newsstand.widget.NSViewStates;
import com.google.apps.dots.android.newsstand.widget.SupportsReadState;

/**
 * NewsStand CardLinearLayout view group implementation.
 */
public class CardLinearLayout extends NSBindingLinearLayout implements SupportsOnCardSeenListener, BindingCardViewGroup, SupportsReadState {

  /**
   * Holds the registered card-seen listeners and receives window attach, detach, draw and rebind
   * events.
   */
  private final OnCardSeenHelper onCardSeenHelper = new OnCardSeenHelper(this);
  /**
   * Assigned only in init, which runs after the superclass constructor returns. Any callback that
   * constructor triggers finds this null, so every use below checks for null.
   */
  private ForegroundProvider foregroundProvider;
  private boolean isRead;
  /** The card's shadow: the default one, which CardViewGroupDelegates gives every attribute set. */
  protected final CardViewGroupDelegates$ShadowType shadowType =
      CardViewGroupDelegates$ShadowType.DEFAULT;

  /**
   * Calls the two-argument super and passes defStyle 0 to init. The one-argument constructor goes
   * through the three-argument one instead, so each path calls init exactly once.
   */
  public CardLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public CardLinearLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs, defStyle);
  }

  public CardLinearLayout(Context context) {
    this(context, null /* attrs */, 0 /* defStyle */);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // A null parent fails instanceof too, so the analytics listener is registered unless the
    // parent itself supports card-seen listeners.
    if (!(getParent() instanceof SupportsOnCardSeenListener)) {
      onCardSeenHelper.registerOnCardSeenListener("AnalyticsOnCardSeenListener", new AnalyticsOnCardSeenListener());
    }
  }

  private void init(Context context, AttributeSet attrs, int defStyle) {
    // The delegate reads the attributes first. The provider then reads android:foreground and
    // foregroundRespectPadding from the same attribute set.
    getCardViewGroupDelegate().initialize(this, context, attrs, defStyle);
    foregroundProvider = new ForegroundProvider();
    foregroundProvider.initialize(this, context, attrs);
  }

  @Override
  public boolean isRead() {
    return isRead;
  }

  @Override
  public void setIsRead(boolean value) {
    // Only a real change refreshes the drawable state and dispatches the new value through
    // NSViewStates.
    if (isRead != value) {
      isRead = value;
      refreshDrawableState();
      NSViewStates.dispatchSetIsRead(this, isRead);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    onCardSeenHelper.onDetachedFromWindow();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    onCardSeenHelper.onAttachedToWindow();
  }

  public CardViewGroupDelegate getCardViewGroupDelegate() {
    return CardViewGroupDelegates.getPlatformImpl();
  }

  @Override
  public void setBackgroundResource(int resId) {
    getCardViewGroupDelegate().setBackgroundResource(this, getResources(), resId);
  }

  @Override
  public void setBackgroundColor(int color) {
    getCardViewGroupDelegate().setBackgroundColor(this, color);
  }

  @Override
  public int[] onCreateDrawableState(int extraSpace) {
    if (isRead()) {
      // Inject the read state.
      final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
      // The extra slot requested from super is where mergeDrawableStates appends the read state.
      mergeDrawableStates(drawableState, NSViewStates.STATE_READ);
      return drawableState;
    }

    return super.onCreateDrawableState(extraSpace);
  }

  @Override
  protected boolean verifyDrawable(Drawable drawable) {
    // Accepts the foreground drawable as this view's own, so its invalidation and scheduling
    // calls, which setForeground aims at this view, are honored.
    return super.verifyDrawable(drawable) || (foregroundProvider != null && foregroundProvider.verifyDrawable(drawable));
  }

  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    if (foregroundProvider != null) {
      foregroundProvider.jumpDrawablesToCurrentState();
    }
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    if (foregroundProvider != null) {
      // Passes the updated drawable state, including any read state added above, to a stateful
      // foreground.
      foregroundProvider.drawableStateChanged(this);
    }
  }

  @Override
  public void drawableHotspotChanged(float x, float y) {
    super.drawableHotspotChanged(x, y);
    if (foregroundProvider != null) {
      // Lets a ripple-style foreground follow the touch point.
      foregroundProvider.drawableHotspotChanged(x, y);
    }
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    if (foregroundProvider != null) {
      // Keeps the foreground's visibility in step with the view's.
      foregroundProvider.setVisibility(visibility);
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (foregroundProvider != null) {
      // Only marks the foreground bounds as stale. The provider recomputes them on the next draw.
      foregroundProvider.onLayout();
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (foregroundProvider != null) {
      foregroundProvider.onSizeChanged();
    }
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    if (foregroundProvider != null) {
      // Painted after super.draw so the foreground covers the background and children. The seen
      // check follows on every draw.
      foregroundProvider.draw(this, canvas);
    }
    onCardSeenHelper.checkOnScreen();
  }

  @Override
  public void updateBoundData(Data data) {
    // The helper is reset before the superclass applies the new data.
    onCardSeenHelper.reset();
    super.updateBoundData(data);
  }

  @Override
  public boolean registerOnCardSeenListener(String id, OnCardSeenListener listener) {
    return onCardSeenHelper.registerOnCardSeenListener(id, listener);
  }

  @Override
  public boolean unregisterOnCardSeenListener(String id) {
    return onCardSeenHelper.unregisterOnCardSeenListener(id);
  }

  @Override
  public BindingViewGroupHelper getBindingViewGroupHelper() {
    return delegate;
  }

  /** The card's type, which the edition and source list cards override; 0 for a card that gives none. */
  public int getCardType() {
    return 0;
  }

  /** Binds the card's data (the edition card calls it first from its own bindData), as {@link #updateBoundData}. */
  public void bindData(Data data) {
    // Going through updateBoundData means binding here also resets the card-seen helper.
    updateBoundData(data);
  }

  /** Resets the card for reuse (the edition card restores its width after it); the base keeps nothing to reset. */
  public void recycle() {
  }
}
