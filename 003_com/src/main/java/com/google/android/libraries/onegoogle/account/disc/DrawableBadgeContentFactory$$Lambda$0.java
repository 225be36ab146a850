/*
 * Stateless singleton: the private constructor makes the static field its single instance, and it
 * carries no behavior.
 */
package com.google.android.libraries.onegoogle.account.disc;

public final class DrawableBadgeContentFactory$$Lambda$0 {
    public static final DrawableBadgeContentFactory$$Lambda$0 $instance$ar$class_merging$83d4c06b_0 = new DrawableBadgeContentFactory$$Lambda$0();

    private DrawableBadgeContentFactory$$Lambda$0() {
    }
}
