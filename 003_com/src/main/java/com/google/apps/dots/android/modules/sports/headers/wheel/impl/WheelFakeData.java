/*
 * Builds a fixed sports tournament message from hard-coded teams, groups and knockout games, using
 * protobuf-lite builders throughout. The static initializer runs once at class load and creates
 * the shared team messages, six four-team group segments and a finished knockout stage. Each group
 * reads the team fields, so teams must be assigned before the groups that list them.
 * createFakeData, the only public method, copies each group segment on every call, adds a
 * standings table card and one game card per pair of teams, wraps them in a group stage, then
 * appends the prebuilt knockout stage and a winner animation.
 */
package com.google.apps.dots.android.modules.sports.headers.wheel.impl;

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

import java.util.ArrayList;

/**
 * Holds only static members: the shared messages built once in the static initializer, and the
 * helpers that build them. Callers reach the data through createFakeData.
 */
public final class WheelFakeData {
    /**
     * Placeholder side for games whose teams are not yet known. It carries the short name "TBD",
     * its own icon and isTbd_ set to true, and no client entity. It fills both sides of the Brazil
     * v Germany score and the second side of one semi-final.
     */
    private static final DotsShared$SportsScore$Team TBD_TEAM;
    private static final DotsShared$SportsScore$Team EGYPT;
    private static final DotsShared$SportsScore$Team RUSSIA;
    private static final DotsShared$SportsScore$Team SAUDIA_ARABIA;
    private static final DotsShared$SportsScore$Team URUGUAY;
    /**
     * Each GROUP_ segment is built by createGroupSegment from the four team fields assigned just
     * before it. Its element is a Group message with the group letter, two colors and the teams in
     * the order passed.
     */
    private static final DotsShared$SportsTournament$Segment GROUP_A;
    private static final DotsShared$SportsScore$Team IRAN;
    private static final DotsShared$SportsScore$Team MOROCCO;
    private static final DotsShared$SportsScore$Team PORTUGAL;
    private static final DotsShared$SportsScore$Team SPAIN;
    private static final DotsShared$SportsTournament$Segment GROUP_B;
    private static final DotsShared$SportsScore$Team AUSTRALIA;
    private static final DotsShared$SportsScore$Team DENMARK;
    private static final DotsShared$SportsScore$Team FRANCE;
    private static final DotsShared$SportsScore$Team PERU;
    private static final DotsShared$SportsTournament$Segment GROUP_C;
    private static final DotsShared$SportsScore$Team ARGENTINA;
    private static final DotsShared$SportsScore$Team CROATIA;
    private static final DotsShared$SportsScore$Team ICELAND;
    private static final DotsShared$SportsScore$Team NIGERIA;
    private static final DotsShared$SportsTournament$Segment GROUP_D;
    private static final DotsShared$SportsScore$Team BRAZIL;
    private static final DotsShared$SportsScore$Team COSTA_RICA;
    private static final DotsShared$SportsScore$Team SWITZERLAND;
    private static final DotsShared$SportsScore$Team SERBIA;
    private static final DotsShared$SportsTournament$Segment GROUP_E;
    private static final DotsShared$SportsScore$Team GERMANY;
    private static final DotsShared$SportsScore$Team SOUTH_KOREA;
    private static final DotsShared$SportsScore$Team MEXICO;
    private static final DotsShared$SportsScore$Team SWEDEN;
    private static final DotsShared$SportsTournament$Segment GROUP_F;
    /**
     * Group segments in order A to F. createFakeData walks this list in order, so the group
     * stage's selectedSegmentIndex_ of 2 lands on GROUP_C.
     */
    private static final ImmutableList<DotsShared$SportsTournament$Segment> ALL_GROUPS_AS_SEGMENTS;
    /**
     * Fifteen knockout segments in bracket order. The last one is the final, which KNOCKOUT_STAGE
     * selects by index.
     */
    private static final ImmutableList<DotsShared$SportsTournament$Segment> KNOCKOUT_GAMES_AS_SEGMENTS;
    /**
     * Knockout stage built once and added unchanged to every tournament that createFakeData
     * returns.
     */
    private static final DotsShared$SportsTournament$Stage KNOCKOUT_STAGE;

