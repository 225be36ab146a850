package android.support.v7.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.google.apps.dots.android.newsstand.card.viewgroup.CardViewGroup;

/**
 * Platform-specific setup of CardViewGroup backgrounds. One instance is chosen per process from
 * the API level.
 */
public interface CardViewGroupDelegate {
  /**
   * Called once, right after the implementation is selected.
   */
  void initStatic();

  void initialize(CardViewGroup view, Context context, AttributeSet attrs, int defStyle);

  /**
   * Sets the layer background color.
   *
   * @param cardView The layer view
   * @param color Color in @ColorInt format (e.g. 0xFF112233)
   */
  void setBackgroundColor(CardViewGroup cardView, int color);

  /**
   * Sets the layer background (overlay) drawable.
   *
   * @param cardView The layer view
   * @param res Resource object which manages resources like drawables
   * @param resId Drawable resource
   */
  void setBackgroundResource(CardViewGroup cardView, Resources res, int resId);

  /** Sets the layer's elevation (its shadow). */
  void setCardElevation(CardViewGroup cardView, float elevation);
}
