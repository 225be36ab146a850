package com.google.apps.dots.android.newsstand.icon;

import android.view.View;

/**
 * Marks a source of an icon that represents some data and can be shown on a view of type {@code T}.
 */
public interface IconSource<T extends View> {}
