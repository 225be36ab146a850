/*
 * Every with method copies all fields into a Builder through toBuilder, changes one field and
 * builds a new instance, leaving the old state as it was. writeToParcel and the CREATOR must write
 * and read the same fields in the same order. The state also hands out the per-screen states for
 * phone entry and SMS code entry, each with a White Pages service made for this state's account
 * and focus client.
 */
package com.google.android.libraries.deepauth;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.deepauth.accountcreation.CollectedClaims;
import com.google.android.libraries.deepauth.accountcreation.EnteredPhoneNumber;
import com.google.android.libraries.deepauth.accountcreation.FlowConfiguration;
import com.google.android.libraries.deepauth.accountcreation.WhitePagesVerification;
import com.google.android.libraries.deepauth.api.WhitePagesServiceApi;

/**
 * Where the flow stands, handed from screen to screen: the flow's configuration and account, the
 * screen asked for next, the claims collected so far (phone number, verified or not), the entered
 * phone number and the White Pages verification in progress. Each change makes a new state.
 */
public final class CompletionStateImpl implements Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A change on one side must
     * be mirrored on the other, or each later field reads the wrong data.
     */
    public static final Parcelable.Creator<CompletionStateImpl> CREATOR = new Parcelable.Creator<CompletionStateImpl>() {
        @Override
        public CompletionStateImpl createFromParcel(Parcel in) {
            // Passing this class's own loader lets the nested parcelables of this library's types
            // be instantiated.
            ClassLoader loader = CompletionStateImpl.class.getClassLoader();
            Builder builder = new Builder();
            builder.flowConfiguration = in.readParcelable(loader);
            builder.accountName = in.readString();
            builder.focusClientId = in.readString();
            String uiState = in.readString();
            // The screen travels as its enum name, and null stands for no screen asked for yet. An
            // unknown name makes valueOf throw IllegalArgumentException.
            builder.uiStateOverride = uiState == null ? null : UiState.valueOf(uiState);
            builder.collectedClaims = in.readParcelable(loader);
            builder.enteredPhoneNumber = in.readParcelable(loader);
            builder.whitePagesVerification = in.readParcelable(loader);
            // Each boolean travels as one byte, and any nonzero byte reads as true.
            builder.skippedDirectToAddPhone = in.readByte() != 0;
            builder.phoneNumberInWhitePages = in.readByte() != 0;
            // Going through build turns a null claims value read from the parcel into
            // CollectedClaims.EMPTY.
            return builder.build();
        }

        @Override
        public CompletionStateImpl[] newArray(int size) {
            return new CompletionStateImpl[size];
        }
    };

    private final FlowConfiguration flowConfiguration;
    private final String accountName;
    private final String focusClientId;
    private final UiState uiStateOverride;
    private final CollectedClaims collectedClaims;
    private final EnteredPhoneNumber enteredPhoneNumber;
    private final WhitePagesVerification whitePagesVerification;
    private final boolean skippedDirectToAddPhone;
    private final boolean phoneNumberInWhitePages;

    /** The state a flow starts in: for the account and focus client, nothing collected yet. */
    public CompletionStateImpl(FlowConfiguration flowConfiguration, String accountName, String focusClientId) {
        // Only the three flow fields are set, so the screen stays null, the claims become empty
        // and both flags are false.
        this(new Builder().setFlowConfiguration(flowConfiguration, accountName, focusClientId));
    }

    private CompletionStateImpl(Builder builder) {
        this.flowConfiguration = builder.flowConfiguration;
        this.accountName = builder.accountName;
        this.focusClientId = builder.focusClientId;
        this.uiStateOverride = builder.uiStateOverride;
        // A built state never holds null claims, so getCollectedClaims and withMergedClaims can
        // use the value without a check.
        this.collectedClaims = builder.collectedClaims == null ? CollectedClaims.EMPTY : builder.collectedClaims;
        this.enteredPhoneNumber = builder.enteredPhoneNumber;
        this.whitePagesVerification = builder.whitePagesVerification;
        this.skippedDirectToAddPhone = builder.skippedDirectToAddPhone;
        this.phoneNumberInWhitePages = builder.phoneNumberInWhitePages;
    }

    public final FlowConfiguration getFlowConfiguration() {
        return flowConfiguration;
    }

    /** The screen the state asks for next (null before any step set one). */
    public final UiState getUiState() {
        return uiStateOverride;
    }

    public final CollectedClaims getCollectedClaims() {
        return collectedClaims;
    }

    public final EnteredPhoneNumber getEnteredPhoneNumber() {
        return enteredPhoneNumber;
    }

    public final WhitePagesVerification getWhitePagesVerification() {
        return whitePagesVerification;
    }

    /**
     * Every with method follows this pattern. The receiver never changes, so callers must keep the
     * returned state.
     */
    public final CompletionStateImpl withUiStateOverride(UiState uiState) {
        Builder builder = toBuilder();
        builder.uiStateOverride = uiState;
        return builder.build();
    }

    public final CompletionStateImpl withSkippedDirectToAddPhone(boolean skipped) {
        Builder builder = toBuilder();
        builder.skippedDirectToAddPhone = skipped;
        return builder.build();
    }

    public final CompletionStateImpl withPhoneNumberInWhitePages(boolean inWhitePages) {
        Builder builder = toBuilder();
        builder.phoneNumberInWhitePages = inWhitePages;
        return builder.build();
    }

    public final CompletionStateImpl withWhitePagesVerification(WhitePagesVerification verification) {
        Builder builder = toBuilder();
        builder.whitePagesVerification = verification;
        return builder.build();
    }

    /** The collected claims with the given ones merged in (a new phone number replaces the old one with its verified flag). */
    public final CompletionStateImpl withMergedClaims(CollectedClaims claims) {
        Builder builder = toBuilder();
        // Starts from this state's claims and lays the given ones over them. The result replaces
        // the whole claims value in the copy.
        builder.collectedClaims = new CollectedClaims.Builder(collectedClaims).setFromClaims(claims).build();
        return builder.build();
    }

    /** The phone number screen's part: the White Pages service for this state's account. */
    public final EnterPhoneNumberCompletionState getEnterPhoneNumberCompletionState(Application application) {
        return new EnterPhoneNumberCompletionState(whitePagesServiceApi(application), this);
    }

    /** The SMS code screen's part: the White Pages service for this state's account. */
    public final EnterSmsCodeCompletionState getEnterSmsCodeCompletionState(Application application) {
        return new EnterSmsCodeCompletionState(whitePagesServiceApi(application), this);
    }

    /**
     * A new service object is made on each call; the state keeps none.
     */
    private WhitePagesServiceApi whitePagesServiceApi(Application application) {
        return new WhitePagesServiceApi(application, accountName, focusClientId);
    }

    /**
     * Copies every field. A field added to the state but left out here would be dropped by every
     * with method.
     */
    public final Builder toBuilder() {
        Builder builder = new Builder();
        builder.flowConfiguration = flowConfiguration;
        builder.accountName = accountName;
        builder.focusClientId = focusClientId;
        builder.uiStateOverride = uiStateOverride;
        builder.collectedClaims = collectedClaims;
        builder.enteredPhoneNumber = enteredPhoneNumber;
        builder.whitePagesVerification = whitePagesVerification;
        builder.skippedDirectToAddPhone = skippedDirectToAddPhone;
        builder.phoneNumberInWhitePages = phoneNumberInWhitePages;
        return builder;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(flowConfiguration, flags);
        out.writeString(accountName);
        out.writeString(focusClientId);
        // Writing the name instead of the ordinal means reordering the UiState constants does not
        // change what a parcel reads back as; renaming a constant does.
        out.writeString(uiStateOverride == null ? null : uiStateOverride.name());
        out.writeParcelable(collectedClaims, flags);
        out.writeParcelable(enteredPhoneNumber, flags);
        out.writeParcelable(whitePagesVerification, flags);
        // The two flags are written last, after all the parcelables, and are read back in the same
        // order.
        out.writeByte((byte) (skippedDirectToAddPhone ? 1 : 0));
        out.writeByte((byte) (phoneNumberInWhitePages ? 1 : 0));
    }

    /** Builds a completion state; unset claims are empty. */
    public static final class Builder {
        private FlowConfiguration flowConfiguration;
        private String accountName;
        private String focusClientId;
        private UiState uiStateOverride;
        private CollectedClaims collectedClaims;
        private EnteredPhoneNumber enteredPhoneNumber;
        private WhitePagesVerification whitePagesVerification;
        private boolean skippedDirectToAddPhone;
        private boolean phoneNumberInWhitePages;

        /**
         * Package-private, so code outside this package gets a builder only from toBuilder.
         */
        Builder() {
        }

        /**
         * Private, so outside this class only the public constructor sets the configuration,
         * account and focus client; toBuilder carries them over unchanged.
         */
        private Builder setFlowConfiguration(FlowConfiguration flowConfiguration, String accountName, String focusClientId) {
            this.flowConfiguration = flowConfiguration;
            this.accountName = accountName;
            this.focusClientId = focusClientId;
            return this;
        }

        /**
         * The only public setter. A state with a new phone number is built from toBuilder followed
         * by this call.
         */
        public final Builder setEnteredPhoneNumber(EnteredPhoneNumber enteredPhoneNumber) {
            this.enteredPhoneNumber = enteredPhoneNumber;
            return this;
        }

        public final CompletionStateImpl build() {
            return new CompletionStateImpl(this);
        }
    }
}
