package androidx.core;

public final class R {
  private R() {}

  public static final class attr {
    public static final int alpha = 2130903079;
    public static final int font = 2130903255;
    public static final int fontProviderAuthority = 2130903257;
    public static final int fontProviderCerts = 2130903258;
    public static final int fontProviderFetchStrategy = 2130903259;
    public static final int fontProviderFetchTimeout = 2130903260;
    public static final int fontProviderPackage = 2130903261;
    public static final int fontProviderQuery = 2130903262;
    public static final int fontStyle = 2130903263;
    public static final int fontVariationSettings = 2130903264;
    public static final int fontWeight = 2130903265;
    public static final int ttcIndex = 2130903723;

    private attr() {}
  }

  public static final class color {
    /**
     * @color/notification_action_color_filter
     */
    public static final int notification_action_color_filter = 2131034506;
    /**
     * @color/notification_icon_bg_color
     */
    public static final int notification_icon_bg_color = 2131034507;
    /**
     * @color/ripple_material_light
     */
    public static final int ripple_material_light = 2131034526;
    /**
     * @color/secondary_text_default_material_light
     */
    public static final int secondary_text_default_material_light = 2131034528;

    private color() {}
  }

  public static final class dimen {
    /**
     * @dimen/compat_button_inset_horizontal_material
     */
    public static final int compat_button_inset_horizontal_material = 2131099727;
    /**
     * @dimen/compat_button_inset_vertical_material
     */
    public static final int compat_button_inset_vertical_material = 2131099728;
    /**
     * @dimen/compat_button_padding_horizontal_material
     */
    public static final int compat_button_padding_horizontal_material = 2131099729;
    /**
     * @dimen/compat_button_padding_vertical_material
     */
    public static final int compat_button_padding_vertical_material = 2131099730;
    /**
     * @dimen/compat_control_corner_material
     */
    public static final int compat_control_corner_material = 2131099731;
    /**
     * @dimen/compat_notification_large_icon_max_height
     */
    public static final int compat_notification_large_icon_max_height = 2131099732;
    /**
     * @dimen/compat_notification_large_icon_max_width
     */
    public static final int compat_notification_large_icon_max_width = 2131099733;
    /**
     * @dimen/notification_action_icon_size
     */
    public static final int notification_action_icon_size = 2131100003;
    /**
     * @dimen/notification_action_text_size
     */
    public static final int notification_action_text_size = 2131100004;
    /**
     * @dimen/notification_big_circle_margin
     */
    public static final int notification_big_circle_margin = 2131100005;
    /**
     * @dimen/notification_content_margin_start
     */
    public static final int notification_content_margin_start = 2131100006;
    /**
     * @dimen/notification_large_icon_height
     */
    public static final int notification_large_icon_height = 2131100007;
    /**
     * @dimen/notification_large_icon_width
     */
    public static final int notification_large_icon_width = 2131100008;
    /**
     * @dimen/notification_main_column_padding_top
     */
    public static final int notification_main_column_padding_top = 2131100009;
    /**
     * @dimen/notification_media_narrow_margin
     */
    public static final int notification_media_narrow_margin = 2131100010;
    /**
     * @dimen/notification_right_icon_size
     */
    public static final int notification_right_icon_size = 2131100011;
    /**
     * @dimen/notification_right_side_padding_top
     */
    public static final int notification_right_side_padding_top = 2131100012;
    /**
     * @dimen/notification_small_icon_background_padding
     */
    public static final int notification_small_icon_background_padding = 2131100013;
    /**
     * @dimen/notification_small_icon_size_as_large
     */
    public static final int notification_small_icon_size_as_large = 2131100014;
    /**
     * @dimen/notification_subtext_size
     */
    public static final int notification_subtext_size = 2131100015;
    /**
     * @dimen/notification_top_pad
     */
    public static final int notification_top_pad = 2131100016;
    /**
     * @dimen/notification_top_pad_large_text
     */
    public static final int notification_top_pad_large_text = 2131100017;

    private dimen() {}
  }

  public static final class drawable {
    /**
     * @drawable/notification_action_background
     */
    public static final int notification_action_background = 2131165702;
    /**
     * @drawable/notification_bg
     */
    public static final int notification_bg = 2131165703;
    /**
     * @drawable/notification_bg_low
     */
    public static final int notification_bg_low = 2131165704;
    /**
     * @drawable/notification_bg_low_normal
     */
    public static final int notification_bg_low_normal = 2131165705;
    /**
     * @drawable/notification_bg_low_pressed
     */
    public static final int notification_bg_low_pressed = 2131165706;
    /**
     * @drawable/notification_bg_normal
     */
    public static final int notification_bg_normal = 2131165707;
    /**
     * @drawable/notification_bg_normal_pressed
     */
    public static final int notification_bg_normal_pressed = 2131165708;
    /**
     * @drawable/notification_icon_background
     */
    public static final int notification_icon_background = 2131165709;
    /**
     * @drawable/notification_template_icon_bg
     */
    public static final int notification_template_icon_bg = 2131165710;
    /**
     * @drawable/notification_template_icon_low_bg
     */
    public static final int notification_template_icon_low_bg = 2131165711;
    /**
     * @drawable/notification_tile_bg
     */
    public static final int notification_tile_bg = 2131165712;
    /**
     * @drawable/notify_panel_notification_icon_bg
     */
    public static final int notify_panel_notification_icon_bg = 2131165713;

