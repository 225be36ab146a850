package com.google.apps.dots.android.modules.widgets.cardview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;

/**
 * One CardViewGroupDelegate per shadow type. A delegate gives the card a rounded background of
 * its shadow type (the CardViewGroup attributes' corner radius and inset, the default card
 * elevation as the shadow size); a background color keeps the current radius and inset.
 */
public final class CardViewGroupDelegates {
  private static final CardViewGroupDelegate DEFAULT_DELEGATE =
      new ShadowDelegate(CardViewGroupDelegates$ShadowType.DEFAULT);
  private static final CardViewGroupDelegate EAMES_DELEGATE =
      new ShadowDelegate(CardViewGroupDelegates$ShadowType.EAMES);

  private CardViewGroupDelegates() {}

  /**
   * The shadow type of a card view group's styled attributes. No CardViewGroup attribute names a
   * shadow type, so every card takes the default shadow.
   */
  public static CardViewGroupDelegates$ShadowType getShadowType(TypedArray a) {
    return CardViewGroupDelegates$ShadowType.DEFAULT;
  }

  public static CardViewGroupDelegate delegateForShadowType(
      CardViewGroupDelegates$ShadowType shadowType) {
    return shadowType == CardViewGroupDelegates$ShadowType.EAMES ? EAMES_DELEGATE : DEFAULT_DELEGATE;
  }

  private static final class ShadowDelegate implements CardViewGroupDelegate {
    private final CardViewGroupDelegates$ShadowType shadowType;

    ShadowDelegate(CardViewGroupDelegates$ShadowType shadowType) {
      this.shadowType = shadowType;
    }

    private CardViewBackgroundDrawable newDrawable(
        Resources resources, ColorStateList color, float radius, float inset) {
      float shadowSize = resources.getDimension(R.dimen.cardview_default_elevation);
      return shadowType == CardViewGroupDelegates$ShadowType.EAMES
          ? new RoundRectDrawableWithEamesShadow(resources, color, radius, shadowSize, inset)
          : new RoundRectDrawableWithShadow(resources, color, radius, shadowSize, inset);
    }

    @Override
    public void initialize(View view, Context context, AttributeSet attrs, int defStyle) {
      if (view.getBackground() != null) {
        return;
      }
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardViewGroup, defStyle, 0);
      float radius = a.getDimension(R.styleable.CardViewGroup_cardViewCornerRadius, 0f);
      float inset = a.getDimension(R.styleable.CardViewGroup_cardViewInset, 0f);
      a.recycle();
      view.setBackground(newDrawable(view.getResources(), null, radius, inset));
    }

    @Override
    public void setBackgroundColor(View view, int color) {
      float radius = 0f;
      float inset = 0f;
      if (view.getBackground() instanceof CardViewBackgroundDrawable) {
        CardViewBackgroundDrawable current = (CardViewBackgroundDrawable) view.getBackground();
        radius = current.cornerRadius;
        inset = current.inset;
      }
      view.setBackground(
          newDrawable(view.getResources(), ColorStateList.valueOf(color), radius, inset));
    }

    @Override
    public void setBackgroundResource(View view, int resId) {
      view.setBackground(resId == 0 ? null : view.getContext().getDrawable(resId));
    }
  }
}
