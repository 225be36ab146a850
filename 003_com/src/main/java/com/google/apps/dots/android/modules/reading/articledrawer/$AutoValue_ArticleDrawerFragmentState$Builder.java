/*
 * Collects the fields of an article drawer state and builds an immutable
 * AutoValue_ArticleDrawerFragmentState from them. A builder starts empty or as a copy of an
 * existing state. Primitive fields cannot be null, so whether each one was set is recorded in the
 * bit mask set$0. build then checks that mask together with the two required references.
 */
package com.google.apps.dots.android.modules.reading.articledrawer;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;

public final class $AutoValue_ArticleDrawerFragmentState$Builder extends ArticleDrawerFragmentState$Builder {
    public String articleIdentifier;
    public ProtoParsers$ParcelableProto optWebPageSummaryParcelable;
    public ProtoParsers$ParcelableProto optStoryInfoParcelable;
    public Edition readingEdition;
    /**
     * Bit mask of the primitive properties that have been set: 1 for uiState, 2 for
     * showBackButton, 4 for menuHeroActionType, so 7 means all three are set.
     */
    public byte set$0;
    public boolean showBackButton;
    private int uiState;
    public int menuHeroActionType;

    public $AutoValue_ArticleDrawerFragmentState$Builder() {
    }

    public $AutoValue_ArticleDrawerFragmentState$Builder(ArticleDrawerFragmentState articleDrawerFragmentState) {
        this.articleIdentifier = articleDrawerFragmentState.articleIdentifier();
        this.uiState = articleDrawerFragmentState.uiState();
        this.readingEdition = articleDrawerFragmentState.readingEdition();
        this.showBackButton = articleDrawerFragmentState.showBackButton();
        this.menuHeroActionType = articleDrawerFragmentState.menuHeroActionType();
        this.optWebPageSummaryParcelable = articleDrawerFragmentState.optWebPageSummaryParcelable();
        this.optStoryInfoParcelable = articleDrawerFragmentState.optStoryInfoParcelable();
        // A copied state already holds every property, so all three bits are marked as set.
        this.set$0 = (byte) 7;
    }

    @Override
    public final ArticleDrawerFragmentState build() {
        String identifier;
        Edition edition;
        // Succeeds only when all three bits are set and both required references are non-null; the
        // two proto parcelables may stay null.
        if (this.set$0 == 7 && (identifier = this.articleIdentifier) != null && (edition = this.readingEdition) != null) {
            return new AutoValue_ArticleDrawerFragmentState(identifier, this.uiState, edition, this.showBackButton, this.menuHeroActionType, this.optWebPageSummaryParcelable, this.optStoryInfoParcelable);
        }
        // Otherwise it lists every missing property. For example, mask 1 with a null edition gives
        // "Missing required properties: readingEdition showBackButton menuHeroActionType".
        StringBuilder sb = new StringBuilder();
        if (this.articleIdentifier == null) {
            sb.append(" articleIdentifier");
        }
        if ((this.set$0 & 1) == 0) {
            sb.append(" uiState");
        }
        if (this.readingEdition == null) {
            sb.append(" readingEdition");
        }
        if ((this.set$0 & 2) == 0) {
            sb.append(" showBackButton");
        }
        if ((this.set$0 & 4) == 0) {
            sb.append(" menuHeroActionType");
        }
        String missing = String.valueOf(sb);
        throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
    }

    @Override
    public final void setUiState$ar$ds(int uiState) {
        this.uiState = uiState;
        // Sets bit 1 so that build no longer reports uiState as missing.
        this.set$0 = (byte) (this.set$0 | 1);
    }
}
