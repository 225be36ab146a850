/*
 * Describes how sharing works for one target package: a package name, a default priority and an
 * initial share network value, plus methods that turn ShareParams$LegacyShareParams into a subject
 * line and a message body. Both methods read the same edition name, article title and share type,
 * treat null titles as empty and reject a type of zero. Subclasses change getPriority per activity
 * name and override getShareTextFooter to add a footer to the body.
 */
package com.google.apps.dots.android.modules.share;

import android.content.Context;
import android.content.Intent;

import com.google.common.base.Platform;

public class KnownApplications$KnownApplicationDetails {
  public static final int[] defaultIntentFlags = {Intent.FLAG_ACTIVITY_CLEAR_TOP,
          Intent.FLAG_ACTIVITY_NEW_TASK};

  /**
   * Fallback details with a placeholder package name, default priority 2 and initial share network
   * 1.
   */
  public static final KnownApplications$KnownApplicationDetails DEFAULT_APPLICATION_DETAILS =
          new KnownApplications$KnownApplicationDetails("UnknownPackageName", 2, 1);

  public final String packageName;
  public final int initialShareNetwork$ar$edu;
  private final Integer defaultPriority;

  public KnownApplications$KnownApplicationDetails(String packageName, Integer priority, int gatewayApp) {
    this.packageName = packageName;
    defaultPriority = priority;
    initialShareNetwork$ar$edu = gatewayApp;
  }

  // Subclasses can override this method if they want to modify the priority of a particular
  // implicit app based on its name.
  public Integer getPriority(String activityName) {
    return defaultPriority;
  }

  /** 
   * Subclasses can override this if the share network wants a specific recommended footer in
   * plaintext shares.
   *
   * @return recommended footer text.
   */
  protected String getShareTextFooter(Context context) {
    return "";
  }

  public String getShareSubject(ShareParams$LegacyShareParams shareParams) {
    StringBuilder shareSubjectBuilder = new StringBuilder();
    String editionTitle = Platform.nullToEmpty(shareParams.editionName);
    String articleTitle = Platform.nullToEmpty(shareParams.articleTitle);
    int type = shareParams.type$ar$edu$4aea7127_0;
    // An unset share type is not allowed.
    if (type == 0) {
      throw null;
    }
    // Type 1 maps to case 0 and yields the edition title alone; types 2 to 4 join edition and
    // article, so edition Tech and article AI give Tech: AI, and an empty edition gives just AI;
    // any larger type gives an empty subject.
    switch (type - 1) {
      case 0:
        if (editionTitle.length() > 0) {
          shareSubjectBuilder.append(editionTitle);
        }
        break;
      case 1:
      case 2:
      // Fall through.
      case 3:
        if (editionTitle.length() > 0) {
          shareSubjectBuilder.append(editionTitle);
        }
        if (articleTitle.length() > 0) {
          // The separator is added only when an edition title was written first.
          if (shareSubjectBuilder.length() > 0) {
            shareSubjectBuilder.append(": ");
          }
          shareSubjectBuilder.append(articleTitle);
        }
        break;
      default:
        break;
    }
    return shareSubjectBuilder.toString();
  }

  public String getShareText(Context context, ShareParams$LegacyShareParams shareParams,
                                    String shareUrl) {
    StringBuilder shareTextBuilder = new StringBuilder();
    // Turns a null footer from a subclass into an empty string so the isEmpty check below cannot
    // fail.
    String shareTextFooter = Platform.nullToEmpty(getShareTextFooter(context));
    String editionTitle = Platform.nullToEmpty(shareParams.editionName);
    String articleTitle = Platform.nullToEmpty(shareParams.articleTitle);
    int type = shareParams.type$ar$edu$4aea7127_0;
    // An unset share type is not allowed.
    if (type == 0) {
      throw null;
    }
    // Uses the same type mapping as the subject, but each title ends with a period and a newline,
    // so type 2 with Tech, AI and url u gives Tech: AI. followed by a newline and then u.
    switch (type - 1) {
      case 0:
        if (editionTitle.length() > 0) {
          shareTextBuilder.append(editionTitle).append(".\n");
        }
        break;
      case 1:
      case 2:
      // Fall through.
      case 3:
        if (editionTitle.length() > 0) {
          shareTextBuilder.append(editionTitle).append(": ");
        }
        if (articleTitle.length() > 0) {
          shareTextBuilder.append(articleTitle).append(".\n");
        }
        break;
      default:
        break;
    }
    // The URL is always appended, even when both titles are empty; a non-empty footer follows
    // after one blank line.
    shareTextBuilder.append(shareUrl);
    if (!shareTextFooter.isEmpty()) {
      shareTextBuilder.append("\n\n").append(shareTextFooter);
    }
    return shareTextBuilder.toString();
  }
}
