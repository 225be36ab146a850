/*
 * Holds the article drawer state as an immutable value: an article identifier, a UI state code,
 * the reading edition, a back button flag, a menu hero action type and two optional proto
 * parcelables. The constructor rejects a null identifier or edition, so toString, equals and
 * hashCode use those two without checks and guard only the optional parcelables. toBuilder copies
 * the values into a builder for making modified copies. equals accepts any
 * ArticleDrawerFragmentState and compares it through its accessors.
 */
package com.google.apps.dots.android.modules.reading.articledrawer;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;

abstract class $AutoValue_ArticleDrawerFragmentState extends ArticleDrawerFragmentState {
    public final String articleIdentifier;
    public final int uiState;
    public final Edition readingEdition;
    public final boolean showBackButton;
    public final int menuHeroActionType;
    /**
     * Optional property: the constructor accepts null here, so callers must handle a null result.
     */
    @Override
    public final ProtoParsers$ParcelableProto optWebPageSummaryParcelable() {
        return this.optWebPageSummaryParcelable;
    }
    @Override
    public final ProtoParsers$ParcelableProto optStoryInfoParcelable() {
        return this.optStoryInfoParcelable;
    }

    @Override
    public final ArticleDrawerFragmentState$Builder toBuilder() {
        // The builder's copy constructor marks every property as set, so building it unchanged
        // yields a state equal to this one.
        return new $AutoValue_ArticleDrawerFragmentState$Builder(this);
    }

    /**
     * The identifier is checked before the edition, so when both are null the exception names
     * articleIdentifier.
     */
    public $AutoValue_ArticleDrawerFragmentState(String articleIdentifier, int uiState, Edition readingEdition, boolean showBackButton, int menuHeroActionType, ProtoParsers$ParcelableProto optWebPageSummaryParcelable, ProtoParsers$ParcelableProto optStoryInfoParcelable) {
        if (articleIdentifier != null) {
            this.articleIdentifier = articleIdentifier;
            this.uiState = uiState;
            if (readingEdition != null) {
                this.readingEdition = readingEdition;
                this.showBackButton = showBackButton;
                this.menuHeroActionType = menuHeroActionType;
                this.optWebPageSummaryParcelable = optWebPageSummaryParcelable;
                this.optStoryInfoParcelable = optStoryInfoParcelable;
                return;
            }
            throw new NullPointerException("Null readingEdition");
        }
        throw new NullPointerException("Null articleIdentifier");
    }

    @Override
    public final String articleIdentifier() {
        return this.articleIdentifier;
    }

    @Override
    public final int uiState() {
        return this.uiState;
    }

    @Override
    public final Edition readingEdition() {
        return this.readingEdition;
    }

    @Override
    public final boolean showBackButton() {
        return this.showBackButton;
    }

    @Override
    public final int menuHeroActionType() {
        return this.menuHeroActionType;
    }

    public final ProtoParsers$ParcelableProto optWebPageSummaryParcelable;
    public final ProtoParsers$ParcelableProto optStoryInfoParcelable;

    @Override
    public final String toString() {
        // Called directly because the constructor rejects a null edition, while the optional
        // parcelables go through String.valueOf, which prints "null" for them.
        String editionString = this.readingEdition.toString();
        String webPageSummaryString = String.valueOf(this.optWebPageSummaryParcelable);
        String storyInfoString = String.valueOf(this.optStoryInfoParcelable);
        // The initial capacity is only a size hint: the lengths of the edition, summary and story
        // strings plus 119 for the rest. The builder grows if the text turns out longer.
        StringBuilder sb = new StringBuilder(editionString.length() + 119 + webPageSummaryString.length() + storyInfoString.length());
        sb.append("ArticleDrawerFragmentState{articleIdentifier=");
        sb.append(this.articleIdentifier);
        sb.append(", uiState=");
        sb.append(this.uiState);
        sb.append(", readingEdition=");
        sb.append(editionString);
        sb.append(", showBackButton=");
        sb.append(this.showBackButton);
        sb.append(", menuHeroActionType=");
        sb.append(this.menuHeroActionType);
        sb.append(", optWebPageSummaryParcelable=");
        sb.append(webPageSummaryString);
        sb.append(", optStoryInfoParcelable=");
        sb.append(storyInfoString);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        ProtoParsers$ParcelableProto webPageSummary;
        ProtoParsers$ParcelableProto storyInfo;
        if (obj == this) {
            return true;
        }
        // Compares with any implementation of the abstract state type through its accessors, not
        // only with this class.
        if (obj instanceof ArticleDrawerFragmentState) {
            ArticleDrawerFragmentState articleDrawerFragmentState = (ArticleDrawerFragmentState) obj;
            // Each optional parcelable matches when both sides are null or when equals holds; the
            // required fields are compared directly.
            if (this.articleIdentifier.equals(articleDrawerFragmentState.articleIdentifier()) && this.uiState == articleDrawerFragmentState.uiState() && this.readingEdition.equals(articleDrawerFragmentState.readingEdition()) && this.showBackButton == articleDrawerFragmentState.showBackButton() && this.menuHeroActionType == articleDrawerFragmentState.menuHeroActionType() && ((webPageSummary = this.optWebPageSummaryParcelable) != null ? webPageSummary.equals(articleDrawerFragmentState.optWebPageSummaryParcelable()) : articleDrawerFragmentState.optWebPageSummaryParcelable() == null) && ((storyInfo = this.optStoryInfoParcelable) != null ? storyInfo.equals(articleDrawerFragmentState.optStoryInfoParcelable()) : articleDrawerFragmentState.optStoryInfoParcelable() == null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order as hash = (hash ^ field) * 1000003, over the same
        // fields that equals compares, so equal states get equal hashes.
        int hash = (this.articleIdentifier.hashCode() ^ 1000003) * 1000003;
        hash = (hash ^ this.uiState) * 1000003;
        hash = (hash ^ this.readingEdition.hashCode()) * 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        hash = (hash ^ (true != this.showBackButton ? 1237 : 1231)) * 1000003;
        hash = (hash ^ this.menuHeroActionType) * 1000003;
        ProtoParsers$ParcelableProto webPageSummary = this.optWebPageSummaryParcelable;
        // A null optional parcelable contributes 0 before the next multiplication.
        hash = (hash ^ (webPageSummary == null ? 0 : webPageSummary.hashCode())) * 1000003;
        ProtoParsers$ParcelableProto storyInfo = this.optStoryInfoParcelable;
        return hash ^ (storyInfo == null ? 0 : storyInfo.hashCode());
    }
}
