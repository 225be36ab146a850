/*
 * Gives the inflated card's primary button a rounded background filled with the app color, with a
 * highlight drawable layered on top. The background is built once, when inflation finishes, before
 * the parent's own finish step runs.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.bound.NSTextView;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardFrameLayout;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * A hero item card whose primary button gets a colored, rounded background.
 */
public class CardSubscriptionHeroItem extends CardFrameLayout {

  public CardSubscriptionHeroItem(Context context) {
    this(context, null);
  }

  public CardSubscriptionHeroItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardSubscriptionHeroItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final void onFinishInflate() {
    // The layout must hold an NSTextView with id primary_button, because the cast and every call
    // below depend on it.
    NSTextView primaryButton = (NSTextView) findViewById(R.id.primary_button);

    int color = NSDepend.getColorResource(R.color.app_color_material);
    Resources resources = primaryButton.getResources();
    StateListDrawable stateListDrawable = new StateListDrawable();

    Drawable highlight = resources.getDrawable(R.drawable.card_action_button_highlight_stateful);
    GradientDrawable fill = new GradientDrawable();
    fill.setColor(color);
    fill.setCornerRadius(resources.getDimensionPixelSize(R.dimen.card_action_button_corner));
    // Layer order matters: the color fill is drawn first and the highlight over it, so the
    // highlight shows on top of the color.
    LayerDrawable bg = new LayerDrawable(new Drawable[]{fill, highlight});

    // WILD_CARD matches every state set, so this single layered background is used whatever state
    // the button is in.
    stateListDrawable.addState(StateSet.WILD_CARD, bg);
    primaryButton.setBackground(stateListDrawable);
    super.onFinishInflate();
  }
}
