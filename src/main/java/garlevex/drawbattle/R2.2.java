package garlevex.drawbattle;

// Integer identifiers of styleable attributes, from CodeScannerView through MessagesList.
public final class R2 {
    /**
     * Every field is a static final int with a constant initializer, so the compiler copies each
     * value into any class that reads it, and it can serve as a switch case label. A changed value
     * only takes effect in callers that are compiled again. All 318 values from 0xe3d to 0xf7a are
     * distinct and leave no gaps, which keeps switch labels built from them legal.
     */
    public static final class styleable {
        /**
         * Fields are sorted by name, but numbers are assigned group by group. Nearby lines can
         * therefore be out of numeric order, as the Layout and android_ entries below show. This
         * group takes the ten values 0xe3d to 0xe46, and the next group starts at 0xe47.
         */
        public static final int CodeScannerView_flashButtonColor = 0xe3d;
        public static final int CodeScannerView_flashButtonVisible = 0xe3e;
        public static final int CodeScannerView_frameAspectRatioHeight = 0xe3f;
        public static final int CodeScannerView_frameAspectRatioWidth = 0xe40;
        public static final int CodeScannerView_frameColor = 0xe41;
        public static final int CodeScannerView_frameCornersRadius = 0xe42;
        public static final int CodeScannerView_frameCornersSize = 0xe43;
        public static final int CodeScannerView_frameSize = 0xe44;
        public static final int CodeScannerView_frameThickness = 0xe45;
        public static final int CodeScannerView_maskColor = 0xe46;
        /**
         * These two are listed before the parent group's fields but numbered after them, at 0xe57
         * and 0xe58. The parent's sixteen values run from 0xe47 to 0xe56, and the Layout group
         * follows straight on.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0xe57;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0xe58;
        /**
         * This group runs from 0xe47 to 0xe56. Its numeric order matches the alphabetical order of
         * the names after the CollapsingToolbarLayout_ prefix.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0xe47;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0xe48;
        public static final int CollapsingToolbarLayout_contentScrim = 0xe49;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0xe4a;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0xe4b;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0xe4c;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0xe4d;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0xe4e;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0xe4f;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0xe50;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0xe51;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0xe52;
        public static final int CollapsingToolbarLayout_statusBarScrim = 0xe53;
        public static final int CollapsingToolbarLayout_title = 0xe54;
        public static final int CollapsingToolbarLayout_titleEnabled = 0xe55;
        public static final int CollapsingToolbarLayout_toolbarId = 0xe56;
        /**
         * The android_ entries come before this field in number: android_color is 0xe59 and
         * android_alpha is 0xe5a, so alpha is 0xe5b. This is the reverse of how the lines read. In
         * every group shown, android_ attributes take the lowest numbers, and the group's own
         * attributes follow.
         */
        public static final int ColorStateListItem_alpha = 0xe5b;
        public static final int ColorStateListItem_android_alpha = 0xe5a;
        public static final int ColorStateListItem_android_color = 0xe59;
        public static final int CompoundButton_android_button = 0xe5c;
        public static final int CompoundButton_buttonCompat = 0xe5d;
        public static final int CompoundButton_buttonTint = 0xe5e;
        public static final int CompoundButton_buttonTintMode = 0xe5f;
        /**
         * These seven Layout values, 0xe62 to 0xe68, sit above keylines (0xe60) and
         * statusBarBackground (0xe61) even though they appear first in the source. That is the
         * same pattern as the CollapsingToolbarLayout group.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0xe62;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0xe63;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0xe64;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0xe65;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0xe66;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0xe67;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0xe68;
        public static final int CoordinatorLayout_keylines = 0xe60;
        public static final int CoordinatorLayout_statusBarBackground = 0xe61;
        /**
         * DesignTheme_bottomSheetDialogTheme and MaterialComponentsTheme_bottomSheetDialogTheme
         * share a suffix but hold different values, 0xe69 and 0xf04. A value from one group cannot
         * stand in for the other.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 0xe69;
        public static final int DesignTheme_bottomSheetStyle = 0xe6a;
        /**
         * DialogsList holds the 31 consecutive values 0xe6b to 0xe89, in alphabetical order of the
         * suffix.
         */
        public static final int DialogsList_dialogAvatarHeight = 0xe6b;
        public static final int DialogsList_dialogAvatarWidth = 0xe6c;
        public static final int DialogsList_dialogDateColor = 0xe6d;
        public static final int DialogsList_dialogDateSize = 0xe6e;
        public static final int DialogsList_dialogDateStyle = 0xe6f;
        public static final int DialogsList_dialogDividerColor = 0xe70;
        public static final int DialogsList_dialogDividerEnabled = 0xe71;
        public static final int DialogsList_dialogDividerLeftPadding = 0xe72;
        public static final int DialogsList_dialogDividerRightPadding = 0xe73;
        public static final int DialogsList_dialogItemBackground = 0xe74;
        public static final int DialogsList_dialogMessageAvatarEnabled = 0xe75;
        public static final int DialogsList_dialogMessageAvatarHeight = 0xe76;
        public static final int DialogsList_dialogMessageAvatarWidth = 0xe77;
        public static final int DialogsList_dialogMessageTextColor = 0xe78;
        public static final int DialogsList_dialogMessageTextSize = 0xe79;
        public static final int DialogsList_dialogMessageTextStyle = 0xe7a;
        public static final int DialogsList_dialogTitleTextColor = 0xe7b;
        public static final int DialogsList_dialogTitleTextSize = 0xe7c;
        public static final int DialogsList_dialogTitleTextStyle = 0xe7d;
        public static final int DialogsList_dialogUnreadBubbleBackgroundColor = 0xe7e;
        public static final int DialogsList_dialogUnreadBubbleEnabled = 0xe7f;
        public static final int DialogsList_dialogUnreadBubbleTextColor = 0xe80;
        public static final int DialogsList_dialogUnreadBubbleTextSize = 0xe81;
        public static final int DialogsList_dialogUnreadBubbleTextStyle = 0xe82;
        public static final int DialogsList_dialogUnreadDateColor = 0xe83;
        public static final int DialogsList_dialogUnreadDateStyle = 0xe84;
        public static final int DialogsList_dialogUnreadItemBackground = 0xe85;
        public static final int DialogsList_dialogUnreadMessageTextColor = 0xe86;
        public static final int DialogsList_dialogUnreadMessageTextStyle = 0xe87;
        public static final int DialogsList_dialogUnreadTitleTextColor = 0xe88;
        public static final int DialogsList_dialogUnreadTitleTextStyle = 0xe89;
        public static final int DrawerArrowToggle_arrowHeadLength = 0xe8a;
        public static final int DrawerArrowToggle_arrowShaftLength = 0xe8b;
        public static final int DrawerArrowToggle_barLength = 0xe8c;
        public static final int DrawerArrowToggle_color = 0xe8d;
        public static final int DrawerArrowToggle_drawableSize = 0xe8e;
        public static final int DrawerArrowToggle_gapBetweenBars = 0xe8f;
        public static final int DrawerArrowToggle_spinBars = 0xe90;
        public static final int DrawerArrowToggle_thickness = 0xe91;
        /**
         * FlagImageView has a single entry, 0xe92. It sits between DrawerArrowToggle (0xe8a to
         * 0xe91) and FlexboxLayout (starting at 0xe93).
         */
        public static final int FlagImageView_countryCode = 0xe92;
        /**
         * The ten Layout values, 0xe9f to 0xea8, follow the twelve FlexboxLayout values, 0xe93 to
         * 0xe9e, although the Layout lines appear first.
         */
        public static final int FlexboxLayout_Layout_layout_alignSelf = 0xe9f;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 0xea0;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 0xea1;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 0xea2;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 0xea3;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 0xea4;
        public static final int FlexboxLayout_Layout_layout_minHeight = 0xea5;
        public static final int FlexboxLayout_Layout_layout_minWidth = 0xea6;
        public static final int FlexboxLayout_Layout_layout_order = 0xea7;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 0xea8;
        public static final int FlexboxLayout_alignContent = 0xe93;
        public static final int FlexboxLayout_alignItems = 0xe94;
        public static final int FlexboxLayout_dividerDrawable = 0xe95;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 0xe96;
        public static final int FlexboxLayout_dividerDrawableVertical = 0xe97;
        public static final int FlexboxLayout_flexDirection = 0xe98;
        public static final int FlexboxLayout_flexWrap = 0xe99;
        public static final int FlexboxLayout_justifyContent = 0xe9a;
        public static final int FlexboxLayout_maxLine = 0xe9b;
        public static final int FlexboxLayout_showDivider = 0xe9c;
        public static final int FlexboxLayout_showDividerHorizontal = 0xe9d;
        public static final int FlexboxLayout_showDividerVertical = 0xe9e;
        /**
         * This one Behavior_Layout value, 0xeb6, comes right after the thirteen
         * FloatingActionButton values (0xea9 to 0xeb5). In the source it appears above all of
         * them.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0xeb6;
        /**
         * FloatingActionButton_backgroundTint is 0xea9 and MaterialButton_backgroundTint is 0xef6.
         * The same suffix in two groups never shares a number.
         */
        public static final int FloatingActionButton_backgroundTint = 0xea9;
        public static final int FloatingActionButton_backgroundTintMode = 0xeaa;
        public static final int FloatingActionButton_borderWidth = 0xeab;
        public static final int FloatingActionButton_elevation = 0xeac;
        public static final int FloatingActionButton_fabCustomSize = 0xead;
        public static final int FloatingActionButton_fabSize = 0xeae;
        public static final int FloatingActionButton_hideMotionSpec = 0xeaf;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0xeb0;
        public static final int FloatingActionButton_maxImageSize = 0xeb1;
        public static final int FloatingActionButton_pressedTranslationZ = 0xeb2;
        public static final int FloatingActionButton_rippleColor = 0xeb3;
        public static final int FloatingActionButton_showMotionSpec = 0xeb4;
        public static final int FloatingActionButton_useCompatPadding = 0xeb5;
        public static final int FlowLayout_itemSpacing = 0xeb7;
        public static final int FlowLayout_lineSpacing = 0xeb8;
        /**
         * The android_ attributes are numbered in a fixed non-alphabetical order: font 0xec0,
         * fontWeight 0xec1, fontStyle 0xec2, ttcIndex 0xec3, fontVariationSettings 0xec4. The
         * unprefixed twins then run alphabetically from 0xec5 to 0xec9. Each android_ field and
         * its unprefixed namesake hold different values.
         */
        public static final int FontFamilyFont_android_font = 0xec0;
        public static final int FontFamilyFont_android_fontStyle = 0xec2;
        public static final int FontFamilyFont_android_fontVariationSettings = 0xec4;
        public static final int FontFamilyFont_android_fontWeight = 0xec1;
        public static final int FontFamilyFont_android_ttcIndex = 0xec3;
        public static final int FontFamilyFont_font = 0xec5;
        public static final int FontFamilyFont_fontStyle = 0xec6;
        public static final int FontFamilyFont_fontVariationSettings = 0xec7;
        public static final int FontFamilyFont_fontWeight = 0xec8;
        public static final int FontFamilyFont_ttcIndex = 0xec9;
        /**
         * FontFamily (0xeb9 to 0xebf) is numbered before FontFamilyFont (0xec0 to 0xec9), although
         * its lines sort after them.
         */
        public static final int FontFamily_fontProviderAuthority = 0xeb9;
        public static final int FontFamily_fontProviderCerts = 0xeba;
        public static final int FontFamily_fontProviderFetchStrategy = 0xebb;
        public static final int FontFamily_fontProviderFetchTimeout = 0xebc;
        public static final int FontFamily_fontProviderPackage = 0xebd;
        public static final int FontFamily_fontProviderQuery = 0xebe;
        public static final int FontFamily_fontProviderSystemFontFamily = 0xebf;
        public static final int ForegroundLinearLayout_android_foreground = 0xeca;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0xecb;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0xecc;
        /**
         * FragmentContainerView follows Fragment in number, with name at 0xed0 and tag at 0xed1.
         * Within Fragment the order is name 0xecd, id 0xece, tag 0xecf, not alphabetical.
         */
        public static final int FragmentContainerView_android_name = 0xed0;
        public static final int FragmentContainerView_android_tag = 0xed1;
        public static final int Fragment_android_id = 0xece;
        public static final int Fragment_android_name = 0xecd;
        public static final int Fragment_android_tag = 0xecf;
        /**
         * GradientColorItem takes 0xede and 0xedf, directly after the twelve GradientColor values.
         */
        public static final int GradientColorItem_android_color = 0xede;
        public static final int GradientColorItem_android_offset = 0xedf;
        /**
         * GradientColor runs from 0xed2 to 0xedd in attribute order rather than name order. That
         * order is startColor, endColor, type, centerX, centerY, gradientRadius, tileMode,
         * centerColor, startX, startY, endX, endY.
         */
        public static final int GradientColor_android_centerColor = 0xed9;
        public static final int GradientColor_android_centerX = 0xed5;
        public static final int GradientColor_android_centerY = 0xed6;
        public static final int GradientColor_android_endColor = 0xed3;
        public static final int GradientColor_android_endX = 0xedc;
        public static final int GradientColor_android_endY = 0xedd;
        public static final int GradientColor_android_gradientRadius = 0xed7;
        public static final int GradientColor_android_startColor = 0xed2;
        public static final int GradientColor_android_startX = 0xeda;
        public static final int GradientColor_android_startY = 0xedb;
        public static final int GradientColor_android_tileMode = 0xed8;
        public static final int GradientColor_android_type = 0xed4;
        /**
         * The Layout entries follow the parent group, at 0xee9 to 0xeec, in the order gravity,
         * width, height, weight. The parent group's own android_ entries run gravity 0xee0,
         * orientation 0xee1, baselineAligned 0xee2, baselineAlignedChildIndex 0xee3, weightSum
         * 0xee4. Its unprefixed entries continue from 0xee5 to 0xee8.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0xee9;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0xeeb;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0xeec;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0xeea;
        public static final int LinearLayoutCompat_android_baselineAligned = 0xee2;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0xee3;
        public static final int LinearLayoutCompat_android_gravity = 0xee0;
        public static final int LinearLayoutCompat_android_orientation = 0xee1;
        public static final int LinearLayoutCompat_android_weightSum = 0xee4;
        public static final int LinearLayoutCompat_divider = 0xee5;
        public static final int LinearLayoutCompat_dividerPadding = 0xee6;
        public static final int LinearLayoutCompat_measureWithLargestChild = 0xee7;
        public static final int LinearLayoutCompat_showDividers = 0xee8;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0xeed;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0xeee;
        public static final int LoadingImageView_circleCrop = 0xeef;
        public static final int LoadingImageView_imageAspectRatio = 0xef0;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0xef1;
        /**
         * The four insets are numbered left 0xef2, right 0xef3, top 0xef4, bottom 0xef5. Bottom
         * reads first in the source but has the highest of the four numbers.
         */
        public static final int MaterialButton_android_insetBottom = 0xef5;
        public static final int MaterialButton_android_insetLeft = 0xef2;
        public static final int MaterialButton_android_insetRight = 0xef3;
        public static final int MaterialButton_android_insetTop = 0xef4;
        public static final int MaterialButton_backgroundTint = 0xef6;
        public static final int MaterialButton_backgroundTintMode = 0xef7;
        public static final int MaterialButton_cornerRadius = 0xef8;
        public static final int MaterialButton_icon = 0xef9;
        public static final int MaterialButton_iconGravity = 0xefa;
        public static final int MaterialButton_iconPadding = 0xefb;
        public static final int MaterialButton_iconSize = 0xefc;
        public static final int MaterialButton_iconTint = 0xefd;
        public static final int MaterialButton_iconTintMode = 0xefe;
        public static final int MaterialButton_rippleColor = 0xeff;
        public static final int MaterialButton_strokeColor = 0xf00;
        public static final int MaterialButton_strokeWidth = 0xf01;
        public static final int MaterialCardView_strokeColor = 0xf02;
        public static final int MaterialCardView_strokeWidth = 0xf03;
        /**
         * MaterialComponentsTheme is the largest group shown, with 32 consecutive values from
         * 0xf04 to 0xf23, all unprefixed and in name order.
         */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 0xf04;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 0xf05;
        public static final int MaterialComponentsTheme_chipGroupStyle = 0xf06;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 0xf07;
        public static final int MaterialComponentsTheme_chipStyle = 0xf08;
        public static final int MaterialComponentsTheme_colorAccent = 0xf09;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 0xf0a;
        public static final int MaterialComponentsTheme_colorPrimary = 0xf0b;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 0xf0c;
        public static final int MaterialComponentsTheme_colorSecondary = 0xf0d;
        public static final int MaterialComponentsTheme_editTextStyle = 0xf0e;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 0xf0f;
        public static final int MaterialComponentsTheme_materialButtonStyle = 0xf10;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 0xf11;
        public static final int MaterialComponentsTheme_navigationViewStyle = 0xf12;
        public static final int MaterialComponentsTheme_scrimBackground = 0xf13;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 0xf14;
        public static final int MaterialComponentsTheme_tabStyle = 0xf15;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 0xf16;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 0xf17;
        public static final int MaterialComponentsTheme_textAppearanceButton = 0xf18;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 0xf19;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 0xf1a;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 0xf1b;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 0xf1c;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 0xf1d;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 0xf1e;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 0xf1f;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 0xf20;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 0xf21;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 0xf22;
        public static final int MaterialComponentsTheme_textInputStyle = 0xf23;
        /**
         * MenuGroup runs from 0xf24 to 0xf29 in attribute order: enabled, id, visible,
         * menuCategory, orderInCategory, checkableBehavior.
         */
        public static final int MenuGroup_android_checkableBehavior = 0xf29;
        public static final int MenuGroup_android_enabled = 0xf24;
        public static final int MenuGroup_android_id = 0xf25;
        public static final int MenuGroup_android_menuCategory = 0xf27;
        public static final int MenuGroup_android_orderInCategory = 0xf28;
        public static final int MenuGroup_android_visible = 0xf26;
        /**
         * The thirteen android_ values of MenuItem come first, from icon at 0xf2a to onClick at
         * 0xf36. Then the ten unprefixed ones run alphabetically from actionLayout (0xf37) to
         * tooltipText (0xf40). That puts this field after android_onClick in number although it is
         * listed first.
         */
        public static final int MenuItem_actionLayout = 0xf37;
        public static final int MenuItem_actionProviderClass = 0xf38;
        public static final int MenuItem_actionViewClass = 0xf39;
        public static final int MenuItem_alphabeticModifiers = 0xf3a;
        public static final int MenuItem_android_alphabeticShortcut = 0xf33;
        public static final int MenuItem_android_checkable = 0xf35;
        public static final int MenuItem_android_checked = 0xf2d;
        public static final int MenuItem_android_enabled = 0xf2b;
        public static final int MenuItem_android_icon = 0xf2a;
        public static final int MenuItem_android_id = 0xf2c;
        public static final int MenuItem_android_menuCategory = 0xf2f;
        public static final int MenuItem_android_numericShortcut = 0xf34;
        public static final int MenuItem_android_onClick = 0xf36;
        public static final int MenuItem_android_orderInCategory = 0xf30;
        public static final int MenuItem_android_title = 0xf31;
        public static final int MenuItem_android_titleCondensed = 0xf32;
        public static final int MenuItem_android_visible = 0xf2e;
        public static final int MenuItem_contentDescription = 0xf3b;
        public static final int MenuItem_iconTint = 0xf3c;
        public static final int MenuItem_iconTintMode = 0xf3d;
        public static final int MenuItem_numericModifiers = 0xf3e;
        public static final int MenuItem_showAsAction = 0xf3f;
        public static final int MenuItem_tooltipText = 0xf40;
        /**
         * MenuView runs from windowAnimationStyle (0xf41) through itemIconDisabledAlpha (0xf47) in
         * attribute order. The unprefixed preserveIconSpacing and subMenuArrow then take 0xf48 and
         * 0xf49.
         */
        public static final int MenuView_android_headerBackground = 0xf45;
        public static final int MenuView_android_horizontalDivider = 0xf43;
        public static final int MenuView_android_itemBackground = 0xf46;
        public static final int MenuView_android_itemIconDisabledAlpha = 0xf47;
        public static final int MenuView_android_itemTextAppearance = 0xf42;
        public static final int MenuView_android_verticalDivider = 0xf44;
        public static final int MenuView_android_windowAnimationStyle = 0xf41;
        public static final int MenuView_preserveIconSpacing = 0xf48;
        public static final int MenuView_subMenuArrow = 0xf49;
        /**
         * MessageInput holds 32 consecutive unprefixed values, 0xf4a to 0xf69, in name order.
         */
        public static final int MessageInput_attachmentButtonBackground = 0xf4a;
        public static final int MessageInput_attachmentButtonDefaultBgColor = 0xf4b;
        public static final int MessageInput_attachmentButtonDefaultBgDisabledColor = 0xf4c;
        public static final int MessageInput_attachmentButtonDefaultBgPressedColor = 0xf4d;
        public static final int MessageInput_attachmentButtonDefaultIconColor = 0xf4e;
        public static final int MessageInput_attachmentButtonDefaultIconDisabledColor = 0xf4f;
        public static final int MessageInput_attachmentButtonDefaultIconPressedColor = 0xf50;
        public static final int MessageInput_attachmentButtonHeight = 0xf51;
        public static final int MessageInput_attachmentButtonIcon = 0xf52;
        public static final int MessageInput_attachmentButtonMargin = 0xf53;
        public static final int MessageInput_attachmentButtonWidth = 0xf54;
        public static final int MessageInput_delayTypingStatus = 0xf55;
        public static final int MessageInput_inputBackground = 0xf56;
        public static final int MessageInput_inputButtonBackground = 0xf57;
        public static final int MessageInput_inputButtonDefaultBgColor = 0xf58;
        public static final int MessageInput_inputButtonDefaultBgDisabledColor = 0xf59;
        public static final int MessageInput_inputButtonDefaultBgPressedColor = 0xf5a;
        public static final int MessageInput_inputButtonDefaultIconColor = 0xf5b;
        public static final int MessageInput_inputButtonDefaultIconDisabledColor = 0xf5c;
        public static final int MessageInput_inputButtonDefaultIconPressedColor = 0xf5d;
        public static final int MessageInput_inputButtonHeight = 0xf5e;
        public static final int MessageInput_inputButtonIcon = 0xf5f;
        public static final int MessageInput_inputButtonMargin = 0xf60;
        public static final int MessageInput_inputButtonWidth = 0xf61;
        public static final int MessageInput_inputCursorDrawable = 0xf62;
        public static final int MessageInput_inputHint = 0xf63;
        public static final int MessageInput_inputHintColor = 0xf64;
        public static final int MessageInput_inputMaxLines = 0xf65;
        public static final int MessageInput_inputText = 0xf66;
        public static final int MessageInput_inputTextColor = 0xf67;
        public static final int MessageInput_inputTextSize = 0xf68;
        public static final int MessageInput_showAttachmentButton = 0xf69;
        /**
         * MessagesList starts at 0xf6a directly after MessageInput. The last value in the class is
         * 0xf7a, for incomingDefaultImageOverlaySelectedColor.
         */
        public static final int MessagesList_dateHeaderFormat = 0xf6a;
        public static final int MessagesList_dateHeaderPadding = 0xf6b;
        public static final int MessagesList_dateHeaderTextColor = 0xf6c;
        public static final int MessagesList_dateHeaderTextSize = 0xf6d;
        public static final int MessagesList_dateHeaderTextStyle = 0xf6e;
        public static final int MessagesList_incomingAvatarHeight = 0xf6f;
        public static final int MessagesList_incomingAvatarWidth = 0xf70;
        public static final int MessagesList_incomingBubbleDrawable = 0xf71;
        public static final int MessagesList_incomingBubblePaddingBottom = 0xf72;
        public static final int MessagesList_incomingBubblePaddingLeft = 0xf73;
        public static final int MessagesList_incomingBubblePaddingRight = 0xf74;
        public static final int MessagesList_incomingBubblePaddingTop = 0xf75;
        public static final int MessagesList_incomingDefaultBubbleColor = 0xf76;
        public static final int MessagesList_incomingDefaultBubblePressedColor = 0xf77;
        public static final int MessagesList_incomingDefaultBubbleSelectedColor = 0xf78;
        public static final int MessagesList_incomingDefaultImageOverlayPressedColor = 0xf79;
        public static final int MessagesList_incomingDefaultImageOverlaySelectedColor = 0xf7a;
    }

}
