/*
 * Abstract event exposing an object payload plus four accessors that return no value.
 */
package com.google.android.datatransport;

public abstract class Event {

    public abstract void getCode$ar$ds();

    public abstract Object getPayload();

    public abstract void getPriority$ar$edu$ar$ds();

    public abstract void getProductData$ar$ds();

    public abstract void getEventContext$ar$ds();
}
