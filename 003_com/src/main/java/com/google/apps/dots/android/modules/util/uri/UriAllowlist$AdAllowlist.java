package com.google.apps.dots.android.modules.util.uri;

/** Marks the allowlist used for advertising. */
public @interface UriAllowlist$AdAllowlist {
}
