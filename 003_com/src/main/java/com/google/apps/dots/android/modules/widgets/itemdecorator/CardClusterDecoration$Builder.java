/*
 * Collects which edges of a card cluster get decoration; each flag starts false and the setters
 * can only turn it on, so build reflects every setter called before it.
 */
package com.google.apps.dots.android.modules.widgets.itemdecorator;

import android.content.Context;

public final class CardClusterDecoration$Builder {
  private final Context context;
  private boolean hasBottom;
  private boolean hasSides;
  private boolean hasTop;

  /**
   * Arguments go in top, sides, bottom order.
   */
  public final CardClusterDecoration build() {
    return new CardClusterDecoration(this.context, this.hasTop, this.hasSides, this.hasBottom);
  }

  public CardClusterDecoration$Builder(Context context) {
    this.context = context;
  }

  public final void setBottom$ar$ds() {
    this.hasBottom = true;
  }

  public final void setSides$ar$ds() {
    this.hasSides = true;
  }

  public final void setTop$ar$ds() {
    this.hasTop = true;
  }
}
