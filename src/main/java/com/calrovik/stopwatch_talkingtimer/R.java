package com.calrovik.stopwatch_talkingtimer;

public final class R {
    public static final class attr {
        public static final int customFont=0x7f010001;
        public static final int customTypeface=0x7f010000;
    }
    public static final class color {
        public static final int black=0x7f080004;
        public static final int canary=0x7f080000;
        public static final int default_bg=0x7f080006;
        public static final int default_overlay=0x7f080008;
        public static final int default_text_color=0x7f080007;
        public static final int gray=0x7f080001;
        public static final int lighty_green=0x7f080005;
        public static final int texts=0x7f080002;
        public static final int white=0x7f080003;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
        public static final int checkbox_text_size=0x7f06000b;
        public static final int counting_voices_text_size=0x7f060008;
        public static final int lap_layout_height=0x7f060005;
        public static final int main_laper_text_size=0x7f060003;
        public static final int main_text_size=0x7f060002;
        public static final int text_size=0x7f060004;
        public static final int theming_image_width=0x7f06000a;
        public static final int theming_layout_height=0x7f060009;
        public static final int time_popup_hms=0x7f060007;
        public static final int time_popup_text=0x7f060006;
    }
    public static final class drawable {
        public static final int a_drawable_button=0x7f020000;
        public static final int a_drawable_separators=0x7f020001;
        public static final int a_drawable_theme_choosing=0x7f020002;
        public static final int ac_overlay=0x7f020003;
        public static final int canary_drawable=0x7f020004;
        public static final int canary_drawable_bg=0x7f020005;
        public static final int choose_theme_art=0x7f020006;
        public static final int choose_theme_beach=0x7f020007;
        public static final int choose_theme_cartoon=0x7f020008;
        public static final int choose_theme_girly=0x7f020009;
        public static final int choose_theme_metal=0x7f02000a;
        public static final int choose_theme_papyrus=0x7f02000b;
        public static final int choose_theme_spongebob=0x7f02000c;
        public static final int choose_theme_sunflower=0x7f02000d;
        public static final int default_bg_drawable=0x7f02000e;
        public static final int default_big_overlay_drawable=0x7f02000f;
        public static final int default_overlay_drawable=0x7f020010;
        public static final int designed_logo=0x7f020011;
        public static final int down1=0x7f020012;
        public static final int ic_launcher=0x7f020013;
        public static final int lap_art=0x7f020014;
        public static final int lap_basic=0x7f020015;
        public static final int lap_beach=0x7f020016;
        public static final int lap_cartoon=0x7f020017;
        public static final int lap_girly=0x7f020018;
        public static final int lap_metal=0x7f020019;
        public static final int lap_papyrus=0x7f02001a;
        public static final int lap_sponge=0x7f02001b;
        public static final int lap_sunflower=0x7f02001c;
        public static final int lap_theme0=0x7f02001d;
        public static final int logo=0x7f02001e;
        public static final int main_bg=0x7f02001f;
        public static final int media_ac_overlay_dark_darker_curved=0x7f020020;
        public static final int overlay=0x7f020021;
        public static final int overlay_dark=0x7f020022;
        public static final int overlay_dark_theme_choosed=0x7f020023;
        public static final int overlay_papyrus=0x7f020024;
        public static final int overlay_papyrus_big=0x7f020025;
        public static final int pause_art=0x7f020026;
        public static final int pause_basic=0x7f020027;
        public static final int pause_beach=0x7f020028;
        public static final int pause_cartoon=0x7f020029;
        public static final int pause_girly=0x7f02002a;
        public static final int pause_metal=0x7f02002b;
        public static final int pause_papyrus=0x7f02002c;
        public static final int pause_sponge=0x7f02002d;
        public static final int pause_sunflower=0x7f02002e;
        public static final int pause_theme0=0x7f02002f;
        public static final int reset_art=0x7f020030;
        public static final int reset_basic=0x7f020031;
        public static final int reset_beach=0x7f020032;
        public static final int reset_cartoon=0x7f020033;
        public static final int reset_girly=0x7f020034;
        public static final int reset_metal=0x7f020035;
        public static final int reset_papyrus=0x7f020036;
        public static final int reset_sponge=0x7f020037;
        public static final int reset_sunflower=0x7f020038;
        public static final int reset_theme0=0x7f020039;
        public static final int start_art=0x7f02003a;
        public static final int start_basic=0x7f02003b;
        public static final int start_beach=0x7f02003c;
        public static final int start_cartoon=0x7f02003d;
        public static final int start_girly=0x7f02003e;
        public static final int start_metal=0x7f02003f;
        public static final int start_papyrus=0x7f020040;
        public static final int start_sponge=0x7f020041;
        public static final int start_sunflower=0x7f020042;
        public static final int start_theme0=0x7f020043;
        public static final int stop_art=0x7f020044;
        public static final int stop_basic=0x7f020045;
        public static final int stop_beach=0x7f020046;
        public static final int stop_cartoon=0x7f020047;
        public static final int stop_girly=0x7f020048;
        public static final int stop_metal=0x7f020049;
        public static final int stop_papyrus=0x7f02004a;
        public static final int stop_sponge=0x7f02004b;
        public static final int stop_sunflower=0x7f02004c;
        public static final int stop_theme0=0x7f02004d;
        public static final int stop_watch_button=0x7f02004e;
        public static final int stopwatch_logo=0x7f02004f;
        public static final int theme_art=0x7f020050;
        public static final int theme_beach=0x7f020051;
        public static final int theme_cartoon=0x7f020052;
        public static final int theme_girly=0x7f020053;
        public static final int theme_metal=0x7f020054;
        public static final int theme_papyrus=0x7f020055;
        public static final int theme_spongebob=0x7f020056;
        public static final int theme_sunflower=0x7f020057;
        public static final int theming=0x7f020058;
        public static final int timer_button=0x7f020059;
        public static final int timer_logo=0x7f02005a;
        public static final int up1=0x7f02005b;
        public static final int welcome_logo=0x7f02005c;
    }
    public static final class id {
        public static final int action_settings=0x7f0a0043;
        public static final int ad=0x7f0a0000;
        public static final int cancel=0x7f0a0041;
        public static final int checkbox_address=0x7f0a002c;
        public static final int checkbox_container=0x7f0a002b;
        public static final int container_bg=0x7f0a0008;
        public static final int continuer=0x7f0a0009;
        public static final int counter=0x7f0a0029;
        public static final int every_30_sec=0x7f0a002e;
        public static final int every_min=0x7f0a002d;
        public static final int hour_down=0x7f0a0035;
        public static final int hour_up=0x7f0a0033;
        public static final int hours=0x7f0a0034;
        public static final int image0=0x7f0a0017;
        public static final int image1=0x7f0a0019;
        public static final int image11=0x7f0a0015;
        public static final int image2=0x7f0a001b;
        public static final int image3=0x7f0a001d;
        public static final int image4=0x7f0a001f;
        public static final int image5=0x7f0a0021;
        public static final int image7=0x7f0a0023;
        public static final int image8=0x7f0a0025;
        public static final int image9=0x7f0a0027;
        public static final int lap=0x7f0a000f;
        public static final int laper=0x7f0a000b;
        public static final int laper_bg=0x7f0a000a;
        public static final int laps=0x7f0a0010;
        public static final int last_ten_sec=0x7f0a002f;
        public static final int lay1=0x7f0a0032;
        public static final int lay2=0x7f0a0036;
        public static final int lay3=0x7f0a0037;
        public static final int lay4=0x7f0a003b;
        public static final int lay5=0x7f0a003c;
        public static final int lay6=0x7f0a0040;
        public static final int logo=0x7f0a0001;
        public static final int logo1=0x7f0a0006;
        public static final int logo2=0x7f0a0007;
        public static final int main=0x7f0a0012;
        public static final int main_stop=0x7f0a0005;
        public static final int main_timer=0x7f0a0028;
        public static final int minute_down=0x7f0a003a;
        public static final int minute_up=0x7f0a0038;
        public static final int minutes=0x7f0a0039;
        public static final int ok=0x7f0a0042;
        public static final int pause=0x7f0a000d;
        public static final int reset=0x7f0a002a;
        public static final int scroller=0x7f0a0011;
        public static final int sec_down=0x7f0a003f;
        public static final int sec_up=0x7f0a003d;
        public static final int seconds=0x7f0a003e;
        public static final int start=0x7f0a000c;
        public static final int stop=0x7f0a000e;
        public static final int stop_watch_way=0x7f0a0002;
        public static final int theme0=0x7f0a0016;
        public static final int theme1=0x7f0a0018;
        public static final int theme11=0x7f0a0014;
        public static final int theme2=0x7f0a001a;
        public static final int theme3=0x7f0a001c;
        public static final int theme4=0x7f0a001e;
        public static final int theme5=0x7f0a0020;
        public static final int theme7=0x7f0a0022;
        public static final int theme8=0x7f0a0024;
        public static final int theme9=0x7f0a0026;
        public static final int themes_container=0x7f0a0013;
        public static final int theming=0x7f0a0004;
        public static final int time_pop=0x7f0a0031;
        public static final int timer_way=0x7f0a0003;
        public static final int when_finish=0x7f0a0030;
    }
    public static final class layout {
        public static final int activity_start_page=0x7f030000;
        public static final int activity_stop_watch=0x7f030001;
        public static final int activity_theming=0x7f030002;
        public static final int activity_timer=0x7f030003;
        public static final int activity_welcome_page=0x7f030004;
        public static final int time_popup=0x7f030005;
    }
    public static final class menu {
        public static final int home_page=0x7f090000;
    }
    public static final class raw {
        public static final int bell_ringing=0x7f040000;
        public static final int count_0=0x7f040001;
        public static final int count_1=0x7f040002;
        public static final int count_10=0x7f040003;
        public static final int count_11=0x7f040004;
        public static final int count_12=0x7f040005;
        public static final int count_13=0x7f040006;
        public static final int count_14=0x7f040007;
        public static final int count_15=0x7f040008;
        public static final int count_16=0x7f040009;
        public static final int count_17=0x7f04000a;
        public static final int count_18=0x7f04000b;
        public static final int count_19=0x7f04000c;
        public static final int count_2=0x7f04000d;
        public static final int count_20=0x7f04000e;
        public static final int count_21=0x7f04000f;
        public static final int count_22=0x7f040010;
        public static final int count_23=0x7f040011;
        public static final int count_24=0x7f040012;
        public static final int count_25=0x7f040013;
        public static final int count_26=0x7f040014;
        public static final int count_27=0x7f040015;
        public static final int count_28=0x7f040016;
        public static final int count_29=0x7f040017;
        public static final int count_3=0x7f040018;
        public static final int count_30=0x7f040019;
        public static final int count_31=0x7f04001a;
        public static final int count_32=0x7f04001b;
        public static final int count_33=0x7f04001c;
        public static final int count_34=0x7f04001d;
        public static final int count_35=0x7f04001e;
        public static final int count_36=0x7f04001f;
        public static final int count_37=0x7f040020;
        public static final int count_38=0x7f040021;
        public static final int count_39=0x7f040022;
        public static final int count_4=0x7f040023;
        public static final int count_40=0x7f040024;
        public static final int count_41=0x7f040025;
        public static final int count_42=0x7f040026;
        public static final int count_43=0x7f040027;
        public static final int count_44=0x7f040028;
        public static final int count_45=0x7f040029;
        public static final int count_46=0x7f04002a;
        public static final int count_47=0x7f04002b;
        public static final int count_48=0x7f04002c;
        public static final int count_49=0x7f04002d;
        public static final int count_5=0x7f04002e;
        public static final int count_50=0x7f04002f;
        public static final int count_51=0x7f040030;
        public static final int count_52=0x7f040031;
        public static final int count_53=0x7f040032;
        public static final int count_54=0x7f040033;
        public static final int count_55=0x7f040034;
        public static final int count_56=0x7f040035;
        public static final int count_57=0x7f040036;
        public static final int count_58=0x7f040037;
        public static final int count_59=0x7f040038;
        public static final int count_6=0x7f040039;
        public static final int count_7=0x7f04003a;
        public static final int count_8=0x7f04003b;
        public static final int count_9=0x7f04003c;
        public static final int half=0x7f04003d;
        public static final int minute=0x7f04003e;
        public static final int minutes=0x7f04003f;
    }
    public static final class string {
        public static final int action_settings=0x7f050004;
        public static final int app_name=0x7f050000;
        public static final int cancel=0x7f05000a;
        public static final int choose_way=0x7f050002;
        public static final int controlling_image=0x7f050009;
        public static final int counting_voices=0x7f05000c;
        public static final int every_half_min=0x7f05000e;
        public static final int every_min=0x7f05000d;
        public static final int hello_world=0x7f050005;
        public static final int last_ten_sec=0x7f05000f;
        public static final int logo=0x7f050001;
        public static final int logo_image=0x7f050008;
        public static final int ok=0x7f05000b;
        public static final int publicsher_logo=0x7f050012;
        public static final int test_time=0x7f050006;
        public static final int test_time_lap=0x7f050007;
        public static final int themes_buttons=0x7f050011;
        public static final int theming_button=0x7f050003;
        public static final int when_finish=0x7f050010;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class styleable {
        /** Attributes that can be used with a TextViewPlus.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #TextViewPlus_customFont customFont}</code></td><td></td></tr>
           </table>
           @see #TextViewPlus_customFont
        */
        public static final int[] TextViewPlus={
            0x7f010001
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#customFont}
          attribute's value can be found in the {@link #TextViewPlus} array.
        */
        public static final int TextViewPlus_customFont=0;
        /** Attributes that can be used with a TypefaceTextView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #TypefaceTextView_customTypeface customTypeface}</code></td><td></td></tr>
           </table>
           @see #TypefaceTextView_customTypeface
        */
        public static final int[] TypefaceTextView={
            0x7f010000
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#customTypeface}
          attribute's value can be found in the {@link #TypefaceTextView} array.
        */
        public static final int TypefaceTextView_customTypeface=0;
    };
}
