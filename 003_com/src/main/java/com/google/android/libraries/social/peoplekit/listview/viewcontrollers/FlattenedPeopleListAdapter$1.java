package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

/** Handed to each row; its show-hidden-suggestions row reaches the adapter through it. */
public final class FlattenedPeopleListAdapter$1 {
    public final FlattenedPeopleListAdapter this$0;

    public FlattenedPeopleListAdapter$1(FlattenedPeopleListAdapter adapter) {
        this.this$0 = adapter;
    }
}
