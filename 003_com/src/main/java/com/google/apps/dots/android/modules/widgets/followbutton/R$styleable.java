/*
 * Holds the FollowButton attribute array, which is read when styling the follow button.
 */
package com.google.apps.dots.android.modules.widgets.followbutton;

public final class R$styleable {
    public static final int[] FollowButton = {2130968649, 2130968763};
}
