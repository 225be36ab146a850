// Stand-in for the Play library's search suggestion adapter: an adapter of the suggestion list
// (a RecyclerView adapter) that a search toolbar's views show.
package com.google.android.play.search;

public interface PlaySearchAdapter {
}
