/*
 * Builds the metric logger: a Clearcut logger is made from the factory for the context's account
 * name and the client config's metric log source, then wrapped in a MetricLoggerImpl together with
 * the ticker, the supplier and a collection-basis verifier.
 */
package com.google.android.libraries.social.populous.logging;

import android.content.Context;

import com.google.android.libraries.consentverifier.logging.CollectionBasisLogVerifier;
import com.google.android.libraries.social.populous.dependencies.logger.ClearcutLoggerFactoryImpl;
import com.google.android.libraries.social.populous.dependencies.logger.ClearcutLoggerImpl;
import com.google.common.base.Supplier;
import com.google.common.base.Ticker;

import social.graph.autocomplete.AutocompleteExtensionCollectionBasisHelper$AutocompleteExtension;

public final class AndroidMetricModule {
    public static MetricLogger create$ar$class_merging$f72d6e0e_0(Context context, ClearcutLoggerFactoryImpl clearcutLoggerFactory, LogContext logContext, Supplier supplier, Ticker ticker) {
        // An empty account name reaches the factory as is, because LogContext.create already maps
        // null to empty.
        ClearcutLoggerImpl clearcutLogger = clearcutLoggerFactory.createClearcutLogger$ar$class_merging(logContext.accountName, logContext.clientConfig.metricClearcutLogSource);
        return new MetricLoggerImpl(context, clearcutLogger, logContext, ticker, supplier, CollectionBasisLogVerifier.newInstance$ar$class_merging$30765897_0(context, new AutocompleteExtensionCollectionBasisHelper$AutocompleteExtension()));
    }
}
