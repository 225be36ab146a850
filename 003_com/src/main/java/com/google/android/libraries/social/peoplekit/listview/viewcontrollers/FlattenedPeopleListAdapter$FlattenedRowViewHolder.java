/*
 * Pairs a recycled row view with the FlattenedRowViewController that built it, so onBindViewHolder
 * can reach that controller's sub-views and setters at each new position.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.support.v7.widget.RecyclerView$ViewHolder;

/** ViewHolder for the FlattenedPeopleListAdapter. */
final class FlattenedPeopleListAdapter$FlattenedRowViewHolder extends RecyclerView$ViewHolder {
    final FlattenedRowViewController controller;

    FlattenedPeopleListAdapter$FlattenedRowViewHolder(FlattenedRowViewController controller) {
        super(controller.view);
        this.controller = controller;
    }
}
