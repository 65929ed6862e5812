package com.valdedor.esportlogomaker;

public final class R {
  private R(){}

  public static final class color {
    public static final int black = 0x7f050021;
    public static final int blue = 0x7f050022;
    public static final int colorAccent = 0x7f050035;
    public static final int colorPrimary = 0x7f050036;
    public static final int colorPrimaryDark = 0x7f050037;
    public static final int green = 0x7f050071;
    public static final int title_color = 0x7f050318;
    public static final int white = 0x7f05031b;
    private color(){}
  }

  public static final class drawable {
    public static final int baseline_cancel_24 = 0x7f07007d;
    public static final int border_btn = 0x7f07007e;
    public static final int border_native = 0x7f07007f;
    public static final int gnt_outline_shape = 0x7f0700a0;
    public static final int gnt_rounded_corners_shape = 0x7f0700a1;
    public static final int gradionts = 0x7f0700a4;
    public static final int ic_baseline_auto_graph_24 = 0x7f0700a6;
    public static final int ic_baseline_cancel_24 = 0x7f0700a7;
    public static final int ic_baseline_circle_red24 = 0x7f0700a8;
    public static final int ic_baseline_image_24 = 0x7f0700aa;
    public static final int ic_baseline_insert_emoticon_24 = 0x7f0700ab;
    public static final int ic_baseline_keyboard_backspace_24 = 0x7f0700ac;
    public static final int ic_baseline_save_as_24 = 0x7f0700ae;
    public static final int ic_baseline_shape_line_24 = 0x7f0700af;
    public static final int ic_baseline_text_fields_24 = 0x7f0700b0;
    public static final int ic_bg = 0x7f0700b1;
    public static final int ic_create_logo = 0x7f0700ba;
    public static final int ic_dialog_bg = 0x7f0700bb;
    public static final int ic_icon = 0x7f0700bc;
    public static final int ic_jpeg = 0x7f0700bd;
    public static final int ic_launcher_background = 0x7f0700bf;
    public static final int ic_launcher_foreground = 0x7f0700c0;
    public static final int ic_menu_bg = 0x7f0700c4;
    public static final int ic_more_items_icon = 0x7f0700c5;
    public static final int ic_more_logo = 0x7f0700c6;
    public static final int ic_png = 0x7f0700cb;
    public static final int ic_policy_app = 0x7f0700cc;
    public static final int ic_rate_app = 0x7f0700cd;
    public static final int ic_rate_image = 0x7f0700ce;
    public static final int ic_saved_log = 0x7f0700cf;
    public static final int ic_share_app = 0x7f0700d1;
    public static final int ic_text_bg = 0x7f0700d2;
    public static final int ic_transparent = 0x7f0700d3;
    public static final int ic_watch_video = 0x7f0700d4;
    public static final int ic_webp = 0x7f0700d5;
    private drawable(){}
  }

