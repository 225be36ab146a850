/*
 * Implements the ConsoleDataProvider interface with only a public no-argument constructor and no
 * methods of its own.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.experimental.console.common.ConsoleDataProvider;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

import java.util.Collections;
import java.util.HashSet;

public final class ConsoleDataProviderImpl
    implements ConsoleDataProvider {
    public ConsoleDataProviderImpl() {
        Collections.synchronizedSet(new HashSet());
        Preconditions.checkArgument(false);
    }
}
