/*
 * Holds the account, client configuration, client version and session used when logging, built
 * only through the static create methods. The account name is normalized so it is never null, and
 * the event sources are read from the client config once, at construction.
 */
package com.google.android.libraries.social.populous.logging;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientVersion;
import com.google.android.libraries.social.populous.core.Experiments;
import com.google.android.libraries.social.populous.core.SessionContext;
import com.google.android.libraries.social.populous.core.SocialAffinityAllEventSource;
import com.google.common.base.Platform;

public final class LogContext {
    public final String accountName;

    public final ClientConfigInternal clientConfig;

    public final SocialAffinityAllEventSource eventSources;

    public final ClientVersion clientVersion;

    public final SessionContext sessionContext;

    public static LogContext create(String accountName, ClientConfigInternal clientConfig, ClientVersion clientVersion) {
        // Delegates to the four-argument form, so both paths normalize the account name the same
        // way.
        return create(accountName, clientConfig, clientVersion, SessionContext.createDefault());
    }

    public static LogContext create(String accountName, ClientConfigInternal clientConfig, ClientVersion clientVersion, SessionContext sessionContext) {
        // A null account name becomes the empty string; any other value passes unchanged.
        return new LogContext(Platform.nullToEmpty(accountName), clientConfig, clientVersion, sessionContext);
    }

    private LogContext(String accountName, ClientConfigInternal clientConfig, ClientVersion clientVersion, SessionContext sessionContext) {
        this.accountName = accountName;
        this.clientConfig = clientConfig;
        // A null clientConfig throws NullPointerException here; the event sources are a snapshot,
        // while the application and experiments getters read the config on every call.
        this.eventSources = clientConfig.socialAffinityAllEventSource;
        this.clientVersion = clientVersion;
        this.sessionContext = sessionContext;
    }

    final int getApplication$ar$edu() {
        return clientConfig.socialAffinityApplication$ar$edu;
    }

    final Experiments getExperiments() {
        return clientConfig.internalBuilderExperiments;
    }
}
