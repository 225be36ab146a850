/*
 * Grid items expose an id and whether they span all columns.
 */
package com.google.apps.dots.android.modules.revamp.carddata;

public interface Griddable {
    String id();

    boolean getSpansAllColumns();
}
