/*
 * Holds constant integer arrays named after two video view types.
 */
package com.google.apps.dots.android.modules.video;

public final class R$styleable {
    public static final int[] BoundVideoView = {2130968777, 2130968822};
    public static final int[] VideoView = {2130969286};
}
