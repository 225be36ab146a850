/*
 * An immutable message made of a channel, a type, a sid string and an optional payload. Equality,
 * hashing and the string form all use these same four fields.
 */
package com.google.ads.interactivemedia.v3.impl;

import java.util.Objects;

/** One message between the SDK's native side and its JavaScript side. */
public class JavaScriptMessage {
    /** How an ad's controls are drawn. */
    public enum AdUiStyle {
        nativeUi,
        webViewUi,
    }

    private final JavaScriptMessage$MsgChannel channel;
    private final JavaScriptMessage$MsgType type;
    private final String sid;
    private final Object data;

    public JavaScriptMessage(JavaScriptMessage$MsgChannel channel, JavaScriptMessage$MsgType type, String sid) {
        // Delegates to the four-argument constructor so fields are set in one place; data stays
        // null.
        this(channel, type, sid, null);
    }

    public JavaScriptMessage(JavaScriptMessage$MsgChannel channel, JavaScriptMessage$MsgType type, String sid, Object data) {
        this.channel = channel;
        this.type = type;
        this.sid = sid;
        this.data = data;
    }

    public JavaScriptMessage$MsgChannel getChannel() {
        return channel;
    }

    public JavaScriptMessage$MsgType getType() {
        return type;
    }

    public String getSid() {
        return sid;
    }

    public Object getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof JavaScriptMessage)) {
            return false;
        }
        JavaScriptMessage other = (JavaScriptMessage) o;
        // The enums compare by identity. sid and data go through Objects.equals, so two nulls
        // match; otherwise the payload's own equals decides.
        return channel == other.channel && type == other.type && Objects.equals(sid, other.sid)
                && Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same fields as equals makes equal messages hash alike and accepts
        // null parts.
        return Objects.hash(channel, type, sid, data);
    }

    @Override
    public String toString() {
        return "JavaScriptMessage [channel=" + channel + ", type=" + type + ", sid=" + sid + ", data=" + data + "]";
    }
}