  public static final class id {
    public static final int adContainerf = 0x7f080049;
    public static final int adContainerl = 0x7f08004a;
    public static final int ad_advertiser = 0x7f08004b;
    public static final int ad_app_icon = 0x7f08004c;
    public static final int ad_body = 0x7f08004d;
    public static final int ad_call_to_action = 0x7f08004e;
    public static final int ad_headline = 0x7f08004f;
    public static final int ad_media = 0x7f080050;
    public static final int ad_notification_view = 0x7f080051;
    public static final int ad_price = 0x7f080052;
    public static final int ad_stars = 0x7f080053;
    public static final int ad_store = 0x7f080054;
    public static final int ad_txt = 0x7f080055;
    public static final int addContainer = 0x7f080057;
    public static final int add_text = 0x7f080058;
    public static final int adtext = 0x7f08005b;
    public static final int all_text_title = 0x7f080060;
    public static final int background_opacity = 0x7f08006e;
    public static final int backpress = 0x7f08006f;
    public static final int banner_container = 0x7f080070;
    public static final int bg_menu = 0x7f080077;
    public static final int btnSaveJpg = 0x7f080083;
    public static final int btnSavePng = 0x7f080084;
    public static final int btnSaveWebp = 0x7f080085;
    public static final int cancel_button = 0x7f080089;
    public static final int cancel_image = 0x7f08008a;
    public static final int cb = 0x7f08008c;
    public static final int colorTextView = 0x7f08009f;
    public static final int color_gradient_menu = 0x7f0800a0;
    public static final int color_text = 0x7f0800a2;
    public static final int colors_bg = 0x7f0800a3;
    public static final int colors_effect = 0x7f0800a4;
    public static final int colors_logo = 0x7f0800a5;
    public static final int colors_shapes = 0x7f0800a6;
    public static final int content = 0x7f0800ab;
    public static final int create_logo = 0x7f0800b3;
    public static final int display_imageView = 0x7f0800cd;
    public static final int effect_cancel_button = 0x7f0800de;
    public static final int effect_card = 0x7f0800df;
    public static final int effect_menu = 0x7f0800e0;
    public static final int effect_opacity = 0x7f0800e1;
    public static final int effect_setting_layout = 0x7f0800e2;
    public static final int exit_button = 0x7f0800eb;
    public static final int fl_adplaceholder = 0x7f0800f9;
    public static final int font_text = 0x7f0800fc;
    public static final int grad_color_1 = 0x7f080109;
    public static final int grad_color_2 = 0x7f08010a;
    public static final int grad_color_3 = 0x7f08010b;
    public static final int gradient_bg = 0x7f08010c;
    public static final int gradient_effect = 0x7f08010d;
    public static final int gradient_text = 0x7f08010e;
    public static final int imageView = 0x7f080123;
    public static final int imageView2 = 0x7f080124;
    public static final int images_bg = 0x7f080126;
    public static final int images_card = 0x7f080127;
    public static final int images_effect = 0x7f080128;
    public static final int itemadded = 0x7f080131;
    public static final int itemsLayout = 0x7f080132;
    public static final int itemsRecyclerview = 0x7f080133;
    public static final int items_logo = 0x7f080134;
    public static final int items_recyclerView = 0x7f080135;
    public static final int items_shapes = 0x7f080136;
    public static final int linearLayout = 0x7f080142;
    public static final int linearLayout2 = 0x7f080143;
    public static final int linearLayout3 = 0x7f080144;
    public static final int linearLayout4 = 0x7f080145;
    public static final int logoCateLinLay = 0x7f080148;
    public static final int logo_card = 0x7f080149;
    public static final int logo_menu = 0x7f08014a;
    public static final int logo_opacity = 0x7f08014b;
    public static final int logo_setting_cancel_button = 0x7f08014c;
    public static final int logo_setting_layout = 0x7f08014d;
    public static final int main = 0x7f08014f;
    public static final int more_app = 0x7f080172;
    public static final int nativeLinearLayout = 0x7f08018c;
    public static final int nativeRecyclerView = 0x7f08018d;
    public static final int online_bg = 0x7f0801a6;
    public static final int policy_app = 0x7f0801c4;
    public static final int progressItem = 0x7f0801c8;
    public static final int progress_bar = 0x7f0801c9;
    public static final int rate_app = 0x7f0801cd;
    public static final int rate_app_button = 0x7f0801ce;
    public static final int rate_app_layout = 0x7f0801cf;
    public static final int recFrame = 0x7f0801d1;
    public static final int recLayout = 0x7f0801d2;
    public static final int recyclerView = 0x7f0801d4;
    public static final int relativeLayout = 0x7f0801d5;
    public static final int removeImage = 0x7f0801d6;
    public static final int remove_effect = 0x7f0801d7;
    public static final int rv_allItems = 0x7f0801e0;
    public static final int rv_saved_images = 0x7f0801e1;
    public static final int save_card = 0x7f0801e2;
    public static final int save_logo = 0x7f0801e3;
    public static final int setting_bg = 0x7f0801fb;
    public static final int setting_effect = 0x7f0801fc;
    public static final int setting_layout = 0x7f0801fd;
    public static final int settings_logo = 0x7f0801fe;
    public static final int settings_shapes = 0x7f0801ff;
    public static final int settings_text = 0x7f080200;
    public static final int shape_card = 0x7f080201;
    public static final int shape_menu = 0x7f080202;
    public static final int shareButton = 0x7f080203;
    public static final int shareLogo = 0x7f080204;
    public static final int share_app = 0x7f080205;
    public static final int sticker_Bg = 0x7f080227;
    public static final int sticker_effect = 0x7f080228;
    public static final int sticker_view = 0x7f080229;
    public static final int stroke_color = 0x7f08022c;
    public static final int stroke_size = 0x7f08022d;
    public static final int stroke_size_text = 0x7f08022e;
    public static final int template_view_layout = 0x7f080242;
    public static final int textLayout = 0x7f080246;
    public static final int textView = 0x7f08024b;
    public static final int text_card = 0x7f08024c;
    public static final int text_color = 0x7f08024d;
    public static final int text_menu = 0x7f080251;
    public static final int text_opacity = 0x7f080252;
    public static final int text_setting_cancel_button = 0x7f080253;
    public static final int text_setting_layout = 0x7f080254;
    public static final int urlEditText = 0x7f080272;
    public static final int watch_video = 0x7f08027f;
    private id(){}
  }

