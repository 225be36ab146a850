package com.google.android.libraries.fitness.ui.charts.draw;

import com.google.common.base.Predicate;

/** Picks draw commands, e.g. those with tags. */
public interface DrawCommandPredicate extends Predicate<DrawCommand> {}
