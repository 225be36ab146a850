/*
 * Selects a corrected channel straight in a selection model. ContactCorrectionImpl gives it to the
 * edit dialog opened for a type-1 channel whose value was not recognized, after deselecting that
 * channel.
 */
package com.google.android.libraries.social.peoplekit.common.contactcorrection;

import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;

final class SelectionModelChannelListener implements SelectChannelListener {

    private final PeopleKitSelectionModel selectionModel;

    SelectionModelChannelListener(PeopleKitSelectionModel selectionModel) {
        this.selectionModel = selectionModel;
    }

    @Override
    public void onSelectChannel(Channel channel) {
        selectionModel.selectChannel(channel);
    }
}
