package androidx.viewpager;

/**
 * 生成的资源
 */
public final class R {
  private R(){}

  public static final class attr {
    /**
     * Alpha multiplier. Applied to the base attribute value. The product of this and the base
     * value can modulate the final result by decreasing opacity. The base value is defined as the
     * color value or the value of the alpha channel of the color. This behavior will be overridden
     * by the alpha value specified in the 'android:color' attribute.
     *     
     * Must be a floating point value, between 0 and 1.
     */
    public static final int alpha = 0x7f030031;
    public static final int font = 0x7f030208;
    /**
     * The authority of the Font Provider to be used for the request.
     */
    public static final int fontProviderAuthority = 0x7f03020a;
    /**
     * The sets of hashes for the certificates to take into account when checking host allowlists
     * for the Font Provider.
     */
    public static final int fontProviderCerts = 0x7f03020b;
    /**
     * The strategy to be used for fetching font.
     */
    public static final int fontProviderFetchStrategy = 0x7f03020d;
    /**
     * The amount of time in ms the caller is willing to wait for font fetch result. 0 means no
     * timeout.
     */
    public static final int fontProviderFetchTimeout = 0x7f03020e;
    /**
     * The package for the Font Provider to be used for the request.
     */
    public static final int fontProviderPackage = 0x7f03020f;
    /**
     * The query to be sent over to the Font Provider.
     */
    public static final int fontProviderQuery = 0x7f030210;
    /**
     * Font variation instance style settings.
     */
    public static final int fontStyle = 0x7f030212;
    /**
     * Font variation instance settings in an increasing tag order.
     * For example, "'wght' 700, 'wdth' 200"
     */
    public static final int fontVariationSettings = 0x7f030213;
    /**
     * Font weight value. The value accepts between 1 and 1000 inclusive. Only positive values are
     * valid. Accepts either a numerical value or one of accepted font weight literals:
     * normal (400). bold (700). medium (500). semi-bold (600). black (900). extra-bold (800).
     * light (300). thin (100).
     * A font weight means the weight (or the thickness) of a glyphs used in a font. This is
     * usually in the range [1,1000] but the range valid for a particular font might be smaller.
     */
    public static final int fontWeight = 0x7f030214;
    /**
     * Argument specifying the index to be used if a resource file used as a source of a font
     * contains multiple font files.
     */
    public static final int ttcIndex = 0x7f0304e5;
    private attr(){}
  }

  public static final class color {
    public static final int notification_action_color_filter = 0x7f050302;
    public static final int notification_icon_bg_color = 0x7f050303;
    public static final int ripple_material_light = 0x7f05030d;
    public static final int secondary_text_default_material_light = 0x7f05030f;
    private color(){}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f0602ec;
    public static final int compat_button_inset_vertical_material = 0x7f0602ed;
    public static final int compat_button_padding_horizontal_material = 0x7f0602ee;
    public static final int compat_button_padding_vertical_material = 0x7f0602ef;
    public static final int compat_control_corner_material = 0x7f0602f0;
    public static final int compat_notification_large_icon_max_height = 0x7f0602f1;
    public static final int compat_notification_large_icon_max_width = 0x7f0602f2;
    public static final int notification_action_icon_size = 0x7f0605aa;
    public static final int notification_action_text_size = 0x7f0605ab;
    public static final int notification_big_circle_margin = 0x7f0605ac;
    public static final int notification_content_margin_start = 0x7f0605ad;
    public static final int notification_large_icon_height = 0x7f0605ae;
    public static final int notification_large_icon_width = 0x7f0605af;
    public static final int notification_main_column_padding_top = 0x7f0605b0;
    public static final int notification_media_narrow_margin = 0x7f0605b1;
    public static final int notification_right_icon_size = 0x7f0605b2;
    public static final int notification_right_side_padding_top = 0x7f0605b3;
    public static final int notification_small_icon_background_padding = 0x7f0605b4;
    public static final int notification_small_icon_size_as_large = 0x7f0605b5;
    public static final int notification_subtext_size = 0x7f0605b6;
    public static final int notification_top_pad = 0x7f0605b7;
    public static final int notification_top_pad_large_text = 0x7f0605b8;
    private dimen(){}
  }