    private drawable() {}
  }

  public static final class id {
    public static final int action_container = 2131230735;
    public static final int action_divider = 2131230737;
    public static final int action_image = 2131230738;
    public static final int action_text = 2131230744;
    public static final int actions = 2131230745;
    public static final int async = 2131230754;
    public static final int blocking = 2131230759;
    public static final int chronometer = 2131230772;
    public static final int forever = 2131230814;
    public static final int icon = 2131230836;
    public static final int icon_group = 2131230837;
    public static final int info = 2131230844;
    public static final int italic = 2131230852;
    public static final int line1 = 2131231393;
    public static final int line3 = 2131231394;
    public static final int normal = 2131231418;
    public static final int notification_background = 2131231419;
    public static final int notification_main_column = 2131231420;
    public static final int notification_main_column_container = 2131231421;
    public static final int right_icon = 2131231441;
    public static final int right_side = 2131231442;
    public static final int tag_transition_group = 2131231499;
    public static final int tag_unhandled_key_event_manager = 2131231500;
    public static final int tag_unhandled_key_listeners = 2131231501;
    public static final int text = 2131231502;
    public static final int text2 = 2131231503;
    public static final int time = 2131231517;
    public static final int title = 2131231518;

    private id() {}
  }

  public static final class integer {
    /**
     * @integer/status_bar_notification_info_maxnum
     */
    public static final int status_bar_notification_info_maxnum = 2131296271;

    private integer() {}
  }

  public static final class layout {
    /**
     * @layout/notification_action
     */
    public static final int notification_action = 2131427516;
    /**
     * @layout/notification_action_tombstone
     */
    public static final int notification_action_tombstone = 2131427517;
    /**
     * @layout/notification_template_custom_big
     */
    public static final int notification_template_custom_big = 2131427524;
    /**
     * @layout/notification_template_icon_group
     */
    public static final int notification_template_icon_group = 2131427525;
    /**
     * @layout/notification_template_part_chronometer
     */
    public static final int notification_template_part_chronometer = 2131427529;
    /**
     * @layout/notification_template_part_time
     */
    public static final int notification_template_part_time = 2131427530;

    private layout() {}
  }

  public static final class string {
    /**
     * @string/status_bar_notification_info_overflow
     */
    public static final int status_bar_notification_info_overflow = 2131624047;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131689754;
    public static final int TextAppearance_Compat_Notification_Info = 2131689755;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131689757;
    public static final int TextAppearance_Compat_Notification_Time = 2131689760;
    public static final int TextAppearance_Compat_Notification_Title = 2131689762;
    public static final int Widget_Compat_NotificationActionContainer = 2131689933;
    public static final int Widget_Compat_NotificationActionText = 2131689934;

    private style() {}
  }

  public static final class styleable {
    public static final int ColorStateListItem_alpha = 2;
    public static final int ColorStateListItem_android_alpha = 1;
    public static final int ColorStateListItem_android_color = 0;
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int GradientColorItem_android_color = 0;
    public static final int GradientColorItem_android_offset = 1;
    public static final int GradientColor_android_centerColor = 7;
    public static final int GradientColor_android_centerX = 3;
    public static final int GradientColor_android_centerY = 4;
    public static final int GradientColor_android_endColor = 1;
    public static final int GradientColor_android_endX = 10;
    public static final int GradientColor_android_endY = 11;
    public static final int GradientColor_android_gradientRadius = 5;
    public static final int GradientColor_android_startColor = 0;
    public static final int GradientColor_android_startX = 8;
    public static final int GradientColor_android_startY = 9;
    public static final int GradientColor_android_tileMode = 6;
    public static final int GradientColor_android_type = 2;
    public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 2130903079};
    public static final int[] FontFamily = new int[]{2130903257, 2130903258, 2130903259, 2130903260, 2130903261, 2130903262};
    public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903255, 2130903263,
        2130903264, 2130903265, 2130903723};
    public static final int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
        16844048, 16844049, 16844050, 16844051};
    public static final int[] GradientColorItem = new int[]{16843173, 16844052};

    private styleable() {}
  }
}
