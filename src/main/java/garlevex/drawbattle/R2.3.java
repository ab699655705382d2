package garlevex.drawbattle;

/**
 * Every field below is a static final int set from a literal, so Java treats it as a compile-time
 * constant. The compiler copies the number straight into any class that uses it. If a value here
 * changes, every class that refers to it must be recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * This group runs from 3963 to 4213 with no gaps: 251 constants, each with a different value.
     * A switch that names two constants with the same value fails to compile, so the values should
     * stay distinct within the group.
     */
    public final static class styleable{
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
        public static final int NotificationBadge_android_textSize = 4008;
        public static final int NotificationBadge_android_textColor = 4009;
        public static final int NotificationBadge_nbAnimationDuration = 4010;
        public static final int NotificationBadge_nbAnimationEnabled = 4011;
        public static final int NotificationBadge_nbBackground = 4012;
        public static final int NotificationBadge_nbEllipsizeText = 4013;
        public static final int NotificationBadge_nbMaxTextLength = 4014;
        public static final int ParallaxView_initialState = 4015;
        public static final int ParallaxView_randomness = 4016;
        public static final int ParallaxView_sceneLength = 4017;
        public static final int ParallaxView_speed = 4018;
        public static final int ParallaxView_src = 4019;
        /**
         * Declaration order does not follow numeric order here. This entry is 4023, while the
         * three PopupWindow entries after it are 4021, 4020 and 4022. Code should look entries up
         * by name and never by their position in the file.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 4023;
        public static final int PopupWindow_android_popupAnimationStyle = 4021;
        public static final int PopupWindow_android_popupBackground = 4020;
        public static final int PopupWindow_overlapAnchor = 4022;
        public static final int RecycleListView_paddingBottomNoButtons = 4024;
        public static final int RecycleListView_paddingTopNoTitle = 4025;
        /**
         * Numeric order and source order differ again in this block.
         * RecyclerView_android_orientation is 4026, but it comes after 4027 and 4028. Any loop or
         * range check over "the RecyclerView entries" must use the actual numbers, 4026 to 4037,
         * not the first and last lines of the block.
         */
        public static final int RecyclerView_android_clipToPadding = 4027;
        public static final int RecyclerView_android_descendantFocusability = 4028;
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
        public static final int RelativeTimeTextView_reference_time = 4038;
        public static final int RelativeTimeTextView_relative_time_prefix = 4039;
        public static final int RelativeTimeTextView_relative_time_suffix = 4040;
        public static final int ScrimInsetsFrameLayout_insetForeground = 4041;
        /**
         * This name has an extra underscore-separated part, Layout, between the owner and the
         * attribute. Splitting names on the first underscore therefore does not always produce a
         * simple owner/attribute pair.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4042;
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
        public static final int ShowHidePasswordEditText_additionalTouchTargetSize = 4060;
        public static final int ShowHidePasswordEditText_drawable_hide = 4061;
        public static final int ShowHidePasswordEditText_drawable_show = 4062;
        public static final int ShowHidePasswordEditText_tint_color = 4063;
        public static final int SignInButton_buttonSize = 4064;
        public static final int SignInButton_colorScheme = 4065;
        public static final int SignInButton_scopeUris = 4066;
        public static final int Snackbar_snackbarButtonStyle = 4067;
        public static final int Snackbar_snackbarStyle = 4068;
        public static final int SnackbarLayout_android_maxWidth = 4069;
        public static final int SnackbarLayout_elevation = 4070;
        public static final int SnackbarLayout_maxActionInlineWidth = 4071;
        public static final int Spinner_android_entries = 4072;
        public static final int Spinner_android_popupBackground = 4073;
        public static final int Spinner_android_prompt = 4074;
        public static final int Spinner_android_dropDownWidth = 4075;
        public static final int Spinner_popupTheme = 4076;
        public static final int StateListDrawable_android_dither = 4077;
        public static final int StateListDrawable_android_visible = 4078;
        public static final int StateListDrawable_android_variablePadding = 4079;
        public static final int StateListDrawable_android_constantSize = 4080;
        public static final int StateListDrawable_android_enterFadeDuration = 4081;
        public static final int StateListDrawable_android_exitFadeDuration = 4082;
        public static final int StateListDrawableItem_android_drawable = 4083;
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
        public static final int TabItem_android_icon = 4098;
        public static final int TabItem_android_layout = 4099;
        public static final int TabItem_android_text = 4100;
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
        public static final int ThemeEnforcement_android_textAppearance = 4170;
        public static final int ThemeEnforcement_enforceMaterialTheme = 4171;
        public static final int ThemeEnforcement_enforceTextAppearance = 4172;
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
        public static final int View_android_theme = 4203;
        public static final int View_android_focusable = 4204;
        public static final int View_paddingEnd = 4205;
        public static final int View_paddingStart = 4206;
        public static final int View_theme = 4207;
        public static final int ViewBackgroundHelper_android_background = 4208;
        public static final int ViewBackgroundHelper_backgroundTint = 4209;
        public static final int ViewBackgroundHelper_backgroundTintMode = 4210;
        public static final int ViewStubCompat_android_id = 4211;
        public static final int ViewStubCompat_android_layout = 4212;
        public static final int ViewStubCompat_android_inflatedId = 4213;
    }

    /**
     * Style constants start at 2805 and are listed with rising values. Unlike the styleable group,
     * they are not one unbroken run. The values 2805 to 2868 are followed directly by 2900.
     */
    public final static class style {
        public static final int AlertDialog_AppCompat = 2805;
        public static final int AlertDialog_AppCompat_Light = 2806;
        public static final int Animation_AppCompat_Dialog = 2807;
        public static final int Animation_AppCompat_DropDownUp = 2808;
        public static final int Animation_AppCompat_Tooltip = 2809;
        public static final int Animation_Design_BottomSheetDialog = 2810;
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
         * The value jumps from 2868 on the previous line to 2900 here, so 2869 to 2899 are not
         * assigned to any name in this class. Arithmetic such as "next style = current + 1" breaks
         * at this boundary. For example, 2868 + 1 gives 2869, which matches no constant.
         */
        public static final int Base_ThemeOverlay_AppCompat = 2900;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2901;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2902;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2903;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2904;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2905;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2906;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2907;

    }
}
