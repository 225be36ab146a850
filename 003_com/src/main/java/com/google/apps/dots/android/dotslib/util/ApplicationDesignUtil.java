package com.google.apps.dots.android.dotslib.util;

import com.google.protos.dots.DotsShared;
import com.google.protos.dots.DotsShared.Item.Value.AltFormat.PostFormat;

import java.util.ArrayList;
import java.util.List;

/** Lookups in an edition's design: its sections in order, and the form of a section or post. */
public final class ApplicationDesignUtil {
  private ApplicationDesignUtil() {}

  public static DotsShared.Section getSection(DotsShared.ApplicationDesign design,
      String sectionId) {
    if (sectionId != null) {
      for (DotsShared.Section section : design.getSectionList()) {
        if (sectionId.equals(section.getSectionId())) {
          return section;
        }
      }
    }
    return null;
  }

  /** The form the section names, or null. */
  public static DotsShared.Form getFormForSection(DotsShared.ApplicationDesign design,
      String sectionId) {
    DotsShared.Section section = getSection(design, sectionId);
    if (section == null) {
      return null;
    }
    for (DotsShared.Form form : design.getFormList()) {
      if (form.getFormId().equals(section.getFormId())) {
        return form;
      }
    }
    return null;
  }

  /** The form of the post's section, or null. */
  public static DotsShared.Form getFormForPostResult(DotsShared.ApplicationDesign design,
      DotsShared.PostResult postResult) {
    return postResult == null || !postResult.hasPost() ? null
        : getFormForSection(design, postResult.getPost().getSectionId());
  }

  /** The sections that are shown, in the design's order. */
  public static List<DotsShared.Section> getOrderedSections(DotsShared.ApplicationDesign design) {
    List<DotsShared.Section> sections = new ArrayList<>();
    for (DotsShared.Section section : design.getSectionList()) {
      if (!section.getHidden()) {
        sections.add(section);
      }
    }
    return sections;
  }

  /**
   * The shown sections for one format: where a section exists both as page images and as text,
   * only the version of that format is kept.
   */
  public static List<DotsShared.Section> getOrderedSections(DotsShared.ApplicationDesign design,
      PostFormat format) {
    List<DotsShared.Section> sections = new ArrayList<>();
    for (DotsShared.Section section : getOrderedSections(design)) {
      boolean isTextTwin = section.hasCorrespondingImageSectionId();
      boolean isImageTwin = section.hasCorrespondingTextSectionId();
      if ((format == PostFormat.REPLICA && !isTextTwin)
          || (format == PostFormat.TEXT && !isImageTwin)) {
        sections.add(section);
      }
    }
    return sections;
  }
}
