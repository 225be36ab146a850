/*
 * Builds a complete, hard-coded sports tournament message: a group stage of six four-team groups
 * and a knockout stage of fifteen bracket segments. The static initializer creates every team
 * through createTeam. It groups them with createGroupSegment and assembles the knockout bracket
 * from createKnockoutGame, createEmptySegmentWithTeam and two segments built inline, keeping the
 * results in static finals. createFakeData copies each group segment and attaches a standings
 * table card plus one finished game card per team pair. It then joins that fresh group stage with
 * the shared KNOCKOUT_STAGE. Messages are written through protobuf-lite builders by setting fields
 * and their presence bits directly.
 */
package com.google.apps.dots.android.modules.sports.headers.wheel;

import com.google.apps.dots.proto.DotsClientColor$ClientColor;
import com.google.apps.dots.proto.DotsClientColor$ClientColor$Builder;
import com.google.apps.dots.proto.DotsShared$AnimatedVectorImage;
import com.google.apps.dots.proto.DotsShared$AnimatedVectorImage$Builder;
import com.google.apps.dots.proto.DotsShared$ClientEntity;
import com.google.apps.dots.proto.DotsShared$ClientEntity$Builder;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientIcon$Builder;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsShared$SportsScore$Builder;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team$Builder;
import com.google.apps.dots.proto.DotsShared$SportsTournament;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Builder;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Card;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Card$Builder;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Group;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Group$Builder;
import com.google.apps.dots.proto.DotsShared$SportsTournament$IntroCard;
import com.google.apps.dots.proto.DotsShared$SportsTournament$IntroCard$Builder;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Segment;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Segment$Builder;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Stage;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Stage$Builder;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Stage$StageType;
import com.google.apps.dots.proto.DotsShared$SportsTournament$TournamentTeam;
import com.google.apps.dots.proto.DotsShared$SportsTournament$TournamentTeam$Builder;
import com.google.apps.dots.proto.DotsShared$Table;
import com.google.apps.dots.proto.DotsShared$Table$Builder;
import com.google.apps.dots.proto.DotsShared$Table$Row;
import com.google.apps.dots.proto.DotsShared$Table$Row$Builder;
import com.google.apps.dots.proto.DotsShared$Table$Row$Cell;
import com.google.apps.dots.proto.DotsShared$Table$Row$Cell$Builder;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WheelFakeData {
  /**
   * The six group segments A to F, in that order; each carries a Group element but no cards, and
   * createFakeData adds cards only to copies of them.
   */
  private static final ImmutableList<DotsShared$SportsTournament$Segment> ALL_GROUPS_AS_SEGMENTS;
  /**
   * Team constants are filled in by the static initializer through createTeam, group by group, so
   * their declaration order is not their creation order; the same instances are shared by the
   * group segments and the knockout segments.
   */
  private static final DotsShared$SportsScore$Team ARGENTINA;
  private static final DotsShared$SportsScore$Team AUSTRALIA;
  private static final DotsShared$SportsScore$Team BRAZIL;
  private static final DotsShared$SportsScore$Team COSTA_RICA;
  private static final DotsShared$SportsScore$Team CROATIA;
  private static final DotsShared$SportsScore$Team DENMARK;
  private static final DotsShared$SportsScore$Team EGYPT;
  private static final DotsShared$SportsScore$Team FRANCE;
  private static final DotsShared$SportsScore$Team GERMANY;
  /**
   * Group segments built by createGroupSegment, each holding four teams plus a group colour pair
   * and a text colour pair.
   */
  private static final DotsShared$SportsTournament$Segment GROUP_A;
  private static final DotsShared$SportsTournament$Segment GROUP_B;
  private static final DotsShared$SportsTournament$Segment GROUP_C;
  private static final DotsShared$SportsTournament$Segment GROUP_D;
  private static final DotsShared$SportsTournament$Segment GROUP_E;
  private static final DotsShared$SportsTournament$Segment GROUP_F;
  /**
   * Fifteen knockout segments: twelve named entries followed by the three elements of
   * finalSegments, which ImmutableList.of takes as its trailing varargs.
   */
  private static final ImmutableList<DotsShared$SportsTournament$Segment> KNOCKOUT_GAMES_AS_SEGMENTS;
  /**
   * Built once from KNOCKOUT_GAMES_AS_SEGMENTS and added unchanged to every tournament that
   * createFakeData returns.
   */
  private static final DotsShared$SportsTournament$Stage KNOCKOUT_STAGE;
  private static final DotsShared$SportsScore$Team ICELAND;
  private static final DotsShared$SportsScore$Team IRAN;
  private static final DotsShared$SportsScore$Team MEXICO;
  private static final DotsShared$SportsScore$Team MOROCCO;
  private static final DotsShared$SportsScore$Team NIGERIA;
  private static final DotsShared$SportsScore$Team PERU;
  private static final DotsShared$SportsScore$Team PORTUGAL;
  private static final DotsShared$SportsScore$Team RUSSIA;
  private static final DotsShared$SportsScore$Team SAUDIA_ARABIA;
  private static final DotsShared$SportsScore$Team SERBIA;
  private static final DotsShared$SportsScore$Team SOUTH_KOREA;
  private static final DotsShared$SportsScore$Team SPAIN;
  private static final DotsShared$SportsScore$Team SWEDEN;
  private static final DotsShared$SportsScore$Team SWITZERLAND;
  /**
   * Placeholder team with the short name TBD, its own icon and isTbd_ set; it is built first
   * because the pending knockout segment and one semi-final refer to it.
   */
  private static final DotsShared$SportsScore$Team TBD_TEAM;
  private static final DotsShared$SportsScore$Team URUGUAY;
  
  /**
   * Runs once at class initialisation, and order matters: each team must exist before the group or
   * knockout segment naming it, and KNOCKOUT_GAMES_AS_SEGMENTS must exist before KNOCKOUT_STAGE is
   * built from it. An exception here leaves the class unusable.
   */
  static
  {
    // A fresh builder has not been built, so this guard does nothing yet; it is the protobuf-lite
    // copy-on-write check that copies the instance if build() had already handed it out, keeping
    // earlier built messages unchanged. The same guard precedes every direct write below.
    DotsShared$SportsScore$Team$Builder tbdBuilder = (DotsShared$SportsScore$Team$Builder)DotsShared$SportsScore$Team.DEFAULT_INSTANCE.createBuilder();
    if (tbdBuilder.isBuilt)
    {
      tbdBuilder.copyOnWriteInternal();
      tbdBuilder.isBuilt = false;
    }
    DotsShared$SportsScore$Team tbdInstance = (DotsShared$SportsScore$Team)tbdBuilder.instance;
    // Fields are written on the builder's instance directly, so the matching bit in bitField0_ is
    // set by hand to mark the field present; 0x80 goes with shortName_, the same pairing
    // createTeam uses.
    tbdInstance.bitField0_ |= 0x80;
    tbdInstance.shortName_ = "TBD";
    // The TBD icon is built separately from the team and only attached after it has been built.
    DotsShared$ClientIcon$Builder iconBuilder = (DotsShared$ClientIcon$Builder)DotsShared$ClientIcon.DEFAULT_INSTANCE.createBuilder();
    if (iconBuilder.isBuilt)
    {
      iconBuilder.copyOnWriteInternal();
      iconBuilder.isBuilt = false;
    }
    DotsShared$ClientIcon iconInstance = (DotsShared$ClientIcon)iconBuilder.instance;
    // Unlike the icons from createTeam, this one sets an aspect ratio (bit 0x40) and uses imageFit
    // 2 where team icons use 1.
    iconInstance.type_ = 1;
    iconInstance.bitField0_ |= 0x1;
    iconInstance.bitField0_ |= 0x40;
    iconInstance.aspectRatio_ = 1.33333F;
    iconInstance.imageFit_ = 2;
    iconInstance.bitField0_ |= 0x80;
    // contentCase_ 2 selects the string member of the content field pair, the same case createTeam
    // uses for its icon URL.
    iconInstance.contentCase_ = 2;
    iconInstance.content_ = "fifes://lh3.googleusercontent.com/-s8THXb1XLgOOvWaXkIfkgpalR3ymYdAsaVcYE4Bo2Dzrf0Ap6bZWLhJrMNqfX00bPuIuiCdJtA";
    DotsShared$ClientIcon tbdIcon = (DotsShared$ClientIcon)iconBuilder.build();
    // A different builder was built in between, but tbdBuilder itself has not been, so this check
    // is still a no-op.
    if (tbdBuilder.isBuilt)
    {
      tbdBuilder.copyOnWriteInternal();
      tbdBuilder.isBuilt = false;
    }
    DotsShared$SportsScore$Team tbdWithIcon = (DotsShared$SportsScore$Team)tbdBuilder.instance;
    // getClass() serves as the null check before a message field is assigned; a null value would
    // throw NullPointerException here, and the same idiom recurs before most assignments below.
    tbdIcon.getClass();
    tbdWithIcon.clientIcon_ = tbdIcon;
    tbdWithIcon.bitField0_ |= 0x4;
    // Bit 0x400 marks isTbd_ as present, next to bit 0x4 for clientIcon_ set just above.
    tbdWithIcon.bitField0_ |= 0x400;
    tbdWithIcon.isTbd_ = true;
    TBD_TEAM = (DotsShared$SportsScore$Team)tbdBuilder.build();
    // Arguments are full name, short code, team colour, an id stored twice on the client entity,
    // and the icon URL; each team colour matches the dark-mode colour later passed for that team's
    // group.
    EGYPT = createTeam(
      "Egypt", "EGY", "#F44336", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE5mTTNvMEVnSmxiaWdBUAE", "fifes://lh5.googleusercontent.com/proxy/ZM9b9K9vCRzcXIPh7xDu0BrVOIT9BIOxq_GY52chVAkXqReiECqc9V7nXEdnHAQ8Cj74VClP6OT8YCVwXoo0XfyB8tamYAarp0gZFqOWtkPg_SccDJQSQQ_TglDzZav66f1zAzU");
    RUSSIA = createTeam(
      "Russia", "RUS", "#F44336", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE15TmpKckVnSmxiaWdBUAE", "fifes://lh3.googleusercontent.com/proxy/PNf2ElgK9M0e36LVjqE4KmJmGhxU2nouqj18oErbAkZh1eRvxpA1dHhgKTZDs7MK0UyQJP2g4AQgxJe0f5jBaDooWOncuMivftGXly_BzUZm2GraQrWl9-N6z46Q5yGTZzwuaAk");
    SAUDIA_ARABIA = createTeam(
      "Saudia Arabia", "SAU", "#F44336", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE5mWHpCMEVnSmxiaWdBUAE", "fifes://lh3.googleusercontent.com/proxy/b7fQpyv2o1x6yzn_xYANawGnAhLBi33jC3sw5zgDI4VFFs4FJF_OfjBozMaEgt6blboZt7CFbbptkYLmqQ_vs_sMqfvZO-M1ijsLHfJjUw1julAc5g_MOtQB2fR8uWpMcoGtD0g");
    URUGUAY = createTeam(
      "Uruguay", "URY", "#F44336", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE15T1hJMUVnSmxiaWdBUAE", "fifes://lh3.googleusercontent.com/proxy/WIZ3-yKcL5rJOXe0TFtXAWfwNpW4RDytGNENtfqAO37mqPME8cN_yQnatI4Jnk5J_xkqljrEOkHgxfYSO4R_ZrPE4DUlcPLqurxwYEe_M2Rc2i2CiDX7EHGZbIkt75laCSRu9JQ");
    // Each group is created right after its four teams. The colour arguments run group dark, group
    // light, text dark, text light; Group A's dark colour equals the colour given to Egypt,
    // Russia, Saudia Arabia and Uruguay.
    GROUP_A = createGroupSegment(
      "A", "#F44336", "#E51D19", "#F6AEA9", "#C5221F", new DotsShared$SportsScore$Team[] { EGYPT, RUSSIA, SAUDIA_ARABIA, URUGUAY });
    IRAN = createTeam(
      "Iran", "IRN", "#9C27B0", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREZ1WHpKbUVnSmxiaWdBUAE", "fifes://lh6.googleusercontent.com/proxy/GjZ4syD23BvWvhZLZcWx-CHUdNBLl6wnpOOiDwBiDrrdpju3cVgRdQ_AEMEjkSaYn2IONqECrzHYiOVq0pEESvcyrrLKrvFFoYQRjsJA4MwVCHsKsOx6CpcIKLd2LXBxUV0kd1E");
    MOROCCO = createTeam(
      "Morocco", "MAR", "#9C27B0", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE5mT1dodEVnSmxiaWdBUAE", "fifes://lh5.googleusercontent.com/proxy/KYSvFRBTMLZ8qATlO9ALyyLlBVvO_KLfx-f2GeQ8Wl9ONX4xycB9-ZivYinm0ZSj_B4D_yz1ij51kEy_6-vTboeZPR4OSFxpN7W7upXKmB6YqZnXgp4B0pjzP6kKYMjpzQcpLj0");
    PORTUGAL = createTeam(
      "Portugal", "PRT", "#9C27B0", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREp5Y1hoakVnSmxiaWdBUAE", "fifes://lh4.googleusercontent.com/proxy/lGO8g27mRLixY9PI701Tu_U7MkJpz7IBdoYEiNXbbc4x7-WHuSfAmqXicqBGa9nrDfgcoYKvQmUri-XT1qDakdX1jMbFd_Vny4Evyx6axzYmUgLgFlj_olcuc5Z25X1VG48OHPo");
    SPAIN = createTeam(
      "Spain", "ESP", "#9C27B0", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREozTmpSbUVnSmxiaWdBUAE", "fifes://lh3.googleusercontent.com/proxy/5eqN4GGh2cGbQU2IS2Vhw-vC5OXzfLvihldkr3JNYY3Qn-M-8kyCXmVJ7E4qNTXcsohD_Bhj3O0zCTAdvqDWUp7GOKpOwHPVduHiQBXjxRbCqqRF_Asi5zo1de1gDH6V2KiwYF0");
    GROUP_B = createGroupSegment(
      "B", "#9C27B0", "#8052CF", "#B29ADA", "#6940B0", new DotsShared$SportsScore$Team[] { IRAN, MOROCCO, PORTUGAL, SPAIN });
    AUSTRALIA = createTeam(
      "Australia", "AUS", "#3F51B5", "CAAqIggKIhxDQkFTRHdvSkwyMHZNR051YXpKeEVnSmxiaWdBUAE", "fifes://lh3.googleusercontent.com/proxy/CS6XTxjlZQ4f8Qpgl6cQclt9ZSNqYnvgdmSmVWR4IWqSyRxqB84mP_RMJIvc2fz55B8A4H5KH9aM93Edc2xjBIWecZLsC-r6vWTQZx5924TkspS-fFxrY8QzIQxxkH_UIZL0wPs");
    DENMARK = createTeam(
      "Denmark", "DNK", "#3F51B5", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREp6TW14bkVnSmxiaWdBUAE", "fifes://lh3.googleusercontent.com/proxy/K2A8GFDx1P8HvqOmAEFlaqlCi0CPTElKGI7urv4xbo4FcdMDfCBRYM1jsitrR-LZe3_GGkrl2TL5DWaYyj8tXHtHPk0gXRxP6Aj-GFjMYQ51uAEKvF3oxO939f0Sx2h3CNJZ2tY");
    FRANCE = createTeam(
      "France", "FRA", "#3F51B5", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREZzTTNaNEVnSmxiaWdBUAE", "fifes://lh5.googleusercontent.com/proxy/ahnlMdvfnMsJTjhfSzY_YiFQRa0duQ0TTGM2Ofr2dqKdfUl2pNLMX2Ogi30ThX1cx1IikjJJ2VBBM8bn41Wg5cBBx_kKYw3mhdVPVeQjsyzw00e7a4pQNAkH8P9KfS21zn0qkPM");
    PERU = createTeam(
      "Peru", "PER", "#3F51B5", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE55Y21SaUVnSmxiaWdBUAE", "fifes://lh3.googleusercontent.com/proxy/3dbs8TdprBpHsjLTYCQ4oXuyecC3drgkd6Hzod8GpErDrdcAuoUxmR6fzPZ-L408ES8OzSRO7bT7GC8J0sDVTchIstJRms256t98yWpVf8tck6KSxeVuQRrLdKg821QC6AP7LoQ");
    GROUP_C = createGroupSegment(
      "C", "#3F51B5", "#D70675", "#D66FB2", "#C0035B", new DotsShared$SportsScore$Team[] { AUSTRALIA, DENMARK, FRANCE, PERU });
    ARGENTINA = createTeam(
      "Argentina", "ARG", "#039BE5", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREppYUY5MkVnSmxiaWdBUAE", "fifes://lh4.googleusercontent.com/proxy/eR68GiIUmbTXVKEKo0P1XGP8WUzG9VUtmA5Le_TdIsD6haQYdt9LDxS4obNGWZWhRBZASRc1a81EHnRKGcAHStZULhg1AsShTtNuKOQ8RhqUNeGwC-D4tVDwfdzYAhczg_fxz_w");
    CROATIA = createTeam(
      "Croatia", "HRV", "#039BE5", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE0xTm1kckVnSmxiaWdBUAE", "fifes://lh4.googleusercontent.com/proxy/dvMDtpX7UP2lUNeXbFBAyw2gen37QJnOmQnTlgGse2MULAFvcaBOgu8DNEwIR4RD-gHOlOZh1vgV7j379mm3dtuOv30ia5PPdHFPvMFCg8SQv_zny22k1WvlexRfE313G90Ts6I");
    ICELAND = createTeam(
      "Iceland", "ISL", "#039BE5", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE41ZGpZM0VnSmxiaWdBUAE", "fifes://lh5.googleusercontent.com/proxy/tfB9l9srECDq7SWGEFqXvTSstun6rYnjvJ45mQSrO0UvKSLr4prWwjmzcwGG4ogMj0IWEmNxgSVXV4VFfs4Tg3FEAlAXFWNfyihuuZJA4eXzsOd_MACRbKVfXRhx4Kn4o56GzTc");
    NIGERIA = createTeam(
      "Nigeria", "NGA", "#039BE5", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE41YkhodUVnSmxiaWdBUAE", "fifes://lh4.googleusercontent.com/proxy/qBM3jAy-t4KKdckxGGDkW0MkuChSnMcsYpcHjLpZlOXRqnuI02Zq_khmOLcsXZaad3nM_SyflgiH2TSyoMW1riCCRXcmZa-04Rxmy6qrp1Mf6zTHnqoPXocMPrnGoPEgEoSJShk");
    GROUP_D = createGroupSegment(
      "D", "#039BE5", "#3A63A8", "#3399FF", "#3A63A8", new DotsShared$SportsScore$Team[] { ARGENTINA, CROATIA, ICELAND, NIGERIA });
    BRAZIL = createTeam(
      "Brazil", "BRA", "#009688", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREV6TlRKZkVnSmxiaWdBUAE", "fifes://lh5.googleusercontent.com/proxy/Xf_iuIbH2gH-NN0nYBROtW70k1YZWSKYiFg92HkcGOKEPZu2_NveB2cvTvOUg4zWjbf0mqeDXb5cVbv3RadMBBJTzJVwcaN1nhxmFQV2S8OPdNfQeODNVx9pcfx_03VM90kqgRo");
    COSTA_RICA = createTeam(
      "Costa Rica", "CRI", "#009688", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE42WWpaMEVnSmxiaWdBUAE", "fifes://lh3.googleusercontent.com/proxy/xTjgRHh16LQhK0aYqLwdEEdHWQHbMa3Nx7lnv_XyS228NQYkLpLpcLeL7F_E68RAhusudDfofdWonFTU4X0rHQ5kdWKpTFTlLnRkvwwzfw4e32zfxpTHaRpQV5TX0xnA6pKqi0I");
    SWITZERLAND = createTeam(
      "Switzerland", "CHE", "#009688", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE15YW14b0VnSmxiaWdBUAE", "fifes://lh5.googleusercontent.com/proxy/p7DS0t377_QK3lFw8NUORKFySoMzFkDZVjgZTEnwUpmEXB5X9LBKs8QnxW42SCIAt-Gtp8XyoLo9pzL57e989RN0TuHtQP_D01JSKGLqJUxndl-ew3xvWVQiQps9W1S_yFE1LZs");
    SERBIA = createTeam(
      "Serbia", "SRB", "#009688", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE41WDJZNEVnSmxiaWdBUAE", "fifes://lh3.googleusercontent.com/proxy/whKGqlOcs-txtpy0srPqKGWEtZCS_1iTs79Mtqx4KU1IEG42uYj2-g5z0g6b67eOPbrkPL9SILyprCj2wwLiMgUV2FSD-ZRdQoUAjnvC7vCQrAUUlZ9BIRbMybJQ9We4xfrUOQ0");
    GROUP_E = createGroupSegment(
      "E", "#009688", "#007DBD", "#02A9C1", "#005D8C", new DotsShared$SportsScore$Team[] { BRAZIL, COSTA_RICA, SWITZERLAND, SERBIA });
    GERMANY = createTeam(
      "Germany", "DEU", "#7CB342", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREZzTTNkeUVnSmxiaWdBUAE", "fifes://lh4.googleusercontent.com/proxy/kzGDzekvALvdOhXTVQsUG2KPjxMa9QmEZu9z11leE3puWZ87lCmvV6JaGa66rWZCpw3yurLFsNhk4Ziga884Buc4c2S3sLQsM-h4eMPAIZjQcO3pp1mSqtwBUzmlWNtExLJZfVA");
    SOUTH_KOREA = createTeam(
      "South Korea", "KOR", "#7CB342", "CAoiHENCQVNEd29KTDIwdk1ETjZjbWhpRWdKbGJpZ0FQAQ", "fifes://lh4.googleusercontent.com/proxy/27ZpoQY_OWek4Lh-WnfDL4-Qx05CWYBRzPY84LkmJc0ym2rStHWkLFSG5Rd_G8f6VZU2Q-DxSLJ5ra7mb5L3vZ_OL6upU0Eb-FpSLNKJA8QZUvvAqclfZyFmp58tz4h2SKUTnPA");
    MEXICO = createTeam(
      "Mexico", "MEX", "#7CB342", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE5rYWpRNEVnSmxiaWdBUAE", "fifes://lh6.googleusercontent.com/proxy/cgUq_DL5XQKVfBxL2m137fwiXuLaeN96OH1exrJjIaLEb4sH4hZLyZdtp8hqgOUZ6yCDwL8SuTAG-Gpzf2sNvwxh1kZaOae0F9AmEKhyE0VOvnH13sSDhXF9UZtsn_QW3v8qPfY");
    SWEDEN = createTeam(
      "Sweden", "SWE", "#7CB342", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREp5ZVhSdEVnSmxiaWdBUAE", "fifes://lh5.googleusercontent.com/proxy/iAWYNpzgj0M8owOAqIYRySu96v1G56PsTDW0Gby2p116skLfJuF6NgwwJZq_SRuKLQmaxOIW64Yow0RZmutkTbqwYg_wFzeK7qOYc8cxzygjTZxQuXkJCWNp3VRPNSbEKalt8Rs");
    GROUP_F = createGroupSegment(
      "F", "#7CB342", "#018562", "#00A84B", "#007254", new DotsShared$SportsScore$Team[] { GERMANY, SOUTH_KOREA, MEXICO, SWEDEN });
    // This order fixes segment positions: createFakeData keeps it, so its selectedSegmentIndex_ of
    // 2 points at GROUP_C.
    ALL_GROUPS_AS_SEGMENTS = ImmutableList.of(GROUP_A, GROUP_B, GROUP_C, GROUP_D, GROUP_E, GROUP_F);
    // The first eight knockout entries, in list order, interleave four single-team wildcard
    // segments from createEmptySegmentWithTeam with four round-of-16 games from
    // createKnockoutGame; they occupy indices 0 to 7.
    DotsShared$SportsTournament$Segment brazilWildcard = createEmptySegmentWithTeam(BRAZIL);
    DotsShared$SportsTournament$Segment germanyIceland = createKnockoutGame(GERMANY, ICELAND, "Round of 16");
    DotsShared$SportsTournament$Segment argentinaPortugal = createKnockoutGame(ARGENTINA, PORTUGAL, "Round of 16");
    DotsShared$SportsTournament$Segment franceWildcard = createEmptySegmentWithTeam(FRANCE);
    DotsShared$SportsTournament$Segment switzerlandWildcard = createEmptySegmentWithTeam(SWITZERLAND);
    DotsShared$SportsTournament$Segment egyptAustralia = createKnockoutGame(EGYPT, AUSTRALIA, "Round of 16");
    DotsShared$SportsTournament$Segment moroccoSaudiArabia = createKnockoutGame(MOROCCO, SAUDIA_ARABIA, "Round of 16");
    DotsShared$SportsTournament$Segment peruWildcard = createEmptySegmentWithTeam(PERU);

    // Game between two undecided teams; the segment carries no card.
    DotsShared$SportsScore$Builder pendingScoreBuilder = (DotsShared$SportsScore$Builder)DotsShared$SportsScore.DEFAULT_INSTANCE.createBuilder();
    if (pendingScoreBuilder.isBuilt)
    {
      pendingScoreBuilder.copyOnWriteInternal();
      pendingScoreBuilder.isBuilt = false;
    }
    DotsShared$SportsScore pendingScoreInstance = (DotsShared$SportsScore)pendingScoreBuilder.instance;
    // Built inline rather than through createKnockoutGame, with a match-up as status and the same
    // start time constant that every knockout score carries; bit 0x4 marks status_ and 0x20
    // startTime_.
    pendingScoreInstance.bitField0_ |= 0x4;
    pendingScoreInstance.status_ = "Brazil v Germany";
    pendingScoreInstance.bitField0_ |= 0x20;
    pendingScoreInstance.startTime_ = 1529143200000L;
    // pendingScoreBuilder has not been built yet, so these repeated guards are no-ops here.
    if (pendingScoreBuilder.isBuilt)
    {
      pendingScoreBuilder.copyOnWriteInternal();
      pendingScoreBuilder.isBuilt = false;
    }
    DotsShared$SportsScore pendingFirstInstance = (DotsShared$SportsScore)pendingScoreBuilder.instance;
    // The same TBD_TEAM instance fills both sides; built messages cannot change, so sharing one
    // instance is fine.
    TBD_TEAM.getClass();
    pendingFirstInstance.firstTeam_ = TBD_TEAM;
    pendingFirstInstance.bitField0_ |= 0x1;
    if (pendingScoreBuilder.isBuilt)
    {
      pendingScoreBuilder.copyOnWriteInternal();
      pendingScoreBuilder.isBuilt = false;
    }
    DotsShared$SportsScore pendingSecondInstance = (DotsShared$SportsScore)pendingScoreBuilder.instance;
    TBD_TEAM.getClass();
    pendingSecondInstance.secondTeam_ = TBD_TEAM;
    pendingSecondInstance.bitField0_ |= 0x2;
    DotsShared$SportsScore pendingScore = (DotsShared$SportsScore)pendingScoreBuilder.build();
    DotsShared$SportsTournament$Segment$Builder pendingSegmentBuilder = (DotsShared$SportsTournament$Segment$Builder)DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE.createBuilder();
    if (pendingSegmentBuilder.isBuilt)
    {
      pendingSegmentBuilder.copyOnWriteInternal();
      pendingSegmentBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Segment pendingSegmentInstance = (DotsShared$SportsTournament$Segment)pendingSegmentBuilder.instance;
    // Segment type 1 with elementCase_ 2 is the same shape createKnockoutGame produces: the score
    // itself is the segment element. This segment sits at index 8.
    pendingSegmentInstance.segmentType_ = 1;
    pendingSegmentInstance.bitField0_ |= 0x1;
    pendingScore.getClass();
    pendingSegmentInstance.element_ = pendingScore;
    pendingSegmentInstance.elementCase_ = 2;
    DotsShared$SportsTournament$Segment brazilGermany = (DotsShared$SportsTournament$Segment)pendingSegmentBuilder.build();

    // Quarter-final entries follow the pending segment at indices 9 to 11.
    DotsShared$SportsTournament$Segment argentinaFrance = createKnockoutGame(ARGENTINA, FRANCE, "Quarter-finals");
    DotsShared$SportsTournament$Segment switzerlandEgypt = createKnockoutGame(SWITZERLAND, EGYPT, "Quarter-finals");
    DotsShared$SportsTournament$Segment moroccoPeru = createKnockoutGame(MOROCCO, PERU, "Quarter-finals");
    // Collected in an array so ImmutableList.of can take them as trailing varargs after its twelve
    // fixed arguments; they land at indices 12, 13 and 14.
    DotsShared$SportsTournament$Segment[] finalSegments = new DotsShared$SportsTournament$Segment[3];
    finalSegments[0] = createKnockoutGame(GERMANY, FRANCE, "Semi-finals");
    // Semi-final with one side still undecided, using the shared TBD_TEAM.
    finalSegments[1] = createKnockoutGame(EGYPT, TBD_TEAM, "Semi-finals");

    // Finished final: France wins against Egypt.
    DotsShared$SportsScore$Builder finalScoreBuilder = (DotsShared$SportsScore$Builder)DotsShared$SportsScore.DEFAULT_INSTANCE.createBuilder();
    if (finalScoreBuilder.isBuilt)
    {
      finalScoreBuilder.copyOnWriteInternal();
      finalScoreBuilder.isBuilt = false;
    }
    DotsShared$SportsScore finalScoreInstance = (DotsShared$SportsScore)finalScoreBuilder.instance;
    // Unlike the scores from createKnockoutGame, this one also gets per-team outcomes and a
    // scoreStatus_.
    finalScoreInstance.bitField0_ |= 0x4;
    finalScoreInstance.status_ = "Finals";
    finalScoreInstance.bitField0_ |= 0x20;
    finalScoreInstance.startTime_ = 1529143200000L;
    // dynamicMethod$ar$edu(5) yields a builder for FRANCE's type and mergeFrom copies FRANCE into
    // it, so the outcome is set on a copy and the FRANCE constant used by other segments keeps no
    // outcome.
    GeneratedMessageLite$Builder franceCopy = (GeneratedMessageLite$Builder)FRANCE.dynamicMethod$ar$edu(5);
    franceCopy.mergeFrom$ar$ds$57438c5_0(FRANCE);
    DotsShared$SportsScore$Team$Builder winnerBuilder = (DotsShared$SportsScore$Team$Builder)franceCopy;
    if (winnerBuilder.isBuilt)
    {
      winnerBuilder.copyOnWriteInternal();
      winnerBuilder.isBuilt = false;
    }
    DotsShared$SportsScore$Team winnerInstance = (DotsShared$SportsScore$Team)winnerBuilder.instance;
    // The FRANCE copy gets outcome 1 with presence bit 0x100; the EGYPT copy below gets outcome 2,
    // the same pair of values the group game cards in createFakeData use.
    winnerInstance.outcome_ = 1;
    winnerInstance.bitField0_ |= 0x100;
    if (finalScoreBuilder.isBuilt)
    {
      finalScoreBuilder.copyOnWriteInternal();
      finalScoreBuilder.isBuilt = false;
    }
    DotsShared$SportsScore finalFirstInstance = (DotsShared$SportsScore)finalScoreBuilder.instance;
    // winnerBuilder is built here and not touched again, so its instance can be shared with the
    // score.
    DotsShared$SportsScore$Team winner = (DotsShared$SportsScore$Team)winnerBuilder.build();
    winner.getClass();
    finalFirstInstance.firstTeam_ = winner;
    finalFirstInstance.bitField0_ |= 0x1;
    // Same copy-then-edit step as for FRANCE, leaving the EGYPT constant without an outcome.
    GeneratedMessageLite$Builder egyptCopy = (GeneratedMessageLite$Builder)EGYPT.dynamicMethod$ar$edu(5);
    egyptCopy.mergeFrom$ar$ds$57438c5_0(EGYPT);
    DotsShared$SportsScore$Team$Builder loserBuilder = (DotsShared$SportsScore$Team$Builder)egyptCopy;
    if (loserBuilder.isBuilt)
    {
      loserBuilder.copyOnWriteInternal();
      loserBuilder.isBuilt = false;
    }
    DotsShared$SportsScore$Team loserInstance = (DotsShared$SportsScore$Team)loserBuilder.instance;
    loserInstance.outcome_ = 2;
    loserInstance.bitField0_ |= 0x100;
    if (finalScoreBuilder.isBuilt)
    {
      finalScoreBuilder.copyOnWriteInternal();
      finalScoreBuilder.isBuilt = false;
    }
    DotsShared$SportsScore finalSecondInstance = (DotsShared$SportsScore)finalScoreBuilder.instance;
    DotsShared$SportsScore$Team loser = (DotsShared$SportsScore$Team)loserBuilder.build();
    loser.getClass();
    finalSecondInstance.secondTeam_ = loser;
    finalSecondInstance.bitField0_ |= 0x2;
    if (finalScoreBuilder.isBuilt)
    {
      finalScoreBuilder.copyOnWriteInternal();
      finalScoreBuilder.isBuilt = false;
    }
    DotsShared$SportsScore finalStatusInstance = (DotsShared$SportsScore)finalScoreBuilder.instance;
    // scoreStatus_ 3 with presence bit 0x400 is the same status value the finished group games in
    // createFakeData set.
    finalStatusInstance.scoreStatus_ = 3;
    finalStatusInstance.bitField0_ |= 0x400;
    DotsShared$SportsScore finalScore = (DotsShared$SportsScore)finalScoreBuilder.build();
    DotsShared$SportsTournament$Card$Builder finalCardBuilder = (DotsShared$SportsTournament$Card$Builder)DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
    if (finalCardBuilder.isBuilt)
    {
      finalCardBuilder.copyOnWriteInternal();
      finalCardBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Card finalCardInstance = (DotsShared$SportsTournament$Card)finalCardBuilder.instance;
    // As in createKnockoutGame, one score object serves both as the card's data (type 1, data case
    // 2) and as the segment element.
    finalCardInstance.cardType_ = 1;
    finalCardInstance.bitField0_ |= 0x1;
    finalScore.getClass();
    finalCardInstance.data_ = finalScore;
    finalCardInstance.dataCase_ = 2;
    DotsShared$SportsTournament$Card finalCard = (DotsShared$SportsTournament$Card)finalCardBuilder.build();
    DotsShared$SportsTournament$Segment$Builder finalSegmentBuilder = (DotsShared$SportsTournament$Segment$Builder)DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE.createBuilder();
    if (finalSegmentBuilder.isBuilt)
    {
      finalSegmentBuilder.copyOnWriteInternal();
      finalSegmentBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Segment finalSegmentInstance = (DotsShared$SportsTournament$Segment)finalSegmentBuilder.instance;
    finalSegmentInstance.segmentType_ = 1;
    finalSegmentInstance.bitField0_ |= 0x1;
    finalScore.getClass();
    finalSegmentInstance.element_ = finalScore;
    finalSegmentInstance.elementCase_ = 2;
    // addCard goes through the builder and appends to the segment's card list, which has only this
    // one card.
    finalSegmentBuilder.addCard$ar$ds$50fd71d5_0(finalCard);
    finalSegments[2] = (DotsShared$SportsTournament$Segment)finalSegmentBuilder.build();
    // Twelve named segments plus three from finalSegments give fifteen entries, indices 0 to 14;
    // the selectedSegmentIndex_ of 14 below depends on that count.
    KNOCKOUT_GAMES_AS_SEGMENTS = ImmutableList.of(brazilWildcard, germanyIceland, argentinaPortugal, franceWildcard, switzerlandWildcard, egyptAustralia, moroccoSaudiArabia, peruWildcard, brazilGermany, argentinaFrance, switzerlandEgypt, moroccoPeru, finalSegments);

    DotsShared$SportsTournament$Stage$Builder stageBuilder = (DotsShared$SportsTournament$Stage$Builder)DotsShared$SportsTournament$Stage.DEFAULT_INSTANCE.createBuilder();
    DotsShared$SportsTournament$Stage$StageType stageType = DotsShared$SportsTournament$Stage$StageType.KNOCKOUT_STAGE;
    if (stageBuilder.isBuilt)
    {
      stageBuilder.copyOnWriteInternal();
      stageBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Stage stageInstance = (DotsShared$SportsTournament$Stage)stageBuilder.instance;
    // stageType_ stores the enum's numeric value; bits 0x1 and 0x2 mark stageType_ and name_ as
    // present.
    stageInstance.stageType_ = stageType.value;
    stageInstance.bitField0_ |= 0x1;
    stageInstance.bitField0_ |= 0x2;
    stageInstance.name_ = "Knockout Stage";
    // Segments are appended in list order, so positions in the stage match positions in
    // KNOCKOUT_GAMES_AS_SEGMENTS.
    stageBuilder.addAllSegment$ar$ds(KNOCKOUT_GAMES_AS_SEGMENTS);
    if (stageBuilder.isBuilt)
    {
      stageBuilder.copyOnWriteInternal();
      stageBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Stage selectionInstance = (DotsShared$SportsTournament$Stage)stageBuilder.instance;
    selectionInstance.bitField0_ |= 0x4;
    // Index 14 is the last segment, finalSegments[2], the finished France v Egypt final; adding or
    // removing a knockout segment shifts which segment this index picks.
    selectionInstance.selectedSegmentIndex_ = 14;
    KNOCKOUT_STAGE = (DotsShared$SportsTournament$Stage)stageBuilder.build();
  }
  
  /**
   * Builds a wildcard segment showing one team and no game: segment type 4 whose element (case 7)
   * is a TournamentTeam wrapping the given team, plus one card of type 4 carrying an IntroCard
   * (data case 5) with the body Wildcard. A null team throws NullPointerException at the
   * getClass() check. It is called four times for the round-of-16 entries.
   */
  private static DotsShared$SportsTournament$Segment createEmptySegmentWithTeam(DotsShared$SportsScore$Team team)
  {
    DotsShared$SportsTournament$Card$Builder cardBuilder = (DotsShared$SportsTournament$Card$Builder)DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
    if (cardBuilder.isBuilt)
    {
      cardBuilder.copyOnWriteInternal();
      cardBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Card cardInstance = (DotsShared$SportsTournament$Card)cardBuilder.instance;
    // The card type is set now and the data field only after the IntroCard is built; both writes
    // hit the same instance because cardBuilder is not built in between.
    cardInstance.cardType_ = 4;
    cardInstance.bitField0_ |= 0x1;
    DotsShared$SportsTournament$IntroCard$Builder introBuilder = (DotsShared$SportsTournament$IntroCard$Builder)DotsShared$SportsTournament$IntroCard.DEFAULT_INSTANCE.createBuilder();
    if (introBuilder.isBuilt)
    {
      introBuilder.copyOnWriteInternal();
      introBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$IntroCard introInstance = (DotsShared$SportsTournament$IntroCard)introBuilder.instance;
    // Only body_ (presence bit 0x2) is set; nothing else is written on the IntroCard.
    introInstance.bitField0_ |= 0x2;
    introInstance.body_ = "Wildcard";
    DotsShared$SportsTournament$IntroCard introCard = (DotsShared$SportsTournament$IntroCard)introBuilder.build();
    if (cardBuilder.isBuilt)
    {
      cardBuilder.copyOnWriteInternal();
      cardBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Card cardWithIntro = (DotsShared$SportsTournament$Card)cardBuilder.instance;
    introCard.getClass();
    cardWithIntro.data_ = introCard;
    cardWithIntro.dataCase_ = 5;
    DotsShared$SportsTournament$Card card = (DotsShared$SportsTournament$Card)cardBuilder.build();
    DotsShared$SportsTournament$Segment$Builder segmentBuilder = (DotsShared$SportsTournament$Segment$Builder)DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE.createBuilder();
    if (segmentBuilder.isBuilt)
    {
      segmentBuilder.copyOnWriteInternal();
      segmentBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Segment segmentInstance = (DotsShared$SportsTournament$Segment)segmentBuilder.instance;
    segmentInstance.segmentType_ = 4;
    segmentInstance.bitField0_ |= 0x1;
    // The card is attached before the element; because addCard goes through the builder, the
    // instance is fetched again before the element is written.
    segmentBuilder.addCard$ar$ds$50fd71d5_0(card);
    DotsShared$SportsTournament$TournamentTeam$Builder tournamentTeamBuilder = (DotsShared$SportsTournament$TournamentTeam$Builder)DotsShared$SportsTournament$TournamentTeam.DEFAULT_INSTANCE.createBuilder();
    if (tournamentTeamBuilder.isBuilt)
    {
      tournamentTeamBuilder.copyOnWriteInternal();
      tournamentTeamBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$TournamentTeam tournamentTeamInstance = (DotsShared$SportsTournament$TournamentTeam)tournamentTeamBuilder.instance;
    // The team message is stored by reference, so the same BRAZIL, FRANCE, SWITZERLAND or PERU
    // instance also appears in their group segments.
    team.getClass();
    tournamentTeamInstance.team_ = team;
    tournamentTeamInstance.bitField0_ |= 0x1;
    DotsShared$SportsTournament$TournamentTeam tournamentTeam = (DotsShared$SportsTournament$TournamentTeam)tournamentTeamBuilder.build();
    if (segmentBuilder.isBuilt)
    {
      segmentBuilder.copyOnWriteInternal();
      segmentBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Segment segmentWithTeam = (DotsShared$SportsTournament$Segment)segmentBuilder.instance;
    tournamentTeam.getClass();
    segmentWithTeam.element_ = tournamentTeam;
    segmentWithTeam.elementCase_ = 7;
    return (DotsShared$SportsTournament$Segment)segmentBuilder.build();
  }
  
  /**
   * Builds a new tournament on every call: a freshly computed group stage followed by the shared
   * KNOCKOUT_STAGE, with stage 1 selected. For each group segment it derives a standings table
   * card and one game card per team pair from the group's teams. It then appends those cards to a
   * copy of the segment, leaving ALL_GROUPS_AS_SEGMENTS untouched.
   */
  public static DotsShared$SportsTournament createFakeData()
  {
    DotsShared$SportsTournament$Builder tournamentBuilder = (DotsShared$SportsTournament$Builder)DotsShared$SportsTournament.DEFAULT_INSTANCE.createBuilder();
    // Collects the rebuilt group segments in the same order as ALL_GROUPS_AS_SEGMENTS, A to F.
    List<DotsShared$SportsTournament$Segment> groupSegments = new ArrayList<>();
    Iterator<DotsShared$SportsTournament$Segment> iterator = ALL_GROUPS_AS_SEGMENTS.listIterator();
    while (iterator.hasNext())
    {
      DotsShared$SportsTournament$Segment segment = iterator.next();
      // Cards for this segment only: the table card first, then the game cards, which is the order
      // they are later appended in.
      List<DotsShared$SportsTournament$Card> cards = new ArrayList<>();
      DotsShared$SportsTournament$Group group;
      // elementCase_ 3 means the segment holds a Group; any other segment falls back to the
      // default Group, which has no teams, so it gets a header-only table and no game cards.
      if (segment.elementCase_ == 3) {
        group = (DotsShared$SportsTournament$Group)segment.element_;
      } else {
        group = DotsShared$SportsTournament$Group.DEFAULT_INSTANCE;
      }
      // A fresh table and header row are created for each group, so no rows carry over between
      // groups.
      DotsShared$Table$Builder tableBuilder = (DotsShared$Table$Builder)DotsShared$Table.DEFAULT_INSTANCE.createBuilder();
      DotsShared$Table$Row$Builder headerBuilder = (DotsShared$Table$Row$Builder)DotsShared$Table$Row.DEFAULT_INSTANCE.createBuilder();

      // Column header: bold group title followed by the stat labels.
      DotsShared$Table$Row$Cell$Builder titleCellBuilder = (DotsShared$Table$Row$Cell$Builder)DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
      // For name A the title becomes Group A; an empty name leaves Group followed by a trailing
      // space.
      String groupName = String.valueOf(group.name_);
      String title;
      if (groupName.length() != 0) {
        title = "Group ".concat(groupName);
      } else {
        title = new String("Group ");
      }
      if (titleCellBuilder.isBuilt)
      {
        titleCellBuilder.copyOnWriteInternal();
        titleCellBuilder.isBuilt = false;
      }
      DotsShared$Table$Row$Cell titleCell = (DotsShared$Table$Row$Cell)titleCellBuilder.instance;
      title.getClass();
      titleCell.bitField0_ |= 0x1;
      titleCell.text_ = title;
      titleCell.bitField0_ |= 0x40;
      titleCell.boldText_ = true;
      // A group without a colour falls back to the default ClientColor so the assignment below
      // never gets null; the title is tinted with the group colour, not the group's text colour.
      DotsClientColor$ClientColor groupColor = group.color_;
      if (groupColor == null) {
        groupColor = DotsClientColor$ClientColor.DEFAULT_INSTANCE;
      }
      if (titleCellBuilder.isBuilt)
      {
        titleCellBuilder.copyOnWriteInternal();
        titleCellBuilder.isBuilt = false;
      }
      DotsShared$Table$Row$Cell coloredTitleCell = (DotsShared$Table$Row$Cell)titleCellBuilder.instance;
      groupColor.getClass();
      coloredTitleCell.textColor_ = groupColor;
      coloredTitleCell.bitField0_ |= 0x100;
      // Adding through the builder adds the cell as it stands at this point, bold text and colour
      // included.
      headerBuilder.addCell$ar$ds(titleCellBuilder);
      // Four stat columns follow the title, so every header row has five cells, matching the five
      // cells of each team row below.
      String[] labels = { "MP", "GF", "GA", "Pts" };
      for (int n = 0; n < 4; n++)
      {
        String label = labels[n];
        DotsShared$Table$Row$Cell$Builder labelCellBuilder = (DotsShared$Table$Row$Cell$Builder)DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
        if (labelCellBuilder.isBuilt)
        {
          labelCellBuilder.copyOnWriteInternal();
          labelCellBuilder.isBuilt = false;
        }
        DotsShared$Table$Row$Cell labelCell = (DotsShared$Table$Row$Cell)labelCellBuilder.instance;
        label.getClass();
        labelCell.bitField0_ |= 0x1;
        labelCell.text_ = label;
        headerBuilder.addCell$ar$ds(labelCellBuilder);
      }
      if (tableBuilder.isBuilt)
      {
        tableBuilder.copyOnWriteInternal();
        tableBuilder.isBuilt = false;
      }
      DotsShared$Table tableInstance = (DotsShared$Table)tableBuilder.instance;
      DotsShared$Table$Row header = (DotsShared$Table$Row)headerBuilder.build();
      header.getClass();
      // Bit 0x4 marks columnHeader_ as present; the header is built here, after all five cells are
      // in it.
      tableInstance.columnHeader_ = header;
      tableInstance.bitField0_ |= 0x4;
      // One shared zero cell fills all four stat columns of every row; a built message cannot
      // change, so reusing the instance is fine.
      DotsShared$Table$Row$Cell$Builder zeroCellBuilder = (DotsShared$Table$Row$Cell$Builder)DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
      if (zeroCellBuilder.isBuilt)
      {
        zeroCellBuilder.copyOnWriteInternal();
        zeroCellBuilder.isBuilt = false;
      }
      DotsShared$Table$Row$Cell zeroCellInstance = (DotsShared$Table$Row$Cell)zeroCellBuilder.instance;
      zeroCellInstance.bitField0_ |= 0x1;
      zeroCellInstance.text_ = "0";
      DotsShared$Table$Row$Cell zeroCell = (DotsShared$Table$Row$Cell)zeroCellBuilder.build();

      // One standings row per team, all stats zero.
      for (int j = 0; j < group.tournamentTeam_.size(); j++)
      {
        // Rows follow the group's team order, so Group A yields EGY, RUS, SAU, URY; a missing team
        // falls back to the default Team instance.
        DotsShared$SportsScore$Team team = group.tournamentTeam_.get(j).team_;
        if (team == null) {
          team = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
        }
        DotsShared$Table$Row$Cell$Builder teamCellBuilder = (DotsShared$Table$Row$Cell$Builder)DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
        // The cell shows the short name rather than the full name held in the team's client
        // entity.
        String shortName = team.shortName_;
        if (teamCellBuilder.isBuilt)
        {
          teamCellBuilder.copyOnWriteInternal();
          teamCellBuilder.isBuilt = false;
        }
        DotsShared$Table$Row$Cell teamCellInstance = (DotsShared$Table$Row$Cell)teamCellBuilder.instance;
        // A null short name would throw NullPointerException here before the row is added.
        shortName.getClass();
        teamCellInstance.bitField0_ |= 0x1;
        teamCellInstance.text_ = shortName;
        // A team without an icon gets the default ClientIcon so the null check below does not
        // throw.
        DotsShared$ClientIcon clientIcon = team.clientIcon_;
        if (clientIcon == null) {
          clientIcon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
        }
        if (teamCellBuilder.isBuilt)
        {
          teamCellBuilder.copyOnWriteInternal();
          teamCellBuilder.isBuilt = false;
        }
        DotsShared$Table$Row$Cell iconCellInstance = (DotsShared$Table$Row$Cell)teamCellBuilder.instance;
        clientIcon.getClass();
        iconCellInstance.clientIcon_ = clientIcon;
        iconCellInstance.bitField0_ |= 0x4;
        // Only the team cell gets horizontalAlignment_ 2 (bit 0x10); the zero cells keep the
        // default.
        iconCellInstance.horizontalAlignment_ = 2;
        iconCellInstance.bitField0_ |= 0x10;
        DotsShared$Table$Row$Cell teamCell = (DotsShared$Table$Row$Cell)teamCellBuilder.build();
        // A new row builder per team; the team cell comes first, then four references to the
        // shared zero cell.
        DotsShared$Table$Row$Builder rowBuilder = (DotsShared$Table$Row$Builder)DotsShared$Table$Row.DEFAULT_INSTANCE.createBuilder();
        rowBuilder.addCell$ar$ds$44a0f76d_0(teamCell);
        rowBuilder.addCell$ar$ds$44a0f76d_0(zeroCell);
        rowBuilder.addCell$ar$ds$44a0f76d_0(zeroCell);
        rowBuilder.addCell$ar$ds$44a0f76d_0(zeroCell);
        rowBuilder.addCell$ar$ds$44a0f76d_0(zeroCell);
        // addRow with a builder adds the row as built at this point, so later rows do not affect
        // it.
        tableBuilder.addRow$ar$ds(rowBuilder);
      }
      DotsShared$SportsTournament$Card$Builder tableCardBuilder = (DotsShared$SportsTournament$Card$Builder)DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
      if (tableCardBuilder.isBuilt)
      {
        tableCardBuilder.copyOnWriteInternal();
        tableCardBuilder.isBuilt = false;
      }
      DotsShared$SportsTournament$Card tableCardInstance = (DotsShared$SportsTournament$Card)tableCardBuilder.instance;
      // Card type 2 with data case 3 wraps the Table, which is built only here, after every row
      // has been added.
      tableCardInstance.cardType_ = 2;
      tableCardInstance.bitField0_ |= 0x1;
      DotsShared$Table table = (DotsShared$Table)tableBuilder.build();
      table.getClass();
      tableCardInstance.data_ = table;
      tableCardInstance.dataCase_ = 3;
      cards.add((DotsShared$SportsTournament$Card)tableCardBuilder.build());

      // One finished game card for every pair of teams in the group.
      for (int first = 0; first < group.tournamentTeam_.size(); first++)
      {
        DotsShared$SportsScore$Team firstTeam = group.tournamentTeam_.get(first).team_;
        if (firstTeam == null) {
          firstTeam = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
        }
        for (int second = first + 1; second < group.tournamentTeam_.size(); second++)
        {
          DotsShared$SportsScore$Team secondTeam = group.tournamentTeam_.get(second).team_;
          if (secondTeam == null) {
            secondTeam = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
          }
          // A new card builder and score builder are created for every pair, so no pair's data
          // leaks into the next.
          DotsShared$SportsTournament$Card$Builder gameCardBuilder = (DotsShared$SportsTournament$Card$Builder)DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
          if (gameCardBuilder.isBuilt)
          {
            gameCardBuilder.copyOnWriteInternal();
            gameCardBuilder.isBuilt = false;
          }
          DotsShared$SportsTournament$Card gameCardInstance = (DotsShared$SportsTournament$Card)gameCardBuilder.instance;
          gameCardInstance.cardType_ = 1;
          gameCardInstance.bitField0_ |= 0x1;
          DotsShared$SportsScore$Builder scoreBuilder = (DotsShared$SportsScore$Builder)DotsShared$SportsScore.DEFAULT_INSTANCE.createBuilder();
          // Each team is copied into a new builder before a score and outcome are set, so the
          // shared team constants in the group and knockout segments stay without scores.
          GeneratedMessageLite$Builder firstCopy = (GeneratedMessageLite$Builder)firstTeam.dynamicMethod$ar$edu(5);
          firstCopy.mergeFrom$ar$ds$57438c5_0(firstTeam);
          DotsShared$SportsScore$Team$Builder firstBuilder = (DotsShared$SportsScore$Team$Builder)firstCopy;
          // Scores are the list indices as text: for the pair (1,3) the first team shows 1 and the
          // second shows 3. Because second is always greater than first, the second team always
          // has the higher score.
          String firstScore = String.valueOf(first);
          if (firstBuilder.isBuilt)
          {
            firstBuilder.copyOnWriteInternal();
            firstBuilder.isBuilt = false;
          }
          DotsShared$SportsScore$Team firstInstance = (DotsShared$SportsScore$Team)firstBuilder.instance;
          firstScore.getClass();
          firstInstance.bitField0_ |= 0x8;
          firstInstance.score_ = firstScore;
          // The first team always gets outcome 2 and the second outcome 1, the same values the
          // finished knockout final gives to its second and first teams.
          firstInstance.outcome_ = 2;
          firstInstance.bitField0_ |= 0x100;
          DotsShared$SportsScore$Team firstWithScore = (DotsShared$SportsScore$Team)firstBuilder.build();
          if (scoreBuilder.isBuilt)
          {
            scoreBuilder.copyOnWriteInternal();
            scoreBuilder.isBuilt = false;
          }
          DotsShared$SportsScore scoreFirstInstance = (DotsShared$SportsScore)scoreBuilder.instance;
          firstWithScore.getClass();
          scoreFirstInstance.firstTeam_ = firstWithScore;
          scoreFirstInstance.bitField0_ |= 0x1;
          // Same copy-then-edit step for the second team of the pair.
          GeneratedMessageLite$Builder secondCopy = (GeneratedMessageLite$Builder)secondTeam.dynamicMethod$ar$edu(5);
          secondCopy.mergeFrom$ar$ds$57438c5_0(secondTeam);
          DotsShared$SportsScore$Team$Builder secondBuilder = (DotsShared$SportsScore$Team$Builder)secondCopy;
          String secondScore = String.valueOf(second);
          if (secondBuilder.isBuilt)
          {
            secondBuilder.copyOnWriteInternal();
            secondBuilder.isBuilt = false;
          }
          DotsShared$SportsScore$Team secondInstance = (DotsShared$SportsScore$Team)secondBuilder.instance;
          secondScore.getClass();
          secondInstance.bitField0_ |= 0x8;
          secondInstance.score_ = secondScore;
          secondInstance.outcome_ = 1;
          secondInstance.bitField0_ |= 0x100;
          DotsShared$SportsScore$Team secondWithScore = (DotsShared$SportsScore$Team)secondBuilder.build();
          if (scoreBuilder.isBuilt)
          {
            scoreBuilder.copyOnWriteInternal();
            scoreBuilder.isBuilt = false;
          }
          DotsShared$SportsScore scoreSecondInstance = (DotsShared$SportsScore)scoreBuilder.instance;
          secondWithScore.getClass();
          scoreSecondInstance.secondTeam_ = secondWithScore;
          scoreSecondInstance.bitField0_ |= 0x2;
          // Bit 0x8 marks secondaryStatus_, 0x400 scoreStatus_ and 0x800 scoreStatusString_. No
          // start time is set on group games, unlike every knockout score.
          scoreSecondInstance.bitField0_ |= 0x8;
          scoreSecondInstance.secondaryStatus_ = "Women's World Cup Game";
          scoreSecondInstance.scoreStatus_ = 3;
          scoreSecondInstance.bitField0_ |= 0x400;
          scoreSecondInstance.bitField0_ |= 0x800;
          scoreSecondInstance.scoreStatusString_ = "Final";
          DotsShared$SportsScore score = (DotsShared$SportsScore)scoreBuilder.build();
          // gameCardBuilder has not been built in this iteration, so the guard is a no-op.
          if (gameCardBuilder.isBuilt)
          {
            gameCardBuilder.copyOnWriteInternal();
            gameCardBuilder.isBuilt = false;
          }
          DotsShared$SportsTournament$Card gameCardWithScore = (DotsShared$SportsTournament$Card)gameCardBuilder.instance;
          score.getClass();
          gameCardWithScore.data_ = score;
          gameCardWithScore.dataCase_ = 2;
          cards.add((DotsShared$SportsTournament$Card)gameCardBuilder.build());
        }
      }
      // Copies the static segment into a new builder so the cards go onto the copy;
      // ALL_GROUPS_AS_SEGMENTS keeps card-less segments, and repeated calls never accumulate
      // cards.
      GeneratedMessageLite$Builder segmentCopy = (GeneratedMessageLite$Builder)segment.dynamicMethod$ar$edu(5);
      segmentCopy.mergeFrom$ar$ds$57438c5_0(segment);
      DotsShared$SportsTournament$Segment$Builder segmentBuilder = (DotsShared$SportsTournament$Segment$Builder)segmentCopy;
      if (segmentBuilder.isBuilt)
      {
        segmentBuilder.copyOnWriteInternal();
        segmentBuilder.isBuilt = false;
      }
      DotsShared$SportsTournament$Segment segmentInstance = (DotsShared$SportsTournament$Segment)segmentBuilder.instance;
      // ensureCardIsMutable is called before addAll writes straight into card_, mirroring how
      // createGroupSegment makes its team list modifiable. The table card and six game cards are
      // then appended after any cards the segment already had.
      segmentInstance.ensureCardIsMutable();
      AbstractMessageLite$Builder.addAll(cards, segmentInstance.card_);
      groupSegments.add((DotsShared$SportsTournament$Segment)segmentBuilder.build());
    }
    // The group stage is rebuilt on every call because its segments are; it uses GROUP_STAGE and
    // the name Group Stage, with the same presence bits as the knockout stage.
    DotsShared$SportsTournament$Stage$Builder stageBuilder = (DotsShared$SportsTournament$Stage$Builder)DotsShared$SportsTournament$Stage.DEFAULT_INSTANCE.createBuilder();
    DotsShared$SportsTournament$Stage$StageType stageType = DotsShared$SportsTournament$Stage$StageType.GROUP_STAGE;
    if (stageBuilder.isBuilt)
    {
      stageBuilder.copyOnWriteInternal();
      stageBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Stage stageInstance = (DotsShared$SportsTournament$Stage)stageBuilder.instance;
    stageInstance.stageType_ = stageType.value;
    stageInstance.bitField0_ |= 0x1;
    stageInstance.bitField0_ |= 0x2;
    stageInstance.name_ = "Group Stage";
    stageBuilder.addAllSegment$ar$ds(groupSegments);
    if (stageBuilder.isBuilt)
    {
      stageBuilder.copyOnWriteInternal();
      stageBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Stage selectionInstance = (DotsShared$SportsTournament$Stage)stageBuilder.instance;
    selectionInstance.bitField0_ |= 0x4;
    // Index 2 is the third group, C, since groupSegments keeps the A to F order.
    selectionInstance.selectedSegmentIndex_ = 2;
    // Stage order matters: the group stage becomes index 0 and KNOCKOUT_STAGE index 1, which the
    // selectedStageIndex_ below points at.
    tournamentBuilder.addStage$ar$ds$a1ef71e5_0((DotsShared$SportsTournament$Stage)stageBuilder.build());
    tournamentBuilder.addStage$ar$ds$a1ef71e5_0(KNOCKOUT_STAGE);
    DotsShared$AnimatedVectorImage$Builder imageBuilder = (DotsShared$AnimatedVectorImage$Builder)DotsShared$AnimatedVectorImage.DEFAULT_INSTANCE.createBuilder();
    if (imageBuilder.isBuilt)
    {
      imageBuilder.copyOnWriteInternal();
      imageBuilder.isBuilt = false;
    }
    DotsShared$AnimatedVectorImage imageInstance = (DotsShared$AnimatedVectorImage)imageBuilder.instance;
    // resourceType_ 2 is marked by bit 0x1, and width and height of 120 by bits 0x10 and 0x20;
    // nothing in this image depends on the tournament's contents.
    imageInstance.resourceType_ = 2;
    imageInstance.bitField0_ |= 0x1;
    imageInstance.bitField0_ |= 0x10;
    imageInstance.width_ = 120;
    imageInstance.bitField0_ |= 0x20;
    imageInstance.height_ = 120;
    DotsShared$AnimatedVectorImage.access$775200$ar$ds(imageInstance);
    DotsShared$AnimatedVectorImage winnerAnimation = (DotsShared$AnimatedVectorImage)imageBuilder.build();
    if (tournamentBuilder.isBuilt)
    {
      tournamentBuilder.copyOnWriteInternal();
      tournamentBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament tournamentInstance = (DotsShared$SportsTournament)tournamentBuilder.instance;
    winnerAnimation.getClass();
    // winnerAnimation_ takes presence bit 0x2 and selectedStageIndex_ bit 0x1.
    tournamentInstance.winnerAnimation_ = winnerAnimation;
    tournamentInstance.bitField0_ |= 0x2;
    tournamentInstance.bitField0_ |= 0x1;
    // Stage 1 is the knockout stage, whose own selected segment, index 14, is the finished France
    // v Egypt final.
    tournamentInstance.selectedStageIndex_ = 1;
    return (DotsShared$SportsTournament)tournamentBuilder.build();
  }
  
  /**
   * Wraps a named Group in a segment of type 2 (element case 3). The group gets a colour from
   * darkModeColor and lightModeColor, a text colour from the two text arguments, and one
   * TournamentTeam per array element, in array order. A null team throws NullPointerException; an
   * empty array yields a group with no teams.
   */
  private static DotsShared$SportsTournament$Segment createGroupSegment(String name, String darkModeColor, String lightModeColor, String textDarkModeColor, String textLightModeColor, DotsShared$SportsScore$Team[] teams)
  {
    DotsShared$SportsTournament$Group$Builder groupBuilder = (DotsShared$SportsTournament$Group$Builder)DotsShared$SportsTournament$Group.DEFAULT_INSTANCE.createBuilder();
    if (groupBuilder.isBuilt)
    {
      groupBuilder.copyOnWriteInternal();
      groupBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Group groupInstance = (DotsShared$SportsTournament$Group)groupBuilder.instance;
    groupInstance.bitField0_ |= 0x1;
    groupInstance.name_ = name;
    DotsClientColor$ClientColor$Builder colorBuilder = (DotsClientColor$ClientColor$Builder)DotsClientColor$ClientColor.DEFAULT_INSTANCE.createBuilder();
    if (colorBuilder.isBuilt)
    {
      colorBuilder.copyOnWriteInternal();
      colorBuilder.isBuilt = false;
    }
    DotsClientColor$ClientColor colorInstance = (DotsClientColor$ClientColor)colorBuilder.instance;
    // Bit 0x1 marks lightModeColor_ and 0x2 darkModeColor_; the text colour below uses the same
    // pair of bits.
    colorInstance.bitField0_ |= 0x1;
    colorInstance.lightModeColor_ = lightModeColor;
    colorInstance.bitField0_ |= 0x2;
    colorInstance.darkModeColor_ = darkModeColor;
    DotsClientColor$ClientColor color = (DotsClientColor$ClientColor)colorBuilder.build();
    if (groupBuilder.isBuilt)
    {
      groupBuilder.copyOnWriteInternal();
      groupBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Group groupWithColor = (DotsShared$SportsTournament$Group)groupBuilder.instance;
    color.getClass();
    groupWithColor.color_ = color;
    groupWithColor.bitField0_ |= 0x2;
    DotsClientColor$ClientColor$Builder textColorBuilder = (DotsClientColor$ClientColor$Builder)DotsClientColor$ClientColor.DEFAULT_INSTANCE.createBuilder();
    if (textColorBuilder.isBuilt)
    {
      textColorBuilder.copyOnWriteInternal();
      textColorBuilder.isBuilt = false;
    }
    DotsClientColor$ClientColor textColorInstance = (DotsClientColor$ClientColor)textColorBuilder.instance;
    textColorInstance.bitField0_ |= 0x1;
    textColorInstance.lightModeColor_ = textLightModeColor;
    textColorInstance.bitField0_ |= 0x2;
    textColorInstance.darkModeColor_ = textDarkModeColor;
    DotsClientColor$ClientColor textColor = (DotsClientColor$ClientColor)textColorBuilder.build();
    if (groupBuilder.isBuilt)
    {
      groupBuilder.copyOnWriteInternal();
      groupBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Group groupWithTextColor = (DotsShared$SportsTournament$Group)groupBuilder.instance;
    textColor.getClass();
    groupWithTextColor.textColor_ = textColor;
    groupWithTextColor.bitField0_ |= 0x4;
    // Each team gets its own TournamentTeam and is appended, so the group's team list keeps the
    // array order that createFakeData later uses for rows and pairings.
    for (DotsShared$SportsScore$Team team : teams)
    {
      DotsShared$SportsTournament$TournamentTeam$Builder tournamentTeamBuilder = (DotsShared$SportsTournament$TournamentTeam$Builder)DotsShared$SportsTournament$TournamentTeam.DEFAULT_INSTANCE.createBuilder();
      if (tournamentTeamBuilder.isBuilt)
      {
        tournamentTeamBuilder.copyOnWriteInternal();
        tournamentTeamBuilder.isBuilt = false;
      }
      DotsShared$SportsTournament$TournamentTeam tournamentTeamInstance = (DotsShared$SportsTournament$TournamentTeam)tournamentTeamBuilder.instance;
      team.getClass();
      tournamentTeamInstance.team_ = team;
      tournamentTeamInstance.bitField0_ |= 0x1;
      DotsShared$SportsTournament$TournamentTeam tournamentTeam = (DotsShared$SportsTournament$TournamentTeam)tournamentTeamBuilder.build();
      if (groupBuilder.isBuilt)
      {
        groupBuilder.copyOnWriteInternal();
        groupBuilder.isBuilt = false;
      }
      DotsShared$SportsTournament$Group groupWithTeams = (DotsShared$SportsTournament$Group)groupBuilder.instance;
      tournamentTeam.getClass();
      // The list on a new instance may not be modifiable, so it is swapped for a mutable copy
      // before the add; later iterations find it modifiable and add directly.
      Internal$ProtobufList<DotsShared$SportsTournament$TournamentTeam> tournamentTeams = groupWithTeams.tournamentTeam_;
      if (!tournamentTeams.isModifiable()) {
        groupWithTeams.tournamentTeam_ = GeneratedMessageLite.mutableCopy(tournamentTeams);
      }
      groupWithTeams.tournamentTeam_.add(tournamentTeam);
    }
    DotsShared$SportsTournament$Segment$Builder segmentBuilder = (DotsShared$SportsTournament$Segment$Builder)DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE.createBuilder();
    if (segmentBuilder.isBuilt)
    {
      segmentBuilder.copyOnWriteInternal();
      segmentBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Segment segmentInstance = (DotsShared$SportsTournament$Segment)segmentBuilder.instance;
    segmentInstance.segmentType_ = 2;
    segmentInstance.bitField0_ |= 0x1;
    // The group is built only after every team has been added, so all four teams end up in the
    // segment's element.
    DotsShared$SportsTournament$Group group = (DotsShared$SportsTournament$Group)groupBuilder.build();
    group.getClass();
    segmentInstance.element_ = group;
    segmentInstance.elementCase_ = 3;
    return (DotsShared$SportsTournament$Segment)segmentBuilder.build();
  }
  
  /**
   * Builds a knockout segment of type 1 whose element is a SportsScore for the two teams, with
   * status as the round text and the start time shared by all knockout scores. The same score is
   * also wrapped in a single card of type 1, so the element and the card show one game. Teams are
   * stored by reference and carry no score or outcome; a null team throws NullPointerException.
   */
  private static DotsShared$SportsTournament$Segment createKnockoutGame(DotsShared$SportsScore$Team firstTeam, DotsShared$SportsScore$Team secondTeam, String status)
  {
    DotsShared$SportsScore$Builder scoreBuilder = (DotsShared$SportsScore$Builder)DotsShared$SportsScore.DEFAULT_INSTANCE.createBuilder();
    if (scoreBuilder.isBuilt)
    {
      scoreBuilder.copyOnWriteInternal();
      scoreBuilder.isBuilt = false;
    }
    DotsShared$SportsScore scoreInstance = (DotsShared$SportsScore)scoreBuilder.instance;
    scoreInstance.bitField0_ |= 0x4;
    scoreInstance.status_ = status;
    scoreInstance.bitField0_ |= 0x20;
    scoreInstance.startTime_ = 1529143200000L;
    firstTeam.getClass();
    scoreInstance.firstTeam_ = firstTeam;
    scoreInstance.bitField0_ |= 0x1;
    secondTeam.getClass();
    scoreInstance.secondTeam_ = secondTeam;
    scoreInstance.bitField0_ |= 0x2;
    DotsShared$SportsScore score = (DotsShared$SportsScore)scoreBuilder.build();
    DotsShared$SportsTournament$Card$Builder cardBuilder = (DotsShared$SportsTournament$Card$Builder)DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
    if (cardBuilder.isBuilt)
    {
      cardBuilder.copyOnWriteInternal();
      cardBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Card cardInstance = (DotsShared$SportsTournament$Card)cardBuilder.instance;
    cardInstance.cardType_ = 1;
    cardInstance.bitField0_ |= 0x1;
    score.getClass();
    cardInstance.data_ = score;
    cardInstance.dataCase_ = 2;
    DotsShared$SportsTournament$Card card = (DotsShared$SportsTournament$Card)cardBuilder.build();
    DotsShared$SportsTournament$Segment$Builder segmentBuilder = (DotsShared$SportsTournament$Segment$Builder)DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE.createBuilder();
    if (segmentBuilder.isBuilt)
    {
      segmentBuilder.copyOnWriteInternal();
      segmentBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Segment segmentInstance = (DotsShared$SportsTournament$Segment)segmentBuilder.instance;
    segmentInstance.segmentType_ = 1;
    // Same presence-bit update as elsewhere, written with the operands reversed.
    segmentInstance.bitField0_ = (0x1 | segmentInstance.bitField0_);
    score.getClass();
    segmentInstance.element_ = score;
    segmentInstance.elementCase_ = 2;
    segmentBuilder.addCard$ar$ds$50fd71d5_0(card);
    return (DotsShared$SportsTournament$Segment)segmentBuilder.build();
  }
  
  /**
   * Builds a team from five strings. description goes into the client entity and curationAppId is
   * stored there as both curationAppId_ and id_. shortName and color go on the team, and iconUrl
   * becomes the string content of a type 1 icon with imageFit 1. The strings are stored without
   * null checks.
   */
  private static DotsShared$SportsScore$Team createTeam(String description, String shortName, String color, String curationAppId, String iconUrl)
  {
    DotsShared$SportsScore$Team$Builder teamBuilder = (DotsShared$SportsScore$Team$Builder)DotsShared$SportsScore$Team.DEFAULT_INSTANCE.createBuilder();
    DotsShared$ClientEntity$Builder entityBuilder = (DotsShared$ClientEntity$Builder)DotsShared$ClientEntity.DEFAULT_INSTANCE.createBuilder();
    if (entityBuilder.isBuilt)
    {
      entityBuilder.copyOnWriteInternal();
      entityBuilder.isBuilt = false;
    }
    DotsShared$ClientEntity entityInstance = (DotsShared$ClientEntity)entityBuilder.instance;
    entityInstance.bitField0_ |= 0x2;
    entityInstance.description_ = description;
    entityInstance.bitField0_ |= 0x10;
    entityInstance.curationAppId_ = curationAppId;
    // The entity id reuses the curation app id, so both fields hold the same string.
    entityInstance.bitField0_ |= 0x1;
    entityInstance.id_ = curationAppId;
    DotsShared$ClientEntity entity = (DotsShared$ClientEntity)entityBuilder.build();
    if (teamBuilder.isBuilt)
    {
      teamBuilder.copyOnWriteInternal();
      teamBuilder.isBuilt = false;
    }
    DotsShared$SportsScore$Team teamInstance = (DotsShared$SportsScore$Team)teamBuilder.instance;
    entity.getClass();
    teamInstance.clientEntity_ = entity;
    teamInstance.bitField0_ |= 0x1;
    // Short name (bit 0x80) and colour (bit 0x40) are plain strings; callers pass the same colour
    // as the dark-mode colour of the team's group.
    teamInstance.bitField0_ |= 0x80;
    teamInstance.shortName_ = shortName;
    teamInstance.bitField0_ |= 0x40;
    teamInstance.color_ = color;
    DotsShared$ClientIcon$Builder iconBuilder = (DotsShared$ClientIcon$Builder)DotsShared$ClientIcon.DEFAULT_INSTANCE.createBuilder();
    if (iconBuilder.isBuilt)
    {
      iconBuilder.copyOnWriteInternal();
      iconBuilder.isBuilt = false;
    }
    DotsShared$ClientIcon iconInstance = (DotsShared$ClientIcon)iconBuilder.instance;
    // Team icons use imageFit 1 and set no aspect ratio, unlike the TBD icon built in the static
    // initializer.
    iconInstance.imageFit_ = 1;
    iconInstance.bitField0_ |= 0x80;
    iconInstance.type_ = 1;
    iconInstance.bitField0_ |= 0x1;
    iconInstance.contentCase_ = 2;
    iconInstance.content_ = iconUrl;
    DotsShared$ClientIcon icon = (DotsShared$ClientIcon)iconBuilder.build();
    if (teamBuilder.isBuilt)
    {
      teamBuilder.copyOnWriteInternal();
      teamBuilder.isBuilt = false;
    }
    DotsShared$SportsScore$Team teamWithIcon = (DotsShared$SportsScore$Team)teamBuilder.instance;
    icon.getClass();
    teamWithIcon.clientIcon_ = icon;
    teamWithIcon.bitField0_ |= 0x4;
    return (DotsShared$SportsScore$Team)teamBuilder.build();
  }
}