    static {
        // Icon for the placeholder team. Unlike the icons from createTeam, it sets an aspect ratio
        // and uses imageFit_ 2 rather than 1.
        DotsShared$ClientIcon$Builder clientIcon = (DotsShared$ClientIcon$Builder) DotsShared$ClientIcon.DEFAULT_INSTANCE.createBuilder();
        // Protobuf-lite builder pattern used before every write to builder.instance. Once build()
        // has handed out the instance, isBuilt is true, and copyOnWriteInternal gives the builder
        // a private copy. Without this step, a later write would change a message that was already
        // built and shared.
        if (clientIcon.isBuilt) {
            clientIcon.copyOnWriteInternal();
            clientIcon.isBuilt = false;
        }
        DotsShared$ClientIcon clientIcon2 = (DotsShared$ClientIcon) clientIcon.instance;
        // Each field write sets the matching presence bit in bitField0_, so the field reads as set
        // after build().
        clientIcon2.type_ = 1;
        clientIcon2.bitField0_ |= 1;
        clientIcon2.bitField0_ |= 64;
        clientIcon2.aspectRatio_ = 1.33333F;
        clientIcon2.imageFit_ = 2;
        clientIcon2.bitField0_ |= 128;
        "fifes://lh3.googleusercontent.com/-s8THXb1XLgOOvWaXkIfkgpalR3ymYdAsaVcYE4Bo2Dzrf0Ap6bZWLhJrMNqfX00bPuIuiCdJtA".getClass();
        // content_ is a oneof slot, and contentCase_ records which member it holds. Both must be
        // set together, or readers may see the URL as the wrong member or as unset.
        clientIcon2.contentCase_ = 2;
        clientIcon2.content_ = "fifes://lh3.googleusercontent.com/-s8THXb1XLgOOvWaXkIfkgpalR3ymYdAsaVcYE4Bo2Dzrf0Ap6bZWLhJrMNqfX00bPuIuiCdJtA";
        // The built icon is stored in the team below. Any later write through this builder would
        // first copy the instance, so the icon itself stays fixed.
        DotsShared$ClientIcon clientIcon3 = (DotsShared$ClientIcon) clientIcon.build();
        // Builds TBD_TEAM by hand instead of through createTeam, because it needs the TBD flag and
        // has no entity, color or curation id.
        DotsShared$SportsScore$Team$Builder builder = (DotsShared$SportsScore$Team$Builder) DotsShared$SportsScore$Team.DEFAULT_INSTANCE.createBuilder();
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$SportsScore$Team team = (DotsShared$SportsScore$Team) builder.instance;
        "TBD".getClass();
        team.bitField0_ |= 128;
        team.shortName_ = "TBD";
        // The check is repeated before each write even though nothing has been built yet. It keeps
        // every mutation step safe if the steps are reordered.
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$SportsScore$Team team2 = (DotsShared$SportsScore$Team) builder.instance;
        // getClass() on a value is a null check: it throws NullPointerException before a null can
        // be stored in a message field. On string literals it can never fail.
        clientIcon3.getClass();
        team2.clientIcon_ = clientIcon3;
        team2.bitField0_ |= 4;
        team2.bitField0_ |= 1024;
        team2.isTbd_ = true;
        // Built first, because createKnockoutGame and the Brazil v Germany score below read
        // TBD_TEAM. If it were still null there, getClass() would throw and class initialization
        // would fail.
        TBD_TEAM = (DotsShared$SportsScore$Team) builder.build();
        // Arguments are description, short name, color, curation app id and icon URL, in that
        // order. Every team in a group passes that group's color as its own, here "#F44336" for
        // Group A.
        EGYPT = createTeam("Egypt", "EGY", "#F44336", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE5mTTNvMEVnSmxiaWdBUAE", "fifes://lh5.googleusercontent.com/proxy/ZM9b9K9vCRzcXIPh7xDu0BrVOIT9BIOxq_GY52chVAkXqReiECqc9V7nXEdnHAQ8Cj74VClP6OT8YCVwXoo0XfyB8tamYAarp0gZFqOWtkPg_SccDJQSQQ_TglDzZav66f1zAzU");
        RUSSIA = createTeam("Russia", "RUS", "#F44336", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE15TmpKckVnSmxiaWdBUAE", "fifes://lh3.googleusercontent.com/proxy/PNf2ElgK9M0e36LVjqE4KmJmGhxU2nouqj18oErbAkZh1eRvxpA1dHhgKTZDs7MK0UyQJP2g4AQgxJe0f5jBaDooWOncuMivftGXly_BzUZm2GraQrWl9-N6z46Q5yGTZzwuaAk");
        SAUDIA_ARABIA = createTeam("Saudia Arabia", "SAU", "#F44336", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE5mWHpCMEVnSmxiaWdBUAE", "fifes://lh3.googleusercontent.com/proxy/b7fQpyv2o1x6yzn_xYANawGnAhLBi33jC3sw5zgDI4VFFs4FJF_OfjBozMaEgt6blboZt7CFbbptkYLmqQ_vs_sMqfvZO-M1ijsLHfJjUw1julAc5g_MOtQB2fR8uWpMcoGtD0g");
        URUGUAY = createTeam("Uruguay", "URY", "#F44336", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE15T1hJMUVnSmxiaWdBUAE", "fifes://lh3.googleusercontent.com/proxy/WIZ3-yKcL5rJOXe0TFtXAWfwNpW4RDytGNENtfqAO37mqPME8cN_yQnatI4Jnk5J_xkqljrEOkHgxfYSO4R_ZrPE4DUlcPLqurxwYEe_M2Rc2i2CiDX7EHGZbIkt75laCSRu9JQ");
        // Arguments are the group name, dark color, light color, dark text color, light text color
        // and teams. createGroupSegment stores "#E51D19" as the light-mode and "#F44336" as the
        // dark-mode group color, and "#C5221F" and "#F6AEA9" likewise as the text colors.
        GROUP_A = createGroupSegment("A", "#F44336", "#E51D19", "#F6AEA9", "#C5221F", new DotsShared$SportsScore$Team[]{EGYPT, RUSSIA, SAUDIA_ARABIA, URUGUAY});
        IRAN = createTeam("Iran", "IRN", "#9C27B0", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREZ1WHpKbUVnSmxiaWdBUAE", "fifes://lh6.googleusercontent.com/proxy/GjZ4syD23BvWvhZLZcWx-CHUdNBLl6wnpOOiDwBiDrrdpju3cVgRdQ_AEMEjkSaYn2IONqECrzHYiOVq0pEESvcyrrLKrvFFoYQRjsJA4MwVCHsKsOx6CpcIKLd2LXBxUV0kd1E");
        MOROCCO = createTeam("Morocco", "MAR", "#9C27B0", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE5mT1dodEVnSmxiaWdBUAE", "fifes://lh5.googleusercontent.com/proxy/KYSvFRBTMLZ8qATlO9ALyyLlBVvO_KLfx-f2GeQ8Wl9ONX4xycB9-ZivYinm0ZSj_B4D_yz1ij51kEy_6-vTboeZPR4OSFxpN7W7upXKmB6YqZnXgp4B0pjzP6kKYMjpzQcpLj0");
        PORTUGAL = createTeam("Portugal", "PRT", "#9C27B0", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREp5Y1hoakVnSmxiaWdBUAE", "fifes://lh4.googleusercontent.com/proxy/lGO8g27mRLixY9PI701Tu_U7MkJpz7IBdoYEiNXbbc4x7-WHuSfAmqXicqBGa9nrDfgcoYKvQmUri-XT1qDakdX1jMbFd_Vny4Evyx6axzYmUgLgFlj_olcuc5Z25X1VG48OHPo");
        SPAIN = createTeam("Spain", "ESP", "#9C27B0", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREozTmpSbUVnSmxiaWdBUAE", "fifes://lh3.googleusercontent.com/proxy/5eqN4GGh2cGbQU2IS2Vhw-vC5OXzfLvihldkr3JNYY3Qn-M-8kyCXmVJ7E4qNTXcsohD_Bhj3O0zCTAdvqDWUp7GOKpOwHPVduHiQBXjxRbCqqRF_Asi5zo1de1gDH6V2KiwYF0");
        GROUP_B = createGroupSegment("B", "#9C27B0", "#8052CF", "#B29ADA", "#6940B0", new DotsShared$SportsScore$Team[]{IRAN, MOROCCO, PORTUGAL, SPAIN});
        AUSTRALIA = createTeam("Australia", "AUS", "#3F51B5", "CAAqIggKIhxDQkFTRHdvSkwyMHZNR051YXpKeEVnSmxiaWdBUAE", "fifes://lh3.googleusercontent.com/proxy/CS6XTxjlZQ4f8Qpgl6cQclt9ZSNqYnvgdmSmVWR4IWqSyRxqB84mP_RMJIvc2fz55B8A4H5KH9aM93Edc2xjBIWecZLsC-r6vWTQZx5924TkspS-fFxrY8QzIQxxkH_UIZL0wPs");
        DENMARK = createTeam("Denmark", "DNK", "#3F51B5", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREp6TW14bkVnSmxiaWdBUAE", "fifes://lh3.googleusercontent.com/proxy/K2A8GFDx1P8HvqOmAEFlaqlCi0CPTElKGI7urv4xbo4FcdMDfCBRYM1jsitrR-LZe3_GGkrl2TL5DWaYyj8tXHtHPk0gXRxP6Aj-GFjMYQ51uAEKvF3oxO939f0Sx2h3CNJZ2tY");
        FRANCE = createTeam("France", "FRA", "#3F51B5", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREZzTTNaNEVnSmxiaWdBUAE", "fifes://lh5.googleusercontent.com/proxy/ahnlMdvfnMsJTjhfSzY_YiFQRa0duQ0TTGM2Ofr2dqKdfUl2pNLMX2Ogi30ThX1cx1IikjJJ2VBBM8bn41Wg5cBBx_kKYw3mhdVPVeQjsyzw00e7a4pQNAkH8P9KfS21zn0qkPM");
        PERU = createTeam("Peru", "PER", "#3F51B5", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE55Y21SaUVnSmxiaWdBUAE", "fifes://lh3.googleusercontent.com/proxy/3dbs8TdprBpHsjLTYCQ4oXuyecC3drgkd6Hzod8GpErDrdcAuoUxmR6fzPZ-L408ES8OzSRO7bT7GC8J0sDVTchIstJRms256t98yWpVf8tck6KSxeVuQRrLdKg821QC6AP7LoQ");
        // Group C passes a dark color of "#3F51B5" but a different family for its light and text
        // colors. The values are stored exactly as given.
        GROUP_C = createGroupSegment("C", "#3F51B5", "#D70675", "#D66FB2", "#C0035B", new DotsShared$SportsScore$Team[]{AUSTRALIA, DENMARK, FRANCE, PERU});
        ARGENTINA = createTeam("Argentina", "ARG", "#039BE5", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREppYUY5MkVnSmxiaWdBUAE", "fifes://lh4.googleusercontent.com/proxy/eR68GiIUmbTXVKEKo0P1XGP8WUzG9VUtmA5Le_TdIsD6haQYdt9LDxS4obNGWZWhRBZASRc1a81EHnRKGcAHStZULhg1AsShTtNuKOQ8RhqUNeGwC-D4tVDwfdzYAhczg_fxz_w");
        CROATIA = createTeam("Croatia", "HRV", "#039BE5", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE0xTm1kckVnSmxiaWdBUAE", "fifes://lh4.googleusercontent.com/proxy/dvMDtpX7UP2lUNeXbFBAyw2gen37QJnOmQnTlgGse2MULAFvcaBOgu8DNEwIR4RD-gHOlOZh1vgV7j379mm3dtuOv30ia5PPdHFPvMFCg8SQv_zny22k1WvlexRfE313G90Ts6I");
        ICELAND = createTeam("Iceland", "ISL", "#039BE5", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE41ZGpZM0VnSmxiaWdBUAE", "fifes://lh5.googleusercontent.com/proxy/tfB9l9srECDq7SWGEFqXvTSstun6rYnjvJ45mQSrO0UvKSLr4prWwjmzcwGG4ogMj0IWEmNxgSVXV4VFfs4Tg3FEAlAXFWNfyihuuZJA4eXzsOd_MACRbKVfXRhx4Kn4o56GzTc");
        NIGERIA = createTeam("Nigeria", "NGA", "#039BE5", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE41YkhodUVnSmxiaWdBUAE", "fifes://lh4.googleusercontent.com/proxy/qBM3jAy-t4KKdckxGGDkW0MkuChSnMcsYpcHjLpZlOXRqnuI02Zq_khmOLcsXZaad3nM_SyflgiH2TSyoMW1riCCRXcmZa-04Rxmy6qrp1Mf6zTHnqoPXocMPrnGoPEgEoSJShk");
        // Group D passes "#3A63A8" as both the light color and the light text color.
        GROUP_D = createGroupSegment("D", "#039BE5", "#3A63A8", "#3399FF", "#3A63A8", new DotsShared$SportsScore$Team[]{ARGENTINA, CROATIA, ICELAND, NIGERIA});
        BRAZIL = createTeam("Brazil", "BRA", "#009688", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREV6TlRKZkVnSmxiaWdBUAE", "fifes://lh5.googleusercontent.com/proxy/Xf_iuIbH2gH-NN0nYBROtW70k1YZWSKYiFg92HkcGOKEPZu2_NveB2cvTvOUg4zWjbf0mqeDXb5cVbv3RadMBBJTzJVwcaN1nhxmFQV2S8OPdNfQeODNVx9pcfx_03VM90kqgRo");
        COSTA_RICA = createTeam("Costa Rica", "CRI", "#009688", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE42WWpaMEVnSmxiaWdBUAE", "fifes://lh3.googleusercontent.com/proxy/xTjgRHh16LQhK0aYqLwdEEdHWQHbMa3Nx7lnv_XyS228NQYkLpLpcLeL7F_E68RAhusudDfofdWonFTU4X0rHQ5kdWKpTFTlLnRkvwwzfw4e32zfxpTHaRpQV5TX0xnA6pKqi0I");
        SWITZERLAND = createTeam("Switzerland", "CHE", "#009688", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE15YW14b0VnSmxiaWdBUAE", "fifes://lh5.googleusercontent.com/proxy/p7DS0t377_QK3lFw8NUORKFySoMzFkDZVjgZTEnwUpmEXB5X9LBKs8QnxW42SCIAt-Gtp8XyoLo9pzL57e989RN0TuHtQP_D01JSKGLqJUxndl-ew3xvWVQiQps9W1S_yFE1LZs");
        SERBIA = createTeam("Serbia", "SRB", "#009688", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE41WDJZNEVnSmxiaWdBUAE", "fifes://lh3.googleusercontent.com/proxy/whKGqlOcs-txtpy0srPqKGWEtZCS_1iTs79Mtqx4KU1IEG42uYj2-g5z0g6b67eOPbrkPL9SILyprCj2wwLiMgUV2FSD-ZRdQoUAjnvC7vCQrAUUlZ9BIRbMybJQ9We4xfrUOQ0");
        GROUP_E = createGroupSegment("E", "#009688", "#007DBD", "#02A9C1", "#005D8C", new DotsShared$SportsScore$Team[]{BRAZIL, COSTA_RICA, SWITZERLAND, SERBIA});
        GERMANY = createTeam("Germany", "DEU", "#7CB342", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREZzTTNkeUVnSmxiaWdBUAE", "fifes://lh4.googleusercontent.com/proxy/kzGDzekvALvdOhXTVQsUG2KPjxMa9QmEZu9z11leE3puWZ87lCmvV6JaGa66rWZCpw3yurLFsNhk4Ziga884Buc4c2S3sLQsM-h4eMPAIZjQcO3pp1mSqtwBUzmlWNtExLJZfVA");
        // This curation app id has a different length and prefix from the other teams' ids.
        // createTeam stores it unchanged as both the id and the curation id.
        SOUTH_KOREA = createTeam("South Korea", "KOR", "#7CB342", "CAoiHENCQVNEd29KTDIwdk1ETjZjbWhpRWdKbGJpZ0FQAQ", "fifes://lh4.googleusercontent.com/proxy/27ZpoQY_OWek4Lh-WnfDL4-Qx05CWYBRzPY84LkmJc0ym2rStHWkLFSG5Rd_G8f6VZU2Q-DxSLJ5ra7mb5L3vZ_OL6upU0Eb-FpSLNKJA8QZUvvAqclfZyFmp58tz4h2SKUTnPA");
        MEXICO = createTeam("Mexico", "MEX", "#7CB342", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE5rYWpRNEVnSmxiaWdBUAE", "fifes://lh6.googleusercontent.com/proxy/cgUq_DL5XQKVfBxL2m137fwiXuLaeN96OH1exrJjIaLEb4sH4hZLyZdtp8hqgOUZ6yCDwL8SuTAG-Gpzf2sNvwxh1kZaOae0F9AmEKhyE0VOvnH13sSDhXF9UZtsn_QW3v8qPfY");
        SWEDEN = createTeam("Sweden", "SWE", "#7CB342", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREp5ZVhSdEVnSmxiaWdBUAE", "fifes://lh5.googleusercontent.com/proxy/iAWYNpzgj0M8owOAqIYRySu96v1G56PsTDW0Gby2p116skLfJuF6NgwwJZq_SRuKLQmaxOIW64Yow0RZmutkTbqwYg_wFzeK7qOYc8cxzygjTZxQuXkJCWNp3VRPNSbEKalt8Rs");
        GROUP_F = createGroupSegment("F", "#7CB342", "#018562", "#00A84B", "#007254", new DotsShared$SportsScore$Team[]{GERMANY, SOUTH_KOREA, MEXICO, SWEDEN});
        // Every element comes from createGroupSegment, so every segment here has elementCase_ 3.
        // createFakeData depends on that when it reads the Group out of each one.
        ALL_GROUPS_AS_SEGMENTS = ImmutableList.of(GROUP_A, GROUP_B, GROUP_C, GROUP_D, GROUP_E, GROUP_F);
        // The first eight knockout segments alternate between games and single-team wildcard
        // segments. Entries 0 to 7 are Brazil, Germany v Iceland, Argentina v Portugal, France,
        // Switzerland, Egypt v Australia, Morocco v Saudia Arabia and Peru.
        DotsShared$SportsTournament$Segment segment = createEmptySegmentWithTeam(BRAZIL);
        DotsShared$SportsTournament$Segment createKnockoutGame = createKnockoutGame(GERMANY, ICELAND, "Round of 16");
        DotsShared$SportsTournament$Segment createKnockoutGame2 = createKnockoutGame(ARGENTINA, PORTUGAL, "Round of 16");
        DotsShared$SportsTournament$Segment createEmptySegmentWithTeam = createEmptySegmentWithTeam(FRANCE);
        DotsShared$SportsTournament$Segment createEmptySegmentWithTeam2 = createEmptySegmentWithTeam(SWITZERLAND);
        DotsShared$SportsTournament$Segment createKnockoutGame3 = createKnockoutGame(EGYPT, AUSTRALIA, "Round of 16");
        DotsShared$SportsTournament$Segment createKnockoutGame4 = createKnockoutGame(MOROCCO, SAUDIA_ARABIA, "Round of 16");
        DotsShared$SportsTournament$Segment createEmptySegmentWithTeam3 = createEmptySegmentWithTeam(PERU);
        // Built by hand rather than with createKnockoutGame. Its status is a match-up label, both
        // sides are TBD_TEAM, and the segment gets no card.
        DotsShared$SportsScore$Builder builder2 = (DotsShared$SportsScore$Builder) DotsShared$SportsScore.DEFAULT_INSTANCE.createBuilder();
        if (builder2.isBuilt) {
            builder2.copyOnWriteInternal();
            builder2.isBuilt = false;
        }
        DotsShared$SportsScore sportsScore = (DotsShared$SportsScore) builder2.instance;
        sportsScore.bitField0_ |= 32;
        // Same fixed start time, in milliseconds, that createKnockoutGame and the final use.
        sportsScore.startTime_ = 1529143200000L;
        if (builder2.isBuilt) {
            builder2.copyOnWriteInternal();
            builder2.isBuilt = false;
        }
        DotsShared$SportsScore sportsScore2 = (DotsShared$SportsScore) builder2.instance;
        "Brazil v Germany".getClass();
        sportsScore2.bitField0_ |= 4;
        sportsScore2.status_ = "Brazil v Germany";
        // The same TBD_TEAM message is stored as both first and second team. Both fields therefore
        // refer to one immutable message.
        DotsShared$SportsScore$Team team3 = TBD_TEAM;
        if (builder2.isBuilt) {
            builder2.copyOnWriteInternal();
            builder2.isBuilt = false;
        }
        DotsShared$SportsScore sportsScore3 = (DotsShared$SportsScore) builder2.instance;
        team3.getClass();
        sportsScore3.firstTeam_ = team3;
        sportsScore3.bitField0_ |= 1;
        DotsShared$SportsScore$Team team4 = TBD_TEAM;
        if (builder2.isBuilt) {
            builder2.copyOnWriteInternal();
            builder2.isBuilt = false;
        }
        DotsShared$SportsScore sportsScore4 = (DotsShared$SportsScore) builder2.instance;
        team4.getClass();
        sportsScore4.secondTeam_ = team4;
        sportsScore4.bitField0_ |= 2;
        DotsShared$SportsScore sportsScore5 = (DotsShared$SportsScore) builder2.build();
        // Unlike createKnockoutGame, this segment holds the score as its element (elementCase_ 2)
        // but has no card list entry.
        DotsShared$SportsTournament$Segment$Builder builder3 = (DotsShared$SportsTournament$Segment$Builder) DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE.createBuilder();
        if (builder3.isBuilt) {
            builder3.copyOnWriteInternal();
            builder3.isBuilt = false;
        }
        DotsShared$SportsTournament$Segment segment2 = (DotsShared$SportsTournament$Segment) builder3.instance;
        segment2.segmentType_ = 1;
        segment2.bitField0_ |= 1;
        sportsScore5.getClass();
        segment2.element_ = sportsScore5;
        segment2.elementCase_ = 2;
        DotsShared$SportsTournament$Segment segment3 = (DotsShared$SportsTournament$Segment) builder3.build();
        // Quarter-final entries follow the segment above, at indices 9, 10 and 11 of the knockout
        // list.
        DotsShared$SportsTournament$Segment createKnockoutGame5 = createKnockoutGame(ARGENTINA, FRANCE, "Quarter-finals");
        DotsShared$SportsTournament$Segment createKnockoutGame6 = createKnockoutGame(SWITZERLAND, EGYPT, "Quarter-finals");
        DotsShared$SportsTournament$Segment createKnockoutGame7 = createKnockoutGame(MOROCCO, PERU, "Quarter-finals");
        // The last three segments go in an array because ImmutableList.of takes at most twelve
        // separate elements before a varargs tail. The array fills that tail.
        DotsShared$SportsTournament$Segment[] segmentArr = new DotsShared$SportsTournament$Segment[3];
        segmentArr[0] = createKnockoutGame(GERMANY, FRANCE, "Semi-finals");
        // One semi-final still has an unknown side, so TBD_TEAM is its second team.
        segmentArr[1] = createKnockoutGame(EGYPT, TBD_TEAM, "Semi-finals");
        // Upcast to GeneratedMessageLite, because the copy step below calls methods declared
        // there. France becomes the first team and Egypt the second team of the final.
        GeneratedMessageLite generatedMessageLite = FRANCE;
        GeneratedMessageLite generatedMessageLite2 = EGYPT;
        // Score for the final. Unlike the other knockout scores it records outcomes and a score
        // status.
        DotsShared$SportsScore$Builder builder4 = (DotsShared$SportsScore$Builder) DotsShared$SportsScore.DEFAULT_INSTANCE.createBuilder();
        if (builder4.isBuilt) {
            builder4.copyOnWriteInternal();
            builder4.isBuilt = false;
        }
        DotsShared$SportsScore sportsScore7 = (DotsShared$SportsScore) builder4.instance;
        sportsScore7.bitField0_ |= 32;
        sportsScore7.startTime_ = 1529143200000L;
        if (builder4.isBuilt) {
            builder4.copyOnWriteInternal();
            builder4.isBuilt = false;
        }
        DotsShared$SportsScore sportsScore8 = (DotsShared$SportsScore) builder4.instance;
        "Finals".getClass();
        sportsScore8.bitField0_ |= 4;
        // The status here is "Finals", while the group game cards use "Final" as their
        // scoreStatusString_.
        sportsScore8.status_ = "Finals";
        // Gets a new Team builder from the message and merges FRANCE into it. The outcome is then
        // set on that copy, so the shared FRANCE field, also used in earlier games, keeps no
        // outcome.
        GeneratedMessageLite$Builder builder5 = (GeneratedMessageLite$Builder) generatedMessageLite.dynamicMethod$ar$edu(5);
        builder5.internalMergeFrom(generatedMessageLite);
        DotsShared$SportsScore$Team$Builder builder6 = (DotsShared$SportsScore$Team$Builder) builder5;
        if (builder6.isBuilt) {
            builder6.copyOnWriteInternal();
            builder6.isBuilt = false;
        }
        // First team wins the final.
        DotsShared$SportsScore$Team outcomeTeam = (DotsShared$SportsScore$Team) builder6.instance;
        // Outcome 1 on the first team and 2 on the second team. The group games use the same two
        // values, with 1 on their second team.
        outcomeTeam.outcome_ = 1;
        outcomeTeam.bitField0_ |= 256;
        if (builder4.isBuilt) {
            builder4.copyOnWriteInternal();
            builder4.isBuilt = false;
        }
        DotsShared$SportsScore sportsScore9 = (DotsShared$SportsScore) builder4.instance;
        // Builds the copied France team with its outcome before storing it in the score.
        DotsShared$SportsScore$Team team5 = (DotsShared$SportsScore$Team) builder6.build();
        team5.getClass();
        sportsScore9.firstTeam_ = team5;
        sportsScore9.bitField0_ |= 1;
        // Egypt is copied the same way, so EGYPT stays unchanged for the round of 16 and the
        // semi-final that already hold it.
        GeneratedMessageLite$Builder builder7 = (GeneratedMessageLite$Builder) generatedMessageLite2.dynamicMethod$ar$edu(5);
        builder7.internalMergeFrom(generatedMessageLite2);
        DotsShared$SportsScore$Team$Builder builder8 = (DotsShared$SportsScore$Team$Builder) builder7;
        if (builder8.isBuilt) {
            builder8.copyOnWriteInternal();
            builder8.isBuilt = false;
        }
        DotsShared$SportsScore$Team outcomeTeam2 = (DotsShared$SportsScore$Team) builder8.instance;
        outcomeTeam2.outcome_ = 2;
        outcomeTeam2.bitField0_ |= 256;
        if (builder4.isBuilt) {
            builder4.copyOnWriteInternal();
            builder4.isBuilt = false;
        }
        DotsShared$SportsScore sportsScore10 = (DotsShared$SportsScore) builder4.instance;
        DotsShared$SportsScore$Team team6 = (DotsShared$SportsScore$Team) builder8.build();
        team6.getClass();
        sportsScore10.secondTeam_ = team6;
        sportsScore10.bitField0_ |= 2;
        if (builder4.isBuilt) {
            builder4.copyOnWriteInternal();
            builder4.isBuilt = false;
        }
        DotsShared$SportsScore sportsScore12 = (DotsShared$SportsScore) builder4.instance;
        // Score status 3 is also what every group game card in createFakeData sets next to the
        // status string "Final".
        sportsScore12.scoreStatus_ = 3;
        sportsScore12.bitField0_ |= 1024;
        DotsShared$SportsScore sportsScore11 = (DotsShared$SportsScore) builder4.build();
        // The final's card and its segment element hold the same score message, as they do in
        // createKnockoutGame.
        DotsShared$SportsTournament$Card$Builder builder9 = (DotsShared$SportsTournament$Card$Builder) DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
        if (builder9.isBuilt) {
            builder9.copyOnWriteInternal();
            builder9.isBuilt = false;
        }
        DotsShared$SportsTournament$Card card = (DotsShared$SportsTournament$Card) builder9.instance;
        card.cardType_ = 1;
        card.bitField0_ |= 1;
        sportsScore11.getClass();
        card.data_ = sportsScore11;
        card.dataCase_ = 2;
        DotsShared$SportsTournament$Card card2 = (DotsShared$SportsTournament$Card) builder9.build();
        DotsShared$SportsTournament$Segment$Builder builder10 = (DotsShared$SportsTournament$Segment$Builder) DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE.createBuilder();
        if (builder10.isBuilt) {
            builder10.copyOnWriteInternal();
            builder10.isBuilt = false;
        }
        DotsShared$SportsTournament$Segment segment4 = (DotsShared$SportsTournament$Segment) builder10.instance;
        segment4.segmentType_ = 1;
        segment4.bitField0_ |= 1;
        sportsScore11.getClass();
        segment4.element_ = sportsScore11;
        segment4.elementCase_ = 2;
        // Adds the card after the element is set; the segment ends up with one card.
        builder10.addCard$ar$ds$50fd71d5_0(card2);
        // The final fills the last array slot, making it the last of the fifteen knockout
        // segments.
        segmentArr[2] = (DotsShared$SportsTournament$Segment) builder10.build();
        // Twelve single arguments plus the three-element array give fifteen segments, indices 0 to
        // 14. The final is at index 14, the semi-finals at 12 and 13.
        KNOCKOUT_GAMES_AS_SEGMENTS = ImmutableList.of(segment, createKnockoutGame, createKnockoutGame2, createEmptySegmentWithTeam, createEmptySegmentWithTeam2, createKnockoutGame3, createKnockoutGame4, createEmptySegmentWithTeam3, segment3, createKnockoutGame5, createKnockoutGame6, createKnockoutGame7, segmentArr);
        DotsShared$SportsTournament$Stage$Builder builder11 = (DotsShared$SportsTournament$Stage$Builder) DotsShared$SportsTournament$Stage.DEFAULT_INSTANCE.createBuilder();
        DotsShared$SportsTournament$Stage$StageType stageType = DotsShared$SportsTournament$Stage$StageType.KNOCKOUT_STAGE;
        if (builder11.isBuilt) {
            builder11.copyOnWriteInternal();
            builder11.isBuilt = false;
        }
        DotsShared$SportsTournament$Stage stage = (DotsShared$SportsTournament$Stage) builder11.instance;
        // The stage stores the enum's numeric value, not the enum object.
        stage.stageType_ = stageType.value;
        stage.bitField0_ |= 1;
        "Knockout Stage".getClass();
        stage.bitField0_ |= 2;
        stage.name_ = "Knockout Stage";
        // Adds all fifteen segments in list order. The selected index set next relies on that
        // order.
        builder11.addAllSegment$ar$ds(KNOCKOUT_GAMES_AS_SEGMENTS);
        if (builder11.isBuilt) {
            builder11.copyOnWriteInternal();
            builder11.isBuilt = false;
        }
        // Select the final, the last knockout segment.
        DotsShared$SportsTournament$Stage stage2 = (DotsShared$SportsTournament$Stage) builder11.instance;
        stage2.bitField0_ |= 4;
        // 12 + 3 = 15 segments, so 14 is the last valid index. Adding or removing knockout
        // segments requires changing this number.
        stage2.selectedSegmentIndex_ = 14;
        // Built once and shared. createFakeData adds this same message as the second stage of
        // every tournament.
        KNOCKOUT_STAGE = (DotsShared$SportsTournament$Stage) builder11.build();
    }

    /**
     * Builds a segment for a team that is not paired in a game: segment type 4, one intro card
     * whose body reads "Wildcard", and the team wrapped in a TournamentTeam as the element. A null
     * team throws NullPointerException at the getClass() check.
     */
    private static DotsShared$SportsTournament$Segment createEmptySegmentWithTeam(DotsShared$SportsScore$Team team) {
        DotsShared$SportsTournament$Card$Builder builder = (DotsShared$SportsTournament$Card$Builder) DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$SportsTournament$Card card = (DotsShared$SportsTournament$Card) builder.instance;
        // Card type 4 pairs with the intro-card data set below (dataCase_ 5).
        card.cardType_ = 4;
        card.bitField0_ |= 1;
        DotsShared$SportsTournament$IntroCard$Builder builder2 = (DotsShared$SportsTournament$IntroCard$Builder) DotsShared$SportsTournament$IntroCard.DEFAULT_INSTANCE.createBuilder();
        if (builder2.isBuilt) {
            builder2.copyOnWriteInternal();
            builder2.isBuilt = false;
        }
        DotsShared$SportsTournament$IntroCard introCard = (DotsShared$SportsTournament$IntroCard) builder2.instance;
        "Wildcard".getClass();
        introCard.bitField0_ |= 2;
        // Only the body is set. The intro card has no other fields filled in.
        introCard.body_ = "Wildcard";
        DotsShared$SportsTournament$IntroCard introCard2 = (DotsShared$SportsTournament$IntroCard) builder2.build();
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$SportsTournament$Card card2 = (DotsShared$SportsTournament$Card) builder.instance;
        introCard2.getClass();
        // data_ is a oneof slot; dataCase_ 5 marks it as holding the IntroCard.
        card2.data_ = introCard2;
        card2.dataCase_ = 5;
        DotsShared$SportsTournament$Card card3 = (DotsShared$SportsTournament$Card) builder.build();
        DotsShared$SportsTournament$Segment$Builder builder3 = (DotsShared$SportsTournament$Segment$Builder) DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE.createBuilder();
        if (builder3.isBuilt) {
            builder3.copyOnWriteInternal();
            builder3.isBuilt = false;
        }
        DotsShared$SportsTournament$Segment segment = (DotsShared$SportsTournament$Segment) builder3.instance;
        // Segment type 4, matching the card type above.
        segment.segmentType_ = 4;
        segment.bitField0_ |= 1;
        // The card is added before the element is set. The two steps write different fields, so
        // their order does not change the result.
        builder3.addCard$ar$ds$50fd71d5_0(card3);
        DotsShared$SportsTournament$TournamentTeam$Builder builder4 = (DotsShared$SportsTournament$TournamentTeam$Builder) DotsShared$SportsTournament$TournamentTeam.DEFAULT_INSTANCE.createBuilder();
        if (builder4.isBuilt) {
            builder4.copyOnWriteInternal();
            builder4.isBuilt = false;
        }
        DotsShared$SportsTournament$TournamentTeam tournamentTeam = (DotsShared$SportsTournament$TournamentTeam) builder4.instance;
        team.getClass();
        // The Team message is stored as given, without a copy.
        tournamentTeam.team_ = team;
        tournamentTeam.bitField0_ |= 1;
        DotsShared$SportsTournament$TournamentTeam tournamentTeam2 = (DotsShared$SportsTournament$TournamentTeam) builder4.build();
        if (builder3.isBuilt) {
            builder3.copyOnWriteInternal();
            builder3.isBuilt = false;
        }
        DotsShared$SportsTournament$Segment segment2 = (DotsShared$SportsTournament$Segment) builder3.instance;
        tournamentTeam2.getClass();
        // elementCase_ 7 marks element_ as a TournamentTeam, where group segments use 3 and game
        // segments use 2.
        segment2.element_ = tournamentTeam2;
        segment2.elementCase_ = 7;
        return (DotsShared$SportsTournament$Segment) builder3.build();
    }

    /**
     * Returns a new tournament with two stages: a group stage built here from
     * ALL_GROUPS_AS_SEGMENTS, and the shared KNOCKOUT_STAGE. The knockout stage is preselected.
     * Each call rebuilds the group stage from the static groups, so repeated calls return equal
     * but separate group stage messages.
     */
    public static DotsShared$SportsTournament createFakeData() {
        DotsShared$SportsTournament$Group group;
        DotsShared$SportsTournament$Builder builder = (DotsShared$SportsTournament$Builder) DotsShared$SportsTournament.DEFAULT_INSTANCE.createBuilder();
        // Collects the rebuilt group segments in list order for the group stage.
        ArrayList arrayList = new ArrayList();
        ImmutableList<DotsShared$SportsTournament$Segment> immutableList = ALL_GROUPS_AS_SEGMENTS;
        int size = immutableList.size();
        for (int i = 0; i < size; i++) {
            DotsShared$SportsTournament$Segment segment = (DotsShared$SportsTournament$Segment) immutableList.get(i);
            // Cards for the current group: first the standings table, then the game cards.
            ArrayList arrayList2 = new ArrayList();
            // Every segment in ALL_GROUPS_AS_SEGMENTS has elementCase_ 3, so the default-instance
            // branch is a fallback for any other kind of segment.
            if (segment.elementCase_ == 3) {
                group = (DotsShared$SportsTournament$Group) segment.element_;
            } else {
                group = DotsShared$SportsTournament$Group.DEFAULT_INSTANCE;
            }
            // Three builders for the standings table: the table, its column header row and the
            // header's first cell.
            DotsShared$Table$Builder builder2 = (DotsShared$Table$Builder) DotsShared$Table.DEFAULT_INSTANCE.createBuilder();
            DotsShared$Table$Row$Builder builder3 = (DotsShared$Table$Row$Builder) DotsShared$Table$Row.DEFAULT_INSTANCE.createBuilder();
            DotsShared$Table$Row$Cell$Builder builder4 = (DotsShared$Table$Row$Cell$Builder) DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
            String str = group.name_;
            // Capacity is the name length plus 6, the length of "Group ". For name "A" that is 1 +
            // 6 = 7, exactly the length of "Group A".
            StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 6);
            sb.append("Group ");
            sb.append(str);
            String sb2 = sb.toString();
            if (builder4.isBuilt) {
                builder4.copyOnWriteInternal();
                builder4.isBuilt = false;
            }
            DotsShared$Table$Row$Cell cell = (DotsShared$Table$Row$Cell) builder4.instance;
            sb2.getClass();
            cell.bitField0_ |= 1;
            cell.text_ = sb2;
            cell.bitField0_ |= 64;
            // The group label is bold and colored, while the four stat headings added below have
            // only text.
            cell.boldText_ = true;
            // Falls back to the default color message when the group has no color. Every group
            // built by createGroupSegment sets one.
            DotsClientColor$ClientColor clientColor = group.color_;
            DotsClientColor$ClientColor clientColor2 = clientColor;
            if (clientColor == null) {
                clientColor2 = DotsClientColor$ClientColor.DEFAULT_INSTANCE;
            }
            if (builder4.isBuilt) {
                builder4.copyOnWriteInternal();
                builder4.isBuilt = false;
            }
            DotsShared$Table$Row$Cell cell2 = (DotsShared$Table$Row$Cell) builder4.instance;
            clientColor2.getClass();
            // The cell uses the group's main color, not the group's text color.
            cell2.textColor_ = clientColor2;
            cell2.bitField0_ |= 256;
            // The label cell goes in first, so the header's column order is label, MP, GF, GA,
            // Pts: five columns.
            builder3.addCell$ar$ds(builder4);
            // Stat column headings. Each team row below adds exactly four value cells so that its
            // columns line up with these.
            for (String str2 : new String[]{"MP", "GF", "GA", "Pts"}) {
                DotsShared$Table$Row$Cell$Builder builder5 = (DotsShared$Table$Row$Cell$Builder) DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
                if (builder5.isBuilt) {
                    builder5.copyOnWriteInternal();
                    builder5.isBuilt = false;
                }
                DotsShared$Table$Row$Cell cell3 = (DotsShared$Table$Row$Cell) builder5.instance;
                str2.getClass();
                cell3.bitField0_ |= 1;
                cell3.text_ = str2;
                builder3.addCell$ar$ds(builder5);
            }
            if (builder2.isBuilt) {
                builder2.copyOnWriteInternal();
                builder2.isBuilt = false;
            }
            DotsShared$Table table2 = (DotsShared$Table) builder2.instance;
            DotsShared$Table$Row row = (DotsShared$Table$Row) builder3.build();
            row.getClass();
            // The header row is built and stored in the table before any team rows are added.
            table2.columnHeader_ = row;
            table2.bitField0_ |= 4;
            // One built "0" cell, reused in every stat column of every team row. Since the message
            // is immutable, sharing it is harmless, and every stat value reads "0".
            DotsShared$Table$Row$Cell$Builder builder6 = (DotsShared$Table$Row$Cell$Builder) DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
            if (builder6.isBuilt) {
                builder6.copyOnWriteInternal();
                builder6.isBuilt = false;
            }
            DotsShared$Table$Row$Cell cell4 = (DotsShared$Table$Row$Cell) builder6.instance;
            "0".getClass();
            cell4.bitField0_ |= 1;
            cell4.text_ = "0";
            DotsShared$Table$Row$Cell cell5 = (DotsShared$Table$Row$Cell) builder6.build();
            // One table row per team, in the group's team order.
            for (int i2 = 0; i2 < group.tournamentTeam_.size(); i2++) {
                // A TournamentTeam without a team falls back to the default Team message, so the
                // reads below never hit null.
                DotsShared$SportsScore$Team team = group.tournamentTeam_.get(i2).team_;
                if (team == null) {
                    team = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
                }
                DotsShared$Table$Row$Cell$Builder builder7 = (DotsShared$Table$Row$Cell$Builder) DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
                // The row label is the short name, such as "EGY", not the longer description.
                String str3 = team.shortName_;
                if (builder7.isBuilt) {
                    builder7.copyOnWriteInternal();
                    builder7.isBuilt = false;
                }
                DotsShared$Table$Row$Cell cell6 = (DotsShared$Table$Row$Cell) builder7.instance;
                str3.getClass();
                cell6.bitField0_ |= 1;
                cell6.text_ = str3;
                // Missing icons fall back to the default icon, so the cell always receives an icon
                // message.
                DotsShared$ClientIcon clientIcon = team.clientIcon_;
                DotsShared$ClientIcon clientIcon2 = clientIcon;
                if (clientIcon == null) {
                    clientIcon2 = DotsShared$ClientIcon.DEFAULT_INSTANCE;
                }
                if (builder7.isBuilt) {
                    builder7.copyOnWriteInternal();
                    builder7.isBuilt = false;
                }
                DotsShared$Table$Row$Cell cell7 = (DotsShared$Table$Row$Cell) builder7.instance;
                clientIcon2.getClass();
                cell7.clientIcon_ = clientIcon2;
                cell7.bitField0_ |= 4;
                // Only the team cell sets a horizontal alignment. The shared "0" cells keep their
                // defaults.
                cell7.horizontalAlignment_ = 2;
                cell7.bitField0_ |= 16;
                DotsShared$Table$Row$Cell cell8 = (DotsShared$Table$Row$Cell) builder7.build();
                DotsShared$Table$Row$Builder builder8 = (DotsShared$Table$Row$Builder) DotsShared$Table$Row.DEFAULT_INSTANCE.createBuilder();
                // Team cell first, then four copies of the zero cell: five cells, matching the
                // five header columns.
                builder8.addCell$ar$ds$44a0f76d_0(cell8);
                builder8.addCell$ar$ds$44a0f76d_0(cell5);
                builder8.addCell$ar$ds$44a0f76d_0(cell5);
                builder8.addCell$ar$ds$44a0f76d_0(cell5);
                builder8.addCell$ar$ds$44a0f76d_0(cell5);
                // Rows are added in the order teams appear in the group.
                builder2.addRow$ar$ds(builder8);
            }
            DotsShared$SportsTournament$Card$Builder builder9 = (DotsShared$SportsTournament$Card$Builder) DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
            if (builder9.isBuilt) {
                builder9.copyOnWriteInternal();
                builder9.isBuilt = false;
            }
            DotsShared$SportsTournament$Card card = (DotsShared$SportsTournament$Card) builder9.instance;
            // Card type 2 with dataCase_ 3 marks a table card. It is the first card of every group
            // segment.
            card.cardType_ = 2;
            card.bitField0_ |= 1;
            DotsShared$Table table3 = (DotsShared$Table) builder2.build();
            table3.getClass();
            card.data_ = table3;
            card.dataCase_ = 3;
            arrayList2.add((DotsShared$SportsTournament$Card) builder9.build());
            // One finished game card for every pair of teams in the group.
            int i3 = 0;
            // Four teams give 3 + 2 + 1 = 6 pairs, so every group segment ends up with 1 table
            // card and 6 game cards, 7 in all.
            while (i3 < group.tournamentTeam_.size()) {
                DotsShared$SportsScore$Team team2 = group.tournamentTeam_.get(i3).team_;
                if (team2 == null) {
                    team2 = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
                }
                // Starting at i3 + 1 skips self-pairs and pairs already seen, so each pair appears
                // once, lower index first.
                for (int i4 = i3 + 1; i4 < group.tournamentTeam_.size(); i4++) {
                    DotsShared$SportsScore$Team team3 = group.tournamentTeam_.get(i4).team_;
                    if (team3 == null) {
                        team3 = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
                    }
                    DotsShared$SportsTournament$Card$Builder builder10 = (DotsShared$SportsTournament$Card$Builder) DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
                    if (builder10.isBuilt) {
                        builder10.copyOnWriteInternal();
                        builder10.isBuilt = false;
                    }
                    DotsShared$SportsTournament$Card card2 = (DotsShared$SportsTournament$Card) builder10.instance;
                    card2.cardType_ = 1;
                    card2.bitField0_ |= 1;
                    DotsShared$SportsScore$Builder builder11 = (DotsShared$SportsScore$Builder) DotsShared$SportsScore.DEFAULT_INSTANCE.createBuilder();
                    // Gets a new Team builder and merges team2 into it, so the score and outcome
                    // set below go on a copy. The shared team message stays without a score.
                    GeneratedMessageLite$Builder builder12 = (GeneratedMessageLite$Builder) team2.dynamicMethod$ar$edu(5);
                    builder12.internalMergeFrom(team2);
                    DotsShared$SportsScore$Team$Builder builder13 = (DotsShared$SportsScore$Team$Builder) builder12;
                    // The score is the team's index in the group. For the pair (0, 3), the first
                    // team shows "0" and the second "3".
                    String score = String.valueOf(i3);
                    if (builder13.isBuilt) {
                        builder13.copyOnWriteInternal();
                        builder13.isBuilt = false;
                    }
                    DotsShared$SportsScore$Team scoredTeam = (DotsShared$SportsScore$Team) builder13.instance;
                    score.getClass();
                    scoredTeam.bitField0_ |= 8;
                    scoredTeam.score_ = score;
                    // The first team always has the lower index and so the lower score. It gets
                    // outcome 2, and the second team gets outcome 1.
                    scoredTeam.outcome_ = 2;
                    scoredTeam.bitField0_ |= 256;
                    DotsShared$SportsScore$Team team4 = (DotsShared$SportsScore$Team) builder13.build();
                    if (builder11.isBuilt) {
                        builder11.copyOnWriteInternal();
                        builder11.isBuilt = false;
                    }
                    DotsShared$SportsScore sportsScore = (DotsShared$SportsScore) builder11.instance;
                    team4.getClass();
                    sportsScore.firstTeam_ = team4;
                    sportsScore.bitField0_ |= 1;
                    GeneratedMessageLite$Builder builder14 = (GeneratedMessageLite$Builder) team3.dynamicMethod$ar$edu(5);
                    builder14.internalMergeFrom(team3);
                    DotsShared$SportsScore$Team$Builder builder15 = (DotsShared$SportsScore$Team$Builder) builder14;
                    // The second index is always greater than the first, so the second team's
                    // score is always higher.
                    String score2 = String.valueOf(i4);
                    if (builder15.isBuilt) {
                        builder15.copyOnWriteInternal();
                        builder15.isBuilt = false;
                    }
                    DotsShared$SportsScore$Team scoredTeam2 = (DotsShared$SportsScore$Team) builder15.instance;
                    score2.getClass();
                    scoredTeam2.bitField0_ |= 8;
                    scoredTeam2.score_ = score2;
                    // Matches the final in the static initializer, where outcome 1 goes with the
                    // winning side.
                    scoredTeam2.outcome_ = 1;
                    scoredTeam2.bitField0_ |= 256;
                    DotsShared$SportsScore$Team team5 = (DotsShared$SportsScore$Team) builder15.build();
                    if (builder11.isBuilt) {
                        builder11.copyOnWriteInternal();
                        builder11.isBuilt = false;
                    }
                    DotsShared$SportsScore sportsScore2 = (DotsShared$SportsScore) builder11.instance;
                    team5.getClass();
                    sportsScore2.secondTeam_ = team5;
                    sportsScore2.bitField0_ = sportsScore2.bitField0_ | 2;
                    "Women's World Cup Game".getClass();
                    sportsScore2.bitField0_ |= 8;
                    // Every group game card gets the same secondary status text, whatever the
                    // group or teams.
                    sportsScore2.secondaryStatus_ = "Women's World Cup Game";
                    // Score status 3 together with the status string "Final" marks each group game
                    // as finished.
                    sportsScore2.scoreStatus_ = 3;
                    sportsScore2.bitField0_ |= 1024;
                    "Final".getClass();
                    sportsScore2.bitField0_ |= 2048;
                    sportsScore2.scoreStatusString_ = "Final";
                    DotsShared$SportsScore sportsScore8 = (DotsShared$SportsScore) builder11.build();
                    if (builder10.isBuilt) {
                        builder10.copyOnWriteInternal();
                        builder10.isBuilt = false;
                    }
                    DotsShared$SportsTournament$Card card3 = (DotsShared$SportsTournament$Card) builder10.instance;
                    sportsScore8.getClass();
                    card3.data_ = sportsScore8;
                    card3.dataCase_ = 2;
                    // Game cards are added in pair order, (0,1), (0,2), (0,3), (1,2), (1,3),
                    // (2,3), after the table card.
                    arrayList2.add((DotsShared$SportsTournament$Card) builder10.build());
                }
                i3++;
            }
            // Copies the static group segment into a new builder, so adding cards does not change
            // ALL_GROUPS_AS_SEGMENTS. Otherwise a second call would add cards to a list that
            // already held them.
            GeneratedMessageLite$Builder builder16 = (GeneratedMessageLite$Builder) segment.dynamicMethod$ar$edu(5);
            builder16.internalMergeFrom(segment);
            DotsShared$SportsTournament$Segment$Builder builder17 = (DotsShared$SportsTournament$Segment$Builder) builder16;
            if (builder17.isBuilt) {
                builder17.copyOnWriteInternal();
                builder17.isBuilt = false;
            }
            DotsShared$SportsTournament$Segment segment2 = (DotsShared$SportsTournament$Segment) builder17.instance;
            DotsShared$SportsTournament$Segment segment3 = DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE;
            segment2.ensureCardIsMutable();
            // Appends the seven new cards after any cards the segment already holds; segments from
            // createGroupSegment hold none.
            AbstractMessageLite$Builder.addAll(arrayList2, segment2.card_);
            // The copied segment keeps the group as its element and now carries the cards.
            arrayList.add((DotsShared$SportsTournament$Segment) builder17.build());
        }
        // The group stage is built anew on each call, unlike the knockout stage.
        DotsShared$SportsTournament$Stage$Builder builder18 = (DotsShared$SportsTournament$Stage$Builder) DotsShared$SportsTournament$Stage.DEFAULT_INSTANCE.createBuilder();
        DotsShared$SportsTournament$Stage$StageType stageType = DotsShared$SportsTournament$Stage$StageType.GROUP_STAGE;
        if (builder18.isBuilt) {
            builder18.copyOnWriteInternal();
            builder18.isBuilt = false;
        }
        DotsShared$SportsTournament$Stage stage = (DotsShared$SportsTournament$Stage) builder18.instance;
        stage.stageType_ = stageType.value;
        stage.bitField0_ |= 1;
        "Group Stage".getClass();
        stage.bitField0_ |= 2;
        stage.name_ = "Group Stage";
        // Adds the six rebuilt group segments in A to F order.
        builder18.addAllSegment$ar$ds(arrayList);
        if (builder18.isBuilt) {
            builder18.copyOnWriteInternal();
            builder18.isBuilt = false;
        }
        DotsShared$SportsTournament$Stage stage2 = (DotsShared$SportsTournament$Stage) builder18.instance;
        stage2.bitField0_ |= 4;
        // Index 2 of the six group segments in A to F order is GROUP_C.
        stage2.selectedSegmentIndex_ = 2;
        // Stage order matters: the group stage is index 0 and the knockout stage index 1, which
        // the selected stage index below refers to.
        builder.addStage$ar$ds$a1ef71e5_0((DotsShared$SportsTournament$Stage) builder18.build());
        builder.addStage$ar$ds$a1ef71e5_0(KNOCKOUT_STAGE);
        // Winner animation, 120 by 120, pointing at a fixed attachment id. It is shared by every
        // returned tournament, not tied to a team.
        DotsShared$AnimatedVectorImage$Builder builder19 = (DotsShared$AnimatedVectorImage$Builder) DotsShared$AnimatedVectorImage.DEFAULT_INSTANCE.createBuilder();
        if (builder19.isBuilt) {
            builder19.copyOnWriteInternal();
            builder19.isBuilt = false;
        }
        DotsShared$AnimatedVectorImage animatedVectorImage = (DotsShared$AnimatedVectorImage) builder19.instance;
        animatedVectorImage.resourceType_ = 2;
        animatedVectorImage.bitField0_ |= 1;
        animatedVectorImage.width_ = 120;
        animatedVectorImage.bitField0_ |= 16;
        animatedVectorImage.height_ = 120;
        animatedVectorImage.bitField0_ |= 32;
        "CCciC0NCUVNBZ2dDS0FBUAE".getClass();
        animatedVectorImage.bitField0_ |= 4;
        animatedVectorImage.attachmentId_ = "CCciC0NCUVNBZ2dDS0FBUAE";
        DotsShared$AnimatedVectorImage animatedVectorImage5 = (DotsShared$AnimatedVectorImage) builder19.build();
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$SportsTournament sportsTournament = (DotsShared$SportsTournament) builder.instance;
        animatedVectorImage5.getClass();
        sportsTournament.winnerAnimation_ = animatedVectorImage5;
        // Both presence bits are set together here: 2 for the winner animation and 1 for the
        // selected stage index.
        sportsTournament.bitField0_ |= 2;
        sportsTournament.bitField0_ |= 1;
        // Selects index 1, the knockout stage, so the tournament opens on the bracket rather than
        // the group tables.
        sportsTournament.selectedStageIndex_ = 1;
        return (DotsShared$SportsTournament) builder.build();
    }

    /**
     * Builds a segment of type 2 whose element is a Group holding the name, a main color, a text
     * color and one TournamentTeam per team, in array order. The dark arguments come before the
     * light ones, but each is stored in its own light-mode or dark-mode field. A null argument or
     * array entry throws NullPointerException at its getClass() check.
     */
    private static DotsShared$SportsTournament$Segment createGroupSegment(String name, String darkColor, String lightColor, String darkTextColor, String lightTextColor, DotsShared$SportsScore$Team[] teams) {
        DotsShared$SportsTournament$Group$Builder groupBuilder = (DotsShared$SportsTournament$Group$Builder) DotsShared$SportsTournament$Group.DEFAULT_INSTANCE.createBuilder();
        if (groupBuilder.isBuilt) {
            groupBuilder.copyOnWriteInternal();
            groupBuilder.isBuilt = false;
        }
        DotsShared$SportsTournament$Group group = (DotsShared$SportsTournament$Group) groupBuilder.instance;
        name.getClass();
        group.bitField0_ |= 1;
        group.name_ = name;
        DotsClientColor$ClientColor$Builder builder2 = (DotsClientColor$ClientColor$Builder) DotsClientColor$ClientColor.DEFAULT_INSTANCE.createBuilder();
        if (builder2.isBuilt) {
            builder2.copyOnWriteInternal();
            builder2.isBuilt = false;
        }
        DotsClientColor$ClientColor clientColor = (DotsClientColor$ClientColor) builder2.instance;
        // lightColor goes to the light-mode field and darkColor to the dark-mode field, although
        // darkColor is the earlier parameter.
        lightColor.getClass();
        clientColor.bitField0_ |= 1;
        clientColor.lightModeColor_ = lightColor;
        darkColor.getClass();
        clientColor.bitField0_ |= 2;
        clientColor.darkModeColor_ = darkColor;
        DotsClientColor$ClientColor clientColor2 = (DotsClientColor$ClientColor) builder2.build();
        if (groupBuilder.isBuilt) {
            groupBuilder.copyOnWriteInternal();
            groupBuilder.isBuilt = false;
        }
        DotsShared$SportsTournament$Group group2 = (DotsShared$SportsTournament$Group) groupBuilder.instance;
        clientColor2.getClass();
        // The built main color goes into color_. createFakeData reads this field for the table's
        // group label.
        group2.color_ = clientColor2;
        group2.bitField0_ |= 2;
        // Same construction for the text color, again with light first in storage and dark first
        // in the parameters.
        DotsClientColor$ClientColor$Builder builder3 = (DotsClientColor$ClientColor$Builder) DotsClientColor$ClientColor.DEFAULT_INSTANCE.createBuilder();
        if (builder3.isBuilt) {
            builder3.copyOnWriteInternal();
            builder3.isBuilt = false;
        }
        DotsClientColor$ClientColor clientColor3 = (DotsClientColor$ClientColor) builder3.instance;
        lightTextColor.getClass();
        clientColor3.bitField0_ |= 1;
        clientColor3.lightModeColor_ = lightTextColor;
        darkTextColor.getClass();
        clientColor3.bitField0_ |= 2;
        clientColor3.darkModeColor_ = darkTextColor;
        DotsClientColor$ClientColor clientColor4 = (DotsClientColor$ClientColor) builder3.build();
        if (groupBuilder.isBuilt) {
            groupBuilder.copyOnWriteInternal();
            groupBuilder.isBuilt = false;
        }
        DotsShared$SportsTournament$Group group3 = (DotsShared$SportsTournament$Group) groupBuilder.instance;
        clientColor4.getClass();
        group3.textColor_ = clientColor4;
        group3.bitField0_ |= 4;
        // Each team is wrapped in a TournamentTeam. An empty array leaves the group with no teams,
        // so createFakeData would add only a header row and no game cards.
        for (DotsShared$SportsScore$Team team : teams) {
            DotsShared$SportsTournament$TournamentTeam$Builder builder = (DotsShared$SportsTournament$TournamentTeam$Builder) DotsShared$SportsTournament$TournamentTeam.DEFAULT_INSTANCE.createBuilder();
            if (builder.isBuilt) {
                builder.copyOnWriteInternal();
                builder.isBuilt = false;
            }
            DotsShared$SportsTournament$TournamentTeam tournamentTeam = (DotsShared$SportsTournament$TournamentTeam) builder.instance;
            team.getClass();
            tournamentTeam.team_ = team;
            tournamentTeam.bitField0_ |= 1;
            DotsShared$SportsTournament$TournamentTeam tournamentTeam2 = (DotsShared$SportsTournament$TournamentTeam) builder.build();
            if (groupBuilder.isBuilt) {
                groupBuilder.copyOnWriteInternal();
                groupBuilder.isBuilt = false;
            }
            DotsShared$SportsTournament$Group group4 = (DotsShared$SportsTournament$Group) groupBuilder.instance;
            tournamentTeam2.getClass();
            // If the repeated field's list is not modifiable, it is replaced with a mutable copy
            // before the add. Writing straight into it could fail.
            if (!group4.tournamentTeam_.isModifiable()) {
                group4.tournamentTeam_ = GeneratedMessageLite.mutableCopy(group4.tournamentTeam_);
            }
            group4.tournamentTeam_.add(tournamentTeam2);
        }
        DotsShared$SportsTournament$Segment$Builder builder4 = (DotsShared$SportsTournament$Segment$Builder) DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE.createBuilder();
        if (builder4.isBuilt) {
            builder4.copyOnWriteInternal();
            builder4.isBuilt = false;
        }
        DotsShared$SportsTournament$Segment segment = (DotsShared$SportsTournament$Segment) builder4.instance;
        // Segment type 2 with elementCase_ 3 marks a group segment. createFakeData checks for
        // elementCase_ 3 before reading the group.
        segment.segmentType_ = 2;
        segment.bitField0_ |= 1;
        // The group is built only after all teams are added; later writes to the segment do not
        // touch it.
        DotsShared$SportsTournament$Group group5 = (DotsShared$SportsTournament$Group) groupBuilder.build();
        group5.getClass();
        segment.element_ = group5;
        segment.elementCase_ = 3;
        return (DotsShared$SportsTournament$Segment) builder4.build();
    }

    /**
     * Builds a segment for one game between two given teams. It holds a score with the stage label
     * as status and the fixed start time, and the same score serves as both the segment element
     * and its only card. No outcome or score status is set, so these games carry no result. A null
     * team or label throws NullPointerException.
     */
    private static DotsShared$SportsTournament$Segment createKnockoutGame(DotsShared$SportsScore$Team team, DotsShared$SportsScore$Team team2, String str) {
        DotsShared$SportsScore$Builder builder = (DotsShared$SportsScore$Builder) DotsShared$SportsScore.DEFAULT_INSTANCE.createBuilder();
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$SportsScore sportsScore = (DotsShared$SportsScore) builder.instance;
        str.getClass();
        sportsScore.bitField0_ |= 4;
        // The round label, such as "Round of 16", is stored as the score's status text.
        sportsScore.status_ = str;
        sportsScore.bitField0_ |= 32;
        sportsScore.startTime_ = 1529143200000L;
        team.getClass();
        // Teams are stored as passed, so the shared static Team messages are reused across games
        // without copies.
        sportsScore.firstTeam_ = team;
        sportsScore.bitField0_ |= 1;
        team2.getClass();
        sportsScore.secondTeam_ = team2;
        sportsScore.bitField0_ |= 2;
        DotsShared$SportsScore sportsScore5 = (DotsShared$SportsScore) builder.build();
        DotsShared$SportsTournament$Card$Builder builder2 = (DotsShared$SportsTournament$Card$Builder) DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
        if (builder2.isBuilt) {
            builder2.copyOnWriteInternal();
            builder2.isBuilt = false;
        }
        DotsShared$SportsTournament$Card card = (DotsShared$SportsTournament$Card) builder2.instance;
        // Card type 1 with dataCase_ 2 marks a score card, the same kind the group game cards use.
        card.cardType_ = 1;
        card.bitField0_ |= 1;
        sportsScore5.getClass();
        card.data_ = sportsScore5;
        card.dataCase_ = 2;
        DotsShared$SportsTournament$Card card2 = (DotsShared$SportsTournament$Card) builder2.build();
        DotsShared$SportsTournament$Segment$Builder builder3 = (DotsShared$SportsTournament$Segment$Builder) DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE.createBuilder();
        if (builder3.isBuilt) {
            builder3.copyOnWriteInternal();
            builder3.isBuilt = false;
        }
        DotsShared$SportsTournament$Segment segment = (DotsShared$SportsTournament$Segment) builder3.instance;
        // Segment type 1 with elementCase_ 2 marks a game segment whose element is the score.
        segment.segmentType_ = 1;
        segment.bitField0_ = 1 | segment.bitField0_;
        sportsScore5.getClass();
        segment.element_ = sportsScore5;
        segment.elementCase_ = 2;
        // One card per game segment, holding the same score as the element.
        builder3.addCard$ar$ds$50fd71d5_0(card2);
        return (DotsShared$SportsTournament$Segment) builder3.build();
    }

    /**
     * Builds a team with a client entity (description, curation app id, id), short name, color
     * string and a URL icon. The curation app id is stored twice, as curation id and as entity id.
     * Any null argument throws NullPointerException at its getClass() check before the team is
     * built.
     */
    private static DotsShared$SportsScore$Team createTeam(String description, String shortName, String color, String curationAppId, String iconUrl) {
        DotsShared$SportsScore$Team$Builder builder = (DotsShared$SportsScore$Team$Builder) DotsShared$SportsScore$Team.DEFAULT_INSTANCE.createBuilder();
        DotsShared$ClientEntity$Builder builder2 = (DotsShared$ClientEntity$Builder) DotsShared$ClientEntity.DEFAULT_INSTANCE.createBuilder();
        if (builder2.isBuilt) {
            builder2.copyOnWriteInternal();
            builder2.isBuilt = false;
        }
        DotsShared$ClientEntity clientEntity = (DotsShared$ClientEntity) builder2.instance;
        description.getClass();
        clientEntity.bitField0_ |= 2;
        // The description is the full display name, such as "Egypt"; the short name set below is
        // the three-letter form.
        clientEntity.description_ = description;
        curationAppId.getClass();
        clientEntity.bitField0_ |= 16;
        clientEntity.curationAppId_ = curationAppId;
        // The entity id is the same as the curation app id.
        curationAppId.getClass();
        clientEntity.bitField0_ |= 1;
        clientEntity.id_ = curationAppId;
        DotsShared$ClientEntity clientEntity4 = (DotsShared$ClientEntity) builder2.build();
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$SportsScore$Team team = (DotsShared$SportsScore$Team) builder.instance;
        clientEntity4.getClass();
        team.clientEntity_ = clientEntity4;
        team.bitField0_ |= 1;
        // The short name is what createFakeData shows in each table row.
        shortName.getClass();
        team.bitField0_ |= 128;
        team.shortName_ = shortName;
        color.getClass();
        team.bitField0_ |= 64;
        // The color is stored as a plain string on the team, unlike group colors, which are
        // ClientColor messages with light and dark values.
        team.color_ = color;
        // Team icons use imageFit_ 1 and set no aspect ratio, unlike the TBD icon.
        DotsShared$ClientIcon$Builder builder3 = (DotsShared$ClientIcon$Builder) DotsShared$ClientIcon.DEFAULT_INSTANCE.createBuilder();
        if (builder3.isBuilt) {
            builder3.copyOnWriteInternal();
            builder3.isBuilt = false;
        }
        DotsShared$ClientIcon clientIcon = (DotsShared$ClientIcon) builder3.instance;
        clientIcon.imageFit_ = 1;
        clientIcon.bitField0_ |= 128;
        clientIcon.type_ = 1;
        clientIcon.bitField0_ |= 1;
        iconUrl.getClass();
        clientIcon.contentCase_ = 2;
        // The URL goes into the content oneof, marked by contentCase_ 2, as in the TBD icon.
        clientIcon.content_ = iconUrl;
        DotsShared$ClientIcon clientIcon2 = (DotsShared$ClientIcon) builder3.build();
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$SportsScore$Team team4 = (DotsShared$SportsScore$Team) builder.instance;
        clientIcon2.getClass();
        team4.clientIcon_ = clientIcon2;
        team4.bitField0_ |= 4;
        // Returns the built team. The static initializer stores it in a static field shared by
        // groups, games and tables.
        return (DotsShared$SportsScore$Team) builder.build();
    }
}
