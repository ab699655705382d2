package garlevex.drawbattle;

/*
 * Nested resource-identifier classes for colors, booleans and attributes.
 */
public final class R2 {
    /**
     * Attribute identifiers, numbered 38 through 290 with no gaps or repeats. Every field is a
     * static final int set by a constant expression, so javac copies the value into each class
     * that reads it. If a value here changes, every class that uses it must be recompiled, or it
     * keeps the old number. Being constants, these fields may also serve as annotation arguments
     * and switch case labels.
     */
    public static final class attr {
        /**
         * Entries run in ascending order of name, compared character by character. Upper-case
         * letters sort before lower-case ones, so the three capitalised names take 38, 39 and 40,
         * ahead of actionBarDivider at 41. A name inserted in sorted position shifts every later
         * value by one.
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
         * Within attr, the simple name color means this int field, not the nested class R2.color,
         * because Java prefers a variable over a type when a name could mean either. Code inside
         * attr must write R2.color to reach the color table.
         */
        public static final int color=200;
        /**
         * colorAccent, colorPrimary and colorPrimaryDark also appear in R2.color with different
         * values: 201 here against 781 there, 208 against 782, 209 against 783. The enclosing
         * class decides which one is meant. Both are plain ints, so the compiler will not flag one
         * used where the other was intended.
         */
        public static final int colorAccent=201;
        public static final int colorBackgroundFloating=202;
        public static final int colorButtonNormal=203;
        public static final int colorControlActivated=204;
        public static final int colorControlHighlight=205;
        public static final int colorControlNormal=206;
        public static final int colorError=207;
        /**
         * Same name as R2.color.colorPrimary (782) but a separate identifier. Qualify it as
         * R2.attr.colorPrimary wherever both tables are imported.
         */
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
        /**
         * Last attribute entry. This table ends at 290, and the next table shown, bool, starts at
         * 720.
         */
        public static final int drawableStartCompat=290;
    }
    /**
     * Boolean resource identifiers, numbered 720 through 726 in name order. No bool value overlaps
     * the attr range (38 to 290) or the color range (727 to 913). A number alone therefore tells
     * which of these three tables it came from.
     */
    public static final class bool {
        /**
         * Entries are grouped by prefix only because that is how the names sort. This file sets no
         * rule that keeps related names together.
         */
        public static final int abc_action_bar_embed_tabs=720;
        public static final int abc_config_actionMenuItemAllCaps=721;
        /**
         * The three enable_system_*_default names sit at 722, 723 and 724 because alarm <
         * foreground < job in sort order, not because of what they configure.
         */
        public static final int enable_system_alarm_service_default=722;
        public static final int enable_system_foreground_service_default=723;
        public static final int enable_system_job_service_default=724;
        public static final int mtrl_btn_textappearance_all_caps=725;
        public static final int workmanager_test_configuration=726;
    }
    /**
     * Color resource identifiers, numbered 727 through 913. The range starts one past the last
     * bool value (726), so the bool and color ranges form one unbroken run from 720 to 913. There
     * are 187 entries: 913 - 727 + 1.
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
         * These three names also appear in attr, at 201, 208 and 209. The pairs differ in value,
         * and each field refers only to the entry in its own table.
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
        /**
         * Entries are ordered by name, with digits compared as characters.
         * cornflower_blue_light_40 (795) comes before cornflower_blue_two (796) because 'l' sorts
         * before 't'.
         */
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
        /**
         * The numbers in these names are ordered as text, not as quantities. material_grey_100 is
         * 843 and material_grey_300 is 844, but material_grey_50 is 845. Its first differing
         * character is '5', which sorts after '3', even though 50 is smaller than 100 and 300.
         */
        public static final int material_grey_100=843;
        public static final int material_grey_300=844;
        /**
         * This entry comes before material_grey_600 (846) for the same reason: '5' sorts before
         * '6'.
         */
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
        /**
         * red (887) sits between primary_text_disabled_material_light (886) and
         * ripple_material_dark (888). Here, as in the rest of the table, a value shows a name's
         * place in the sort order and says nothing about the color.
         */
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
        /**
         * transparent (903) comes before the warm_grey entries (904 to 907) because 't' sorts
         * before 'w'.
         */
        public static final int transparent=903;
        public static final int warm_grey=904;
        public static final int warm_grey_four=905;
        public static final int warm_grey_three=906;
        public static final int warm_grey_two=907;
        public static final int white=908;
        /**
         * white60 (909) comes before white_five (910) because the digit '6' (0x36) sorts before
         * the underscore '_' (0x5F). Renaming either one can change the order of both.
         */
        public static final int white60=909;
        public static final int white_five=910;
        public static final int white_four=911;
        public static final int white_three=912;
        /**
         * Last color entry, 913. Since names and values rise together in every table shown, adding
         * or removing an entry before this point renumbers everything after it within the same
         * run.
         */
        public static final int white_two=913;
    }
}
