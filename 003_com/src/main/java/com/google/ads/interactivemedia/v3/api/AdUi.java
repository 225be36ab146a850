package com.google.ads.interactivemedia.v3.api;

import java.util.List;

/** Provides ad UI data to provide to app for updating UI. */
public interface AdUi {

    /** Returns the icons being animated for this ad. */
    List<Icon> getIcons();

    /** Notifies that the given icon has been clicked. */
    void iconClicked(Icon icon);

    /** Notifies that the given icon has been shown. */
    void iconShown(Icon icon);
}
