// Stand-in for Flogger's ContextDataProvider: supplies data of the current context to statements.
package com.google.common.flogger.context;

public abstract class ContextDataProvider {
}
