package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** After the one-line contact method has faded out on expand, it gives its place up. */
final class ExpandableRowViewController$9 extends AnimatorListenerAdapter {
    final ExpandableRowViewController this$0;

    ExpandableRowViewController$9(ExpandableRowViewController controller) {
        this.this$0 = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this$0.contactMethodView.setVisibility(View.INVISIBLE);
    }
}
