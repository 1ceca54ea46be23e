package com.example.moduel_hzd_host;

public final class R {
  private R() {}

  public static final class drawable {
    public static int item_video_sel=0x7f07015b;

    public static int item_video_un=0x7f07015c;

    public static int select_video_bg=0x7f070252;

    public static int white_bg_r12=0x7f070303;

    private drawable() {}
  }

  public static final class id {
    public static int adFrameLayout=0x7f080052;

    public static int back=0x7f08006c;

    public static int composeview=0x7f0800be;

    public static int content=0x7f0800c5;

    public static int day=0x7f0800db;

    public static int flContainer=0x7f080123;

    public static int flowTag=0x7f080127;

    public static int frame=0x7f080138;

    public static int hour=0x7f080150;

    public static int image=0x7f080156;

    public static int item_count=0x7f080169;

    public static int item_date=0x7f08016a;

    public static int item_title=0x7f080170;

    public static int ivAdd=0x7f080172;

    public static int ivBack=0x7f080173;

    public static int ivBanner=0x7f080174;

    public static int ivBg=0x7f080177;

    public static int ivPic=0x7f08018d;

    public static int ivTopBg=0x7f080198;

    public static int iv_back=0x7f08019a;

    public static int linear=0x7f0801b3;

    public static int min=0x7f0801ed;

    public static int month=0x7f0801ef;

    public static int pick=0x7f080270;

    public static int return_wwwx=0x7f0802b1;

    public static int rvList=0x7f0802c5;

    public static int rvList2=0x7f0802c6;

    public static int rvSelectView=0x7f0802c7;

    public static int rv_drink=0x7f0802c8;

    public static int select=0x7f0802e1;

    public static int tabbar=0x7f08032a;

    public static int tablayout=0x7f08032b;

    public static int timepicker=0x7f08034f;

    public static int timepicker2=0x7f080350;

    public static int title=0x7f080351;

    public static int tvDesc=0x7f08038f;

    public static int tvMin=0x7f080397;

    public static int tvMore=0x7f080398;

    public static int tvName=0x7f080399;

    public static int tvPosition=0x7f08039e;

    public static int tvRecommend=0x7f0803a5;

    public static int tvTab1=0x7f0803af;

    public static int tvTab2=0x7f0803b0;

    public static int tvTab3=0x7f0803b1;

    public static int tvTab4=0x7f0803b2;

    public static int tvTitle=0x7f0803b4;

    public static int tvType=0x7f0803b7;

    public static int tv_finish=0x7f0803cd;

    public static int tv_hour=0x7f0803d1;

    public static int tv_new=0x7f0803d4;

    public static int tv_status=0x7f0803dc;

    public static int tv_time=0x7f0803de;

    public static int tv_title=0x7f0803df;

    public static int videoListView=0x7f0803f5;

    public static int videoView=0x7f0803f6;

    public static int viewpager=0x7f080405;

    public static int year=0x7f080416;

    private id() {}
  }

  public static final class layout {
    public static int activity_drink_home=0x7f0d002b;

    public static int activity_drink_newl=0x7f0d002c;

    public static int activity_jiaochen_details=0x7f0d0037;

    public static int activity_jilu=0x7f0d0038;

    public static int activity_just_mingxiang=0x7f0d0039;

    public static int activity_more_shipu=0x7f0d003b;

    public static int activity_more_video=0x7f0d003c;

    public static int activity_video=0x7f0d0042;

    public static int activity_weigh_container=0x7f0d0044;

    public static int activity_yangsheng=0x7f0d0045;

    public static int fragment_chang=0x7f0d0077;

    public static int fragment_record_page=0x7f0d007f;

    public static int fragment_screen_homepage=0x7f0d0080;

    public static int fragment_screen_secondpage=0x7f0d0081;

    public static int fragment_screen_thirdpage=0x7f0d0082;

    public static int item_drink=0x7f0d008f;

