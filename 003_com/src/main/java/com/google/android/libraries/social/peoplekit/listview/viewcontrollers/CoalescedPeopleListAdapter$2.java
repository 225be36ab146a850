package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

/** Handed to each row controller; keeps a reference to the owning adapter. */
final class CoalescedPeopleListAdapter$2 {
  /**
   * The owning adapter, which each row controller reaches through this object.
   */
  final CoalescedPeopleListAdapter adapter;

  public CoalescedPeopleListAdapter$2(CoalescedPeopleListAdapter adapter) {
    this.adapter = adapter;
  }
}
