/*
 * Wraps a SubscriptionUtilImpl as a Guava Function whose apply returns that util's library
 * snapshot.
 */
package com.google.apps.dots.android.newsstand.server;

import com.google.common.base.Function;

public final class SubscriptionUtilImpl$5 implements Function {
    final SubscriptionUtilImpl subscriptionUtil;
    @Override
    public final Object apply(Object object) {
        // The input is ignored; each call asks the held util again.
        return subscriptionUtil.getLibrarySnapshot();
    }

    public SubscriptionUtilImpl$5(SubscriptionUtilImpl libraryUtil) {
        this.subscriptionUtil = libraryUtil;
    }
}