    public static int item_jilu=0x7f0d0093;

    public static int item_landmoon_style1=0x7f0d0094;

    public static int item_landmoon_style3_1=0x7f0d0095;

    public static int item_screen_style1=0x7f0d0098;

    public static int item_screen_style2=0x7f0d0099;

    public static int item_screen_style3=0x7f0d009a;

    public static int item_screen_style4=0x7f0d009b;

    public static int item_screen_style5=0x7f0d009c;

    public static int item_teach=0x7f0d009d;

    public static int item_video=0x7f0d009e;

    public static int layout_empty_drink=0x7f0d00a0;

    public static int pick_view=0x7f0d00ed;

    private layout() {}
  }

  public static final class mipmap {
    public static int a_jc_1=0x7f100000;

    public static int a_jc_2=0x7f100001;

    public static int a_jc_3=0x7f100002;

    public static int a_jc_4=0x7f100003;

    public static int a_jc_5=0x7f100004;

    public static int a_jc_6=0x7f100005;

    public static int a_jiaocheng_ban_9=0x7f100006;

    public static int a_sp_1=0x7f100007;

    public static int a_sp_10=0x7f100008;

    public static int a_sp_11=0x7f100009;

    public static int a_sp_12=0x7f10000a;

    public static int a_sp_13=0x7f10000b;

    public static int a_sp_14=0x7f10000c;

    public static int a_sp_15=0x7f10000d;

    public static int a_sp_16=0x7f10000e;

    public static int a_sp_18=0x7f10000f;

    public static int a_sp_2=0x7f100010;

    public static int a_sp_3=0x7f100011;

    public static int a_sp_4=0x7f100012;

    public static int a_sp_5=0x7f100013;

    public static int a_sp_6=0x7f100014;

    public static int a_sp_7=0x7f100015;

    public static int a_sp_8=0x7f100016;

    public static int a_sp_9=0x7f100017;

    public static int a_sy_1=0x7f100018;

    public static int a_sy_2=0x7f100019;

    public static int a_sy_3=0x7f10001a;

    public static int a_sy_4=0x7f10001b;

    public static int a_sy_5=0x7f10001c;

    public static int a_sy_8=0x7f10001d;

    public static int aa_btn_changyong_nor=0x7f100029;

    public static int aa_btn_changyong_sel=0x7f10002a;

    public static int aa_btn_rou_nor=0x7f10002b;

    public static int aa_btn_rou_sel=0x7f10002c;

    public static int aa_btn_shucai_nor=0x7f10002d;

    public static int aa_btn_shucai_sel=0x7f10002e;

    public static int aa_btn_shuiguo_nor=0x7f10002f;

    public static int aa_btn_shuiguo_sel=0x7f100030;

    public static int aa_btn_yinliao_nor=0x7f100031;

    public static int aa_btn_yinliao_sel=0x7f100032;

    public static int aa_btn_zhushi_nor=0x7f100033;

    public static int aa_btn_zhushi_sel=0x7f100034;

    public static int aa_nav_btn_close=0x7f100036;

    public static int btn_ch=0x7f100044;

    public static int icon_fh=0x7f10004c;

    public static int icon_gb=0x7f10004e;

    public static int icon_yd=0x7f100051;

    public static int img_01=0x7f100052;

    public static int img_02=0x7f100053;

    public static int img_03=0x7f100054;

    public static int img_04=0x7f100055;

    public static int img_05=0x7f100056;

    public static int img_06=0x7f100057;

    public static int img_07=0x7f100058;

    public static int img_08=0x7f100059;

    public static int img_09=0x7f10005a;

    public static int img_10=0x7f10005b;

    public static int img_11=0x7f10005c;

    public static int img_12=0x7f10005d;

    public static int img_13=0x7f10005e;

    public static int img_14=0x7f10005f;

    public static int img_15=0x7f100060;

    public static int img_16=0x7f100061;

    private mipmap() {}
  }
}
