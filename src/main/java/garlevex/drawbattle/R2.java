/*
 * Declares named int constants in nine nested classes. There are no methods, no changing state and
 * no call order; callers only read the numbers. The nine classes use ranges that do not overlap,
 * so no number appears twice in the file: anim holds 1 to 35, array 36 and 37, attr 38 to 719,
 * bool 720 to 726, color 727 to 913, drawable 1180 to 1202, id 1884 to 2370, style 2805 to 3132
 * plus 3181 to 3201, and styleable 3324 to 4213. Inside each span every value is used once, so an
 * entry count follows from the bounds: 4213 minus 3324 plus 1 gives the 890 styleable entries.
 */
package garlevex.drawbattle;

/**
 * Resource id constants, grouped by kind in nested classes. Each is a static final int set from a
 * literal, so javac copies the number into every class that reads it, and a changed value reaches
 * those classes only when they are recompiled.
 */
public final class R2 {
  /**
   * Holds 890 constants that take every value from 3324 to 4213 exactly once. Entries sharing a
   * name prefix sit together, but listing order and value order often differ. Entries with
   * android_ after the prefix tend to take the lowest numbers of their prefix while being listed
   * alphabetically among the rest. A value must therefore be read from its own name, not worked
   * out from its position. Because the class is static, its constants are read as
   * R2.styleable.Name with no R2 instance.
   */
  public static final class styleable {
    /**
     * Listed first but holds 3353. That is one past 3352, the last value of the ActionBar_ entries
     * listed below it, so in value order this entry comes after all of them.
     */
    public static final int ActionBarLayout_android_layout_gravity = 3353;
    /**
     * The ActionBar_ entries run from 3324 to 3352 in the same order as they are listed, one step
     * per entry. That gives 29 values; for example ActionBar_titleTextStyle is 3324 plus 28, which
     * is 3352.
     */
    public static final int ActionBar_background = 3324;
    public static final int ActionBar_backgroundSplit = 3325;
    public static final int ActionBar_backgroundStacked = 3326;
    public static final int ActionBar_contentInsetEnd = 3327;
    public static final int ActionBar_contentInsetEndWithActions = 3328;
    public static final int ActionBar_contentInsetLeft = 3329;
    public static final int ActionBar_contentInsetRight = 3330;
    public static final int ActionBar_contentInsetStart = 3331;
    public static final int ActionBar_contentInsetStartWithNavigation = 3332;
    public static final int ActionBar_customNavigationLayout = 3333;
    public static final int ActionBar_displayOptions = 3334;
    public static final int ActionBar_divider = 3335;
    public static final int ActionBar_elevation = 3336;
    public static final int ActionBar_height = 3337;
    public static final int ActionBar_hideOnContentScroll = 3338;
    public static final int ActionBar_homeAsUpIndicator = 3339;
    public static final int ActionBar_homeLayout = 3340;
    public static final int ActionBar_icon = 3341;
    public static final int ActionBar_indeterminateProgressStyle = 3342;
    public static final int ActionBar_itemPadding = 3343;
    public static final int ActionBar_logo = 3344;
    public static final int ActionBar_navigationMode = 3345;
    public static final int ActionBar_popupTheme = 3346;
    public static final int ActionBar_progressBarPadding = 3347;
    public static final int ActionBar_progressBarStyle = 3348;
    public static final int ActionBar_subtitle = 3349;
    public static final int ActionBar_subtitleTextStyle = 3350;
    public static final int ActionBar_title = 3351;
    public static final int ActionBar_titleTextStyle = 3352;
    /**
     * A single entry, 3354. It sits between ActionBarLayout's 3353 and ActionMode's first value,
     * 3355.
     */
    public static final int ActionMenuItemView_android_minWidth = 3354;
    /**
     * ActionMode covers 3355 to 3360: six entries listed in value order.
     */
    public static final int ActionMode_background = 3355;
    public static final int ActionMode_backgroundSplit = 3356;
    public static final int ActionMode_closeItemLayout = 3357;
    public static final int ActionMode_height = 3358;
    public static final int ActionMode_subtitleTextStyle = 3359;
    public static final int ActionMode_titleTextStyle = 3360;
    /**
     * ActivityChooserView takes 3361 and 3362. AdsAttrs, just below, follows with 3363 to 3365.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3361;
    public static final int ActivityChooserView_initialActivityCount = 3362;
    public static final int AdsAttrs_adSize = 3363;
    public static final int AdsAttrs_adSizes = 3364;
    public static final int AdsAttrs_adUnitId = 3365;
    /**
     * AlertDialog covers 3366 to 3373. Its one android_ entry is listed first and also holds the
     * lowest value, so listing and value order agree here.
     */
    public static final int AlertDialog_android_layout = 3366;
    public static final int AlertDialog_buttonIconDimen = 3367;
    public static final int AlertDialog_buttonPanelSideLayout = 3368;
    public static final int AlertDialog_listItemLayout = 3369;
    public static final int AlertDialog_listLayout = 3370;
    public static final int AlertDialog_multiChoiceItemLayout = 3371;
    public static final int AlertDialog_showTitle = 3372;
    public static final int AlertDialog_singleChoiceItemLayout = 3373;
    /**
     * The six AnimatedStateListDrawableCompat values span 3374 to 3379 but are listed as 3377,
     * 3374, 3378, 3379, 3376, 3375. Dither is lowest at 3374 and exitFadeDuration highest at 3379.
     * The StateListDrawable entries further down keep the same relative order of these six names,
     * from 4077 to 4082.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 3377;
    public static final int AnimatedStateListDrawableCompat_android_dither = 3374;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3378;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3379;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3376;
    public static final int AnimatedStateListDrawableCompat_android_visible = 3375;
    /**
     * The drawable entry holds 3381 and is listed above the id entry, which holds the lower 3380.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 3381;
    public static final int AnimatedStateListDrawableItem_android_id = 3380;
    /**
     * The four Transition entries span 3382 to 3385 but are listed as 3382, 3384, 3385, 3383. toId
     * holds 3383 even though it is listed last.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 3382;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 3384;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 3385;
    public static final int AnimatedStateListDrawableTransition_android_toId = 3383;
    /**
     * AppBarLayout's android_ entries hold 3386, 3388 and 3387 in listed order.
     * keyboardNavigationCluster is listed second but takes the higher of the last two. The plain
     * entries that follow continue at 3389 to 3391.
     */
    public static final int AppBarLayout_android_background = 3386;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 3388;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 3387;
    public static final int AppBarLayout_elevation = 3389;
    public static final int AppBarLayout_expanded = 3390;
    public static final int AppBarLayout_liftOnScroll = 3391;
    /**
     * AppBarLayoutStates takes 3392 to 3395. It is listed between AppBarLayout_liftOnScroll (3391)
     * and the AppBarLayout_Layout_ entries (3396), and its values sit in that same place, so here
     * listing and value order agree.
     */
    public static final int AppBarLayoutStates_state_collapsed = 3392;
    public static final int AppBarLayoutStates_state_collapsible = 3393;
    public static final int AppBarLayoutStates_state_liftable = 3394;
    public static final int AppBarLayoutStates_state_lifted = 3395;
    /**
     * AppBarLayout_Layout_ entries hold 3396 and 3397, directly after the AppBarLayoutStates
     * block.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 3396;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3397;
    /**
     * AppCompatImageView holds 3398 to 3401. AppCompatSeekBar, just below, continues with 3402 to
     * 3405; both are in listed order.
     */
    public static final int AppCompatImageView_android_src = 3398;
    public static final int AppCompatImageView_srcCompat = 3399;
    public static final int AppCompatImageView_tint = 3400;
    public static final int AppCompatImageView_tintMode = 3401;
    public static final int AppCompatSeekBar_android_thumb = 3402;
    public static final int AppCompatSeekBar_tickMark = 3403;
    public static final int AppCompatSeekBar_tickMarkTint = 3404;
    public static final int AppCompatSeekBar_tickMarkTintMode = 3405;
    /**
     * The seven AppCompatTextHelper values span 3406 to 3412 but are listed as 3408, 3412, 3409,
     * 3410, 3411, 3407, 3406. textAppearance holds the lowest value, 3406, yet is listed last.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 3408;
    public static final int AppCompatTextHelper_android_drawableEnd = 3412;
    public static final int AppCompatTextHelper_android_drawableLeft = 3409;
    public static final int AppCompatTextHelper_android_drawableRight = 3410;
    public static final int AppCompatTextHelper_android_drawableStart = 3411;
    public static final int AppCompatTextHelper_android_drawableTop = 3407;
    public static final int AppCompatTextHelper_android_textAppearance = 3406;
    /**
     * AppCompatTextView covers 3413 to 3433, 21 entries. Its only android_ entry is listed first
     * and holds the lowest value; the rest follow one step each in listed order.
     */
    public static final int AppCompatTextView_android_textAppearance = 3413;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 3414;
    public static final int AppCompatTextView_autoSizeMinTextSize = 3415;
    public static final int AppCompatTextView_autoSizePresetSizes = 3416;
    public static final int AppCompatTextView_autoSizeStepGranularity = 3417;
    public static final int AppCompatTextView_autoSizeTextType = 3418;
    public static final int AppCompatTextView_drawableBottomCompat = 3419;
    public static final int AppCompatTextView_drawableEndCompat = 3420;
    public static final int AppCompatTextView_drawableLeftCompat = 3421;
    public static final int AppCompatTextView_drawableRightCompat = 3422;
    public static final int AppCompatTextView_drawableStartCompat = 3423;
    public static final int AppCompatTextView_drawableTint = 3424;
    public static final int AppCompatTextView_drawableTintMode = 3425;
    public static final int AppCompatTextView_drawableTopCompat = 3426;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 3427;
    public static final int AppCompatTextView_fontFamily = 3428;
    public static final int AppCompatTextView_fontVariationSettings = 3429;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 3430;
    public static final int AppCompatTextView_lineHeight = 3431;
    public static final int AppCompatTextView_textAllCaps = 3432;
    public static final int AppCompatTextView_textLocale = 3433;
    /**
     * AppCompatTheme spans 3434 to 3560, 127 entries. The listing starts at 3436 because the two
     * android_ entries, listed further down among the a-names, hold 3434 and 3435.
     */
    public static final int AppCompatTheme_actionBarDivider = 3436;
    public static final int AppCompatTheme_actionBarItemBackground = 3437;
    public static final int AppCompatTheme_actionBarPopupTheme = 3438;
    public static final int AppCompatTheme_actionBarSize = 3439;
    public static final int AppCompatTheme_actionBarSplitStyle = 3440;
    public static final int AppCompatTheme_actionBarStyle = 3441;
    public static final int AppCompatTheme_actionBarTabBarStyle = 3442;
    public static final int AppCompatTheme_actionBarTabStyle = 3443;
    public static final int AppCompatTheme_actionBarTabTextStyle = 3444;
    public static final int AppCompatTheme_actionBarTheme = 3445;
    public static final int AppCompatTheme_actionBarWidgetTheme = 3446;
    public static final int AppCompatTheme_actionButtonStyle = 3447;
    public static final int AppCompatTheme_actionDropDownStyle = 3448;
    public static final int AppCompatTheme_actionMenuTextAppearance = 3449;
    public static final int AppCompatTheme_actionMenuTextColor = 3450;
    public static final int AppCompatTheme_actionModeBackground = 3451;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 3452;
    public static final int AppCompatTheme_actionModeCloseContentDescription = 3453;
    public static final int AppCompatTheme_actionModeCloseDrawable = 3454;
    public static final int AppCompatTheme_actionModeCopyDrawable = 3455;
    public static final int AppCompatTheme_actionModeCutDrawable = 3456;
    public static final int AppCompatTheme_actionModeFindDrawable = 3457;
    public static final int AppCompatTheme_actionModePasteDrawable = 3458;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 3459;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 3460;
    public static final int AppCompatTheme_actionModeShareDrawable = 3461;
    public static final int AppCompatTheme_actionModeSplitBackground = 3462;
    public static final int AppCompatTheme_actionModeStyle = 3463;
    public static final int AppCompatTheme_actionModeTheme = 3464;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 3465;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 3466;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 3467;
    public static final int AppCompatTheme_activityChooserViewStyle = 3468;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3469;
    public static final int AppCompatTheme_alertDialogCenterButtons = 3470;
    public static final int AppCompatTheme_alertDialogStyle = 3471;
    public static final int AppCompatTheme_alertDialogTheme = 3472;
    /**
     * windowAnimationStyle holds 3435 and windowIsFloating 3434. They are listed in the reverse of
     * their value order and sit between alertDialogTheme (3472) and autoCompleteTextViewStyle
     * (3473).
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 3435;
    public static final int AppCompatTheme_android_windowIsFloating = 3434;
    /**
     * Values resume at 3473, one past alertDialogTheme's 3472. This shows that the two android_
     * lines just above take no number inside the running sequence.
     */
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 3473;
    public static final int AppCompatTheme_borderlessButtonStyle = 3474;
    public static final int AppCompatTheme_buttonBarButtonStyle = 3475;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 3476;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 3477;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 3478;
    public static final int AppCompatTheme_buttonBarStyle = 3479;
    public static final int AppCompatTheme_buttonStyle = 3480;
    public static final int AppCompatTheme_buttonStyleSmall = 3481;
    public static final int AppCompatTheme_checkboxStyle = 3482;
    public static final int AppCompatTheme_checkedTextViewStyle = 3483;
    /**
     * Holds 3484. The color class's colorAccent is 781, attr's colorAccent is 201 and
     * MaterialComponentsTheme_colorAccent is 0xf09, which is 3849. These same-suffix constants are
     * four distinct ints, so one cannot be passed where another is expected.
     */
    public static final int AppCompatTheme_colorAccent = 3484;
    public static final int AppCompatTheme_colorBackgroundFloating = 3485;
    public static final int AppCompatTheme_colorButtonNormal = 3486;
    public static final int AppCompatTheme_colorControlActivated = 3487;
    public static final int AppCompatTheme_colorControlHighlight = 3488;
    public static final int AppCompatTheme_colorControlNormal = 3489;
    public static final int AppCompatTheme_colorError = 3490;
    public static final int AppCompatTheme_colorPrimary = 3491;
    public static final int AppCompatTheme_colorPrimaryDark = 3492;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 3493;
    public static final int AppCompatTheme_controlBackground = 3494;
    public static final int AppCompatTheme_dialogCornerRadius = 3495;
    public static final int AppCompatTheme_dialogPreferredPadding = 3496;
    public static final int AppCompatTheme_dialogTheme = 3497;
    public static final int AppCompatTheme_dividerHorizontal = 3498;
    public static final int AppCompatTheme_dividerVertical = 3499;
    public static final int AppCompatTheme_dropDownListViewStyle = 3500;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3501;
    public static final int AppCompatTheme_editTextBackground = 3502;
    public static final int AppCompatTheme_editTextColor = 3503;
    public static final int AppCompatTheme_editTextStyle = 3504;
    public static final int AppCompatTheme_homeAsUpIndicator = 3505;
    public static final int AppCompatTheme_imageButtonStyle = 3506;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3507;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3508;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3509;
    public static final int AppCompatTheme_listDividerAlertDialog = 3510;
    public static final int AppCompatTheme_listMenuViewStyle = 3511;
    public static final int AppCompatTheme_listPopupWindowStyle = 3512;
    public static final int AppCompatTheme_listPreferredItemHeight = 3513;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 3514;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 3515;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 3516;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3517;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 3518;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 3519;
    public static final int AppCompatTheme_panelBackground = 3520;
    public static final int AppCompatTheme_panelMenuListTheme = 3521;
    public static final int AppCompatTheme_panelMenuListWidth = 3522;
    public static final int AppCompatTheme_popupMenuStyle = 3523;
    public static final int AppCompatTheme_popupWindowStyle = 3524;
    public static final int AppCompatTheme_radioButtonStyle = 3525;
    public static final int AppCompatTheme_ratingBarStyle = 3526;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 3527;
    public static final int AppCompatTheme_ratingBarStyleSmall = 3528;
    public static final int AppCompatTheme_searchViewStyle = 3529;
    public static final int AppCompatTheme_seekBarStyle = 3530;
    public static final int AppCompatTheme_selectableItemBackground = 3531;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3532;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 3533;
    public static final int AppCompatTheme_spinnerStyle = 3534;
    public static final int AppCompatTheme_switchStyle = 3535;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3536;
    public static final int AppCompatTheme_textAppearanceListItem = 3537;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 3538;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 3539;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3540;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3541;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3542;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3543;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 3544;
    public static final int AppCompatTheme_textColorSearchUrl = 3545;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3546;
    public static final int AppCompatTheme_toolbarStyle = 3547;
    public static final int AppCompatTheme_tooltipForegroundColor = 3548;
    public static final int AppCompatTheme_tooltipFrameBackground = 3549;
    public static final int AppCompatTheme_viewInflaterClass = 3550;
    public static final int AppCompatTheme_windowActionBar = 3551;
    public static final int AppCompatTheme_windowActionBarOverlay = 3552;
    public static final int AppCompatTheme_windowActionModeOverlay = 3553;
    public static final int AppCompatTheme_windowFixedHeightMajor = 3554;
    public static final int AppCompatTheme_windowFixedHeightMinor = 3555;
    public static final int AppCompatTheme_windowFixedWidthMajor = 3556;
    public static final int AppCompatTheme_windowFixedWidthMinor = 3557;
    public static final int AppCompatTheme_windowMinWidthMajor = 3558;
    public static final int AppCompatTheme_windowMinWidthMinor = 3559;
    public static final int AppCompatTheme_windowNoTitle = 3560;
    /**
     * BottomAppBar takes 3561 to 3566, directly after AppCompatTheme's last value 3560.
     */
    public static final int BottomAppBar_backgroundTint = 3561;
    public static final int BottomAppBar_fabAlignmentMode = 3562;
    public static final int BottomAppBar_fabCradleMargin = 3563;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3564;
    public static final int BottomAppBar_fabCradleVerticalOffset = 3565;
    public static final int BottomAppBar_hideOnScroll = 3566;
    /**
     * BottomNavigationView covers 3567 to 3576, ten entries in listed order. Its menu entry, 3576,
     * differs from NavigationView_menu (4007), Toolbar_menu (4187) and attr's menu (495).
     */
    public static final int BottomNavigationView_elevation = 3567;
    public static final int BottomNavigationView_itemBackground = 3568;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3569;
    public static final int BottomNavigationView_itemIconSize = 3570;
    public static final int BottomNavigationView_itemIconTint = 3571;
    public static final int BottomNavigationView_itemTextAppearanceActive = 3572;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 3573;
    public static final int BottomNavigationView_itemTextColor = 3574;
    public static final int BottomNavigationView_labelVisibilityMode = 3575;
    public static final int BottomNavigationView_menu = 3576;
    /**
     * BottomSheetBehavior_Layout_ covers 3577 to 3580. ButtonBarContainerTheme follows with 3581
     * and 3582, ButtonBarLayout with 3583 and Capability with 3584 and 3585.
     */
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3577;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 3578;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3579;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3580;
    public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 3581;
    public static final int ButtonBarContainerTheme_metaButtonBarStyle = 3582;
    public static final int ButtonBarLayout_allowStacking = 3583;
    public static final int Capability_queryPatterns = 3584;
    public static final int Capability_shortcutMatchRequired = 3585;
    /**
     * minHeight holds 3587 and is listed above minWidth, which holds 3586. The remaining CardView
     * entries run 3588 to 3598 in listed order.
     */
    public static final int CardView_android_minHeight = 3587;
    public static final int CardView_android_minWidth = 3586;
    /**
     * CardView entries here span 3586 to 3598, while the style class's CardView constant is 3002
     * and attr's cardViewStyle is 158. The shared word in the names does not make these numbers
     * related.
     */
    public static final int CardView_cardBackgroundColor = 3588;
    public static final int CardView_cardCornerRadius = 3589;
    public static final int CardView_cardElevation = 3590;
    public static final int CardView_cardMaxElevation = 3591;
    public static final int CardView_cardPreventCornerOverlap = 3592;
    public static final int CardView_cardUseCompatPadding = 3593;
    public static final int CardView_contentPadding = 3594;
    public static final int CardView_contentPaddingBottom = 3595;
    public static final int CardView_contentPaddingLeft = 3596;
    public static final int CardView_contentPaddingRight = 3597;
    public static final int CardView_contentPaddingTop = 3598;
    /**
     * Chip's five android_ values span 3599 to 3603 but are listed as 3603, 3600, 3601, 3602,
     * 3599. The non-android_ entries then continue from 3604 to 3632 in listed order.
     */
    public static final int Chip_android_checkable = 3603;
    public static final int Chip_android_ellipsize = 3600;
    public static final int Chip_android_maxWidth = 3601;
    public static final int Chip_android_text = 3602;
    public static final int Chip_android_textAppearance = 3599;
    public static final int Chip_checkedIcon = 3604;
    public static final int Chip_checkedIconEnabled = 3605;
    public static final int Chip_checkedIconVisible = 3606;
    public static final int Chip_chipBackgroundColor = 3607;
    public static final int Chip_chipCornerRadius = 3608;
    public static final int Chip_chipEndPadding = 3609;
    public static final int Chip_chipIcon = 3610;
    public static final int Chip_chipIconEnabled = 3611;
    public static final int Chip_chipIconSize = 3612;
    public static final int Chip_chipIconTint = 3613;
    public static final int Chip_chipIconVisible = 3614;
    public static final int Chip_chipMinHeight = 3615;
    public static final int Chip_chipStartPadding = 3616;
    public static final int Chip_chipStrokeColor = 3617;
    public static final int Chip_chipStrokeWidth = 3618;
    public static final int Chip_closeIcon = 3619;
    public static final int Chip_closeIconEnabled = 3620;
    public static final int Chip_closeIconEndPadding = 3621;
    public static final int Chip_closeIconSize = 3622;
    public static final int Chip_closeIconStartPadding = 3623;
    public static final int Chip_closeIconTint = 3624;
    public static final int Chip_closeIconVisible = 3625;
    public static final int Chip_hideMotionSpec = 3626;
    public static final int Chip_iconEndPadding = 3627;
    public static final int Chip_iconStartPadding = 3628;
    public static final int Chip_rippleColor = 3629;
    public static final int Chip_showMotionSpec = 3630;
    public static final int Chip_textEndPadding = 3631;
    public static final int Chip_textStartPadding = 3632;
    /**
     * ChipGroup covers 3633 to 3638. CircleImageView follows with 3639 to 3642.
     */
    public static final int ChipGroup_checkedChip = 3633;
    public static final int ChipGroup_chipSpacing = 3634;
    public static final int ChipGroup_chipSpacingHorizontal = 3635;
    public static final int ChipGroup_chipSpacingVertical = 3636;
    public static final int ChipGroup_singleLine = 3637;
    public static final int ChipGroup_singleSelection = 3638;
    public static final int CircleImageView_civ_border_color = 3639;
    public static final int CircleImageView_civ_border_overlay = 3640;
    public static final int CircleImageView_civ_border_width = 3641;
    public static final int CircleImageView_civ_circle_background_color = 3642;
    /**
     * CodeScannerView begins in decimal with 3643 and 3644. The rest of the same prefix switches
     * to hex literals.
     */
    public static final int CodeScannerView_autoFocusButtonColor = 3643;
    public static final int CodeScannerView_autoFocusButtonVisible = 3644;
        /**
         * Hex literals begin here. 0xe3d is 14 × 256 + 3 × 16 + 13, which is 3645, one past the
         * 3644 just above. A hex literal and a decimal literal of equal value compile to the same
         * int, so the switch of notation has no effect on any value. It makes neighbouring values
         * harder to compare by eye.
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
        /**
         * 0xe46 is 3654, so CodeScannerView spans 3643 to 3654 across its decimal and hex entries,
         * 12 values in all.
         */
        public static final int CodeScannerView_maskColor = 0xe46;
        /**
         * Listed first but highest in the group: 0xe57 is 3671 and 0xe58 is 3672. The unnested
         * CollapsingToolbarLayout_ entries below run from 0xe47 (3655) to 0xe56 (3670).
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0xe57;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0xe58;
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
        /**
         * 0xe54 is 3668. Toolbar_title is 4194, attr's title is 686 and id's title is 2316, so
         * each same-named constant is its own number.
         */
        public static final int CollapsingToolbarLayout_title = 0xe54;
        public static final int CollapsingToolbarLayout_titleEnabled = 0xe55;
        public static final int CollapsingToolbarLayout_toolbarId = 0xe56;
        /**
         * alpha holds 0xe5b (3675) and is listed above the android_ entries 0xe5a (3674) and 0xe59
         * (3673). The three are listed in exactly the reverse of value order.
         */
        public static final int ColorStateListItem_alpha = 0xe5b;
        public static final int ColorStateListItem_android_alpha = 0xe5a;
        public static final int ColorStateListItem_android_color = 0xe59;
        /**
         * CompoundButton holds 0xe5c to 0xe5f, which is 3676 to 3679, in listed order.
         */
        public static final int CompoundButton_android_button = 0xe5c;
        public static final int CompoundButton_buttonCompat = 0xe5d;
        public static final int CompoundButton_buttonTint = 0xe5e;
        public static final int CompoundButton_buttonTintMode = 0xe5f;
        /**
         * The CoordinatorLayout_Layout_ entries 0xe62 to 0xe68 (3682 to 3688) are listed before
         * keylines 0xe60 (3680) and statusBarBackground 0xe61 (3681). The two unnested entries
         * therefore hold the lower values.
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
         * DesignTheme holds 0xe69 (3689) and 0xe6a (3690).
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 0xe69;
        public static final int DesignTheme_bottomSheetStyle = 0xe6a;
        /**
         * DialogsList covers 0xe6b to 0xe89, which is 3691 to 3721: 31 entries, each one step
         * above the one listed before it.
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
        /**
         * DrawerArrowToggle holds 0xe8a to 0xe91, 3722 to 3729, eight entries in listed order.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 0xe8a;
        public static final int DrawerArrowToggle_arrowShaftLength = 0xe8b;
        public static final int DrawerArrowToggle_barLength = 0xe8c;
        public static final int DrawerArrowToggle_color = 0xe8d;
        public static final int DrawerArrowToggle_drawableSize = 0xe8e;
        public static final int DrawerArrowToggle_gapBetweenBars = 0xe8f;
        public static final int DrawerArrowToggle_spinBars = 0xe90;
        public static final int DrawerArrowToggle_thickness = 0xe91;
        /**
         * A single entry, 0xe92, which is 3730.
         */
        public static final int FlagImageView_countryCode = 0xe92;
        /**
         * The FlexboxLayout_Layout_ entries, 0xe9f to 0xea8 (3743 to 3752), are listed before the
         * unnested FlexboxLayout_ entries even though those hold the lower 0xe93 to 0xe9e (3731 to
         * 3742).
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
        /**
         * Resumes at 0xe93, 3731, one past FlagImageView's 3730. The span ends at 0xe9e (3742),
         * directly below the Layout_ block listed above.
         */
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
         * Listed first yet highest in its prefix: 0xeb6 is 3766. The unnested
         * FloatingActionButton_ entries below run from 0xea9 (3753) to 0xeb5 (3765).
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0xeb6;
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
        /**
         * FlowLayout holds 0xeb7 (3767) and 0xeb8 (3768).
         */
        public static final int FlowLayout_itemSpacing = 0xeb7;
        public static final int FlowLayout_lineSpacing = 0xeb8;
        /**
         * FontFamilyFont spans 0xec0 to 0xec9 (3776 to 3785), above all FontFamily_ values
         * although it is listed first. Its five android_ entries are listed as 3776, 3778, 3780,
         * 3777, 3779 and come before the plain ones, 3781 to 3785.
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
         * FontFamily_ holds 0xeb9 to 0xebf, 3769 to 3775, in listed order. It sits between
         * FlowLayout's 3768 and FontFamilyFont's 3776.
         */
        public static final int FontFamily_fontProviderAuthority = 0xeb9;
        public static final int FontFamily_fontProviderCerts = 0xeba;
        public static final int FontFamily_fontProviderFetchStrategy = 0xebb;
        public static final int FontFamily_fontProviderFetchTimeout = 0xebc;
        public static final int FontFamily_fontProviderPackage = 0xebd;
        public static final int FontFamily_fontProviderQuery = 0xebe;
        public static final int FontFamily_fontProviderSystemFontFamily = 0xebf;
        /**
         * ForegroundLinearLayout holds 0xeca to 0xecc, 3786 to 3788.
         */
        public static final int ForegroundLinearLayout_android_foreground = 0xeca;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0xecb;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0xecc;
        /**
         * FragmentContainerView holds 0xed0 (3792) and 0xed1 (3793), above the Fragment_ entries
         * listed after it. Those take 0xecd to 0xecf (3789 to 3791), in the listed order 3790,
         * 3789, 3791.
         */
        public static final int FragmentContainerView_android_name = 0xed0;
        public static final int FragmentContainerView_android_tag = 0xed1;
        public static final int Fragment_android_id = 0xece;
        public static final int Fragment_android_name = 0xecd;
        public static final int Fragment_android_tag = 0xecf;
        /**
         * GradientColorItem holds 0xede (3806) and 0xedf (3807), the top two values of this prefix
         * although listed first.
         */
        public static final int GradientColorItem_android_color = 0xede;
        public static final int GradientColorItem_android_offset = 0xedf;
        /**
         * GradientColor_ spans 0xed2 to 0xedd (3794 to 3805), but the listed order is 3801, 3797,
         * 3798, 3795, 3804, 3805, 3799, 3794, 3802, 3803, 3800, 3796. For example startColor,
         * listed eighth, holds the lowest value.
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
         * The Layout_ entries hold 0xee9 to 0xeec (3817 to 3820), listed as 3817, 3819, 3820,
         * 3818. They are above every unnested LinearLayoutCompat_ value below.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0xee9;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0xeeb;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0xeec;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0xeea;
        /**
         * Unnested LinearLayoutCompat_ spans 0xee0 to 0xee8 (3808 to 3816). The android_ part is
         * listed as 3810, 3811, 3808, 3809, 3812, and the plain entries follow with 3813 to 3816.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 0xee2;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0xee3;
        public static final int LinearLayoutCompat_android_gravity = 0xee0;
        public static final int LinearLayoutCompat_android_orientation = 0xee1;
        public static final int LinearLayoutCompat_android_weightSum = 0xee4;
        public static final int LinearLayoutCompat_divider = 0xee5;
        public static final int LinearLayoutCompat_dividerPadding = 0xee6;
        public static final int LinearLayoutCompat_measureWithLargestChild = 0xee7;
        public static final int LinearLayoutCompat_showDividers = 0xee8;
        /**
         * ListPopupWindow holds 0xeed (3821) and 0xeee (3822). LoadingImageView follows with 0xeef
         * to 0xef1 (3823 to 3825).
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0xeed;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0xeee;
        public static final int LoadingImageView_circleCrop = 0xeef;
        public static final int LoadingImageView_imageAspectRatio = 0xef0;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0xef1;
        /**
         * Listed first but holds 0xef5 (3829). The other three android_ entries take 0xef2 to
         * 0xef4 (3826 to 3828). The group then continues to 0xf01 (3841); passing from 0xeff to
         * 0xf00 is just 3839 to 3840, with no gap.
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
        /**
         * MaterialCardView holds 0xf02 (3842) and 0xf03 (3843).
         */
        public static final int MaterialCardView_strokeColor = 0xf02;
        public static final int MaterialCardView_strokeWidth = 0xf03;
        /**
         * MaterialComponentsTheme spans 0xf04 to 0xf23, 3844 to 3875, 32 entries in listed order.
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
         * MenuGroup spans 0xf24 to 0xf29 (3876 to 3881), listed as 3881, 3876, 3877, 3879, 3880,
         * 3878.
         */
        public static final int MenuGroup_android_checkableBehavior = 0xf29;
        public static final int MenuGroup_android_enabled = 0xf24;
        public static final int MenuGroup_android_id = 0xf25;
        public static final int MenuGroup_android_menuCategory = 0xf27;
        public static final int MenuGroup_android_orderInCategory = 0xf28;
        public static final int MenuGroup_android_visible = 0xf26;
        /**
         * MenuItem spans 0xf2a to 0xf40 (3882 to 3904). The first four listed hold 0xf37 to 0xf3a
         * (3895 to 3898). The android_ entries that follow hold the low end, 0xf2a to 0xf36 (3882
         * to 3894), in mixed order. The last six run 0xf3b to 0xf40 (3899 to 3904).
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
         * MenuView spans 0xf41 to 0xf49 (3905 to 3913). The android_ part is listed as 3910, 3908,
         * 3911, 3912, 3907, 3909, 3905, and the two plain entries take 3912 plus one and two, that
         * is 3913 being the last.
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
         * MessageInput spans 0xf4a to 0xf69, 3914 to 3945: 32 entries in listed order.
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
         * MessagesList covers 3946 to 3995, 50 entries in listed order. It starts at 0xf6a in hex
         * and changes to decimal part way through.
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
        /**
         * Decimal literals return here. 3963 is 0xf7b, one past the 0xf7a (3962) just above, so
         * the change of notation keeps the sequence unbroken.
         */
        public static final int MessagesList_incomingImageOverlayDrawable = 3963;
        public static final int MessagesList_incomingImageTimeTextColor = 3964;
        public static final int MessagesList_incomingImageTimeTextSize = 3965;
        public static final int MessagesList_incomingImageTimeTextStyle = 3966;
        public static final int MessagesList_incomingTextColor = 3967;
        public static final int MessagesList_incomingTextLinkColor = 3968;
        public static final int MessagesList_incomingTextSize = 3969;
        public static final int MessagesList_incomingTextStyle = 3970;
        public static final int MessagesList_incomingTimeTextColor = 3971;
        public static final int MessagesList_incomingTimeTextSize = 3972;
        public static final int MessagesList_incomingTimeTextStyle = 3973;
        public static final int MessagesList_outcomingBubbleDrawable = 3974;
        public static final int MessagesList_outcomingBubblePaddingBottom = 3975;
        public static final int MessagesList_outcomingBubblePaddingLeft = 3976;
        public static final int MessagesList_outcomingBubblePaddingRight = 3977;
        public static final int MessagesList_outcomingBubblePaddingTop = 3978;
        public static final int MessagesList_outcomingDefaultBubbleColor = 3979;
        public static final int MessagesList_outcomingDefaultBubblePressedColor = 3980;
        public static final int MessagesList_outcomingDefaultBubbleSelectedColor = 3981;
        public static final int MessagesList_outcomingDefaultImageOverlayPressedColor = 3982;
        public static final int MessagesList_outcomingDefaultImageOverlaySelectedColor = 3983;
        public static final int MessagesList_outcomingImageOverlayDrawable = 3984;
        public static final int MessagesList_outcomingImageTimeTextColor = 3985;
        public static final int MessagesList_outcomingImageTimeTextSize = 3986;
        public static final int MessagesList_outcomingImageTimeTextStyle = 3987;
        public static final int MessagesList_outcomingTextColor = 3988;
        public static final int MessagesList_outcomingTextLinkColor = 3989;
        public static final int MessagesList_outcomingTextSize = 3990;
        public static final int MessagesList_outcomingTextStyle = 3991;
        public static final int MessagesList_outcomingTimeTextColor = 3992;
        public static final int MessagesList_outcomingTimeTextSize = 3993;
        public static final int MessagesList_outcomingTimeTextStyle = 3994;
        public static final int MessagesList_textAutoLink = 3995;
        /**
         * NavigationView covers 3996 to 4007, one step per listed entry, starting right after
         * MessagesList's 3995.
         */
        public static final int NavigationView_android_background = 3996;
        public static final int NavigationView_android_fitsSystemWindows = 3997;
        public static final int NavigationView_android_maxWidth = 3998;
        public static final int NavigationView_elevation = 3999;
        public static final int NavigationView_headerLayout = 4000;
        public static final int NavigationView_itemBackground = 4001;
        public static final int NavigationView_itemHorizontalPadding = 4002;
        public static final int NavigationView_itemIconPadding = 4003;
        public static final int NavigationView_itemIconTint = 4004;
        public static final int NavigationView_itemTextAppearance = 4005;
        public static final int NavigationView_itemTextColor = 4006;
        public static final int NavigationView_menu = 4007;
        /**
         * textSize holds 4008 and is listed above textColor at 4009. From here to the end of the
         * class, most prefixes are listed in value order rather than by name; PopupWindow and
         * RecyclerView below are exceptions.
         */
        public static final int NotificationBadge_android_textSize = 4008;
        public static final int NotificationBadge_android_textColor = 4009;
        public static final int NotificationBadge_nbAnimationDuration = 4010;
        public static final int NotificationBadge_nbAnimationEnabled = 4011;
        public static final int NotificationBadge_nbBackground = 4012;
        public static final int NotificationBadge_nbEllipsizeText = 4013;
        public static final int NotificationBadge_nbMaxTextLength = 4014;
        /**
         * ParallaxView holds 4015 to 4019. Its randomness entry, 4016, differs from attr's
         * randomness (555) and array's randomness (37).
         */
        public static final int ParallaxView_initialState = 4015;
        public static final int ParallaxView_randomness = 4016;
        public static final int ParallaxView_sceneLength = 4017;
        public static final int ParallaxView_speed = 4018;
        public static final int ParallaxView_src = 4019;
        /**
         * Listed first but holds 4023. The PopupWindow_ entries below take 4020 to 4022 in the
         * listed order 4021, 4020, 4022.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 4023;
        public static final int PopupWindow_android_popupAnimationStyle = 4021;
        public static final int PopupWindow_android_popupBackground = 4020;
        public static final int PopupWindow_overlapAnchor = 4022;
        /**
         * RecycleListView holds 4024 and 4025. RecyclerView then starts at 4026 even though its
         * first listed entry is 4027.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 4024;
        public static final int RecycleListView_paddingTopNoTitle = 4025;
        public static final int RecyclerView_android_clipToPadding = 4027;
        public static final int RecyclerView_android_descendantFocusability = 4028;
        /**
         * orientation is listed third but holds 4026, the lowest RecyclerView value. The entries
         * from fastScrollEnabled on run 4029 to 4037 in listed order.
         */
        public static final int RecyclerView_android_orientation = 4026;
        public static final int RecyclerView_fastScrollEnabled = 4029;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4030;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4031;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4032;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4033;
        public static final int RecyclerView_layoutManager = 4034;
        public static final int RecyclerView_reverseLayout = 4035;
        public static final int RecyclerView_spanCount = 4036;
        public static final int RecyclerView_stackFromEnd = 4037;
        /**
         * RelativeTimeTextView holds 4038 to 4040. ScrimInsetsFrameLayout follows with 4041 and
         * ScrollingViewBehavior_Layout_ with 4042.
         */
        public static final int RelativeTimeTextView_reference_time = 4038;
        public static final int RelativeTimeTextView_relative_time_prefix = 4039;
        public static final int RelativeTimeTextView_relative_time_suffix = 4040;
        public static final int ScrimInsetsFrameLayout_insetForeground = 4041;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4042;
        /**
         * SearchView covers 4043 to 4059, listed in value order, with its four android_ entries
         * first and lowest.
         */
        public static final int SearchView_android_focusable = 4043;
        public static final int SearchView_android_maxWidth = 4044;
        public static final int SearchView_android_inputType = 4045;
        public static final int SearchView_android_imeOptions = 4046;
        public static final int SearchView_closeIcon = 4047;
        public static final int SearchView_commitIcon = 4048;
        public static final int SearchView_defaultQueryHint = 4049;
        public static final int SearchView_goIcon = 4050;
        public static final int SearchView_iconifiedByDefault = 4051;
        public static final int SearchView_layout = 4052;
        public static final int SearchView_queryBackground = 4053;
        public static final int SearchView_queryHint = 4054;
        public static final int SearchView_searchHintIcon = 4055;
        public static final int SearchView_searchIcon = 4056;
        public static final int SearchView_submitBackground = 4057;
        public static final int SearchView_suggestionRowLayout = 4058;
        public static final int SearchView_voiceIcon = 4059;
        /**
         * ShowHidePasswordEditText holds 4060 to 4063, and SignInButton 4064 to 4066.
         */
        public static final int ShowHidePasswordEditText_additionalTouchTargetSize = 4060;
        public static final int ShowHidePasswordEditText_drawable_hide = 4061;
        public static final int ShowHidePasswordEditText_drawable_show = 4062;
        public static final int ShowHidePasswordEditText_tint_color = 4063;
        public static final int SignInButton_buttonSize = 4064;
        public static final int SignInButton_colorScheme = 4065;
        public static final int SignInButton_scopeUris = 4066;
        /**
         * Snackbar holds 4067 and 4068. SnackbarLayout, just below, continues at 4069 to 4071.
         */
        public static final int Snackbar_snackbarButtonStyle = 4067;
        public static final int Snackbar_snackbarStyle = 4068;
        public static final int SnackbarLayout_android_maxWidth = 4069;
        public static final int SnackbarLayout_elevation = 4070;
        public static final int SnackbarLayout_maxActionInlineWidth = 4071;
        /**
         * Spinner covers 4072 to 4076 in listed order, and popupTheme, 4076, is its only plain
         * entry.
         */
        public static final int Spinner_android_entries = 4072;
        public static final int Spinner_android_popupBackground = 4073;
        public static final int Spinner_android_prompt = 4074;
        public static final int Spinner_android_dropDownWidth = 4075;
        public static final int Spinner_popupTheme = 4076;
        /**
         * The same six android_ names as AnimatedStateListDrawableCompat, here at 4077 to 4082 and
         * listed in value order. Each name keeps the same offset in both blocks: dither is offset
         * 0 (3374 and 4077) and exitFadeDuration is offset 5 (3379 and 4082).
         */
        public static final int StateListDrawable_android_dither = 4077;
        public static final int StateListDrawable_android_visible = 4078;
        public static final int StateListDrawable_android_variablePadding = 4079;
        public static final int StateListDrawable_android_constantSize = 4080;
        public static final int StateListDrawable_android_enterFadeDuration = 4081;
        public static final int StateListDrawable_android_exitFadeDuration = 4082;
        /**
         * A single entry, 4083. AnimatedStateListDrawableItem_android_drawable is 3381, a
         * different number for the same suffix.
         */
        public static final int StateListDrawableItem_android_drawable = 4083;
        /**
         * SwitchCompat covers 4084 to 4097, 14 entries in listed order.
         */
        public static final int SwitchCompat_android_textOn = 4084;
        public static final int SwitchCompat_android_textOff = 4085;
        public static final int SwitchCompat_android_thumb = 4086;
        public static final int SwitchCompat_showText = 4087;
        public static final int SwitchCompat_splitTrack = 4088;
        public static final int SwitchCompat_switchMinWidth = 4089;
        public static final int SwitchCompat_switchPadding = 4090;
        public static final int SwitchCompat_switchTextAppearance = 4091;
        public static final int SwitchCompat_thumbTextPadding = 4092;
        public static final int SwitchCompat_thumbTint = 4093;
        public static final int SwitchCompat_thumbTintMode = 4094;
        public static final int SwitchCompat_track = 4095;
        public static final int SwitchCompat_trackTint = 4096;
        public static final int SwitchCompat_trackTintMode = 4097;
        /**
         * TabItem holds 4098 to 4100. TabLayout continues from 4101.
         */
        public static final int TabItem_android_icon = 4098;
        public static final int TabItem_android_layout = 4099;
        public static final int TabItem_android_text = 4100;
        /**
         * TabLayout covers 4101 to 4125, 25 entries. Its tabMode entry, 4115, differs from attr's
         * tabMode (634) and id's tabMode (2287).
         */
        public static final int TabLayout_tabBackground = 4101;
        public static final int TabLayout_tabContentStart = 4102;
        public static final int TabLayout_tabGravity = 4103;
        public static final int TabLayout_tabIconTint = 4104;
        public static final int TabLayout_tabIconTintMode = 4105;
        public static final int TabLayout_tabIndicator = 4106;
        public static final int TabLayout_tabIndicatorAnimationDuration = 4107;
        public static final int TabLayout_tabIndicatorColor = 4108;
        public static final int TabLayout_tabIndicatorFullWidth = 4109;
        public static final int TabLayout_tabIndicatorGravity = 4110;
        public static final int TabLayout_tabIndicatorHeight = 4111;
        public static final int TabLayout_tabInlineLabel = 4112;
        public static final int TabLayout_tabMaxWidth = 4113;
        public static final int TabLayout_tabMinWidth = 4114;
        public static final int TabLayout_tabMode = 4115;
        public static final int TabLayout_tabPadding = 4116;
        public static final int TabLayout_tabPaddingBottom = 4117;
        public static final int TabLayout_tabPaddingEnd = 4118;
        public static final int TabLayout_tabPaddingStart = 4119;
        public static final int TabLayout_tabPaddingTop = 4120;
        public static final int TabLayout_tabRippleColor = 4121;
        public static final int TabLayout_tabSelectedTextColor = 4122;
        public static final int TabLayout_tabTextAppearance = 4123;
        public static final int TabLayout_tabTextColor = 4124;
        public static final int TabLayout_tabUnboundedRipple = 4125;
        /**
         * TextAppearance covers 4126 to 4141, 16 entries. The style class's TextAppearance_
         * constants use 3046 to 3129, so the two sets do not overlap.
         */
        public static final int TextAppearance_android_textSize = 4126;
        public static final int TextAppearance_android_typeface = 4127;
        public static final int TextAppearance_android_textStyle = 4128;
        public static final int TextAppearance_android_textColor = 4129;
        public static final int TextAppearance_android_textColorHint = 4130;
        public static final int TextAppearance_android_textColorLink = 4131;
        public static final int TextAppearance_android_shadowColor = 4132;
        public static final int TextAppearance_android_shadowDx = 4133;
        public static final int TextAppearance_android_shadowDy = 4134;
        public static final int TextAppearance_android_shadowRadius = 4135;
        public static final int TextAppearance_android_fontFamily = 4136;
        public static final int TextAppearance_android_textFontWeight = 4137;
        public static final int TextAppearance_fontFamily = 4138;
        public static final int TextAppearance_fontVariationSettings = 4139;
        public static final int TextAppearance_textAllCaps = 4140;
        public static final int TextAppearance_textLocale = 4141;
        /**
         * TextInputLayout covers 4142 to 4169, 28 entries in listed order.
         */
        public static final int TextInputLayout_android_textColorHint = 4142;
        public static final int TextInputLayout_android_hint = 4143;
        public static final int TextInputLayout_boxBackgroundColor = 4144;
        public static final int TextInputLayout_boxBackgroundMode = 4145;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 4146;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4147;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 4148;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 4149;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 4150;
        public static final int TextInputLayout_boxStrokeColor = 4151;
        public static final int TextInputLayout_boxStrokeWidth = 4152;
        public static final int TextInputLayout_counterEnabled = 4153;
        public static final int TextInputLayout_counterMaxLength = 4154;
        public static final int TextInputLayout_counterOverflowTextAppearance = 4155;
        public static final int TextInputLayout_counterTextAppearance = 4156;
        public static final int TextInputLayout_errorEnabled = 4157;
        public static final int TextInputLayout_errorTextAppearance = 4158;
        public static final int TextInputLayout_helperText = 4159;
        public static final int TextInputLayout_helperTextEnabled = 4160;
        public static final int TextInputLayout_helperTextTextAppearance = 4161;
        public static final int TextInputLayout_hintAnimationEnabled = 4162;
        public static final int TextInputLayout_hintEnabled = 4163;
        public static final int TextInputLayout_hintTextAppearance = 4164;
        public static final int TextInputLayout_passwordToggleContentDescription = 4165;
        public static final int TextInputLayout_passwordToggleDrawable = 4166;
        public static final int TextInputLayout_passwordToggleEnabled = 4167;
        public static final int TextInputLayout_passwordToggleTint = 4168;
        public static final int TextInputLayout_passwordToggleTintMode = 4169;
        /**
         * ThemeEnforcement holds 4170 to 4172.
         */
        public static final int ThemeEnforcement_android_textAppearance = 4170;
        public static final int ThemeEnforcement_enforceMaterialTheme = 4171;
        public static final int ThemeEnforcement_enforceTextAppearance = 4172;
        /**
         * Toolbar covers 4173 to 4202, 30 entries in listed order, starting right after
         * ThemeEnforcement's 4172.
         */
        public static final int Toolbar_android_gravity = 4173;
        public static final int Toolbar_android_minHeight = 4174;
        public static final int Toolbar_buttonGravity = 4175;
        public static final int Toolbar_collapseContentDescription = 4176;
        public static final int Toolbar_collapseIcon = 4177;
        public static final int Toolbar_contentInsetEnd = 4178;
        public static final int Toolbar_contentInsetEndWithActions = 4179;
        public static final int Toolbar_contentInsetLeft = 4180;
        public static final int Toolbar_contentInsetRight = 4181;
        public static final int Toolbar_contentInsetStart = 4182;
        public static final int Toolbar_contentInsetStartWithNavigation = 4183;
        public static final int Toolbar_logo = 4184;
        public static final int Toolbar_logoDescription = 4185;
        public static final int Toolbar_maxButtonHeight = 4186;
        public static final int Toolbar_menu = 4187;
        public static final int Toolbar_navigationContentDescription = 4188;
        public static final int Toolbar_navigationIcon = 4189;
        public static final int Toolbar_popupTheme = 4190;
        public static final int Toolbar_subtitle = 4191;
        public static final int Toolbar_subtitleTextAppearance = 4192;
        public static final int Toolbar_subtitleTextColor = 4193;
        public static final int Toolbar_title = 4194;
        public static final int Toolbar_titleMargin = 4195;
        public static final int Toolbar_titleMarginBottom = 4196;
        public static final int Toolbar_titleMarginEnd = 4197;
        public static final int Toolbar_titleMarginStart = 4198;
        public static final int Toolbar_titleMarginTop = 4199;
        public static final int Toolbar_titleMargins = 4200;
        public static final int Toolbar_titleTextAppearance = 4201;
        public static final int Toolbar_titleTextColor = 4202;
        /**
         * View holds 4203 to 4207. View_android_theme (4203) and View_theme (4207) are distinct,
         * and attr's theme is yet another number, 675.
         */
        public static final int View_android_theme = 4203;
        public static final int View_android_focusable = 4204;
        public static final int View_paddingEnd = 4205;
        public static final int View_paddingStart = 4206;
        public static final int View_theme = 4207;
        /**
         * ViewBackgroundHelper holds 4208 to 4210.
         */
        public static final int ViewBackgroundHelper_android_background = 4208;
        public static final int ViewBackgroundHelper_backgroundTint = 4209;
        public static final int ViewBackgroundHelper_backgroundTintMode = 4210;
        /**
         * ViewStubCompat holds 4211 to 4213. 4213 is the highest value in the styleable class and
         * in the whole file.
         */
        public static final int ViewStubCompat_android_id = 4211;
        public static final int ViewStubCompat_android_layout = 4212;
        public static final int ViewStubCompat_android_inflatedId = 4213;
    }

