/*
 * A SizingLayout that joins the card view group scheme for its look only. The three-argument
 * constructor, which the other two chain into, lets the shared platform delegate set the view up
 * from its attributes. Background color and resource changes go through that same delegate instead
 * of the plain view setters. It keeps no read state, card-seen listeners or foreground.
 */
package com.google.apps.dots.android.newsstand.card.viewgroup;

import android.content.Context;
import android.util.AttributeSet;

import android.support.v7.widget.CardViewGroupDelegate;
import android.support.v7.widget.CardViewGroupDelegates;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.SizingLayout;

/**
 * NewsStand cardSizingLayout view group implementation.
 */
public class CardSizingLayout extends SizingLayout implements CardViewGroup {

  public CardSizingLayout(Context context) {
    this(context, null /* attrs */);
  }

  public CardSizingLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0 /* defStyle */);
  }

  public CardSizingLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    getCardViewGroupDelegate().initialize(this, context, attrs, defStyle);
  }

  public CardViewGroupDelegate getCardViewGroupDelegate() {
    return CardViewGroupDelegates.getPlatformImpl();
  }

  @Override
  public void setBackgroundResource(int resId) {
    // The delegate receives the resources along with the id, so it can resolve the resource
    // itself.
    getCardViewGroupDelegate().setBackgroundResource(this, getResources(), resId);
  }

  @Override
  public void setBackgroundColor(int color) {
    getCardViewGroupDelegate().setBackgroundColor(this, color);
  }
}
