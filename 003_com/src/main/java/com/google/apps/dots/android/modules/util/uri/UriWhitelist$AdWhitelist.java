package com.google.apps.dots.android.modules.util.uri;

/** Marks the whitelist used for advertising. */
public @interface UriWhitelist$AdWhitelist {
}
