/*
 * Runnable that resizes a GM dialog. It stores the builder, dialog, prompt UI, activity, dialog
 * view, configuration and container view at construction. When run, it computes window width and
 * height from the activity, the configuration and the container's current size, then passes them
 * to handleDialogLayoutAndDimensions. The container is measured when the runnable executes, so its
 * result depends on that view's layout at that moment.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.view.View;

import com.google.identity.growth.proto.Promotion$GeneralPromptUi;

public final class GMDialogBuilder$$ExternalSyntheticLambda0 implements Runnable {
    public final GMDialogBuilder builder;
    public final Dialog dialog;
    public final Promotion$GeneralPromptUi promptUi;
    public final Activity activity;
    public final View dialogView;
    public final Configuration configuration;
    public final View containerView;

    public GMDialogBuilder$$ExternalSyntheticLambda0(GMDialogBuilder gMDialogBuilder, Dialog dialog, Promotion$GeneralPromptUi generalPromptUi, Activity activity, View view, Configuration configuration, View view2) {
        this.builder = gMDialogBuilder;
        this.dialog = dialog;
        this.promptUi = generalPromptUi;
        this.activity = activity;
        this.dialogView = view;
        this.configuration = configuration;
        this.containerView = view2;
    }

    @Override
    public final void run() {
        GMDialogBuilder gMDialogBuilder = this.builder;
        Dialog dialog = this.dialog;
        Promotion$GeneralPromptUi generalPromptUi = this.promptUi;
        Activity activity = this.activity;
        View view = this.dialogView;
        Configuration configuration = this.configuration;
        View view2 = this.containerView;
        // Example: a container 1080 wide and 1920 tall feeds getWindowWidth with 1080 and
        // getWindowHeight with 1920. Both results go to handleDialogLayoutAndDimensions in that
        // order.
        gMDialogBuilder.handleDialogLayoutAndDimensions(dialog, generalPromptUi, activity, view, GMDialogBuilder.getWindowWidth(activity, configuration, view2.getWidth()), GMDialogBuilder.getWindowHeight(activity, configuration, view2.getHeight()));
    }
}
