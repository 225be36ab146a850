package com.google.apps.dots.android.molecule.internal.view;

import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import androidx.core.view.GestureDetectorCompat;

/**
 * The list that shows an article's blocks. A single tap anywhere on it counts as a click on the
 * list itself, while scrolling still gets every touch.
 */
public class MoleculeRecyclerView extends RecyclerView {

    public MoleculeRecyclerView(Context context) {
        this(context, null);
    }

    public MoleculeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoleculeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnTouchListener(new MoleculeRecyclerView$2(
                new GestureDetectorCompat(context, new MoleculeRecyclerView$1(this))));
    }

    /** The greatest part of the content, in percent, that has been on screen so far. */
    private int contentMaxScrollPercentage;

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        contentMaxScrollPercentage = Math.max(contentMaxScrollPercentage, contentScrollPercentage());
    }

    /**
     * The bottom of the screen's position in the content, in percent of the content's height; 0
     * while nothing is laid out. Capped at 100.
     */
    private int contentScrollPercentage() {
        int range = computeVerticalScrollRange();
        if (range <= 0) {
            return 0;
        }
        long seen = (long) computeVerticalScrollOffset() + computeVerticalScrollExtent();
        return (int) Math.min(100, seen * 100 / range);
    }

    /** The greatest scroll percentage reached, the current one included. */
    public final int getContentMaxScrollPercentage() {
        contentMaxScrollPercentage = Math.max(contentMaxScrollPercentage, contentScrollPercentage());
        return contentMaxScrollPercentage;
    }

    /**
     * The screenful the list is scrolled to, counting from 0: its scroll offset divided by its
     * height. Null while the list has no height.
     */
    public final Integer computeVerticalPageNumber() {
        int height = getHeight();
        if (height <= 0) {
            return null;
        }
        return computeVerticalScrollOffset() / height;
    }

    /** Public so that the article's reading position can be saved with its reader's state. */
    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    /** Public so that a saved reading position can be restored once the article is laid out. */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }
}
