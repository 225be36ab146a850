/*
 * Holds the inputs for a PeopleKitThirdParty as public fields that callers set directly; only the
 * colour and UI configs start with values.
 */
package com.google.android.libraries.social.peoplekit.thirdparty;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

import java.util.List;

/**
 * Builder for generating an instance of {@link PeopleKitThirdParty}
 */
public final class PeopleKitThirdParty$Builder {
    public ViewGroup containerView;
    public Activity activity;
    public PeopleKitConfig config;
    public ThirdPartyListener listener;
    public List intentEntries;
    public PeopleKitLogger peopleKitLogger;
    /**
     * Starts as the default colour config, so setting it is optional.
     */
    public ColorConfig colorConfig = ColorConfig.getDefaultColorConfig();
    /**
     * Final, so this builder keeps the same UI config object for its whole life.
     */
    final PeopleKitThirdPartyUIConfig uiConfig = new PeopleKitThirdPartyUIConfig();
}
