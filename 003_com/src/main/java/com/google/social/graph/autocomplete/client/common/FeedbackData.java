package com.google.social.graph.autocomplete.client.common;

/**
 * Named feedback data holding either a {@link String} or a {@code byte[]} value.
 */
public abstract class FeedbackData {

    FeedbackData() {
        // Package-private to prevent subclassing outside this package.
    }

    /**
     * Name of this {@link FeedbackData}.
     */
    public abstract String getName();

    /**
     * Value of binary feedback data {@code byte[]}.
     *
     * <p>Either this or {@link #getStringData()} is set, not both.</p>
     */
    public abstract byte[] getBinaryData();

    /**
     * Value of string feedback data {@link String}.
     *
     * <p>Either this or {@link #getBinaryData()} is set, not both.</p>
     */
    public abstract String getStringData();

    /**
     * Create a new {@link FeedbackData} instance with a {@link String} value.
     */
    public static FeedbackData create(String name, String data) {
        // Passes null for the binary value so only the string is set.
        return new AutoValue_FeedbackData(name, null, data);
    }

    /**
     * Create a new {@link FeedbackData} instance with a {@code byte[]} value.
     */
    public static FeedbackData create(String name, byte[] data) {
        // A null array leaves both values null; a null name throws NullPointerException from the
        // constructor.
        return new AutoValue_FeedbackData(name, data, null);
    }
}
