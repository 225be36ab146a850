package com.google.apps.dots.android.modules.widgets.pageindicator;

/**
 * Holds the pager's current position and page count; pageCount starts at 0 and callback starts
 * null.
 */
public final class PageIndicatorAdapter
{
    public int currentPosition;
    public int pageCount = 0;
    public Callback callback = null;

    /** Moves the pager to position of pageCount pages and tells the callback, if any. */
    public void update(int currentPosition, int pageCount)
    {
        this.currentPosition = currentPosition;
        this.pageCount = pageCount;
        if (callback != null)
        {
            callback.onPagerUpdated(currentPosition, pageCount);
        }
    }

    /**
     * Interface to be implemented by the client in order to get callbacks when the pager updates.
     */
    public interface Callback
    {
        /** Called after the pager has been updated to a new state. */
        void onPagerUpdated(int currentPosition, int pageCount);
    }
}
