package com.google.apps.dots.android.modules.widgets.card;

/** A listener an owner sets on its ExpandableItemHelper (see ExpandableItemHelper.listener). */
public interface ExpandableItemHelper$OnExpandStateChangeListener {
}
