package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** After the one-line contact method has faded back in on collapse, it stays fully shown. */
final class ExpandableRowViewController$10 extends AnimatorListenerAdapter {
    final ExpandableRowViewController this$0;

    ExpandableRowViewController$10(ExpandableRowViewController controller) {
        this.this$0 = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this$0.contactMethodView.setAlpha(1f);
    }
}
