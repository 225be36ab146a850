/*
 * Holds the two-entry attribute id array published under the name CardActionMenuView.
 */
package com.google.apps.dots.android.modules.card.actions;

public final class R$styleable {
    public static final int[] CardActionMenuView = {2130968762, 2130969962};
}
