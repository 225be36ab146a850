/*
 * Contract for a fragment to expose its edge-to-edge container, recycler view and UI components,
 * and to say which top and bottom edges and bottom tab bar it supports.
 */
package com.google.apps.dots.android.modules.style;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.common.collect.ImmutableList;

public interface ChromeControllerUtils$SupportsEdgeToEdgeFragment {
    ViewGroup getEdgeToEdgeContainer();

    RecyclerView getEdgeToEdgeRecyclerView();

    ImmutableList getUiComponents();

    boolean supportsBottomEdgeToEdge();

    boolean supportsBottomTabNavigationBar();

    boolean supportsTopEdgeToEdge();
}
