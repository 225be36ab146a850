package com.google.apps.dots.android.modules.widgets.cardview;

/**
 * The shadow a card's background draws: the package's two shadow drawables,
 * RoundRectDrawableWithShadow (DEFAULT) and RoundRectDrawableWithEamesShadow (EAMES).
 */
public enum CardViewGroupDelegates$ShadowType {
  DEFAULT,
  EAMES
}
