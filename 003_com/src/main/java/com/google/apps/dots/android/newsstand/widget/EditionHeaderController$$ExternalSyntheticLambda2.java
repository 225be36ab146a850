/*
 * Holds an EditionHeaderController and forwards each onStateChanged call, with both int states in
 * order, to a static method of that controller.
 */
package com.google.apps.dots.android.newsstand.widget;

public final class EditionHeaderController$$ExternalSyntheticLambda2 {
    public EditionHeaderController controller;

    public EditionHeaderController$$ExternalSyntheticLambda2(EditionHeaderController editionHeaderController) {
        this.controller = editionHeaderController;
    }

    public final void onStateChanged(int firstState, int secondState) {
        EditionHeaderController.$r8$lambda$0J881ofGN2oyKjPd1VwIUOZ7M9I(this.controller, firstState, secondState);
    }
}
