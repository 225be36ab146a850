/*
 * Selection listener that updates the send button on every selection change and, only while the
 * view is maximized, slides the message bar in when the selection is non-empty or out when it is
 * empty, over 100 ms.
 */
package com.google.android.libraries.social.sendkit.ui;

final class SendKitMaximizingView$$Lambda$0 implements SelectionModel$Listener {
    private final SendKitMaximizingView maximizingView;
    private final SelectionModel selectionModel;

    SendKitMaximizingView$$Lambda$0(SendKitMaximizingView maximizingView, SelectionModel selectionModel) {
        this.maximizingView = maximizingView;
        this.selectionModel = selectionModel;
    }

    @Override
    public void onSelectionChanged(SelectionKey selectionKey) {
        maximizingView.maybeShowSendButton();
        if (maximizingView.maximized) {
            maximizingView.showMessageBar(!selectionModel.isEmpty(), 100);
        }
    }
}
