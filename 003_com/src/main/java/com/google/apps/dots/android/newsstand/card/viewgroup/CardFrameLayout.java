/*
 * A frame-layout card that tracks whether it has been read and when it is seen on screen, and
 * sends background changes through the shared card view group delegate. The constructors all end
 * in the three-argument one, which lets the delegate set the view up from its attributes. An
 * OnCardSeenHelper holds the card-seen listeners. Attach and detach events are passed on to it,
 * each onDraw asks it to check the card's position, and rebinding data resets it before the new
 * data is applied. The read flag is folded into the drawable state so state-list drawables can
 * style read cards.
 */
package com.google.apps.dots.android.newsstand.card.viewgroup;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingViewGroupHelper;
import android.support.v7.widget.CardViewGroupDelegate;
import android.support.v7.widget.CardViewGroupDelegates;
import com.google.apps.dots.android.molecule.api.OnCardSeenHelper;
import com.google.apps.dots.android.molecule.api.OnCardSeenListener;
import com.google.apps.dots.android.molecule.api.SupportsOnCardSeenListener;
import com.google.apps.dots.android.newsstand.bindingviewgroup.NSBindingFrameLayout;
import com.google.apps.dots.android.newsstand.card.AnalyticsOnCardSeenListener;
import com.google.apps.dots.android.newsstand.widget.NSViewStates;
import com.google.apps.dots.android.newsstand.widget.SupportsReadState;

/**
 * NewsStand CardFrameLayout view group implementation.
 */
public class CardFrameLayout extends NSBindingFrameLayout implements SupportsOnCardSeenListener, BindingCardViewGroup, SupportsReadState {

  /**
   * Read flag, changed only through setIsRead and exposed to drawables by onCreateDrawableState.
   */
  private boolean isRead;
  private OnCardSeenHelper onCardSeenHelper = new OnCardSeenHelper(this);

  public CardFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Both shorter constructors chain here, so init runs exactly once for each instance.
    init(context, attrs, defStyle);
  }

  public CardFrameLayout(Context context) {
    this(context, null /* attrs */);
  }

  public CardFrameLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0 /* defStyle */);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // A null parent also fails instanceof, so a card with no parent at this point registers the
    // analytics listener. Only a parent that supports card-seen listeners suppresses it.
    if (!(getParent() instanceof SupportsOnCardSeenListener)) {
      onCardSeenHelper.registerOnCardSeenListener("AnalyticsOnCardSeenListener", new AnalyticsOnCardSeenListener());
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The check runs after the card's own content is drawn, so each redraw gives the helper a new
    // chance to check the card.
    onCardSeenHelper.checkOnScreen();
  }

  private void init(Context context, AttributeSet attrs, int defStyle) {
    getCardViewGroupDelegate().initialize(this, context, attrs, defStyle);
  }

  @Override
  public boolean isRead() {
    return isRead;
  }

  @Override
  public void setIsRead(boolean value) {
    // Acts only on a real change, so setting the same value again causes no drawable-state refresh
    // and no dispatch.
    if (isRead != value) {
      isRead = value;
      // Rebuilds the drawable state through onCreateDrawableState below, which adds or drops the
      // read state.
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

  /**
   * All instances share the single platform delegate of CardViewGroupDelegates.
   */
  public CardViewGroupDelegate getCardViewGroupDelegate() {
    return CardViewGroupDelegates.getPlatformImpl();
  }

  @Override
  public void setBackgroundColor(int color) {
    getCardViewGroupDelegate().setBackgroundColor(this, color);
  }

  @Override
  public void setBackgroundResource(int resId) {
    getCardViewGroupDelegate().setBackgroundResource(this, getResources(), resId);
  }

  @Override
  public int[] onCreateDrawableState(int extraSpace) {
    if (isRead()) {
      // Inject the read state.
      final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
      // Asking super for one extra slot leaves room for mergeDrawableStates to append the read
      // state. A base state of n entries with extraSpace 0 comes back as an array that can hold n
      // + 1.
      mergeDrawableStates(drawableState, NSViewStates.STATE_READ);
      return drawableState;
    }

    return super.onCreateDrawableState(extraSpace);
  }

  @Override
  public void updateBoundData(Data data) {
    // Reset happens before the superclass applies the new data, so the helper starts fresh for it.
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
    // Returns the binding helper field inherited from the superclass.
    return delegate;
  }
}
