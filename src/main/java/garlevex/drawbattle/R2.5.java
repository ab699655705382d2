package garlevex.drawbattle;

/**
 * Holds int constants grouped by kind in nested classes. Every value shown is distinct across both
 * groups, so an int alone identifies one entry in this file. Because each field is static final
 * with a constant initializer, Java copies the number into any class that reads it at compile
 * time. Renumbering an entry therefore has no effect on callers compiled earlier until they are
 * recompiled too.
 */
public final class R2 {
    /**
     * Contiguous block from 1180 to 1202, one value per name in listed order, so it has 1202 -
     * 1180 + 1 = 23 entries. Inserting a name in the middle would shift every later value by one.
     */
    public static final class drawable {
        /**
         * Names here follow plain character-code order, which puts "abc_ab_" before "abc_action_"
         * since 'b' sorts before 'c'.
         */
        public static final int abc_ab_share_pack_mtrl_alpha=1180;
        public static final int abc_action_bar_item_background_material=1181;
        public static final int abc_btn_borderless_material=1182;
        public static final int abc_btn_check_material=1183;
        public static final int abc_btn_check_material_anim=1184;
        /**
         * Numeric suffixes sort as text, so "_000" comes before "_015" and then "_00001" comes
         * before "_00012". The value order shown matches the name order, not any animation frame
         * order.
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
     * Contiguous block from 1884 to 2370, so it has 2370 - 1884 + 1 = 487 entries, with no gaps
     * and no repeats. Since the values are unique compile-time constants, they can serve as case
     * labels in one switch. Two equal values would make such a switch fail to compile.
     */
    public static final class id {
        /**
         * Upper-case names come first because capital letters have lower character codes than
         * lower-case ones. That is why "ALT" through "SYM" (1884 to 1889) sit ahead of "about"
         * (1890).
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
         * The numbered names sort as text, not as numbers. "_1" (1893) is followed by "_10" to
         * "_19" (1894 to 1903), and "_2" only comes at 1904. The offset from "_0" does not match
         * the number in the name, so no code can derive an action's value from its index.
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
        /**
         * "action0" follows all "accessibility_" names because 'i' sorts after 'c' in the third
         * letter. "action0" then precedes "action_bar" since the digit '0' sorts before '_'.
         */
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
        /**
         * Mixed camelCase and snake_case names share one ordering by raw character code.
         * "adContainerView" lands after "activity_chooser_view_content" only because 'd' sorts
         * after 'c'.
         */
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
        /**
         * "dialog" names with an upper-case next letter ("dialogAvatar" to "dialogUnreadBubble",
         * 2019 to 2029) come before "dialog_button" (2030), because capitals sort before '_'.
         */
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
        /**
         * The sequence goes straight from "line1" to "line3". The values stay contiguous (2124,
         * 2125), so a value here cannot be worked out from the digit in the name.
         */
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
        /**
         * A name that is a prefix of another sorts first. So "text" (2301) precedes "text2"
         * (2302), and both precede "textLeft" and "text_input_password_toggle".
         */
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
         * The ordering "title", then "titleDividerNoCustom", then "title_template" follows from
         * 'D' (code 68) sorting before '_' (code 95). Adding a "title" name needs the same rule to
         * find its slot.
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
        /**
         * "viewpump_" sorts after "view_tree_" because 'p' sorts after '_' at the fifth character.
         * Lower-case letters have higher codes than '_', while capitals have lower ones.
         */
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
        /**
         * The three "wrap" names (2366 to 2368) show the prefix rule and the letter rule together.
         * "wrap" comes first, and then "_content" comes before "_reverse".
         */
        public static final int wrap_content=2367;
        public static final int wrap_reverse=2368;
        /**
         * The last two entries differ only at the sixth character ('s' before 't'). "zhHantLang"
         * therefore holds the highest value in this group, 2370.
         */
        public static final int zhHansLang=2369;
        public static final int zhHantLang=2370;
    }

}