  public static final class drawable {
    /**
     * 通知操作背景
     */
    public static final int notification_action_background = 0x7f070112;
    /**
     * 通知背景
     */
    public static final int notification_bg = 0x7f070113;
    /**
     * 通知背景低
     */
    public static final int notification_bg_low = 0x7f070114;
    /**
     * 通知bg低正常
     */
    public static final int notification_bg_low_normal = 0x7f070115;
    public static final int notification_bg_low_pressed = 0x7f070116;
    /**
     * 通知背景正常
     */
    public static final int notification_bg_normal = 0x7f070117;
    /**
     * 通知bg正常压
     */
    public static final int notification_bg_normal_pressed = 0x7f070118;
    /**
     * 通知图标背景
     */
    public static final int notification_icon_background = 0x7f070119;
    /**
     * 通知模板图标bg
     */
    public static final int notification_template_icon_bg = 0x7f07011b;
    /**
     * 通知模板图标低bg
     */
    public static final int notification_template_icon_low_bg = 0x7f07011c;
    /**
     * 通知磁贴bg
     */
    public static final int notification_tile_bg = 0x7f07011d;
    /**
     * 通知面板通知图标bg
     */
    public static final int notify_panel_notification_icon_bg = 0x7f07011e;
    private drawable(){}
  }

  public static final class id {
    /**
     * 操作容器
     */
    public static final int action_container = 0x7f08003d;
    /**
     * 动作分隔符
     */
    public static final int action_divider = 0x7f08003f;
    /**
     * 动作图像
     */
    public static final int action_image = 0x7f080040;
    /**
     * 动作文字
     */
    public static final int action_text = 0x7f080046;
    /**
     * 行动
     */
    public static final int actions = 0x7f080047;
    /**
     * 异步
     */
    public static final int async = 0x7f080068;
    /**
     * 阻塞
     */
    public static final int blocking = 0x7f080078;
    public static final int chronometer = 0x7f080097;
    /**
     * 永
     */
    public static final int forever = 0x7f0800fd;
    /**
     * 图标
     */
    public static final int icon = 0x7f08011c;
    /**
     * 图标组
     */
    public static final int icon_group = 0x7f08011d;
    /**
     * 信息
     */
    public static final int info = 0x7f08012c;
    /**
     * 斜体
     */
    public static final int italic = 0x7f08012f;
    /**
     * line1
     */
    public static final int line1 = 0x7f08013f;
    /**
     * 三号线
     */
    public static final int line3 = 0x7f080140;
    /**
     * 正常
     */
    public static final int normal = 0x7f08019b;
    /**
     * 通知背景
     */
    public static final int notification_background = 0x7f08019d;
    /**
     * 通知主列
     */
    public static final int notification_main_column = 0x7f08019e;
    /**
     * 通知主栏容器
     */
    public static final int notification_main_column_container = 0x7f08019f;
    public static final int right_icon = 0x7f0801dc;
    public static final int right_side = 0x7f0801dd;
    /**
     * 标签转换组
     */
    public static final int tag_transition_group = 0x7f08023e;
    /**
     * 标签无法处理的关键事件管理器
     */
    public static final int tag_unhandled_key_event_manager = 0x7f08023f;
    public static final int tag_unhandled_key_listeners = 0x7f080240;
    /**
     * 文本
     */
    public static final int text = 0x7f080243;
    /**
     * 文本2
     */
    public static final int text2 = 0x7f080244;
    /**
     * 时间
     */
    public static final int time = 0x7f08025b;
    /**
     * 标题
     */
    public static final int title = 0x7f08025c;
    private id(){}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 0x7f090044;
    private integer(){}
  }

