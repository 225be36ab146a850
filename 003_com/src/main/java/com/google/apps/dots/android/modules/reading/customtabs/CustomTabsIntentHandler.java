/*
 * Holds what a custom tabs intent handler works with: five references supplied by the constructor,
 * a logger, and three public VE tree fields that are assigned from outside after construction. No
 * behaviour is defined here beyond storing these references.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.saved.BookmarksUtilBridge;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.newsstand.AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0;
import com.google.common.flogger.GoogleLogger;
import unnamed.TreeState;
import unnamed.TreeStateFactory;
import unnamed.VeTreeContext;

public final class CustomTabsIntentHandler {
    /**
     * One logger is shared by every instance, keyed by this class's path.
     */
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/reading/customtabs/CustomTabsIntentHandler");
    /**
     * Set once in the constructor and never reassigned; the constructor's clientLinkUtil parameter
     * is stored as clientLinkUtilBridge.
     */
    public final AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0 dataSourceAccountProvider;
    public final Preferences preferences;
    public final ClientLinkUtilBridge clientLinkUtilBridge;
    public final EditionIntentBuilderFactory editionIntentBuilderFactory;
    public final BookmarksUtilBridge bookmarksUtil;
    /** Where a VE tree snapshot from the custom tab is restored, and how its state is made (given by no constructor: null until set). */
    public VeTreeContext veTreeContext;
    public TreeStateFactory treeFactory;
    /** The restored VE tree, once the trampoline rebuilt one. */
    public TreeState treeState;

    /**
     * Parameters arrive with preferences first and the account source second, the order
     * CustomTabsIntentHandler_Factory uses.
     */
    public CustomTabsIntentHandler(Preferences preferences, AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0 dataSourceAccountProvider, ClientLinkUtilBridge clientLinkUtil, EditionIntentBuilderFactory editionIntentBuilderFactory, BookmarksUtilBridge bookmarksUtil) {
        this.preferences = preferences;
        this.dataSourceAccountProvider = dataSourceAccountProvider;
        this.clientLinkUtilBridge = clientLinkUtil;
        this.editionIntentBuilderFactory = editionIntentBuilderFactory;
        this.bookmarksUtil = bookmarksUtil;
    }
}