  public static final class layout {
    public static final int activity_main = 0x7f0b001c;
    public static final int activity_save = 0x7f0b001d;
    public static final int activity_saved = 0x7f0b001e;
    public static final int activity_saved_images = 0x7f0b001f;
    public static final int ad_unified = 0x7f0b0020;
    public static final int banner_rec_wrapper = 0x7f0b0022;
    public static final int banner_wrapper_large = 0x7f0b0023;
    public static final int banner_wrapper_small = 0x7f0b0024;
    public static final int create_activity = 0x7f0b002b;
    public static final int dialog_save_image = 0x7f0b003c;
    public static final int effect_setting_layout = 0x7f0b003e;
    public static final int exit_dialog = 0x7f0b003f;
    public static final int font_layout = 0x7f0b0040;
    public static final int item_color = 0x7f0b0043;
    public static final int item_layout = 0x7f0b0044;
    public static final int item_layout_all = 0x7f0b0045;
    public static final int item_layout_url = 0x7f0b0046;
    public static final int logo_setting_layout = 0x7f0b0047;
    public static final int native_background_wrapper = 0x7f0b007b;
    public static final int native_wrapper = 0x7f0b007c;
    public static final int nativebanner = 0x7f0b007d;
    public static final int nativebannerlarge = 0x7f0b007e;
    public static final int nativerecyler = 0x7f0b007f;
    public static final int saved_item = 0x7f0b0087;
    public static final int settings_layout = 0x7f0b008c;
    public static final int text_setting_layout = 0x7f0b008e;
    public static final int url_dialog = 0x7f0b008f;
    public static final int view_all_items_layout = 0x7f0b0090;
    private layout(){}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0d0000;
    public static final int ic_launcher_round = 0x7f0d0001;
    private mipmap(){}
  }

  public static final class string {
    public static final int app_id = 0x7f0f001c;
    public static final int app_name = 0x7f0f001d;
    public static final int banner_id = 0x7f0f001f;
    public static final int facebook_app_banner = 0x7f0f0049;
    public static final int facebook_app_id = 0x7f0f004a;
    public static final int facebook_app_interstitial = 0x7f0f004b;
    public static final int interstitial_id = 0x7f0f0051;
    private string(){}
  }

  public static final class style {
    public static final int Base_Theme_EsportsLogoMaker = 0x7f100059;
    public static final int Theme_EsportsLogoMaker = 0x7f100229;
    private style(){}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f130000;
    public static final int data_extraction_rules = 0x7f130001;
    public static final int file_paths = 0x7f130002;
    private xml(){}
  }
}