  public static final class layout {
    /**
     * 通知操作
     */
    public static final int notification_action = 0x7f0b0080;
    /**
     * 通知动作墓
     */
    public static final int notification_action_tombstone = 0x7f0b0081;
    /**
     * 通知模板自定义大
     */
    public static final int notification_template_custom_big = 0x7f0b0082;
    /**
     * 通知模板图标组
     */
    public static final int notification_template_icon_group = 0x7f0b0083;
    public static final int notification_template_part_chronometer = 0x7f0b0084;
    /**
     * 通知模板部件时间
     */
    public static final int notification_template_part_time = 0x7f0b0085;
    private layout(){}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 0x7f0f00d7;
    private string(){}
  }

  public static final class style {
    /**
     * 文本外观兼容通知
     */
    public static final int TextAppearance_Compat_Notification = 0x7f1001c5;
    /**
     * 文本外观兼容通知信息
     */
    public static final int TextAppearance_Compat_Notification_Info = 0x7f1001c6;
    /**
     * 文本外观兼容通知第2行
     */
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1001c7;
    /**
     * 文字外观兼容通知时间
     */
    public static final int TextAppearance_Compat_Notification_Time = 0x7f1001c8;
    /**
     * 文字外观兼容通知标题
     */
    public static final int TextAppearance_Compat_Notification_Title = 0x7f1001c9;
    /**
     * Widget兼容通知操作容器
     */
    public static final int Widget_Compat_NotificationActionContainer = 0x7f100333;
    /**
     * 窗口小部件兼容通知操作文本
     */
    public static final int Widget_Compat_NotificationActionText = 0x7f100334;
    private style(){}
  }