    /**
     * The modifiers read final static here and static final elsewhere; Java treats both orders the
     * same. The class holds 349 constants using 2805 to 3132 and 3181 to 3201. No constant in this
     * class takes 3133 to 3180, so a range check over style values cannot assume one unbroken
     * span. Names are listed by character code, in which an uppercase letter sorts before an
     * underscore; values do not follow that order everywhere.
     */
    public final static class style {
        /**
         * From this first entry, 2805, down to Base_TextAppearance_Widget_AppCompat_Toolbar_Title
         * at 2868, values rise one per entry: 64 values in listed order.
         */
        public static final int AlertDialog_AppCompat = 2805;
        public static final int AlertDialog_AppCompat_Light = 2806;
        public static final int Animation_AppCompat_Dialog = 2807;
        public static final int Animation_AppCompat_DropDownUp = 2808;
        public static final int Animation_AppCompat_Tooltip = 2809;
        public static final int Animation_Design_BottomSheetDialog = 2810;
        /**
         * AppTheme holds 2811 and AppTheme_BottomSheetDialog 2812. The prefix match between the
         * two names does not change how their numbers were assigned.
         */
        public static final int AppTheme = 2811;
        public static final int AppTheme_BottomSheetDialog = 2812;
        public static final int Base_AlertDialog_AppCompat = 2813;
        public static final int Base_AlertDialog_AppCompat_Light = 2814;
        public static final int Base_Animation_AppCompat_Dialog = 2815;
        public static final int Base_Animation_AppCompat_DropDownUp = 2816;
        public static final int Base_Animation_AppCompat_Tooltip = 2817;
        public static final int Base_CardView = 2818;
        public static final int Base_DialogWindowTitle_AppCompat = 2819;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2820;
        public static final int Base_TextAppearance_AppCompat = 2821;
        public static final int Base_TextAppearance_AppCompat_Body1 = 2822;
        public static final int Base_TextAppearance_AppCompat_Body2 = 2823;
        public static final int Base_TextAppearance_AppCompat_Button = 2824;
        public static final int Base_TextAppearance_AppCompat_Caption = 2825;
        public static final int Base_TextAppearance_AppCompat_Display1 = 2826;
        public static final int Base_TextAppearance_AppCompat_Display2 = 2827;
        public static final int Base_TextAppearance_AppCompat_Display3 = 2828;
        public static final int Base_TextAppearance_AppCompat_Display4 = 2829;
        public static final int Base_TextAppearance_AppCompat_Headline = 2830;
        public static final int Base_TextAppearance_AppCompat_Inverse = 2831;
        public static final int Base_TextAppearance_AppCompat_Large = 2832;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2833;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2834;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2835;
        public static final int Base_TextAppearance_AppCompat_Medium = 2836;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2837;
        public static final int Base_TextAppearance_AppCompat_Menu = 2838;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2839;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2840;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2841;
        public static final int Base_TextAppearance_AppCompat_Small = 2842;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2843;
        public static final int Base_TextAppearance_AppCompat_Subhead = 2844;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2845;
        public static final int Base_TextAppearance_AppCompat_Title = 2846;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2847;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2848;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2849;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2850;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2851;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2852;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2853;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2854;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2855;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2856;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2857;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2858;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2859;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2860;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2861;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2862;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2863;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2864;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2865;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2866;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2867;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2868;
        /**
         * Base_ThemeOverlay_ entries hold 2900 to 2908 and are listed above Base_Theme_ entries,
         * which hold the lower 2869 to 2899. In character-code order the O of Overlay comes before
         * the underscore of Theme_.
         */
        public static final int Base_ThemeOverlay_AppCompat = 2900;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2901;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2902;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2903;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2904;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2905;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2906;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2907;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2908;
        /**
         * Base_Theme_ values start at 2869, directly after Base_TextAppearance_'s 2868, although
         * the Base_ThemeOverlay_ block sits between them in the listing.
         */
        public static final int Base_Theme_AppCompat = 2869;
        public static final int Base_Theme_AppCompat_CompactMenu = 2870;
        public static final int Base_Theme_AppCompat_Dialog = 2871;
        /**
         * DialogWhenLarge holds 2875 but is listed above Dialog_Alert (2872), Dialog_FixedSize
         * (2873) and Dialog_MinWidth (2874). The numbers put every Dialog_ suffix before
         * DialogWhenLarge, while the listing does the opposite.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2875;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2872;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2873;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2874;
        public static final int Base_Theme_AppCompat_Light = 2876;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2877;
        public static final int Base_Theme_AppCompat_Light_Dialog = 2878;
        /**
         * The same reversal for the Light variant: DialogWhenLarge at 2882 is listed above
         * Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth at 2879 to 2881.
         */
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2882;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2879;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2880;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2881;
        /**
         * Base_Theme_MaterialComponents_ entries cover 2883 to 2899. The DialogWhenLarge entries
         * at 2890 and 2899 again sit after their Dialog_ siblings in value but before them in the
         * listing.
         */
        public static final int Base_Theme_MaterialComponents = 2883;
        public static final int Base_Theme_MaterialComponents_Bridge = 2884;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 2885;
        public static final int Base_Theme_MaterialComponents_Dialog = 2886;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2890;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2887;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2888;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2889;
        public static final int Base_Theme_MaterialComponents_Light = 2891;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 2892;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2893;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2894;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 2895;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2899;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2896;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2897;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2898;
        /**
         * The Base_V14_ThemeOverlay_ pair holds 2916 and 2917 and is listed above Base_V14_Theme_
         * at 2909 to 2915.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2916;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2917;
        public static final int Base_V14_Theme_MaterialComponents = 2909;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 2910;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 2911;
        public static final int Base_V14_Theme_MaterialComponents_Light = 2912;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2913;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2914;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2915;
        /**
         * Holds 2922 and is listed above the Base_V21_Theme_ entries, which take 2918 to 2921.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2922;
        public static final int Base_V21_Theme_AppCompat = 2918;
        public static final int Base_V21_Theme_AppCompat_Dialog = 2919;
        public static final int Base_V21_Theme_AppCompat_Light = 2920;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2921;
        /**
         * Base_V22_ through Base_V28_ entries run 2923 to 2931 in listed order.
         */
        public static final int Base_V22_Theme_AppCompat = 2923;
        public static final int Base_V22_Theme_AppCompat_Light = 2924;
        public static final int Base_V23_Theme_AppCompat = 2925;
        public static final int Base_V23_Theme_AppCompat_Light = 2926;
        public static final int Base_V26_Theme_AppCompat = 2927;
        public static final int Base_V26_Theme_AppCompat_Light = 2928;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 2929;
        public static final int Base_V28_Theme_AppCompat = 2930;
        public static final int Base_V28_Theme_AppCompat_Light = 2931;
        /**
         * Holds 2936, above the four Base_V7_Theme_ entries listed after it (2932 to 2935). The
         * Base_V7_Widget_ entries then resume at 2937 to 2939.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2936;
        public static final int Base_V7_Theme_AppCompat = 2932;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2933;
        public static final int Base_V7_Theme_AppCompat_Light = 2934;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2935;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2937;
        public static final int Base_V7_Widget_AppCompat_EditText = 2938;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2939;
        /**
         * Base_Widget_AppCompat_ runs 2940 to 2997 in listed order. Base_Widget_Design_TabLayout
         * holds 2998 and the three Base_Widget_MaterialComponents_ entries hold 2999 to 3001.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 2940;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2941;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2942;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2943;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2944;
        public static final int Base_Widget_AppCompat_ActionButton = 2945;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2946;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2947;
        public static final int Base_Widget_AppCompat_ActionMode = 2948;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2949;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2950;
        public static final int Base_Widget_AppCompat_Button = 2951;
        public static final int Base_Widget_AppCompat_Button_Borderless = 2952;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2953;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2954;
        public static final int Base_Widget_AppCompat_Button_Colored = 2955;
        public static final int Base_Widget_AppCompat_Button_Small = 2956;
        public static final int Base_Widget_AppCompat_ButtonBar = 2957;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2958;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2959;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2960;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2961;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2962;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2963;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2964;
        public static final int Base_Widget_AppCompat_EditText = 2965;
        public static final int Base_Widget_AppCompat_ImageButton = 2966;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2967;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2968;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2969;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2970;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2971;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2972;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2973;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2974;
        public static final int Base_Widget_AppCompat_ListMenuView = 2975;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2976;
        public static final int Base_Widget_AppCompat_ListView = 2977;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2978;
        public static final int Base_Widget_AppCompat_ListView_Menu = 2979;
        public static final int Base_Widget_AppCompat_PopupMenu = 2980;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2981;
        public static final int Base_Widget_AppCompat_PopupWindow = 2982;
        public static final int Base_Widget_AppCompat_ProgressBar = 2983;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2984;
        public static final int Base_Widget_AppCompat_RatingBar = 2985;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2986;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2987;
        public static final int Base_Widget_AppCompat_SearchView = 2988;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2989;
        public static final int Base_Widget_AppCompat_SeekBar = 2990;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2991;
        public static final int Base_Widget_AppCompat_Spinner = 2992;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2993;
        public static final int Base_Widget_AppCompat_TextView = 2994;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2995;
        public static final int Base_Widget_AppCompat_Toolbar = 2996;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2997;
        public static final int Base_Widget_Design_TabLayout = 2998;
        public static final int Base_Widget_MaterialComponents_Chip = 2999;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 3000;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 3001;
        /**
         * CardView takes 3002 to 3004. Chat-prefixed entries follow at 3005 to 3013 and
         * Dexter_Internal_Theme_Transparent at 3014.
         */
        public static final int CardView = 3002;
        public static final int CardView_Dark = 3003;
        public static final int CardView_Light = 3004;
        public static final int ChatHeaderLayout = 3005;
        public static final int ChatHeaderTitle = 3006;
        public static final int ChatInputEditText = 3007;
        public static final int ChatMessageInfo = 3008;
        public static final int ChatMessageLayoutIncoming = 3009;
        public static final int ChatMessageLayoutOutcoming = 3010;
        public static final int ChatSendButton = 3011;
        public static final int ChatTheme = 3012;
        public static final int ChatWhoIsTyping = 3013;
        public static final int Dexter_Internal_Theme_Transparent = 3014;
        /**
         * Platform_ entries cover 3015 to 3028 in listed order.
         */
        public static final int Platform_AppCompat = 3015;
        public static final int Platform_AppCompat_Light = 3016;
        public static final int Platform_MaterialComponents = 3017;
        public static final int Platform_MaterialComponents_Dialog = 3018;
        public static final int Platform_MaterialComponents_Light = 3019;
        public static final int Platform_MaterialComponents_Light_Dialog = 3020;
        public static final int Platform_ThemeOverlay_AppCompat = 3021;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 3022;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 3023;
        public static final int Platform_V21_AppCompat = 3024;
        public static final int Platform_V21_AppCompat_Light = 3025;
        public static final int Platform_V25_AppCompat = 3026;
        public static final int Platform_V25_AppCompat_Light = 3027;
        public static final int Platform_Widget_AppCompat_Spinner = 3028;
        /**
         * RtlOverlay_ entries run 3029 to 3043, but the last value is not listed last.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 3029;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 3030;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 3031;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 3032;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 3033;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 3034;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 3035;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 3036;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 3037;
        /**
         * Listed above the Search_DropDown entries but holds 3043, higher than their 3038 to 3042.
         * In character-code order the V of SearchView comes before the underscore of Search_.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 3043;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 3038;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 3039;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 3040;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 3041;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 3042;
        /**
         * RtlUnderlay_ holds 3044 and 3045, directly after RtlOverlay_'s highest value.
         */
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 3044;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 3045;
        /**
         * TextAppearance_ entries cover 3046 to 3129, 84 in listed order. They are separate from
         * the styleable class's TextAppearance_ constants at 4126 to 4141.
         */
        public static final int TextAppearance_AppCompat = 3046;
        public static final int TextAppearance_AppCompat_Body1 = 3047;
        public static final int TextAppearance_AppCompat_Body2 = 3048;
        public static final int TextAppearance_AppCompat_Button = 3049;
        public static final int TextAppearance_AppCompat_Caption = 3050;
        public static final int TextAppearance_AppCompat_Display1 = 3051;
        public static final int TextAppearance_AppCompat_Display2 = 3052;
        public static final int TextAppearance_AppCompat_Display3 = 3053;
        public static final int TextAppearance_AppCompat_Display4 = 3054;
        public static final int TextAppearance_AppCompat_Headline = 3055;
        public static final int TextAppearance_AppCompat_Inverse = 3056;
        public static final int TextAppearance_AppCompat_Large = 3057;
        public static final int TextAppearance_AppCompat_Large_Inverse = 3058;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 3059;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 3060;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3061;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3062;
        public static final int TextAppearance_AppCompat_Medium = 3063;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 3064;
        public static final int TextAppearance_AppCompat_Menu = 3065;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 3066;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 3067;
        public static final int TextAppearance_AppCompat_Small = 3068;
        public static final int TextAppearance_AppCompat_Small_Inverse = 3069;
        public static final int TextAppearance_AppCompat_Subhead = 3070;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 3071;
        public static final int TextAppearance_AppCompat_Title = 3072;
        public static final int TextAppearance_AppCompat_Title_Inverse = 3073;
        public static final int TextAppearance_AppCompat_Tooltip = 3074;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 3075;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3076;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3077;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 3078;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3079;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3080;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 3081;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 3082;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 3083;
        public static final int TextAppearance_AppCompat_Widget_Button = 3084;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3085;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 3086;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 3087;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 3088;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 3089;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 3090;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 3091;
        public static final int TextAppearance_AppCompat_Widget_Switch = 3092;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3093;
        /**
         * The TextAppearance_Compat_Notification entries hold 3094 to 3103 inside the larger run.
         */
        public static final int TextAppearance_Compat_Notification = 3094;
        public static final int TextAppearance_Compat_Notification_Info = 3095;
        public static final int TextAppearance_Compat_Notification_Info_Media = 3096;
        public static final int TextAppearance_Compat_Notification_Line2 = 3097;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 3098;
        public static final int TextAppearance_Compat_Notification_Media = 3099;
        public static final int TextAppearance_Compat_Notification_Time = 3100;
        public static final int TextAppearance_Compat_Notification_Time_Media = 3101;
        public static final int TextAppearance_Compat_Notification_Title = 3102;
        public static final int TextAppearance_Compat_Notification_Title_Media = 3103;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 3104;
        public static final int TextAppearance_Design_Counter = 3105;
        public static final int TextAppearance_Design_Counter_Overflow = 3106;
        public static final int TextAppearance_Design_Error = 3107;
        public static final int TextAppearance_Design_HelperText = 3108;
        public static final int TextAppearance_Design_Hint = 3109;
        public static final int TextAppearance_Design_Snackbar_Message = 3110;
        public static final int TextAppearance_Design_Tab = 3111;
        public static final int TextAppearance_MaterialComponents_Body1 = 3112;
        public static final int TextAppearance_MaterialComponents_Body2 = 3113;
        public static final int TextAppearance_MaterialComponents_Button = 3114;
        public static final int TextAppearance_MaterialComponents_Caption = 3115;
        public static final int TextAppearance_MaterialComponents_Chip = 3116;
        public static final int TextAppearance_MaterialComponents_Headline1 = 3117;
        public static final int TextAppearance_MaterialComponents_Headline2 = 3118;
        public static final int TextAppearance_MaterialComponents_Headline3 = 3119;
        public static final int TextAppearance_MaterialComponents_Headline4 = 3120;
        public static final int TextAppearance_MaterialComponents_Headline5 = 3121;
        public static final int TextAppearance_MaterialComponents_Headline6 = 3122;
        public static final int TextAppearance_MaterialComponents_Overline = 3123;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 3124;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 3125;
        public static final int TextAppearance_MaterialComponents_Tab = 3126;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3127;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3128;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 3129;
        /**
         * ThemeOverlay_ holds 3181 to 3201, 21 entries. It is listed above Theme_ entries valued
         * 3130 to 3132, for the same character-code reason as the Base_ThemeOverlay_ block.
         */
        public static final int ThemeOverlay_AppCompat = 3181;
        public static final int ThemeOverlay_AppCompat_ActionBar = 3182;
        public static final int ThemeOverlay_AppCompat_Dark = 3183;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 3184;
        public static final int ThemeOverlay_AppCompat_DayNight = 3185;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 3186;
        public static final int ThemeOverlay_AppCompat_Dialog = 3187;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 3188;
        public static final int ThemeOverlay_AppCompat_Light = 3189;
        public static final int ThemeOverlay_MaterialComponents = 3190;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 3191;
        public static final int ThemeOverlay_MaterialComponents_Dark = 3192;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 3193;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 3194;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 3195;
        public static final int ThemeOverlay_MaterialComponents_Light = 3196;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 3197;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 3198;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 3199;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 3200;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3201;
        /**
         * Theme_ entries hold 3130 to 3132, directly after TextAppearance_'s 3129. The class's
         * values above 3132 start again only at ThemeOverlay_'s 3181.
         */
        public static final int Theme_AppCompat = 3130;
        public static final int Theme_AppCompat_CompactMenu = 3131;
        public static final int Theme_AppCompat_DayNight = 3132;
    }

