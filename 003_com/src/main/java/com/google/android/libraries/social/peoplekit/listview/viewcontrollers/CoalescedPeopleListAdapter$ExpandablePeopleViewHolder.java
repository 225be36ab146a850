/*
 * Binds an ExpandableRowViewController to a RecyclerView row, using the controller's view as the
 * row's item view.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.support.v7.widget.RecyclerView;

/** ViewHolder for the CoalescedPeopleListAdapter. */
final class CoalescedPeopleListAdapter$ExpandablePeopleViewHolder extends RecyclerView.ViewHolder {

  public final ExpandableRowViewController controller;

  public CoalescedPeopleListAdapter$ExpandablePeopleViewHolder(ExpandableRowViewController controller) {
    // controller.view must already exist here, because the ViewHolder constructor takes the item
    // view.
    super(controller.view);
    this.controller = controller;
  }
}
