package garlevex.drawbattle;

/**
 * Holds the resource id constants. Each is a static final int set from a literal, so it is a
 * compile-time constant. It can serve as a switch case label or an annotation argument, and javac
 * copies the value into every class that reads it. After any value here changes, those classes
 * must be recompiled, or they keep the old number.
 */
public final class R2 {
    /**
     * Ids for anim entries. They run from 1 to 35 with no gaps, in ascending order of name.
     */
    public static final class anim {
        /**
         * Numbering starts at 1, so no constant in this file equals 0. A 0 therefore never matches
         * any id here.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        public static final int fadein = 29;
        public static final int fadeout = 30;
        public static final int fragment_fast_out_extra_slow_in = 31;
        public static final int trans_left_in = 32;
        public static final int trans_left_out = 33;
        public static final int trans_right_in = 34;
        public static final int trans_right_out = 35;
    }
    /**
     * Continues the count right after anim ends: abc's last anim value is 35, so random_imgs takes
     * 36. Each value is distinct across the nested classes of this file.
     */
    public static final class array {
        public static final int random_imgs = 36;
        /**
         * The same simple name also appears in attr, as 555. The two are separate constants and
         * are told apart only by the enclosing class, so array.randomness and attr.randomness must
         * not be swapped.
         */
        public static final int randomness = 37;
    }
    /**
     * Ids for attr entries. They run from 291 through 719, one apart with no gaps, which makes 719
     * - 291 + 1 = 429 entries. Names are in plain character-code order: uppercase sorts before
     * '_', and '_' sorts before lowercase.
     */
    public static final class attr {
        public static final int drawableTint = 291;
        public static final int drawableTintMode = 292;
        public static final int drawableTopCompat = 293;
        /**
         * drawableTintMode and drawableTopCompat come before drawable_hide because 'T' sorts
         * before '_'.
         */
        public static final int drawable_hide = 294;
        public static final int drawable_show = 295;
        public static final int drawerArrowStyle = 296;
        public static final int dropDownListViewStyle = 297;
        public static final int dropdownListPreferredItemHeight = 298;
        public static final int editTextBackground = 299;
        public static final int editTextColor = 300;
        public static final int editTextStyle = 301;
        public static final int elevation = 302;
        public static final int enforceMaterialTheme = 303;
        public static final int enforceTextAppearance = 304;
        public static final int errorEnabled = 305;
        public static final int errorTextAppearance = 306;
        public static final int expandActivityOverflowButtonDrawable = 307;
        public static final int expanded = 308;
        public static final int expandedTitleGravity = 309;
        public static final int expandedTitleMargin = 310;
        public static final int expandedTitleMarginBottom = 311;
        public static final int expandedTitleMarginEnd = 312;
        public static final int expandedTitleMarginStart = 313;
        public static final int expandedTitleMarginTop = 314;
        public static final int expandedTitleTextAppearance = 315;
        public static final int fabAlignmentMode = 316;
        public static final int fabCradleMargin = 317;
        public static final int fabCradleRoundedCornerRadius = 318;
        public static final int fabCradleVerticalOffset = 319;
        public static final int fabCustomSize = 320;
        public static final int fabSize = 321;
        public static final int fastScrollEnabled = 322;
        public static final int fastScrollHorizontalThumbDrawable = 323;
        public static final int fastScrollHorizontalTrackDrawable = 324;
        public static final int fastScrollVerticalThumbDrawable = 325;
        public static final int fastScrollVerticalTrackDrawable = 326;
        public static final int firstBaselineToTopHeight = 327;
        public static final int flashButtonColor = 328;
        public static final int flashButtonVisible = 329;
        public static final int flexDirection = 330;
        public static final int flexWrap = 331;
        public static final int floatingActionButtonStyle = 332;
        public static final int font = 333;
        public static final int fontFamily = 334;
        public static final int fontPath = 335;
        public static final int fontProviderAuthority = 336;
        public static final int fontProviderCerts = 337;
        public static final int fontProviderFetchStrategy = 338;
        public static final int fontProviderFetchTimeout = 339;
        public static final int fontProviderPackage = 340;
        public static final int fontProviderQuery = 341;
        public static final int fontProviderSystemFontFamily = 342;
        public static final int fontStyle = 343;
        public static final int fontVariationSettings = 344;
        public static final int fontWeight = 345;
        public static final int foregroundInsidePadding = 346;
        public static final int frameAspectRatioHeight = 347;
        public static final int frameAspectRatioWidth = 348;
        public static final int frameColor = 349;
        public static final int frameCornersRadius = 350;
        public static final int frameCornersSize = 351;
        public static final int frameSize = 352;
        public static final int frameThickness = 353;
        public static final int gapBetweenBars = 354;
        public static final int goIcon = 355;
        public static final int headerLayout = 356;
        public static final int height = 357;
        public static final int helperText = 358;
        public static final int helperTextEnabled = 359;
        public static final int helperTextTextAppearance = 360;
        public static final int hideMotionSpec = 361;
        public static final int hideOnContentScroll = 362;
        public static final int hideOnScroll = 363;
        public static final int hintAnimationEnabled = 364;
        public static final int hintEnabled = 365;
        public static final int hintTextAppearance = 366;
        public static final int homeAsUpIndicator = 367;
        public static final int homeLayout = 368;
        public static final int hoveredFocusedTranslationZ = 369;
        public static final int icon = 370;
        public static final int iconEndPadding = 371;
        public static final int iconGravity = 372;
        public static final int iconPadding = 373;
        public static final int iconSize = 374;
        public static final int iconStartPadding = 375;
        public static final int iconTint = 376;
        public static final int iconTintMode = 377;
        public static final int iconifiedByDefault = 378;
        public static final int imageAspectRatio = 379;
        public static final int imageAspectRatioAdjust = 380;
        public static final int imageButtonStyle = 381;
        public static final int incomingAvatarHeight = 382;
        public static final int incomingAvatarWidth = 383;
        public static final int incomingBubbleDrawable = 384;
        public static final int incomingBubblePaddingBottom = 385;
        public static final int incomingBubblePaddingLeft = 386;
        public static final int incomingBubblePaddingRight = 387;
        public static final int incomingBubblePaddingTop = 388;
        public static final int incomingDefaultBubbleColor = 389;
        public static final int incomingDefaultBubblePressedColor = 390;
        public static final int incomingDefaultBubbleSelectedColor = 391;
        public static final int incomingDefaultImageOverlayPressedColor = 392;
        public static final int incomingDefaultImageOverlaySelectedColor = 393;
        public static final int incomingImageOverlayDrawable = 394;
        public static final int incomingImageTimeTextColor = 395;
        public static final int incomingImageTimeTextSize = 396;
        public static final int incomingImageTimeTextStyle = 397;
        public static final int incomingTextColor = 398;
        public static final int incomingTextLinkColor = 399;
        public static final int incomingTextSize = 400;
        public static final int incomingTextStyle = 401;
        public static final int incomingTimeTextColor = 402;
        public static final int incomingTimeTextSize = 403;
        public static final int incomingTimeTextStyle = 404;
        public static final int indeterminateProgressStyle = 405;
        public static final int initialActivityCount = 406;
        public static final int initialState = 407;
        public static final int inputBackground = 408;
        public static final int inputButtonBackground = 409;
        public static final int inputButtonDefaultBgColor = 410;
        public static final int inputButtonDefaultBgDisabledColor = 411;
        public static final int inputButtonDefaultBgPressedColor = 412;
        public static final int inputButtonDefaultIconColor = 413;
        public static final int inputButtonDefaultIconDisabledColor = 414;
        public static final int inputButtonDefaultIconPressedColor = 415;
        public static final int inputButtonHeight = 416;
        public static final int inputButtonIcon = 417;
        public static final int inputButtonMargin = 418;
        public static final int inputButtonWidth = 419;
        public static final int inputCursorDrawable = 420;
        public static final int inputHint = 421;
        public static final int inputHintColor = 422;
        public static final int inputMaxLines = 423;
        public static final int inputText = 424;
        public static final int inputTextColor = 425;
        public static final int inputTextSize = 426;
        public static final int insetForeground = 427;
        public static final int isLightTheme = 428;
        public static final int itemBackground = 429;
        public static final int itemHorizontalPadding = 430;
        public static final int itemHorizontalTranslationEnabled = 431;
        public static final int itemIconPadding = 432;
        public static final int itemIconSize = 433;
        public static final int itemIconTint = 434;
        public static final int itemPadding = 435;
        public static final int itemSpacing = 436;
        public static final int itemTextAppearance = 437;
        public static final int itemTextAppearanceActive = 438;
        public static final int itemTextAppearanceInactive = 439;
        public static final int itemTextColor = 440;
        public static final int justifyContent = 441;
        public static final int keylines = 442;
        public static final int labelVisibilityMode = 443;
        public static final int lastBaselineToBottomHeight = 444;
        /**
         * layout (445) sorts before layoutManager (446), since a name sorts before any longer name
         * with the same start. layoutManager sorts before layout_alignSelf (447) because 'M' sorts
         * before '_'.
         */
        public static final int layout = 445;
        public static final int layoutManager = 446;
        public static final int layout_alignSelf = 447;
        public static final int layout_anchor = 448;
        public static final int layout_anchorGravity = 449;
        public static final int layout_behavior = 450;
        public static final int layout_collapseMode = 451;
        public static final int layout_collapseParallaxMultiplier = 452;
        public static final int layout_dodgeInsetEdges = 453;
        public static final int layout_flexBasisPercent = 454;
        public static final int layout_flexGrow = 455;
        public static final int layout_flexShrink = 456;
        public static final int layout_insetEdge = 457;
        public static final int layout_keyline = 458;
        public static final int layout_maxHeight = 459;
        public static final int layout_maxWidth = 460;
        public static final int layout_minHeight = 461;
        public static final int layout_minWidth = 462;
        public static final int layout_order = 463;
        public static final int layout_scrollFlags = 464;
        public static final int layout_scrollInterpolator = 465;
        public static final int layout_wrapBefore = 466;
        public static final int liftOnScroll = 467;
        public static final int lineHeight = 468;
        public static final int lineSpacing = 469;
        public static final int listChoiceBackgroundIndicator = 470;
        public static final int listChoiceIndicatorMultipleAnimated = 471;
        public static final int listChoiceIndicatorSingleAnimated = 472;
        public static final int listDividerAlertDialog = 473;
        public static final int listItemLayout = 474;
        public static final int listLayout = 475;
        public static final int listMenuViewStyle = 476;
        public static final int listPopupWindowStyle = 477;
        public static final int listPreferredItemHeight = 478;
        public static final int listPreferredItemHeightLarge = 479;
        public static final int listPreferredItemHeightSmall = 480;
        public static final int listPreferredItemPaddingEnd = 481;
        public static final int listPreferredItemPaddingLeft = 482;
        public static final int listPreferredItemPaddingRight = 483;
        public static final int listPreferredItemPaddingStart = 484;
        public static final int logo = 485;
        public static final int logoDescription = 486;
        public static final int maskColor = 487;
        public static final int materialButtonStyle = 488;
        public static final int materialCardViewStyle = 489;
        public static final int maxActionInlineWidth = 490;
        public static final int maxButtonHeight = 491;
        public static final int maxImageSize = 492;
        public static final int maxLine = 493;
        public static final int measureWithLargestChild = 494;
        public static final int menu = 495;
        public static final int metaButtonBarButtonStyle = 496;
        public static final int metaButtonBarStyle = 497;
        public static final int multiChoiceItemLayout = 498;
        public static final int navigationContentDescription = 499;
        public static final int navigationIcon = 500;
        public static final int navigationMode = 501;
        public static final int navigationViewStyle = 502;
        public static final int nbAnimationDuration = 503;
        public static final int nbAnimationEnabled = 504;
        public static final int nbBackground = 505;
        public static final int nbEllipsizeText = 506;
        public static final int nbMaxTextLength = 507;
        public static final int nestedScrollViewStyle = 508;
        public static final int numericModifiers = 509;
        public static final int outcomingBubbleDrawable = 510;
        public static final int outcomingBubblePaddingBottom = 511;
        public static final int outcomingBubblePaddingLeft = 512;
        public static final int outcomingBubblePaddingRight = 513;
        public static final int outcomingBubblePaddingTop = 514;
        public static final int outcomingDefaultBubbleColor = 515;
        public static final int outcomingDefaultBubblePressedColor = 516;
        public static final int outcomingDefaultBubbleSelectedColor = 517;
        public static final int outcomingDefaultImageOverlayPressedColor = 518;
        public static final int outcomingDefaultImageOverlaySelectedColor = 519;
        public static final int outcomingImageOverlayDrawable = 520;
        public static final int outcomingImageTimeTextColor = 521;
        public static final int outcomingImageTimeTextSize = 522;
        public static final int outcomingImageTimeTextStyle = 523;
        public static final int outcomingTextColor = 524;
        public static final int outcomingTextLinkColor = 525;
        public static final int outcomingTextSize = 526;
        public static final int outcomingTextStyle = 527;
        public static final int outcomingTimeTextColor = 528;
        public static final int outcomingTimeTextSize = 529;
        public static final int outcomingTimeTextStyle = 530;
        public static final int overlapAnchor = 531;
        public static final int paddingBottomNoButtons = 532;
        public static final int paddingEnd = 533;
        public static final int paddingStart = 534;
        public static final int paddingTopNoTitle = 535;
        public static final int panelBackground = 536;
        public static final int panelMenuListTheme = 537;
        public static final int panelMenuListWidth = 538;
        public static final int passwordToggleContentDescription = 539;
        public static final int passwordToggleDrawable = 540;
        public static final int passwordToggleEnabled = 541;
        public static final int passwordToggleTint = 542;
        public static final int passwordToggleTintMode = 543;
        public static final int popupMenuStyle = 544;
        public static final int popupTheme = 545;
        public static final int popupWindowStyle = 546;
        public static final int preserveIconSpacing = 547;
        public static final int pressedTranslationZ = 548;
        public static final int progressBarPadding = 549;
        public static final int progressBarStyle = 550;
        public static final int queryBackground = 551;
        public static final int queryHint = 552;
        public static final int queryPatterns = 553;
        public static final int radioButtonStyle = 554;
        /**
         * Same name as array.randomness (37), but a different id. Code that switches on ids from
         * both groups can use both values as case labels, since they never collide.
         */
        public static final int randomness = 555;
        public static final int ratingBarStyle = 556;
        public static final int ratingBarStyleIndicator = 557;
        public static final int ratingBarStyleSmall = 558;
        public static final int recyclerViewStyle = 559;
        public static final int reference_time = 560;
        public static final int relative_time_prefix = 561;
        public static final int relative_time_suffix = 562;
        public static final int reverseLayout = 563;
        public static final int rippleColor = 564;
        public static final int sceneLength = 565;
        public static final int scopeUris = 566;
        public static final int scrimAnimationDuration = 567;
        public static final int scrimBackground = 568;
        public static final int scrimVisibleHeightTrigger = 569;
        public static final int searchHintIcon = 570;
        public static final int searchIcon = 571;
        public static final int searchViewStyle = 572;
        public static final int seekBarStyle = 573;
        public static final int selectableItemBackground = 574;
        public static final int selectableItemBackgroundBorderless = 575;
        public static final int shortcutMatchRequired = 576;
        public static final int showAsAction = 577;
        public static final int showAttachmentButton = 578;
        public static final int showDivider = 579;
        public static final int showDividerHorizontal = 580;
        public static final int showDividerVertical = 581;
        public static final int showDividers = 582;
        public static final int showMotionSpec = 583;
        public static final int showText = 584;
        public static final int showTitle = 585;
        public static final int singleChoiceItemLayout = 586;
        public static final int singleLine = 587;
        public static final int singleSelection = 588;
        public static final int snackbarButtonStyle = 589;
        public static final int snackbarStyle = 590;
        public static final int spanCount = 591;
        public static final int speed = 592;
        public static final int spinBars = 593;
        public static final int spinnerDropDownItemStyle = 594;
        public static final int spinnerStyle = 595;
        public static final int splitTrack = 596;
        public static final int src = 597;
        public static final int srcCompat = 598;
        public static final int stackFromEnd = 599;
        public static final int state_above_anchor = 600;
        public static final int state_collapsed = 601;
        public static final int state_collapsible = 602;
        public static final int state_liftable = 603;
        public static final int state_lifted = 604;
        public static final int statusBarBackground = 605;
        public static final int statusBarScrim = 606;
        public static final int strokeColor = 607;
        public static final int strokeWidth = 608;
        public static final int subMenuArrow = 609;
        public static final int submitBackground = 610;
        public static final int subtitle = 611;
        public static final int subtitleTextAppearance = 612;
        public static final int subtitleTextColor = 613;
        public static final int subtitleTextStyle = 614;
        public static final int suggestionRowLayout = 615;
        public static final int switchMinWidth = 616;
        public static final int switchPadding = 617;
        public static final int switchStyle = 618;
        public static final int switchTextAppearance = 619;
        public static final int tabBackground = 620;
        public static final int tabContentStart = 621;
        public static final int tabGravity = 622;
        public static final int tabIconTint = 623;
        public static final int tabIconTintMode = 624;
        public static final int tabIndicator = 625;
        public static final int tabIndicatorAnimationDuration = 626;
        public static final int tabIndicatorColor = 627;
        public static final int tabIndicatorFullWidth = 628;
        public static final int tabIndicatorGravity = 629;
        public static final int tabIndicatorHeight = 630;
        public static final int tabInlineLabel = 631;
        public static final int tabMaxWidth = 632;
        public static final int tabMinWidth = 633;
        public static final int tabMode = 634;
        public static final int tabPadding = 635;
        public static final int tabPaddingBottom = 636;
        public static final int tabPaddingEnd = 637;
        public static final int tabPaddingStart = 638;
        public static final int tabPaddingTop = 639;
        public static final int tabRippleColor = 640;
        public static final int tabSelectedTextColor = 641;
        public static final int tabStyle = 642;
        public static final int tabTextAppearance = 643;
        public static final int tabTextColor = 644;
        public static final int tabUnboundedRipple = 645;
        public static final int textAllCaps = 646;
        public static final int textAppearanceBody1 = 647;
        public static final int textAppearanceBody2 = 648;
        public static final int textAppearanceButton = 649;
        public static final int textAppearanceCaption = 650;
        public static final int textAppearanceHeadline1 = 651;
        public static final int textAppearanceHeadline2 = 652;
        public static final int textAppearanceHeadline3 = 653;
        public static final int textAppearanceHeadline4 = 654;
        public static final int textAppearanceHeadline5 = 655;
        public static final int textAppearanceHeadline6 = 656;
        public static final int textAppearanceLargePopupMenu = 657;
        public static final int textAppearanceListItem = 658;
        public static final int textAppearanceListItemSecondary = 659;
        public static final int textAppearanceListItemSmall = 660;
        public static final int textAppearanceOverline = 661;
        public static final int textAppearancePopupMenuHeader = 662;
        public static final int textAppearanceSearchResultSubtitle = 663;
        public static final int textAppearanceSearchResultTitle = 664;
        public static final int textAppearanceSmallPopupMenu = 665;
        public static final int textAppearanceSubtitle1 = 666;
        public static final int textAppearanceSubtitle2 = 667;
        public static final int textAutoLink = 668;
        public static final int textColorAlertDialogListItem = 669;
        public static final int textColorSearchUrl = 670;
        public static final int textEndPadding = 671;
        public static final int textInputStyle = 672;
        public static final int textLocale = 673;
        public static final int textStartPadding = 674;
        public static final int theme = 675;
        public static final int thickness = 676;
        public static final int thumbTextPadding = 677;
        public static final int thumbTint = 678;
        public static final int thumbTintMode = 679;
        public static final int tickMark = 680;
        public static final int tickMarkTint = 681;
        public static final int tickMarkTintMode = 682;
        public static final int tint = 683;
        public static final int tintMode = 684;
        /**
         * tint (683), tintMode (684) and tint_color (685) show the ordering rule in one place: the
         * bare name comes first, then the uppercase suffix, then the '_' suffix.
         */
        public static final int tint_color = 685;
        public static final int title = 686;
        public static final int titleEnabled = 687;
        public static final int titleMargin = 688;
        public static final int titleMarginBottom = 689;
        public static final int titleMarginEnd = 690;
        public static final int titleMarginStart = 691;
        public static final int titleMarginTop = 692;
        public static final int titleMargins = 693;
        public static final int titleTextAppearance = 694;
        public static final int titleTextColor = 695;
        public static final int titleTextStyle = 696;
        public static final int toolbarId = 697;
        public static final int toolbarNavigationButtonStyle = 698;
        public static final int toolbarStyle = 699;
        public static final int tooltipForegroundColor = 700;
        public static final int tooltipFrameBackground = 701;
        public static final int tooltipText = 702;
        public static final int track = 703;
        public static final int trackTint = 704;
        public static final int trackTintMode = 705;
        public static final int ttcIndex = 706;
        public static final int useCompatPadding = 707;
        public static final int viewInflaterClass = 708;
        public static final int voiceIcon = 709;
        public static final int windowActionBar = 710;
        public static final int windowActionBarOverlay = 711;
        public static final int windowActionModeOverlay = 712;
        public static final int windowFixedHeightMajor = 713;
        public static final int windowFixedHeightMinor = 714;
        public static final int windowFixedWidthMajor = 715;
        public static final int windowFixedWidthMinor = 716;
        public static final int windowMinWidthMajor = 717;
        public static final int windowMinWidthMinor = 718;
        /**
         * Highest value in the file. With the contiguous numbering, inserting one entry in sorted
         * order moves every later value up by one; for example, this constant would become 720.
         * Callers compiled against 719 would then point at the wrong attribute until they are
         * rebuilt.
         */
        public static final int windowNoTitle = 719;
    }
}
