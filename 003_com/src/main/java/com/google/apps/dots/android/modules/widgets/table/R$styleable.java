/*
 * Array of two attribute ids grouped under BoundTableLayout for styled-attribute lookups.
 */
package com.google.apps.dots.android.modules.widgets.table;

public final class R$styleable {
    public static final int[] BoundTableLayout = {2130968810, 2130968811};
}