  public static final class styleable {
    public static final int ColorStateListItem_alpha = 3;
    public static final int ColorStateListItem_android_alpha = 1;
    public static final int ColorStateListItem_android_color = 0;
    public static final int ColorStateListItem_android_lStar = 2;
    /**
     * LStar 值。使用 [0..100] 范围来指定处于给定修饰符的状态的
     * 颜色的亮度。
     * @attr name com.valdedor.esportlogomaker:lStar
     */
    public static final int ColorStateListItem_lStar = 4;
    /**
     * 此字体的 TrueType 二进制文件的路径资源 ID。
     *  @attr name android:font
     */
    public static final int FontFamilyFont_android_font = 0;
    /**
     * 字体权重应为 1 到 1000 范围内的值。
     *  @attr name android:fontWeight
     */
    public static final int FontFamilyFont_android_fontWeight = 1;
    /**
     * 字体样式的值。据此定义，允许的值为“正常”和“斜体”。默认为“正常”。
     *  @attr name android:fontStyle
     */
    public static final int FontFamilyFont_android_fontStyle = 2;
    /**
     *  @attr name android:ttcIndex
     */
    public static final int FontFamilyFont_android_ttcIndex = 3;
    /**
     *  @attr name android:fontVariationSettings
     */
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    /**
     * 此字体的 TrueType 二进制文件的路径资源 ID。
     * @attr name com.valdedor.esportlogomaker:font
     */
    public static final int FontFamilyFont_font = 5;
    /**
     * 字体样式的值。据此定义，允许的值为“正常”和“斜体”。默认为“正常”。
     * @attr name com.valdedor.esportlogomaker:fontStyle
     */
    public static final int FontFamilyFont_fontStyle = 6;
    /**
     * @attr name com.valdedor.esportlogomaker:fontVariationSettings
     */
    public static final int FontFamilyFont_fontVariationSettings = 7;
    /**
     * 字体权重应为 1 到 1000 范围内的值。
     * @attr name com.valdedor.esportlogomaker:fontWeight
     */
    public static final int FontFamilyFont_fontWeight = 8;
    /**
     * @attr name com.valdedor.esportlogomaker:ttcIndex
     */
    public static final int FontFamilyFont_ttcIndex = 9;
    /**
     * 必须列入白名单的提供程序的权限。
     * @attr name com.valdedor.esportlogomaker:fontProviderAuthority
     */
    public static final int FontFamily_fontProviderAuthority = 0;
    /**
     * @attr name com.valdedor.esportlogomaker:fontProviderCerts
     */
    public static final int FontFamily_fontProviderCerts = 1;
    /**
     * 在未指定字体时用于查询提供程序的 ad-hoc 查询的查询。
     * @attr name com.valdedor.esportlogomaker:fontProviderFallbackQuery
     */
    public static final int FontFamily_fontProviderFallbackQuery = 2;
    public static final int FontFamily_fontProviderFetchStrategy = 3;
    /**
     * 调用者愿意等待字体提取超时的时间 (以毫秒为单位)。0 表示没有超时。
     * @attr name com.valdedor.esportlogomaker:fontProviderFetchTimeout
     */
    public static final int FontFamily_fontProviderFetchTimeout = 4;
    /**
     * 提供程序包的包名。
     * @attr name com.valdedor.esportlogomaker:fontProviderPackage
     */
    public static final int FontFamily_fontProviderPackage = 5;
    /**
     * 发送到提供程序以查询字体系列的查询。
     * @attr name com.valdedor.esportlogomaker:fontProviderQuery
     */
    public static final int FontFamily_fontProviderQuery = 6;
    /**
     * @attr name com.valdedor.esportlogomaker:fontProviderSystemFontFamily
     */
    public static final int FontFamily_fontProviderSystemFontFamily = 7;
    /**
     * 此渐变色激活时使用的色值。
     *  @attr name android:color
     */
    public static final int GradientColorItem_android_color = 0;
    /**
     * 在 [0,1] 范围内的偏移值，指定该项的位置。
     *  @attr name android:offset
     */
    public static final int GradientColorItem_android_offset = 1;
    /**
     * 渐变应在到达 endX、endY 处的 endColor 之前达到的中心颜色。
     *  @attr name android:centerColor
     */
    public static final int GradientColor_android_centerColor = 7;
    /**
     * 定义渐变的中心。
     *  @attr name android:centerX
     */
    public static final int GradientColor_android_centerX = 3;
    /**
     * 定义渐变的中心。
     *  @attr name android:centerY
     */
    public static final int GradientColor_android_centerY = 4;
    /**
     * 中心颜色到达的结束颜色。
     *  @attr name android:endColor
     */
    public static final int GradientColor_android_endColor = 1;
    /**
     *  @attr name android:endX
     */
    public static final int GradientColor_android_endX = 10;
    /**
     *  @attr name android:endY
     */
    public static final int GradientColor_android_endY = 11;
    /**
     * 渐变的半径。仅适用于径向渐变,必须为
     * 指定一个 ≥ 0 的值。
     *  @attr name android:gradientRadius
     */
    public static final int GradientColor_android_gradientRadius = 5;
    /**
     * 渐变的开始颜色。
     *  @attr name android:startColor
     */
    public static final int GradientColor_android_startColor = 0;
    /**
     * 定义线性渐变的开始。
     *  @attr name android:startX
     */
    public static final int GradientColor_android_startX = 8;
    /**
     * 定义线性渐变的开始。
     *  @attr name android:startY
     */
    public static final int GradientColor_android_startY = 9;
    /**
     * 渐变须在距离其渐变半径位置大于 1.0 时使用的平铺模式。
     *  @attr name android:tileMode
     */
    public static final int GradientColor_android_tileMode = 6;
    /**
     * 渐变类型： linear、径向或扫描。
     *  @attr name android:type
     */
    public static final int GradientColor_android_type = 2;

    public static final int[] ColorStateListItem = {
      0x010101a5, 0x0101031f, 0x01010647, 0x7f030031,
      0x7f030281
    };
    public static final int[] FontFamily = {
      0x7f03020a, 0x7f03020b, 0x7f03020c, 0x7f03020d,
      0x7f03020e, 0x7f03020f, 0x7f030210, 0x7f030211
    };
    public static final int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
      0x01010570, 0x7f030208, 0x7f030212, 0x7f030213,
      0x7f030214, 0x7f0304e5
    };
    public static final int[] GradientColor = {
      0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
      0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
      0x01010510, 0x01010511, 0x01010512, 0x01010513
    };
    public static final int[] GradientColorItem = {
      0x010101a5, 0x01010514
    };
    private styleable(){}
  }
}
