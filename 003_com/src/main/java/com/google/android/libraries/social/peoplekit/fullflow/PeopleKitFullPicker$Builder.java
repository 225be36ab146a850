/*
 * Gathers the inputs for a PeopleKitFullPicker in public mutable fields: host activity and views,
 * configs, data and logging services, listeners and saved state. It has no methods, so callers
 * assign each field directly, and any field left unassigned stays null.
 */
package com.google.android.libraries.social.peoplekit.fullflow;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.libraries.social.peoplekit.PeopleKitListener;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayerFactory;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.thirdparty.ThirdPartyListener;
import com.google.apps.dots.android.newsstand.activity.SendKitWrapperFragment$4;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class PeopleKitFullPicker$Builder {
    public ViewGroup containerView;
    public ViewGroup fullScreenView;
    /**
     * Raw List with no element type, so entries are not type-checked when added.
     */
    public List intentEntries;
    public ThirdPartyListener thirdPartyListener;
    public Bundle savedInstanceState;
    public PeopleKitFullPickerUIConfig uiConfig;
    public Activity activity;
    public ExecutorService executorService;
    public PeopleKitConfig config;
    public PeopleKitDataLayerFactory dataLayerFactory;
    public PeopleKitListener peopleKitListener;
    public PeopleKitLogger peopleKitLogger;
    /**
     * Typed to the concrete SendKitWrapperFragment$4 class rather than an interface, so only an
     * instance of that type fits.
     */
    public SendKitWrapperFragment$4 fullPickerListener$ar$class_merging;

}
