// Stand-in for Cronet's CronetLogger: receives telemetry of the engine; the offline engine gives none.
package org.chromium.net.impl;

public abstract class CronetLogger {
}
