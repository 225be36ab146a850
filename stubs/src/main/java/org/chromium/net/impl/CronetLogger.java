// Stand-in for Cronet's CronetLogger: receives telemetry of the engine; the engine here gives none.
package org.chromium.net.impl;

public abstract class CronetLogger {
}
