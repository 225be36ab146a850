/*
 * Holds the tooltip data and the immutable list of selected values that a tooltip formatter
 * returns, and compares, hashes and prints them by value. The constructor rejects null for either
 * part, so both fields are never null afterwards. equals accepts any Result and compares its data
 * and its list element by element. hashCode folds the data hash and the list hash together with
 * the multiplier 1000003, so equal results always hash alike.
 */
package com.google.android.libraries.fitness.ui.charts.tooltip;

import com.google.android.libraries.fitness.ui.charts.proto.TooltipData;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

final class AutoValue_TooltipChartSelectionListener_TooltipFormatter_Result extends TooltipChartSelectionListener$TooltipFormatter$Result {
    public final TooltipData data;
    public final ImmutableList selectedValues;

    /**
     * Data is checked before the list, so when both arguments are null the exception message names
     * data.
     */
    public AutoValue_TooltipChartSelectionListener_TooltipFormatter_Result(TooltipData tooltipData, ImmutableList immutableList) {
        if (tooltipData != null) {
            this.data = tooltipData;
            if (immutableList != null) {
                this.selectedValues = immutableList;
                return;
            }
            throw new NullPointerException("Null selectedValues");
        }
        throw new NullPointerException("Null data");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TooltipChartSelectionListener$TooltipFormatter$Result)) {
            return false;
        }
        TooltipChartSelectionListener$TooltipFormatter$Result result = (TooltipChartSelectionListener$TooltipFormatter$Result) obj;
        TooltipData tooltipData = this.data;
        TooltipData otherData = result.data();
        // The lists are compared in order, element by element, so two lists with the same values
        // in a different order are not equal.
        if (!tooltipData.equals(otherData) || !Lists.equalsImpl(this.selectedValues, result.selectedValues())) {
            return false;
        }
        result.style();
        return true;
    }

    @Override
    public final int hashCode() {
        TooltipData tooltipData = this.data;
        int hashCode;
        // Mutable messages are hashed fresh; immutable ones use the memoized value.
        if (tooltipData.isMutable()) {
            hashCode = tooltipData.computeHashCode();
        } else {
            hashCode = tooltipData.memoizedHashCode;
            // Zero means "not yet computed", so a message whose real hash is 0 is recomputed on
            // every call, which is still correct.
            if (hashCode == 0) {
                hashCode = tooltipData.computeHashCode();
                tooltipData.memoizedHashCode = hashCode;
            }
        }
        // The trailing XOR with 0 is the style part, which adds nothing because style carries no
        // value.
        return ((((hashCode ^ 1000003) * 1000003) ^ this.selectedValues.hashCode()) * 1000003) ^ 0;
    }

    @Override
    public final String toString() {
        String tooltipData = this.data.toString();
        String selectedValuesText = this.selectedValues.toString();
        // The 66 only sizes the initial buffer; StringBuilder grows if the text turns out longer.
        StringBuilder sb = new StringBuilder(tooltipData.length() + 66 + selectedValuesText.length());
        sb.append("Result{data=");
        sb.append(tooltipData);
        sb.append(", selectedValues=");
        sb.append(selectedValuesText);
        sb.append(", style=");
        // Style has no value, so it is always printed as 0.
        sb.append("0}");
        return sb.toString();
    }

    @Override
    public final TooltipData data() {
        return this.data;
    }

    @Override
    public final ImmutableList selectedValues() {
        return this.selectedValues;
    }

    @Override
    public final void style() {
    }
}
