package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.social.analytics.visualelement.VisualElementTag;

/**
 * An abstract parent class for VisualElement containers that build their concrete
 * VisualElement lazily on first access.
 *
 * @param <T> The type of the concrete VisualElement.
 */
public abstract class DeferredVisualElement<T extends VisualElement> extends VisualElement {

    private T concreteVisualElement;

    /**
     * Builds from tag on the first call and caches the result, so later tag changes are not seen.
     * A null result is rebuilt on the next call.
     */
    public T getVisualElement() {
        if (concreteVisualElement == null) {
            concreteVisualElement = buildVisualElement(tag);
        }
        return concreteVisualElement;
    }

    // Called lazily from getVisualElement.
    protected abstract T buildVisualElement(VisualElementTag viewTag);

}
