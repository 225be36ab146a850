package com.google.apps.dots.android.modules.revamp.compose.feed;

/** A feed route that shows the feed of one app id (the home and listen feeds). */
public interface AppIdRoute extends Route {
    String getAppId();
}
