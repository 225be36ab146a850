package com.airbnb.lottie.model.content;

/**
 * Each group of constants is numbered from 1 on its own, so numbers repeat across groups. Linear,
 * MaskModeAdd, Butt, Miter, Simultaneously and None are all 1, and a bare int only has a meaning
 * together with the group it came from.
 */
public class GradientType {
    static public final int Linear = 1;
    static public final int Radial = 2;
    /**
     * Unlike the other values arrays, this one is private, so the gradient values can only be
     * listed from inside this class.
     */
    private static final int[] GRADIENT_TYPE_VALUES;
    static public final int MaskModeAdd = 1;
    static public final int MaskModeSubtract = 2;
    static public final int MaskModeIntersect = 3;
    static public final int MaskModeUnknown = 4;
    /**
     * Since numbering starts at 1, a constant v sits at index v - 1 of its group's array. For
     * example, MaskModeIntersect, which is 3, is MASK_MODE_VALUES[2]. No group uses 0.
     */
    public static final int[] MASK_MODE_VALUES;
    static public final int Butt = 1;
    static public final int CapRound = 2;
    static public final int CapUnknown = 3;
    public static final int[] LINE_CAP_VALUES;
    static public final int Miter = 1;
    static public final int JoinRound = 2;
    static public final int Bevel = 3;
    public static final int[] LINE_JOIN_VALUES;
    static public final int Simultaneously = 1;
    static public final int Individually = 2;
    public static final int[] TRIM_TYPE_VALUES;
    /**
     * None and Add open the matte group. Its other members, Invert and Unknown, are only assigned
     * in the static block, so MATTE_TYPE_VALUES is built there after them as {1, 2, 3, 4}.
     */
    static public final int None = 1;
    static public final int Add = 2;
    /**
     * This holds names for the splash group only, indexed by value minus one. SPLASH_SHOWN, which
     * is 2, is named by element 1.
     */
    static public final String[] enumValueStringMapping;

