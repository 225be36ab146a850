/*
 * Enum verifier for DataSource numbers: isInRange is true only for numbers that
 * DataSource.forNumber resolves, and callers share the single INSTANCE.
 */
package social.graph.autocomplete;

import com.google.protobuf.Internal$EnumVerifier;

public final class LoggingEnums$DataSourceEnum$DataSource$DataSourceVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new LoggingEnums$DataSourceEnum$DataSource$DataSourceVerifier();

    private LoggingEnums$DataSourceEnum$DataSource$DataSourceVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // An unmapped number gives null, so it is rejected.
        return LoggingEnums.DataSourceEnum.DataSource.forNumber(number) != null;
    }
}
