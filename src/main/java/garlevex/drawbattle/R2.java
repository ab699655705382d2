package garlevex.drawbattle;

/**
 * The class holds only int constants grouped in nested classes. Being final only stops
 * subclassing. No constructor is declared, so the implicit public one remains.
 */
public final class R2 {

  /**
   * Every field here is public static final int set from a literal, so Java treats each one as a
   * constant variable. It can appear as a switch case label or an annotation element value, and
   * the compiler copies the number into each class that reads it. After a value changes, every
   * such class must be recompiled, or it keeps using the old number.
   */
  public static final class styleable {
    /**
     * The values cover 3324 to 3644 with exactly one name per number, and there are no gaps and no
     * repeats. A repeated number would make two names indistinguishable to any code that compares
     * them. It would also stop a switch that lists both as cases from compiling, since Java
     * rejects duplicate case labels.
     */
    public static final int ActionBarLayout_android_layout_gravity = 3353;
    /**
     * The fields are listed alphabetically by name, but their numbers do not follow that order.
     * The ActionBarLayout entry above sorts first yet takes 3353, after this whole ActionBar_
     * block (3324 to 3352). Code should look constants up by name and never derive one from a
     * neighbour's position or value.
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
    public static final int ActionMenuItemView_android_minWidth = 3354;
    public static final int ActionMode_background = 3355;
    public static final int ActionMode_backgroundSplit = 3356;
    public static final int ActionMode_closeItemLayout = 3357;
    public static final int ActionMode_height = 3358;
    public static final int ActionMode_subtitleTextStyle = 3359;
    public static final int ActionMode_titleTextStyle = 3360;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3361;
    public static final int ActivityChooserView_initialActivityCount = 3362;
    public static final int AdsAttrs_adSize = 3363;
    public static final int AdsAttrs_adSizes = 3364;
    public static final int AdsAttrs_adUnitId = 3365;
    public static final int AlertDialog_android_layout = 3366;
    public static final int AlertDialog_buttonIconDimen = 3367;
    public static final int AlertDialog_buttonPanelSideLayout = 3368;
    public static final int AlertDialog_listItemLayout = 3369;
    public static final int AlertDialog_listLayout = 3370;
    public static final int AlertDialog_multiChoiceItemLayout = 3371;
    public static final int AlertDialog_showTitle = 3372;
    public static final int AlertDialog_singleChoiceItemLayout = 3373;
    /**
     * Inside a group whose attributes all carry an android_ segment, the numbers do not follow the
     * names. Here dither is 3374, visible 3375, variablePadding 3376 and constantSize 3377, then
     * the two fade durations are 3378 and 3379.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 3377;
    public static final int AnimatedStateListDrawableCompat_android_dither = 3374;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3378;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3379;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3376;
    public static final int AnimatedStateListDrawableCompat_android_visible = 3375;
    /**
     * The drawable attribute is listed first but is 3381, one above android_id at 3380.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 3381;
    public static final int AnimatedStateListDrawableItem_android_id = 3380;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 3382;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 3384;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 3385;
    public static final int AnimatedStateListDrawableTransition_android_toId = 3383;
    public static final int AppBarLayout_android_background = 3386;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 3388;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 3387;
    public static final int AppBarLayout_elevation = 3389;
    public static final int AppBarLayout_expanded = 3390;
    public static final int AppBarLayout_liftOnScroll = 3391;
    /**
     * AppBarLayoutStates (3392 to 3395) and AppBarLayout_Layout (3396, 3397) are separate groups
     * from AppBarLayout_ (3386 to 3391). Matching on the prefix AppBarLayout alone would sweep in
     * all three.
     */
    public static final int AppBarLayoutStates_state_collapsed = 3392;
    public static final int AppBarLayoutStates_state_collapsible = 3393;
    public static final int AppBarLayoutStates_state_liftable = 3394;
    public static final int AppBarLayoutStates_state_lifted = 3395;
    public static final int AppBarLayout_Layout_layout_scrollFlags = 3396;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3397;
    public static final int AppCompatImageView_android_src = 3398;
    public static final int AppCompatImageView_srcCompat = 3399;
    public static final int AppCompatImageView_tint = 3400;
    public static final int AppCompatImageView_tintMode = 3401;
    public static final int AppCompatSeekBar_android_thumb = 3402;
    public static final int AppCompatSeekBar_tickMark = 3403;
    public static final int AppCompatSeekBar_tickMarkTint = 3404;
    public static final int AppCompatSeekBar_tickMarkTintMode = 3405;
    /**
     * This group holds only android_ attributes, numbered 3406 to 3412 in an order unrelated to
     * their names. For example, textAppearance is 3406, drawableTop 3407 and drawableEnd 3412.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 3408;
    public static final int AppCompatTextHelper_android_drawableEnd = 3412;
    public static final int AppCompatTextHelper_android_drawableLeft = 3409;
    public static final int AppCompatTextHelper_android_drawableRight = 3410;
    public static final int AppCompatTextHelper_android_drawableStart = 3411;
    public static final int AppCompatTextHelper_android_drawableTop = 3407;
    public static final int AppCompatTextHelper_android_textAppearance = 3406;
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
     * AppCompatTheme spans 3434 to 3560, 127 values. Its two android_ entries come later in the
     * listing but hold the group's lowest numbers, 3434 and 3435. The non-android_ names then run
     * alphabetically from actionBarDivider at 3436.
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
     * windowAnimationStyle (3435) sorts before windowIsFloating by name but is numbered after it
     * (3434).
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 3435;
    public static final int AppCompatTheme_android_windowIsFloating = 3434;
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
    public static final int BottomAppBar_backgroundTint = 3561;
    public static final int BottomAppBar_fabAlignmentMode = 3562;
    public static final int BottomAppBar_fabCradleMargin = 3563;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3564;
    public static final int BottomAppBar_fabCradleVerticalOffset = 3565;
    public static final int BottomAppBar_hideOnScroll = 3566;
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
     * Within a group, android_ attributes take the lowest numbers before the rest. Here minWidth
     * (3586) comes before minHeight (3587), although the listing shows minHeight first.
     */
    public static final int CardView_android_minHeight = 3587;
    public static final int CardView_android_minWidth = 3586;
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
     * Chip's five android_ attributes take 3599 to 3603 in a non-alphabetical order. checkable
     * sorts first among them but is numbered last at 3603. The remaining Chip_ names continue
     * alphabetically from checkedIcon at 3604 to textStartPadding at 3632.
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
     * ChipGroup starts at 3633, directly after Chip's last value, so the two groups together form
     * one unbroken run from 3599 to 3638.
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
    public static final int CodeScannerView_autoFocusButtonColor = 3643;
    /**
     * 3644 is the highest value in the class. Every number from 3324 up to here is already taken,
     * so a new entry cannot slot between existing ones without renumbering others.
     */
    public static final int CodeScannerView_autoFocusButtonVisible = 3644;
  }
}
