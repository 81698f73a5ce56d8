package com.ixrero.jtsm.vivo;

/** Application-level resources */
public final class R {
  public static final class xml {
    public static final int network_security_config = 0x7f080000;
  }

  public static final class style {
    public static final int AppTheme = 0x7f070000;
    public static final int BaseUnityTheme = 0x7f070001;
    public static final int UnityThemeSelector = 0x7f070002;
    public static final int UnityThemeSelector_Translucent = 0x7f070003;
    public static final int mProgress_circle = 0x7f070004;
  }

  public static final class string {
    public static final int app_name = 0x7f060000;
    public static final int game_view_content_description = 0x7f060001;
    public static final int hidemessage = 0x7f060002;
    public static final int hidetitle = 0x7f060003;
  }

  public static final class mipmap {
    public static final int ad_logo_img = 0x7f050000;
    public static final int app_icon = 0x7f050001;
    public static final int app_icon_round = 0x7f050002;
    public static final int detail_bn_normal = 0x7f050003;
    public static final int detail_bn_pressed = 0x7f050004;
    public static final int health = 0x7f050005;
    public static final int ic_launcher = 0x7f050006;
    public static final int install_bn_normal_bg_img = 0x7f050007;
    public static final int install_bn_pressed_bg_img = 0x7f050008;
    public static final int open_bn_normal = 0x7f050009;
    public static final int open_bn_pressed = 0x7f05000a;
    public static final int vivo_module_biz_ui_interstitial_detail_bn_normal = 0x7f05000b;
    public static final int vivo_module_biz_ui_interstitial_detail_bn_pressed = 0x7f05000c;
  }

  public static final class layout {
    public static final int activity_h5 = 0x7f040000;
    public static final int activity_health = 0x7f040001;
    public static final int activity_main = 0x7f040002;
    public static final int button_layout = 0x7f040003;
    public static final int dialog_login = 0x7f040004;
    public static final int layout_stream_large_image = 0x7f040005;
    public static final int layout_stream_multi_image = 0x7f040006;
    public static final int layout_stream_no_image = 0x7f040007;
    public static final int layout_stream_tiny_image = 0x7f040008;
    public static final int native_ads_dialog = 0x7f040009;
  }

  public static final class id {
    public static final int btn_back = 0x7f030000;
    public static final int btn_install = 0x7f030001;
    public static final int cancel = 0x7f030002;
    public static final int hidemessage = 0x7f030003;
    public static final int iv_ad_mark_logo = 0x7f030004;
    public static final int iv_icon = 0x7f030005;
    public static final int iv_image = 0x7f030006;
    public static final int iv_image1 = 0x7f030007;
    public static final int iv_image2 = 0x7f030008;
    public static final int ll_app_info = 0x7f030009;
    public static final int ll_multi_image = 0x7f03000a;
    public static final int login = 0x7f03000b;
    public static final int login_pay = 0x7f03000c;
    public static final int native_ads_rl = 0x7f03000d;
    public static final int pb = 0x7f03000e;
    public static final int rl_button = 0x7f03000f;
    public static final int text_fuwu = 0x7f030010;
    public static final int text_hide = 0x7f030011;
    public static final int title = 0x7f030012;
    public static final int tv_ad_mark_text = 0x7f030013;
    public static final int tv_app_title = 0x7f030014;
    public static final int tv_desc = 0x7f030015;
    public static final int tv_title = 0x7f030016;
    public static final int webview = 0x7f030017;
    public static final int without_login_pay = 0x7f030018;
    public static final int without_login_pay_aliPay = 0x7f030019;
    public static final int without_login_pay_weiXin = 0x7f03001a;
  }

  public static final class drawable {
    public static final int app_banner = 0x7f020000;
    public static final int bg_detail_btn = 0x7f020001;
    public static final int bg_install_btn = 0x7f020002;
    public static final int bg_open_btn = 0x7f020003;
    public static final int choice_back = 0x7f020004;
    public static final int ic_launcher_background = 0x7f020005;
    public static final int loading = 0x7f020006;
    public static final int progressbar_circle_1 = 0x7f020007;
    public static final int shape_round = 0x7f020008;
    public static final int shape_round_top = 0x7f020009;
  }

  public static final class color {
    public static final int colorAccent = 0x7f010000;
    public static final int colorPrimary = 0x7f010001;
    public static final int colorPrimaryDark = 0x7f010002;
  }
}
