/*
 * Plain holder pairing a header title with a header image attachment id.
 */
package com.google.apps.dots.android.modules.share;

public final class HeaderEditionShareInformation {

    public String headerTitle;
    public String headerImageAttachmentId;

}
