/*
 * Contract for checking a channel the user selected, and for correcting or reselecting it in the
 * selection model, with analytics logged under the given path.
 */
package com.google.android.libraries.social.peoplekit.common.contactcorrection;

import android.content.Context;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;

public interface ContactCorrection {
    /**
     * The implementation shown may open dialogs, so the context must be able to host an
     * AlertDialog.
     */
    void validateChannel(PeopleKitSelectionModel peopleKitSelectionModel, PeopleKitLogger logger, PeopleKitVisualElementPath path, Channel channel, Context context);
}
