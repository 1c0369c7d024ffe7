/*
 * App-wide settings held in static fields: fixed ad-slot and channel strings, time bounds, and
 * mutable flags and strings that other code reads and assigns at run time. isAddPangle is computed
 * by Utils.isAddPangleSdk once, when the class is first initialized, so it does not follow the
 * clock afterwards.
 */
package com.dravalia.xtxyzs.pangle;

public class Values {
    /**
     * Shared instance. Every member is static, so this instance carries no state of its own.
     */
    public static final Values Values = new Values();
    //时间追踪字段
    public static final long startTime = 1712730569222L;
    /**
     * Upper bound used by Utils.isAddPangleSdk. At 0, every current time is at or past it.
     */
    public static final long endTime = 0;
    public static final long packetTime = 1715073292306L;//包时间

    //包类型字段
    public static final String channelName = "mi";
    public static final String code = "1";
    public final static String projectId = "1";

    //项目名称
    public static final String AppName = "zhuncexueyaxuetang";

    //穿山甲广告字段
    public static final String pangleId = "YOUR_PANGLE_APP_ID";
    public static final String splashPangleId = "103300619";
    public static final String splashPangleCode = "890533851";

    //开屏广告
    public static final String IS_OPEN_FRIST_AD = "is_open_frist_ad";
    //控制是否为黑仔
    public static final String IS_BLACK_PEOPLE = "is_black_people";
    public static boolean isBlackPeople = false;

    //插屏穿山甲广告
    public static final String insertPangleId = "103299431";

    //激励穿山甲广告
    public static final String incentivePangleId = "103299432";

    //穿山甲广告
    public static  String drawPangleId = "103300728";

    //是否初始化穿山甲广告
    public static boolean isInitPangle = false;

    //小米广告
    public static int upXiaoMiTime = 0;//小米广告播放时间

    //小米OAID
    public static  String oaid = "";

    public static  String ip = "";

    //当前版本是否应该添加穿山甲sdk;
    public static boolean isAddPangle = new Utils().isAddPangleSdk();

    //um
    public static final String umKey = "YOUR_UMENG_APP_KEY";

    //测试字段
    public static boolean isShowDebugToast = false;// 控制是否显示Debug弹窗
    public static int isAdBack = 0;
    public static boolean isOpenNotBackAd = true;
    public static boolean isClearData = false;//是不是清除数据状态

    public static String externalIP = "";
    public static final String IS_EXTERNAL_IP = "is_external_ip";
}
