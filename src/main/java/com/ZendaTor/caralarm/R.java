package com.ZendaTor.caralarm;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int alarm_pressed=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int key=0x7f020003;
        public static final int lock_pressed=0x7f020004;
        public static final int unlock_pressed=0x7f020005;
    }
    public static final class id {
        public static final int img=0x7f080000;
        public static final int img1=0x7f080001;
        public static final int img2=0x7f080002;
        public static final int img3=0x7f080003;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
    public static final class raw {
        public static final int alarm=0x7f040000;
        public static final int lock=0x7f040001;
        public static final int unlock=0x7f040002;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
