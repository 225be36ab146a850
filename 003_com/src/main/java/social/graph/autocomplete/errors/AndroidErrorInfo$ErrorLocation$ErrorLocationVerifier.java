package social.graph.autocomplete.errors;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of ErrorLocation's values, so every number is taken as one.
 */
public final class AndroidErrorInfo$ErrorLocation$ErrorLocationVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new AndroidErrorInfo$ErrorLocation$ErrorLocationVerifier();

    private AndroidErrorInfo$ErrorLocation$ErrorLocationVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