    // Each group of constants is followed by the array of its values, in declaration order.
    static {
        // These five arrays read only constants that are set where they are declared, so their
        // position in the block does not change their contents.
        GRADIENT_TYPE_VALUES = new int[]{Linear, Radial};
        MASK_MODE_VALUES = new int[]{MaskModeAdd, MaskModeSubtract, MaskModeIntersect, MaskModeUnknown};
        LINE_CAP_VALUES = new int[]{Butt, CapRound, CapUnknown};
        LINE_JOIN_VALUES = new int[]{Miter, JoinRound, Bevel};
        TRIM_TYPE_VALUES = new int[]{Simultaneously, Individually};
        // From here on, constants get their values inside this block rather than where they are
        // declared. Each values array below must stay after the assignments of the constants it
        // lists, or it will not hold the numbers shown.
        Invert = 3;
        Unknown = 4;
        MATTE_TYPE_VALUES = new int[]{None, Add, Invert, Unknown};
        MEMORY = 1;
        QUALITY = 2;
        OPTIMIZATION_VALUES = new int[]{MEMORY, QUALITY};
        PENDING = 1;
        TASK_RUNNING = 2;
        WAITING_FOR_SIZE = 3;
        COMPLETE = 4;
        TASK_FAILED = 5;
        CLEARED = 6;
        REQUEST_STATUS_VALUES = new int[]{PENDING, TASK_RUNNING, WAITING_FOR_SIZE, COMPLETE, TASK_FAILED, CLEARED};
        GENDER_UNKNOWN = 1;
        MALE = 2;
        FEMALE = 3;
        GENDER_VALUES = new int[]{GENDER_UNKNOWN, MALE, FEMALE};
        EVENT_IMPRESSION = 1;
        INTERACTION = 2;
        EVENT_TYPE_VALUES = new int[]{EVENT_IMPRESSION, INTERACTION};
        EMPTY = 1;
        FRESH = 2;
        STALE = 3;
        CACHE_STATE_VALUES = new int[]{EMPTY, FRESH, STALE};
        SAVE = 1;
        SEND = 2;
        DISMISS = 3;
        USER_ACTION_VALUES = new int[]{SAVE, SEND, DISMISS};
        TIMEOUT = 1;
        INTERRUPT = 2;
        REMOTE = 3;
        REASON_INVALID = 4;
        UNAUTHENTICATED = 5;
        REASON_UNKNOWN = 6;
        FAILURE_REASON_VALUES = new int[]{TIMEOUT, INTERRUPT, REMOTE, REASON_INVALID, UNAUTHENTICATED, REASON_UNKNOWN};
        NOT_COMPARABLE = 1;
        SUBSET = 2;
        EQUAL = 3;
        SUPERSET = 4;
        COMPARISON_VALUES = new int[]{NOT_COMPARABLE, SUBSET, EQUAL, SUPERSET};
        IMPRESSION = 1;
        OTHER = 2;
        TAP = 3;
        EVENT_KIND_VALUES = new int[]{IMPRESSION, OTHER, TAP};
        PLAYER_STARTED = 1;
        PLAYING = 2;
        SUSPENDED = 3;
        UNMUTED = 4;
        STOPPED = 5;
        PLAYER_STATE_VALUES = new int[]{PLAYER_STARTED, PLAYING, SUSPENDED, UNMUTED, STOPPED};
        CONSTRUCTED = 1;
        CREATED = 2;
        LIFECYCLE_STARTED = 3;
        RESUMED = 4;
        DESTROYED = 5;
        LIFECYCLE_STATE_VALUES = new int[]{CONSTRUCTED, CREATED, LIFECYCLE_STARTED, RESUMED, DESTROYED};
        APP_INSTALL = 1;
        CONTENT = 2;
        INSTALL_ERROR = 3;
        CONTENT_TYPE_VALUES = new int[]{APP_INSTALL, CONTENT, INSTALL_ERROR};
        RESULT_UNKNOWN = 1;
        RESULT_FAILED = 2;
        RESULT_OK = 3;
        RESULT_CANCELLED = 4;
        RESULT_VALUES = new int[]{RESULT_UNKNOWN, RESULT_FAILED, RESULT_OK, RESULT_CANCELLED};
        APP_CREATED = 1;
        SPAN_STARTED = 2;
        SPAN_FINISHED = 3;
        SPAN_EVENT_VALUES = new int[]{APP_CREATED, SPAN_STARTED, SPAN_FINISHED};
        // The length of 3 matches the three splash values. A new splash state needs this array
        // grown and its name placed at index value - 1.
        enumValueStringMapping = new String[3];
        enumValueStringMapping[0] = "NOT_STARTED";
        NOT_STARTED = 1;
        enumValueStringMapping[1] = "SPLASH_SHOWN";
        SPLASH_SHOWN = 2;
        enumValueStringMapping[2] = "FINISHED";
        FINISHED = 3;
        SPLASH_STATE_VALUES = new int[]{NOT_STARTED, SPLASH_SHOWN, FINISHED};
        IDLE = 1;
        LOWEST = 2;
        LOW = 3;
        MEDIUM = 4;
        HIGHEST = 5;
        PRIORITY_VALUES = new int[]{IDLE, LOWEST, LOW, MEDIUM, HIGHEST};
        NORMAL = 1;
        ATTACHMENT = 2;
        VIEW_MODE_VALUES = new int[]{NORMAL, ATTACHMENT};
        CACHE_NONE = 1;
        IF_SLOW_LOAD = 2;
        CACHE_ALWAYS = 3;
        LOAD_POLICY_VALUES = new int[]{CACHE_NONE, IF_SLOW_LOAD, CACHE_ALWAYS};
        LOADING = 1;
        LOAD_ERROR = 2;
        DISPLAY_DATA = 3;
        DISPLAY_STATE_VALUES = new int[]{LOADING, LOAD_ERROR, DISPLAY_DATA};
        HORIZONTAL = 1;
        VERTICAL = 2;
        ORIENTATION_VALUES = new int[]{HORIZONTAL, VERTICAL};
        DEFAULT = 1;
        PAGER = 2;
        LAYOUT_VALUES = new int[]{DEFAULT, PAGER};
        LITE_MODE_UNKNOWN = 1;
        DOES_NOT_HAVE_LITE_MODE = 2;
        DOES_HAVE_LITE_MODE = 3;
        LITE_MODE_VALUES = new int[]{LITE_MODE_UNKNOWN, DOES_NOT_HAVE_LITE_MODE, DOES_HAVE_LITE_MODE};
        COLD = 1;
        RUNNING_COLD = 2;
        WARM = 3;
        START_TYPE_VALUES = new int[]{COLD, RUNNING_COLD, WARM};
        AD = 1;
        AD_ERROR = 2;
        AD_RESULT_VALUES = new int[]{AD, AD_ERROR};
        PRESENCE_NONE = 1;
        OPTIONAL = 2;
        REQUIRED = 3;
        PRESENCE_VALUES = new int[]{PRESENCE_NONE, OPTIONAL, REQUIRED};
        OUTCOME_UNKNOWN = 1;
        OUTCOME_FAILED = 2;
        OUTCOME_OK = 3;
        OUTCOME_CANCELLED = 4;
        OUTCOME_VALUES = new int[]{OUTCOME_UNKNOWN, OUTCOME_FAILED, OUTCOME_OK, OUTCOME_CANCELLED};
        NOT_SUPPORTED = 1;
        NOT_SAVED = 2;
        SAVED = 3;
        SAVE_STATE_VALUES = new int[]{NOT_SUPPORTED, NOT_SAVED, SAVED};
        PORTRAIT = 1;
        LANDSCAPE = 2;
        SCREEN_ORIENTATION_VALUES = new int[]{PORTRAIT, LANDSCAPE};
        DISABLED = 1;
        THROW_ON_FAILURE = 2;
        LOG_ON_FAILURE = 3;
        CHECK_MODE_VALUES = new int[]{DISABLED, THROW_ON_FAILURE, LOG_ON_FAILURE};
        FUTURE_READY = 1;
        FUTURE_NOT_READY = 2;
        FUTURE_DONE = 3;
        FUTURE_FAILED = 4;
        FUTURE_STATE_VALUES = new int[]{FUTURE_READY, FUTURE_NOT_READY, FUTURE_DONE, FUTURE_FAILED};
        // The promise group reuses the future group's numbers 1 to 4. A promise state and a future
        // state with the same int compare equal even though they belong to different groups.
        PROMISE_READY = 1;
        PROMISE_NOT_READY = 2;
        PROMISE_DONE = 3;
        PROMISE_FAILED = 4;
        PROMISE_STATE_VALUES = new int[]{PROMISE_READY, PROMISE_NOT_READY, PROMISE_DONE, PROMISE_FAILED};
        QUEUE_IDLE = 1;
        QUEUING = 2;
        QUEUED = 3;
        QUEUE_RUNNING = 4;
        QUEUE_STATE_VALUES = new int[]{QUEUE_IDLE, QUEUING, QUEUED, QUEUE_RUNNING};
        NO_USER_DATA = 1;
        SERVER_KNOWN_USER_DATA = 2;
        NON_TEXTUAL_INTERACTION_USER_DATA = 3;
        CONFIRMED_UPLOAD_SAFE_USER_DATA = 4;
        NEW_COLLECTION_USER_DATA = 5;
        USER_DATA_VALUES = new int[]{NO_USER_DATA, SERVER_KNOWN_USER_DATA, NON_TEXTUAL_INTERACTION_USER_DATA,
                CONFIRMED_UPLOAD_SAFE_USER_DATA, NEW_COLLECTION_USER_DATA};
        ILL_FORMED = 1;
        INVALID = 2;
        PRIVATE_USE = 3;
        NON_CANONICAL = 4;
        CANONICAL = 5;
        FORM_VALUES = new int[]{ILL_FORMED, INVALID, PRIVATE_USE, NON_CANONICAL, CANONICAL};
        FOLD_SYNONYMS = 1;
        DISTINGUISH_SYNONYMS = 2;
        SYNONYM_MODE_VALUES = new int[]{FOLD_SYNONYMS, DISTINGUISH_SYNONYMS};
        LENIENT = 1;
        NOT_LENIENT = 2;
        LENIENCY_VALUES = new int[]{LENIENT, NOT_LENIENT};
        GET_MEMOIZED_IS_INITIALIZED = 1;
        SET_MEMOIZED_IS_INITIALIZED = 2;
        BUILD_MESSAGE_INFO = 3;
        NEW_MUTABLE_INSTANCE = 4;
        NEW_BUILDER = 5;
        GET_DEFAULT_INSTANCE = 6;
        GET_PARSER = 7;
        METHOD_TO_INVOKE_VALUES = new int[]{GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO,
                NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER};
        PROTO2 = 1;
        PROTO3 = 2;
        SYNTAX_VALUES = new int[]{PROTO2, PROTO3};
        ASCENDING = 1;
        DESCENDING = 2;
        SORT_ORDER_VALUES = new int[]{ASCENDING, DESCENDING};
        KIND_UNKNOWN = 1;
        FULL = 2;
        SUB = 3;
        CONCAT = 4;
        KIND_VALUES = new int[]{KIND_UNKNOWN, FULL, SUB, CONCAT};
        DEBUG = 1;
        INFO = 2;
        WARNING = 3;
        LOG_ERROR = 4;
        LOG_LEVEL_VALUES = new int[]{DEBUG, INFO, WARNING, LOG_ERROR};
        PROCESSED = 1;
        REFUSED = 2;
        DROPPED = 3;
        DELIVERY_STATUS_VALUES = new int[]{PROCESSED, REFUSED, DROPPED};
        INT = 1;
        LONG = 2;
        BIG_INTEGER = 3;
        FLOAT = 4;
        DOUBLE = 5;
        BIG_DECIMAL = 6;
        NUMBER_TYPE_VALUES = new int[]{INT, LONG, BIG_INTEGER, FLOAT, DOUBLE, BIG_DECIMAL};
        MANAGED_REFERENCE = 1;
        BACK_REFERENCE = 2;
        REFERENCE_TYPE_VALUES = new int[]{MANAGED_REFERENCE, BACK_REFERENCE};
        INCLUDE_ALWAYS = 1;
        NON_NULL = 2;
        NON_DEFAULT = 3;
        NON_EMPTY = 4;
        INCLUSION_VALUES = new int[]{INCLUDE_ALWAYS, NON_NULL, NON_DEFAULT, NON_EMPTY};
    }
}
