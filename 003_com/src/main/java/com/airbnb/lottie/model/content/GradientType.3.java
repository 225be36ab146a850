package com.airbnb.lottie.model.content;

// Int constants standing in for enum values; each group is followed by the array of its values.
public class GradientType {
    /**
     * Every constant here is a blank final, so Java requires it to be assigned exactly once during
     * class initialization, and it never changes afterwards. Being plain ints, a value from one
     * group type-checks wherever a value from another group is expected.
     */
    public static final int PORTRAIT;
    public static final int LANDSCAPE;
    /**
     * Only the array reference is final. Its elements can still be overwritten, and any such write
     * is seen by every reader of this field.
     */
    public static final int[] ORIENTATION_VALUES;

    public static final int DISABLED;
    public static final int THROW_ON_FAILURE;
    public static final int LOG_ON_FAILURE;
    public static final int[] FAILURE_MODE_VALUES;

    public static final int READY;
    public static final int NOT_READY;
    public static final int DONE;
    public static final int FAILED;
    public static final int[] READY_STATE_VALUES;

    /**
     * The _2 suffix keeps these names distinct from the first ready-state group, because every
     * group shares this one class's namespace.
     */
    public static final int READY_2;
    public static final int NOT_READY_2;
    public static final int DONE_2;
    public static final int FAILED_2;
    public static final int[] READY_STATE_2_VALUES;

    public static final int IDLE;
    public static final int QUEUING;
    public static final int QUEUED;
    public static final int RUNNING;
    public static final int[] TASK_STATE_VALUES;

    public static final int NO_USER_DATA;
    public static final int SERVER_KNOWN_USER_DATA;
    public static final int NON_TEXTUAL_INTERACTION_USER_DATA;
    public static final int CONFIRMED_UPLOAD_SAFE_USER_DATA;
    public static final int NEW_COLLECTION_USER_DATA;
    public static final int[] USER_DATA_VALUES;

    public static final int ILL_FORMED;
    public static final int INVALID;
    public static final int PRIVATE_USE;
    public static final int NON_CANONICAL;
    public static final int CANONICAL;
    public static final int[] TAG_VALIDITY_VALUES;

    public static final int FOLD_SYNONYMS;
    public static final int DISTINGUISH_SYNONYMS;
    public static final int[] SYNONYM_HANDLING_VALUES;

    public static final int LENIENT;
    public static final int NOT_LENIENT;
    public static final int[] LENIENCY_VALUES;

    public static final int GET_MEMOIZED_IS_INITIALIZED;
    public static final int SET_MEMOIZED_IS_INITIALIZED;
    public static final int BUILD_MESSAGE_INFO;
    public static final int NEW_MUTABLE_INSTANCE;
    public static final int NEW_BUILDER;
    public static final int GET_DEFAULT_INSTANCE;
    public static final int GET_PARSER;
    public static final int[] METHOD_TO_INVOKE_VALUES;

    public static final int PROTO2;
    public static final int PROTO3;
    public static final int[] SYNTAX_VALUES;

    public static final int ASCENDING;
    public static final int DESCENDING;
    public static final int[] SORT_ORDER_VALUES;

    public static final int UNKNOWN;
    public static final int FULL;
    public static final int SUB;
    public static final int CONCAT;
    public static final int[] MATCH_KIND_VALUES;

    public static final int DEBUG;
    public static final int INFO;
    public static final int WARNING;
    public static final int ERROR;
    public static final int[] LOG_LEVEL_VALUES;

    public static final int PROCESSED;
    public static final int REFUSED;
    public static final int DROPPED;
    public static final int[] PROCESSING_RESULT_VALUES;

    public static final int INT;
    public static final int LONG;
    public static final int BIG_INTEGER;
    public static final int FLOAT;
    public static final int DOUBLE;
    public static final int BIG_DECIMAL;
    public static final int[] NUMBER_TYPE_VALUES;

    public static final int MANAGED_REFERENCE;
    public static final int BACK_REFERENCE;
    public static final int[] REFERENCE_TYPE_VALUES;

    public static final int ALWAYS;
    public static final int NON_NULL;
    public static final int NON_DEFAULT;
    public static final int NON_EMPTY;
    public static final int[] INCLUSION_VALUES;
}
