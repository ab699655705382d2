package garlevex.drawbattle;

/**
 * R2 holds only int constants grouped in nested classes. Each field is static final with a literal
 * value, so it is a constant expression. javac copies the number into every class that reads it,
 * and a changed value reaches those classes only when they are recompiled.
 */
public final class R2 {

    /**
     * Because these fields are constant expressions, they can serve as annotation arguments and
     * switch case labels. Every value in this class is distinct. If two fields shared a number,
     * any switch that listed both as cases would fail to compile, so keep them unique.
     */
    public static final class style {
        /**
         * Declaration order is not numeric order. This first field is 2908, while
         * Base_Theme_AppCompat on the next line is 2869. Look a style up by its field name; never
         * by its position or by adding to a neighbour's number.
         */
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2908;
        public static final int Base_Theme_AppCompat = 2869;
        public static final int Base_Theme_AppCompat_CompactMenu = 2870;
        public static final int Base_Theme_AppCompat_Dialog = 2871;
        /**
         * The numbers follow a name order in which the separator sorts before letters, while the
         * listing puts it after them. So Dialog_Alert is 2872, Dialog_FixedSize 2873 and
         * Dialog_MinWidth 2874, and only then DialogWhenLarge 2875, even though DialogWhenLarge is
         * listed first.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2875;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2872;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2873;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2874;
        public static final int Base_Theme_AppCompat_Light = 2876;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2877;
        public static final int Base_Theme_AppCompat_Light_Dialog = 2878;
        /**
         * Same pattern in the Light group: the three Light_Dialog_ fields take 2879 to 2881, so
         * Light_DialogWhenLarge comes after them at 2882.
         */
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2882;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2879;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2880;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2881;
        public static final int Base_Theme_MaterialComponents = 2883;
        public static final int Base_Theme_MaterialComponents_Bridge = 2884;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 2885;
        public static final int Base_Theme_MaterialComponents_Dialog = 2886;
        /**
         * Same pattern again: MaterialComponents_DialogWhenLarge is 2890, one past Dialog_MinWidth
         * at 2889.
         */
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
         * The Base_V14_ group shows it once more: the ThemeOverlay_ entries are 2916 and 2917,
         * above every Theme_ entry (2909 to 2915), though they are listed first.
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
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2922;
        public static final int Base_V21_Theme_AppCompat = 2918;
        public static final int Base_V21_Theme_AppCompat_Dialog = 2919;
        public static final int Base_V21_Theme_AppCompat_Light = 2920;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2921;
        public static final int Base_V22_Theme_AppCompat = 2923;
        public static final int Base_V22_Theme_AppCompat_Light = 2924;
        public static final int Base_V23_Theme_AppCompat = 2925;
        public static final int Base_V23_Theme_AppCompat_Light = 2926;
        public static final int Base_V26_Theme_AppCompat = 2927;
        public static final int Base_V26_Theme_AppCompat_Light = 2928;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 2929;
        public static final int Base_V28_Theme_AppCompat = 2930;
        public static final int Base_V28_Theme_AppCompat_Light = 2931;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2936;
        public static final int Base_V7_Theme_AppCompat = 2932;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2933;
        public static final int Base_V7_Theme_AppCompat_Light = 2934;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2935;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2937;
        public static final int Base_V7_Widget_AppCompat_EditText = 2938;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2939;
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
         * Numbering runs on without a gap from one name group to the next.
         * Base_Widget_MaterialComponents_TextInputLayout is 3001 and CardView is 3002, so a new
         * entry placed between them would shift every later value.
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
         * SearchView_MagIcon is 3043, one past the five Search_DropDown entries (3038 to 3042),
         * even though it is listed before them.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 3043;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 3038;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 3039;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 3040;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 3041;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 3042;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 3044;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 3045;
        /**
         * TextAppearance_ entries run without a gap from 3046 to 3129, and their listed order
         * matches their numeric order.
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
         * ThemeOverlay_ entries are numbered 3181 to 3201, above the Theme_ entries listed after
         * them, which start at 3130. The separator after "Theme" again sorts before the letter
         * that follows in "ThemeOverlay".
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
         * Theme_AppCompat at 3130 directly follows TextAppearance_Widget_AppCompat_Toolbar_Title
         * at 3129, so in numeric terms the Theme_ group comes right after the TextAppearance_
         * group.
         */
        public static final int Theme_AppCompat = 3130;
        public static final int Theme_AppCompat_CompactMenu = 3131;
        public static final int Theme_AppCompat_DayNight = 3132;
    }
}
