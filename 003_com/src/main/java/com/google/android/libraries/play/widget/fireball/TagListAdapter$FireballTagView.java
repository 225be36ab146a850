package com.google.android.libraries.play.widget.fireball;

import com.google.android.libraries.play.widget.fireball.model.TagBrowseTag;

/** A tag's view in the fireball's list: shows a tag, and lets it go when recycled. */
public interface TagListAdapter$FireballTagView {
    void bindView(TagBrowseTag tag);

    void unbind();
}
