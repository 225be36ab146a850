package com.google.apps.dots.android.newsstand.home.following;

import android.content.Context;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BaseReadOnlyFilter;

/**
 * The saved-stories shelf's first filter: it runs on the queue it is given and keeps the rows the
 * saved list's visitor made (already laid out for the shelf) as they are; the next filter caps
 * their number.
 */
final class BookmarksGroup$1 extends BaseReadOnlyFilter {
    final Context context;

    public BookmarksGroup$1(Queue queue, Context context) {
        super(queue);
        this.context = context;
    }
}