    /**
     * Holds 23 entries, 1180 to 1202, each one step above the one listed before it.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha=1180;
        public static final int abc_action_bar_item_background_material=1181;
        public static final int abc_btn_borderless_material=1182;
        public static final int abc_btn_check_material=1183;
        /**
         * abc_btn_check_material_anim holds 1184, one past abc_btn_check_material's 1183: a name
         * that is a prefix of another sorts and is numbered first.
         */
        public static final int abc_btn_check_material_anim=1184;
        /**
         * The digit suffixes are ordered as text, not as numbers, so _000 gets 1185 and _015 gets
         * 1186.
         */
        public static final int abc_btn_check_to_on_mtrl_000=1185;
        public static final int abc_btn_check_to_on_mtrl_015=1186;
        public static final int abc_btn_colored_material=1187;
        public static final int abc_btn_default_mtrl_shape=1188;
        public static final int abc_btn_radio_material=1189;
        public static final int abc_btn_radio_material_anim=1190;
        public static final int abc_btn_radio_to_on_mtrl_000=1191;
        public static final int abc_btn_radio_to_on_mtrl_015=1192;
        public static final int abc_btn_switch_to_on_mtrl_00001=1193;
        public static final int abc_btn_switch_to_on_mtrl_00012=1194;
        public static final int abc_cab_background_internal_bg=1195;
        public static final int abc_cab_background_top_material=1196;
        public static final int abc_cab_background_top_mtrl_alpha=1197;
        public static final int abc_control_background_material=1198;
        public static final int abc_dialog_material_background=1199;
        public static final int abc_edit_text_material=1200;
        public static final int abc_ic_ab_back_material=1201;
        public static final int abc_ic_arrow_drop_right_black_24dp=1202;
    }

    /**
     * Holds 487 entries from 1884 to 2370, one step per listed entry, with names in character-code
     * order. All are constant variables, so each can serve as a switch case label or an annotation
     * element value, where javac rejects a non-constant int. Because ids never share a number with
     * the other nested classes, mixing constants from several of them in one switch cannot cause a
     * duplicate-label error.
     */
    public static final class id {
        /**
         * The six all-uppercase names take the lowest ids, 1884 to 1889, because uppercase letters
         * have smaller character codes than lowercase ones.
         */
        public static final int ALT=1884;
        public static final int CTRL=1885;
        public static final int FUNCTION=1886;
        public static final int META=1887;
        public static final int SHIFT=1888;
        public static final int SYM=1889;
        public static final int about=1890;
        public static final int accessibility_action_clickable_span=1891;
        /**
         * The numbered suffixes are ordered as text. _0 is 1892, _1 is 1893, _10 is 1894 through
         * _19 at 1903, then _2 at 1904, and so on. _9 ends the run at 1923 even though _31 is only
         * 1917. The value for suffix n therefore cannot be computed as 1892 plus n; for n = 2 that
         * would give 1894, which belongs to _10.
         */
        public static final int accessibility_custom_action_0=1892;
        public static final int accessibility_custom_action_1=1893;
        public static final int accessibility_custom_action_10=1894;
        public static final int accessibility_custom_action_11=1895;
        public static final int accessibility_custom_action_12=1896;
        public static final int accessibility_custom_action_13=1897;
        public static final int accessibility_custom_action_14=1898;
        public static final int accessibility_custom_action_15=1899;
        public static final int accessibility_custom_action_16=1900;
        public static final int accessibility_custom_action_17=1901;
        public static final int accessibility_custom_action_18=1902;
        public static final int accessibility_custom_action_19=1903;
        public static final int accessibility_custom_action_2=1904;
        public static final int accessibility_custom_action_20=1905;
        public static final int accessibility_custom_action_21=1906;
        public static final int accessibility_custom_action_22=1907;
        public static final int accessibility_custom_action_23=1908;
        public static final int accessibility_custom_action_24=1909;
        public static final int accessibility_custom_action_25=1910;
        public static final int accessibility_custom_action_26=1911;
        public static final int accessibility_custom_action_27=1912;
        public static final int accessibility_custom_action_28=1913;
        public static final int accessibility_custom_action_29=1914;
        public static final int accessibility_custom_action_3=1915;
        public static final int accessibility_custom_action_30=1916;
        public static final int accessibility_custom_action_31=1917;
        public static final int accessibility_custom_action_4=1918;
        public static final int accessibility_custom_action_5=1919;
        public static final int accessibility_custom_action_6=1920;
        public static final int accessibility_custom_action_7=1921;
        public static final int accessibility_custom_action_8=1922;
        public static final int accessibility_custom_action_9=1923;
        public static final int action0=1924;
        public static final int action_bar=1925;
        public static final int action_bar_activity_content=1926;
        public static final int action_bar_container=1927;
        public static final int action_bar_root=1928;
        public static final int action_bar_spinner=1929;
        public static final int action_bar_subtitle=1930;
        public static final int action_bar_title=1931;
        public static final int action_container=1932;
        public static final int action_context_bar=1933;
        public static final int action_divider=1934;
        public static final int action_image=1935;
        public static final int action_menu_divider=1936;
        public static final int action_menu_presenter=1937;
        public static final int action_mode_bar=1938;
        public static final int action_mode_bar_stub=1939;
        public static final int action_mode_close_button=1940;
        public static final int action_text=1941;
        public static final int actions=1942;
        public static final int activity_chooser_view_content=1943;
        public static final int adContainerView=1944;
        public static final int add=1945;
        public static final int addCoins=1946;
        public static final int addRoom=1947;
        public static final int addRoomImage=1948;
        public static final int adjust_height=1949;
        public static final int adjust_width=1950;
        public static final int alertTitle=1951;
        public static final int all=1952;
        public static final int always=1953;
        public static final int arLang=1954;
        public static final int askTitle=1955;
        public static final int async=1956;
        public static final int attachmentButton=1957;
        public static final int attachmentButtonSpace=1958;
        public static final int auto=1959;
        public static final int avatarUrl=1960;
        public static final int baseline=1961;
        public static final int beginning=1962;
        public static final int blocking=1963;
        public static final int bold=1964;
        public static final int bonusCoins=1965;
        public static final int bonusStringView=1966;
        public static final int bonusText=1967;
        public static final int bottom=1968;
        public static final int bronzePkgBtn=1969;
        public static final int browser_actions_header_text=1970;
        public static final int browser_actions_menu_item_icon=1971;
        public static final int browser_actions_menu_item_text=1972;
        public static final int browser_actions_menu_items=1973;
        public static final int browser_actions_menu_view=1974;
        public static final int bubble=1975;
        public static final int buttonHolder=1976;
        public static final int buttonPanel=1977;
        public static final int buyCoins=1978;
        public static final int calligraphy_tag_id=1979;
        public static final int cancel_action=1980;
        public static final int cardHolder=1981;
        public static final int categoryText=1982;
        public static final int categoryTextSmall=1983;
        public static final int center=1984;
        public static final int center_horizontal=1985;
        public static final int center_vertical=1986;
        public static final int checkbox=1987;
        public static final int checked=1988;
        public static final int chronometer=1989;
        public static final int clickToEmailNoAds=1990;
        public static final int clickToEmailVip=1991;
        public static final int clip_horizontal=1992;
        public static final int clip_vertical=1993;
        public static final int closeDialog=1994;
        public static final int coinFilter=1995;
        public static final int collapseActionView=1996;
        public static final int column=1997;
        public static final int column_reverse=1998;
        public static final int container=1999;
        public static final int content=2000;
        public static final int contentPanel=2001;
        public static final int coordinator=2002;
        public static final int countdownText=2003;
        public static final int createdTime=2004;
        public static final int currentLang=2005;
        public static final int currentLangFlag=2006;
        public static final int currentLevelHolder=2007;
        public static final int custom=2008;
        public static final int customPanel=2009;
        public static final int dark=2010;
        public static final int deLang=2011;
        public static final int decor_content_parent=2012;
        public static final int default_activity_button=2013;
        public static final int design_bottom_sheet=2014;
        public static final int design_menu_item_action_area=2015;
        public static final int design_menu_item_action_area_stub=2016;
        public static final int design_menu_item_text=2017;
        public static final int design_navigation_view=2018;
        public static final int dialogAvatar=2019;
        public static final int dialogContainer=2020;
        public static final int dialogDate=2021;
        public static final int dialogDivider=2022;
        public static final int dialogDividerContainer=2023;
        public static final int dialogLastMessage=2024;
        public static final int dialogLastMessageUserAvatar=2025;
        public static final int dialogMessage=2026;
        public static final int dialogName=2027;
        public static final int dialogRootLayout=2028;
        public static final int dialogUnreadBubble=2029;
        public static final int dialog_button=2030;
        public static final int disableHome=2031;
        public static final int downloadProgressBar=2032;
        public static final int drawDivider=2033;
        public static final int drawHolder=2034;
        public static final int drawImage=2035;
        public static final int drawTextGuide=2036;
        public static final int editAvatar=2037;
        public static final int editProfile=2038;
        public static final int edit_query=2039;
        public static final int email=2040;
        public static final int enLang=2041;
        public static final int end=2042;
        public static final int end_padder=2043;
        public static final int enterAlways=2044;
        public static final int enterAlwaysCollapsed=2045;
        public static final int esLang=2046;
        public static final int exitGame=2047;
        public static final int exitRoom=2048;
        public static final int exitRoomHolder=2049;
        public static final int exitUntilCollapsed=2050;
        public static final int expand_activities_button=2051;
        public static final int expanded_menu=2052;
        public static final int feedback=2053;
        public static final int fill=2054;
        public static final int fill_horizontal=2055;
        public static final int fill_vertical=2056;
        public static final int filled=2057;
        public static final int firstName=2058;
        public static final int fixed=2059;
        public static final int fl_container=2060;
        public static final int flex_end=2061;
        public static final int flex_start=2062;
        public static final int forever=2063;
        public static final int frLang=2064;
        public static final int fragment_container_view_tag=2065;
        public static final int freeCoins=2066;
        public static final int gainedCoins=2067;
        public static final int gainedPoints=2068;
        public static final int gameCountDown=2069;
        public static final int gameCountDownHolder=2070;
        public static final int gameCountDownProgressBar=2071;
        public static final int gameDivider=2072;
        public static final int gameFilter=2073;
        public static final int gamePlayed=2074;
        public static final int gameResult=2075;
        public static final int gameUsers=2076;
        public static final int gameView=2077;
        public static final int ghost_view=2078;
        public static final int goldPkgBtn=2079;
        public static final int group_divider=2080;
        public static final int guessText=2081;
        public static final int guessTextAsk=2082;
        public static final int home=2083;
        public static final int homeAsUp=2084;
        public static final int howToUse=2085;
        public static final int howToUseContainer=2086;
        /**
         * id icon is 2087, attr icon is 370, and the two are not interchangeable.
         */
        public static final int icon=2087;
        public static final int icon_group=2088;
        public static final int icon_only=2089;
        public static final int ifRoom=2090;
        public static final int image=2091;
        public static final int imageOverlay=2092;
        public static final int info=2093;
        public static final int input=2094;
        public static final int invitationHolder=2095;
        public static final int invitationLoadingProgress=2096;
        public static final int invitationNoDataText=2097;
        public static final int invitations=2098;
        public static final int inviteAndGetBonus=2099;
        public static final int inviteUser=2100;
        public static final int isPrivate=2101;
        public static final int isTimeBased=2102;
        public static final int italic=2103;
        public static final int itemDivider=2104;
        public static final int item_touch_helper_previous_elevation=2105;
        public static final int iv_badge_bg=2106;
        public static final int jaLang=2107;
        public static final int joinRoom=2108;
        public static final int joinedUserStatus=2109;
        public static final int joinedUsers=2110;
        public static final int joinedUsersHolder=2111;
        public static final int kickUser=2112;
        public static final int koLang=2113;
        public static final int labeled=2114;
        public static final int largeLabel=2115;
        public static final int lastName=2116;
        public static final int left=2117;
        public static final int levelPassed=2118;
        public static final int levelProcess=2119;
        public static final int levelProgress=2120;
        public static final int levelProgressBar=2121;
        public static final int levelText=2122;
        public static final int light=2123;
        public static final int line1=2124;
        public static final int line3=2125;
        public static final int listMode=2126;
        public static final int list_item=2127;
        public static final int loadingJoinedUsers=2128;
        public static final int loadingMessages=2129;
        public static final int loadingProgress=2130;
        public static final int loadingProgressMore=2131;
        public static final int loadingRecentRooms=2132;
        public static final int loadingUsers=2133;
        public static final int mainView=2134;
        public static final int manageSubs=2135;
        public static final int map=2136;
        public static final int masked=2137;
        public static final int maxLevels=2138;
        public static final int maxUsers=2139;
        public static final int media_actions=2140;
        public static final int message=2141;
        public static final int messageInput=2142;
        public static final int messageSendButton=2143;
        public static final int messageText=2144;
        public static final int messageTime=2145;
        public static final int messageUserAvatar=2146;
        public static final int messagesList=2147;
        public static final int middle=2148;
        public static final int mini=2149;
        public static final int mtrl_child_content_container=2150;
        public static final int mtrl_internal_children_alpha_tag=2151;
        public static final int multiPlay=2152;
        public static final int multiply=2153;
        public static final int name=2154;
        public static final int navigation_header_container=2155;
        public static final int never=2156;
        public static final int noAds30PkgBtn=2157;
        public static final int noAds7PkgBtn=2158;
        public static final int noDataText=2159;
        public static final int noJoinedUsersContent=2160;
        public static final int noRoomsContent=2161;
        public static final int none=2162;
        public static final int normal=2163;
        public static final int notification_background=2164;
        public static final int notification_main_column=2165;
        public static final int notification_main_column_container=2166;
        public static final int nowrap=2167;
        public static final int off=2168;
        public static final int on=2169;
        public static final int outline=2170;
        public static final int ownerHolder=2171;
        public static final int ownerUserName=2172;
        public static final int packProgressBar=2173;
        public static final int parallax=2174;
        public static final int parentPanel=2175;
        public static final int parent_matrix=2176;
        public static final int password=2177;
        public static final int phone=2178;
        public static final int pin=2179;
        public static final int playAgain=2180;
        public static final int playAgainText=2181;
        public static final int playGame=2182;
        public static final int playWithFriends=2183;
        public static final int pointFilter=2184;
        public static final int progress_circular=2185;
        public static final int progress_horizontal=2186;
        public static final int qrImageView=2187;
        public static final int quickPlay=2188;
        public static final int radio=2189;
        public static final int rate=2190;
        public static final int readyGame=2191;
        public static final int readyGameCardView=2192;
        public static final int readyGameImage=2193;
        public static final int readyGameText=2194;
        public static final int readyText=2195;
        public static final int receivedDate=2196;
        public static final int recentRooms=2197;
        public static final int recentRoomsHolder=2198;
        public static final int refreshDraw=2199;
        public static final int removeAds=2200;
        public static final int resetGame=2201;
        public static final int resetGameCardView=2202;
        public static final int resetGameImage=2203;
        public static final int resetGameText=2204;
        public static final int resultFlag=2205;
        public static final int resultPosition=2206;
        public static final int rewardBadge=2207;
        public static final int right=2208;
        public static final int rightHeader=2209;
        public static final int right_icon=2210;
        public static final int right_side=2211;
        public static final int roomCode=2212;
        public static final int roomCreatedTime=2213;
        public static final int roomMaxLevel=2214;
        public static final int roomName=2215;
        public static final int roomNotify=2216;
        public static final int roomSettings=2217;
        public static final int roomStatus=2218;
        public static final int row=2219;
        public static final int row_reverse=2220;
        public static final int rvCategories=2221;
        public static final int save_image_matrix=2222;
        public static final int save_non_transition_alpha=2223;
        public static final int save_scale_type=2224;
        public static final int scanCode=2225;
        public static final int scannerView=2226;
        public static final int screen=2227;
        public static final int scroll=2228;
        public static final int scrollIndicatorDown=2229;
        public static final int scrollIndicatorUp=2230;
        public static final int scrollView=2231;
        public static final int scrollable=2232;
        public static final int search_badge=2233;
        public static final int search_bar=2234;
        public static final int search_button=2235;
        public static final int search_close_btn=2236;
        public static final int search_edit_frame=2237;
        public static final int search_go_btn=2238;
        public static final int search_mag_icon=2239;
        public static final int search_plate=2240;
        public static final int search_src_text=2241;
        public static final int search_voice_btn=2242;
        public static final int selectLanguage=2243;
        public static final int selectNo=2244;
        public static final int selectYes=2245;
        public static final int select_dialog_listview=2246;
        public static final int selected=2247;
        public static final int sendButtonSpace=2248;
        public static final int share=2249;
        public static final int shareBtn=2250;
        public static final int shortcut=2251;
        public static final int showCustom=2252;
        public static final int showHome=2253;
        public static final int showPacks=2254;
        public static final int showQRCode=2255;
        public static final int showTitle=2256;
        public static final int silverPkgBtn=2257;
        public static final int singlePlay=2258;
        public static final int skipDraw=2259;
        public static final int smallLabel=2260;
        public static final int snackbar_action=2261;
        public static final int snackbar_text=2262;
        public static final int snap=2263;
        public static final int snapMargins=2264;
        public static final int space_around=2265;
        public static final int space_between=2266;
        public static final int space_evenly=2267;
        public static final int spacer=2268;
        public static final int special_effects_controller_view_tag=2269;
        public static final int splashProgressBar=2270;
        public static final int splashView=2271;
        public static final int split_action_bar=2272;
        public static final int src_atop=2273;
        public static final int src_in=2274;
        public static final int src_over=2275;
        public static final int standard=2276;
        public static final int start=2277;
        public static final int started=2278;
        public static final int status_bar_latest_event_content=2279;
        public static final int statusbarutil_fake_status_bar_view=2280;
        public static final int statusbarutil_translucent_view=2281;
        public static final int stopped=2282;
        public static final int stretch=2283;
        public static final int submenuarrow=2284;
        public static final int submit_area=2285;
        public static final int switchAccount=2286;
        /**
         * id tabMode is 2287, separate from attr tabMode at 634 and styleable TabLayout_tabMode at
         * 4115.
         */
        public static final int tabMode=2287;
        public static final int tag_accessibility_actions=2288;
        public static final int tag_accessibility_clickable_spans=2289;
        public static final int tag_accessibility_heading=2290;
        public static final int tag_accessibility_pane_title=2291;
        public static final int tag_on_apply_window_listener=2292;
        public static final int tag_on_receive_content_listener=2293;
        public static final int tag_on_receive_content_mime_types=2294;
        public static final int tag_screen_reader_focusable=2295;
        public static final int tag_state_description=2296;
        public static final int tag_transition_group=2297;
        public static final int tag_unhandled_key_event_manager=2298;
        public static final int tag_unhandled_key_listeners=2299;
        public static final int tag_window_insets_animation_callback=2300;
        public static final int text=2301;
        public static final int text2=2302;
        public static final int textLeft=2303;
        public static final int textRight=2304;
        public static final int textSpacerNoButtons=2305;
        public static final int textSpacerNoTitle=2306;
        public static final int textStart=2307;
        public static final int text_input_password_toggle=2308;
        public static final int textinput_counter=2309;
        public static final int textinput_error=2310;
        public static final int textinput_helper_text=2311;
        public static final int time=2312;
        public static final int timePerLevel=2313;
        public static final int timePerLevelHolder=2314;
        public static final int timeRemoveAdsLeft=2315;
        /**
         * id title is 2316. attr title is 686 and styleable Toolbar_title is 4194, so code that
         * reads one of these cannot substitute another.
         */
        public static final int title=2316;
        public static final int titleDividerNoCustom=2317;
        public static final int title_template=2318;
        public static final int top=2319;
        public static final int topChart=2320;
        public static final int topDivider=2321;
        public static final int topPanel=2322;
        public static final int topUserFilter=2323;
        public static final int topUsers=2324;
        public static final int totalBoughtCoins=2325;
        public static final int totalCoins=2326;
        public static final int totalGamesPlayed=2327;
        public static final int totalIcon=2328;
        public static final int totalPoints=2329;
        public static final int totalUsers=2330;
        public static final int touch_outside=2331;
        public static final int transition_current_scene=2332;
        public static final int transition_layout_save=2333;
        public static final int transition_position=2334;
        public static final int transition_scene_layoutid_cache=2335;
        public static final int transition_transform=2336;
        public static final int tv_badge_text=2337;
        public static final int unchecked=2338;
        public static final int uniform=2339;
        public static final int unlabeled=2340;
        public static final int unlockPkgBtn=2341;
        public static final int unlockedCategories=2342;
        public static final int up=2343;
        public static final int useLogo=2344;
        public static final int userAvatar=2345;
        public static final int userDraw=2346;
        public static final int userInfoHolder=2347;
        public static final int userJoinNumber=2348;
        public static final int userName=2349;
        public static final int versionNameText=2350;
        public static final int viLang=2351;
        public static final int viewKonfetti=2352;
        public static final int view_offset_helper=2353;
        public static final int view_tree_lifecycle_owner=2354;
        public static final int view_tree_saved_state_registry_owner=2355;
        public static final int view_tree_view_model_store_owner=2356;
        public static final int viewpump_layout_res=2357;
        public static final int viewpump_tag_id=2358;
        public static final int vipCrown=2359;
        public static final int visible=2360;
        public static final int visible_removing_fragment_view_tag=2361;
        public static final int web=2362;
        public static final int welcomeBackText=2363;
        public static final int wide=2364;
        public static final int withText=2365;
        public static final int wrap=2366;
        public static final int wrap_content=2367;
        public static final int wrap_reverse=2368;
        public static final int zhHansLang=2369;
        public static final int zhHantLang=2370;
    }

    /**
     * Holds 682 entries, 38 to 719, one per step in listed order. Reading one of these constants
     * from another class does not load or initialize R2$attr, because a constant variable's value
     * is used in place of the field access. A static initializer added to this class would
     * therefore not run on such reads.
     */
    public static final class attr {
        /**
         * The three names with uppercase first letters take 38 to 40, ahead of every lowercase
         * name.
         */
        public static final int DialogsListView=38;
        public static final int MessageInput=39;
        public static final int MessagesList=40;
        public static final int actionBarDivider=41;
        public static final int actionBarItemBackground=42;
        public static final int actionBarPopupTheme=43;
        public static final int actionBarSize=44;
        public static final int actionBarSplitStyle=45;
        public static final int actionBarStyle=46;
        public static final int actionBarTabBarStyle=47;
        public static final int actionBarTabStyle=48;
        public static final int actionBarTabTextStyle=49;
        public static final int actionBarTheme=50;
        public static final int actionBarWidgetTheme=51;
        public static final int actionButtonStyle=52;
        public static final int actionDropDownStyle=53;
        public static final int actionLayout=54;
        public static final int actionMenuTextAppearance=55;
        public static final int actionMenuTextColor=56;
        public static final int actionModeBackground=57;
        public static final int actionModeCloseButtonStyle=58;
        public static final int actionModeCloseContentDescription=59;
        public static final int actionModeCloseDrawable=60;
        public static final int actionModeCopyDrawable=61;
        public static final int actionModeCutDrawable=62;
        public static final int actionModeFindDrawable=63;
        public static final int actionModePasteDrawable=64;
        public static final int actionModePopupWindowStyle=65;
        public static final int actionModeSelectAllDrawable=66;
        public static final int actionModeShareDrawable=67;
        public static final int actionModeSplitBackground=68;
        public static final int actionModeStyle=69;
        public static final int actionModeTheme=70;
        public static final int actionModeWebSearchDrawable=71;
        public static final int actionOverflowButtonStyle=72;
        public static final int actionOverflowMenuStyle=73;
        public static final int actionProviderClass=74;
        public static final int actionViewClass=75;
        public static final int activityChooserViewStyle=76;
        public static final int adSize=77;
        public static final int adSizes=78;
        public static final int adUnitId=79;
        public static final int additionalTouchTargetSize=80;
        public static final int alertDialogButtonGroupStyle=81;
        public static final int alertDialogCenterButtons=82;
        public static final int alertDialogStyle=83;
        public static final int alertDialogTheme=84;
        public static final int alignContent=85;
        public static final int alignItems=86;
        public static final int allowStacking=87;
        public static final int alpha=88;
        public static final int alphabeticModifiers=89;
        public static final int arrowHeadLength=90;
        public static final int arrowShaftLength=91;
        public static final int attachmentButtonBackground=92;
        public static final int attachmentButtonDefaultBgColor=93;
        public static final int attachmentButtonDefaultBgDisabledColor=94;
        public static final int attachmentButtonDefaultBgPressedColor=95;
        public static final int attachmentButtonDefaultIconColor=96;
        public static final int attachmentButtonDefaultIconDisabledColor=97;
        public static final int attachmentButtonDefaultIconPressedColor=98;
        public static final int attachmentButtonHeight=99;
        public static final int attachmentButtonIcon=100;
        public static final int attachmentButtonMargin=101;
        public static final int attachmentButtonWidth=102;
        public static final int autoCompleteTextViewStyle=103;
        public static final int autoFocusButtonColor=104;
        public static final int autoFocusButtonVisible=105;
        public static final int autoSizeMaxTextSize=106;
        public static final int autoSizeMinTextSize=107;
        public static final int autoSizePresetSizes=108;
        public static final int autoSizeStepGranularity=109;
        public static final int autoSizeTextType=110;
        /**
         * attr background is 111, while names ending in _background in the styleable class use
         * numbers from 3324 up, for example ActionBar_background at 3324. An unprefixed attr value
         * and a prefixed styleable value with the same suffix are different ints.
         */
        public static final int background=111;
        public static final int backgroundSplit=112;
        public static final int backgroundStacked=113;
        public static final int backgroundTint=114;
        public static final int backgroundTintMode=115;
        public static final int barLength=116;
        public static final int behavior_autoHide=117;
        public static final int behavior_fitToContents=118;
        public static final int behavior_hideable=119;
        public static final int behavior_overlapTop=120;
        public static final int behavior_peekHeight=121;
        public static final int behavior_skipCollapsed=122;
        public static final int borderWidth=123;
        public static final int borderlessButtonStyle=124;
        public static final int bottomAppBarStyle=125;
        public static final int bottomNavigationStyle=126;
        public static final int bottomSheetDialogTheme=127;
        public static final int bottomSheetStyle=128;
        public static final int boxBackgroundColor=129;
        public static final int boxBackgroundMode=130;
        public static final int boxCollapsedPaddingTop=131;
        public static final int boxCornerRadiusBottomEnd=132;
        public static final int boxCornerRadiusBottomStart=133;
        public static final int boxCornerRadiusTopEnd=134;
        public static final int boxCornerRadiusTopStart=135;
        public static final int boxStrokeColor=136;
        public static final int boxStrokeWidth=137;
        public static final int buttonBarButtonStyle=138;
        public static final int buttonBarNegativeButtonStyle=139;
        public static final int buttonBarNeutralButtonStyle=140;
        public static final int buttonBarPositiveButtonStyle=141;
        public static final int buttonBarStyle=142;
        public static final int buttonCompat=143;
        public static final int buttonGravity=144;
        public static final int buttonIconDimen=145;
        public static final int buttonPanelSideLayout=146;
        public static final int buttonSize=147;
        public static final int buttonStyle=148;
        public static final int buttonStyleSmall=149;
        public static final int buttonTint=150;
        public static final int buttonTintMode=151;
        public static final int cardBackgroundColor=152;
        public static final int cardCornerRadius=153;
        public static final int cardElevation=154;
        public static final int cardMaxElevation=155;
        public static final int cardPreventCornerOverlap=156;
        public static final int cardUseCompatPadding=157;
        public static final int cardViewStyle=158;
        public static final int checkboxStyle=159;
        public static final int checkedChip=160;
        public static final int checkedIcon=161;
        public static final int checkedIconEnabled=162;
        public static final int checkedIconVisible=163;
        public static final int checkedTextViewStyle=164;
        public static final int chipBackgroundColor=165;
        public static final int chipCornerRadius=166;
        public static final int chipEndPadding=167;
        public static final int chipGroupStyle=168;
        public static final int chipIcon=169;
        public static final int chipIconEnabled=170;
        public static final int chipIconSize=171;
        public static final int chipIconTint=172;
        public static final int chipIconVisible=173;
        public static final int chipMinHeight=174;
        public static final int chipSpacing=175;
        public static final int chipSpacingHorizontal=176;
        public static final int chipSpacingVertical=177;
        public static final int chipStandaloneStyle=178;
        public static final int chipStartPadding=179;
        public static final int chipStrokeColor=180;
        public static final int chipStrokeWidth=181;
        public static final int chipStyle=182;
        public static final int circleCrop=183;
        public static final int civ_border_color=184;
        public static final int civ_border_overlay=185;
        public static final int civ_border_width=186;
        public static final int civ_circle_background_color=187;
        public static final int closeIcon=188;
        public static final int closeIconEnabled=189;
        public static final int closeIconEndPadding=190;
        public static final int closeIconSize=191;
        public static final int closeIconStartPadding=192;
        public static final int closeIconTint=193;
        public static final int closeIconVisible=194;
        public static final int closeItemLayout=195;
        public static final int collapseContentDescription=196;
        public static final int collapseIcon=197;
        public static final int collapsedTitleGravity=198;
        public static final int collapsedTitleTextAppearance=199;
        /**
         * attr color is 200, and attr colorAccent just after it is 201. The separate color class
         * numbers its own colorAccent 781.
         */
        public static final int color=200;
        public static final int colorAccent=201;
        public static final int colorBackgroundFloating=202;
        public static final int colorButtonNormal=203;
        public static final int colorControlActivated=204;
        public static final int colorControlHighlight=205;
        public static final int colorControlNormal=206;
        public static final int colorError=207;
        public static final int colorPrimary=208;
        public static final int colorPrimaryDark=209;
        public static final int colorScheme=210;
        public static final int colorSecondary=211;
        public static final int colorSwitchThumbNormal=212;
        public static final int commitIcon=213;
        public static final int contentDescription=214;
        public static final int contentInsetEnd=215;
        public static final int contentInsetEndWithActions=216;
        public static final int contentInsetLeft=217;
        public static final int contentInsetRight=218;
        public static final int contentInsetStart=219;
        public static final int contentInsetStartWithNavigation=220;
        public static final int contentPadding=221;
        public static final int contentPaddingBottom=222;
        public static final int contentPaddingLeft=223;
        public static final int contentPaddingRight=224;
        public static final int contentPaddingTop=225;
        public static final int contentScrim=226;
        public static final int controlBackground=227;
        public static final int coordinatorLayoutStyle=228;
        public static final int cornerRadius=229;
        public static final int counterEnabled=230;
        public static final int counterMaxLength=231;
        public static final int counterOverflowTextAppearance=232;
        public static final int counterTextAppearance=233;
        public static final int countryCode=234;
        public static final int customNavigationLayout=235;
        public static final int dateHeaderFormat=236;
        public static final int dateHeaderPadding=237;
        public static final int dateHeaderTextColor=238;
        public static final int dateHeaderTextSize=239;
        public static final int dateHeaderTextStyle=240;
        public static final int defaultQueryHint=241;
        public static final int delayTypingStatus=242;
        public static final int dialogAvatarHeight=243;
        public static final int dialogAvatarWidth=244;
        public static final int dialogCornerRadius=245;
        public static final int dialogDateColor=246;
        public static final int dialogDateSize=247;
        public static final int dialogDateStyle=248;
        public static final int dialogDividerColor=249;
        public static final int dialogDividerEnabled=250;
        public static final int dialogDividerLeftPadding=251;
        public static final int dialogDividerRightPadding=252;
        public static final int dialogItemBackground=253;
        public static final int dialogMessageAvatarEnabled=254;
        public static final int dialogMessageAvatarHeight=255;
        public static final int dialogMessageAvatarWidth=256;
        public static final int dialogMessageTextColor=257;
        public static final int dialogMessageTextSize=258;
        public static final int dialogMessageTextStyle=259;
        public static final int dialogPreferredPadding=260;
        public static final int dialogTheme=261;
        public static final int dialogTitleTextColor=262;
        public static final int dialogTitleTextSize=263;
        public static final int dialogTitleTextStyle=264;
        public static final int dialogUnreadBubbleBackgroundColor=265;
        public static final int dialogUnreadBubbleEnabled=266;
        public static final int dialogUnreadBubbleTextColor=267;
        public static final int dialogUnreadBubbleTextSize=268;
        public static final int dialogUnreadBubbleTextStyle=269;
        public static final int dialogUnreadDateColor=270;
        public static final int dialogUnreadDateStyle=271;
        public static final int dialogUnreadItemBackground=272;
        public static final int dialogUnreadMessageTextColor=273;
        public static final int dialogUnreadMessageTextStyle=274;
        public static final int dialogUnreadTitleTextColor=275;
        public static final int dialogUnreadTitleTextStyle=276;
        public static final int displayOptions=277;
        public static final int divider=278;
        public static final int dividerDrawable=279;
        public static final int dividerDrawableHorizontal=280;
        public static final int dividerDrawableVertical=281;
        public static final int dividerHorizontal=282;
        public static final int dividerPadding=283;
        public static final int dividerVertical=284;
        public static final int drawableBottomCompat=285;
        public static final int drawableEndCompat=286;
        public static final int drawableLeftCompat=287;
        public static final int drawableRightCompat=288;
        public static final int drawableSize=289;
        public static final int drawableStartCompat=290;
        /**
         * Spacing around the equals sign changes from here on; the declared values are unaffected
         * and keep rising one per entry.
         */
        public static final int drawableTint = 291;
        public static final int drawableTintMode = 292;
        public static final int drawableTopCompat = 293;
        /**
         * drawable_hide (294) comes after drawableTopCompat (293) because uppercase T has a
         * smaller character code than the underscore.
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
        public static final int layout = 445;
        /**
         * layoutManager is 446 and layout_alignSelf 447: uppercase M sorts before the underscore,
         * just as for the drawable_ names above.
         */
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
         * attr randomness is 555, array randomness is 37 and styleable ParallaxView_randomness is
         * 4016: three unrelated ints sharing a name.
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
        /**
         * attr theme is 675, while View_theme in the styleable class is 4207.
         */
        public static final int theme = 675;
        public static final int thickness = 676;
        public static final int thumbTextPadding = 677;
        public static final int thumbTint = 678;
        public static final int thumbTintMode = 679;
        public static final int tickMark = 680;
        public static final int tickMarkTint = 681;
        public static final int tickMarkTintMode = 682;
        /**
         * tint is 683, tintMode 684 and tint_color 685. The plain name comes first, then the
         * uppercase continuation, then the underscore one.
         */
        public static final int tint = 683;
        public static final int tintMode = 684;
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
         * windowNoTitle, 719, is the highest attr value. The bool class continues at 720.
         */
        public static final int windowNoTitle = 719;
    }

    /**
     * Seven entries, 720 to 726, picking up directly after attr's 719 and ending just below
     * color's 727.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs=720;
        public static final int abc_config_actionMenuItemAllCaps=721;
        public static final int enable_system_alarm_service_default=722;
        public static final int enable_system_foreground_service_default=723;
        public static final int enable_system_job_service_default=724;
        public static final int mtrl_btn_textappearance_all_caps=725;
        public static final int workmanager_test_configuration=726;
    }

    /**
     * Holds 187 entries, 727 to 913, one step each in listed order.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark=727;
        public static final int abc_background_cache_hint_selector_material_light=728;
        public static final int abc_btn_colored_borderless_text_material=729;
        public static final int abc_btn_colored_text_material=730;
        public static final int abc_color_highlight_material=731;
        public static final int abc_decor_view_status_guard=732;
        public static final int abc_decor_view_status_guard_light=733;
        public static final int abc_hint_foreground_material_dark=734;
        public static final int abc_hint_foreground_material_light=735;
        public static final int abc_primary_text_disable_only_material_dark=736;
        public static final int abc_primary_text_disable_only_material_light=737;
        public static final int abc_primary_text_material_dark=738;
        public static final int abc_primary_text_material_light=739;
        public static final int abc_search_url_text=740;
        public static final int abc_search_url_text_normal=741;
        public static final int abc_search_url_text_pressed=742;
        public static final int abc_search_url_text_selected=743;
        public static final int abc_secondary_text_material_dark=744;
        public static final int abc_secondary_text_material_light=745;
        public static final int abc_tint_btn_checkable=746;
        public static final int abc_tint_default=747;
        public static final int abc_tint_edittext=748;
        public static final int abc_tint_seek_thumb=749;
        public static final int abc_tint_spinner=750;
        public static final int abc_tint_switch_track=751;
        public static final int accent_material_dark=752;
        public static final int accent_material_light=753;
        public static final int androidx_core_ripple_material_light=754;
        public static final int androidx_core_secondary_text_default_material_light=755;
        public static final int background_floating_material_dark=756;
        public static final int background_floating_material_light=757;
        public static final int background_gray=758;
        public static final int background_material_dark=759;
        public static final int background_material_light=760;
        public static final int black=761;
        public static final int black_overlay=762;
        public static final int blue=763;
        public static final int bright_foreground_disabled_material_dark=764;
        public static final int bright_foreground_disabled_material_light=765;
        public static final int bright_foreground_inverse_material_dark=766;
        public static final int bright_foreground_inverse_material_light=767;
        public static final int bright_foreground_material_dark=768;
        public static final int bright_foreground_material_light=769;
        public static final int bronze_pkg=770;
        public static final int browser_actions_bg_grey=771;
        public static final int browser_actions_divider_color=772;
        public static final int browser_actions_text_color=773;
        public static final int browser_actions_title_color=774;
        public static final int button_material_dark=775;
        public static final int button_material_light=776;
        public static final int cardview_dark_background=777;
        public static final int cardview_light_background=778;
        public static final int cardview_shadow_end_color=779;
        public static final int cardview_shadow_start_color=780;
        /**
         * color colorAccent is 781. attr colorAccent is 201, styleable AppCompatTheme_colorAccent
         * is 3484 and MaterialComponentsTheme_colorAccent is 0xf09, which is 3849.
         */
        public static final int colorAccent=781;
        public static final int colorPrimary=782;
        public static final int colorPrimaryDark=783;
        public static final int common_google_signin_btn_text_dark=784;
        public static final int common_google_signin_btn_text_dark_default=785;
        public static final int common_google_signin_btn_text_dark_disabled=786;
        public static final int common_google_signin_btn_text_dark_focused=787;
        public static final int common_google_signin_btn_text_dark_pressed=788;
        public static final int common_google_signin_btn_text_light=789;
        public static final int common_google_signin_btn_text_light_default=790;
        public static final int common_google_signin_btn_text_light_disabled=791;
        public static final int common_google_signin_btn_text_light_focused=792;
        public static final int common_google_signin_btn_text_light_pressed=793;
        public static final int common_google_signin_btn_tint=794;
        public static final int cornflower_blue_light_40=795;
        public static final int cornflower_blue_two=796;
        public static final int cornflower_blue_two_24=797;
        public static final int cornflower_blue_two_dark=798;
        public static final int dark_gray=799;
        public static final int dark_grey_two=800;
        public static final int dark_mint=801;
        public static final int design_bottom_navigation_shadow_color=802;
        public static final int design_default_color_primary=803;
        public static final int design_default_color_primary_dark=804;
        public static final int design_error=805;
        public static final int design_fab_shadow_end_color=806;
        public static final int design_fab_shadow_mid_color=807;
        public static final int design_fab_shadow_start_color=808;
        public static final int design_fab_stroke_end_inner_color=809;
        public static final int design_fab_stroke_end_outer_color=810;
        public static final int design_fab_stroke_top_inner_color=811;
        public static final int design_fab_stroke_top_outer_color=812;
        public static final int design_snackbar_background_color=813;
        public static final int design_tint_password_toggle=814;
        public static final int dialog_date_text=815;
        public static final int dialog_divider=816;
        public static final int dialog_message_text=817;
        public static final int dialog_title_text=818;
        public static final int dialog_unread_bubble=819;
        public static final int dialog_unread_text=820;
        public static final int dim_foreground_disabled_material_dark=821;
        public static final int dim_foreground_disabled_material_light=822;
        public static final int dim_foreground_material_dark=823;
        public static final int dim_foreground_material_light=824;
        public static final int error_color_material_dark=825;
        public static final int error_color_material_light=826;
        public static final int foreground_material_dark=827;
        public static final int foreground_material_light=828;
        public static final int gold_pkg=829;
        public static final int gray=830;
        public static final int gray_darker=831;
        public static final int gray_light=832;
        public static final int header_bg=833;
        public static final int highlighted_text_material_dark=834;
        public static final int highlighted_text_material_light=835;
        public static final int ic_launcher_background=836;
        public static final int lighter_gray=837;
        public static final int material_blue_grey_800=838;
        public static final int material_blue_grey_900=839;
        public static final int material_blue_grey_950=840;
        public static final int material_deep_teal_200=841;
        public static final int material_deep_teal_500=842;
        public static final int material_grey_100=843;
        public static final int material_grey_300=844;
        public static final int material_grey_50=845;
        public static final int material_grey_600=846;
        public static final int material_grey_800=847;
        public static final int material_grey_850=848;
        public static final int material_grey_900=849;
        public static final int mtrl_bottom_nav_colored_item_tint=850;
        public static final int mtrl_bottom_nav_item_tint=851;
        public static final int mtrl_btn_bg_color_disabled=852;
        public static final int mtrl_btn_bg_color_selector=853;
        public static final int mtrl_btn_ripple_color=854;
        public static final int mtrl_btn_stroke_color_selector=855;
        public static final int mtrl_btn_text_btn_ripple_color=856;
        public static final int mtrl_btn_text_color_disabled=857;
        public static final int mtrl_btn_text_color_selector=858;
        public static final int mtrl_btn_transparent_bg_color=859;
        public static final int mtrl_chip_background_color=860;
        public static final int mtrl_chip_close_icon_tint=861;
        public static final int mtrl_chip_ripple_color=862;
        public static final int mtrl_chip_text_color=863;
        public static final int mtrl_fab_ripple_color=864;
        public static final int mtrl_scrim_color=865;
        public static final int mtrl_tabs_colored_ripple_color=866;
        public static final int mtrl_tabs_icon_color_selector=867;
        public static final int mtrl_tabs_icon_color_selector_colored=868;
        public static final int mtrl_tabs_legacy_text_color_selector=869;
        public static final int mtrl_tabs_ripple_color=870;
        public static final int mtrl_text_btn_text_color_selector=871;
        public static final int mtrl_textinput_default_box_stroke_color=872;
        public static final int mtrl_textinput_disabled_color=873;
        public static final int mtrl_textinput_filled_box_default_background_color=874;
        public static final int mtrl_textinput_hovered_box_stroke_color=875;
        public static final int notification_action_color_filter=876;
        public static final int notification_icon_bg_color=877;
        public static final int notification_material_background_media_default_color=878;
        public static final int primary_dark_material_dark=879;
        public static final int primary_dark_material_light=880;
        public static final int primary_material_dark=881;
        public static final int primary_material_light=882;
        public static final int primary_text_default_material_dark=883;
        public static final int primary_text_default_material_light=884;
        public static final int primary_text_disabled_material_dark=885;
        public static final int primary_text_disabled_material_light=886;
        public static final int red=887;
        public static final int ripple_material_dark=888;
        public static final int ripple_material_light=889;
        public static final int secondary_text_default_material_dark=890;
        public static final int secondary_text_default_material_light=891;
        public static final int secondary_text_disabled_material_dark=892;
        public static final int secondary_text_disabled_material_light=893;
        public static final int silver_pkg=894;
        public static final int switch_thumb_disabled_material_dark=895;
        public static final int switch_thumb_disabled_material_light=896;
        public static final int switch_thumb_material_dark=897;
        public static final int switch_thumb_material_light=898;
        public static final int switch_thumb_normal_material_dark=899;
        public static final int switch_thumb_normal_material_light=900;
        public static final int tooltip_background_dark=901;
        public static final int tooltip_background_light=902;
        public static final int transparent=903;
        public static final int warm_grey=904;
        public static final int warm_grey_four=905;
        public static final int warm_grey_three=906;
        public static final int warm_grey_two=907;
        /**
         * white is 908, white60 909 and white_five 910. The digit 6 has a smaller character code
         * than the underscore, so white60 comes before every white_ name.
         */
        public static final int white=908;
        public static final int white60=909;
        public static final int white_five=910;
        public static final int white_four=911;
        public static final int white_three=912;
        public static final int white_two=913;
    }

    /**
     * Holds 35 entries, 1 to 35, the lowest values in the file. The smallest value anywhere in the
     * file is 1, so an int holding 0 or a negative number never equals any of these constants.
     */
    public static final class anim {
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
        /**
         * fadein is 29 and fadeout 30, placed by character-code order after the design_ names and
         * before fragment_.
         */
        public static final int fadein = 29;
        public static final int fadeout = 30;
        public static final int fragment_fast_out_extra_slow_in = 31;
        public static final int trans_left_in = 32;
        public static final int trans_left_out = 33;
        public static final int trans_right_in = 34;
        public static final int trans_right_out = 35;
    }

    /**
     * Two entries, 36 and 37, sitting between anim's 35 and attr's 38.
     */
    public static final class array {
        public static final int random_imgs = 36;
        /**
         * array randomness is 37. attr randomness is 555 and styleable ParallaxView_randomness is
         * 4016, so only this constant carries 37.
         */
        public static final int randomness = 37;
    }
}
