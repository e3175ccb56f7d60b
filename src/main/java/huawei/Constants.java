/*
 * Holds shared constants: preference keys, ad slot identifiers, a policy link and the Chinese
 * privacy-dialog texts. It also has one mutable static field, closeBannerTime, which is shared by
 * any code that reads or writes it.
 */
package huawei;

public class Constants {

    //隐私弹窗boolean值key
    public static final String SP_PRIVACY_FILE_NAME = "privacy_key";
    public static final String SP_SDK_INIT_KEY = "isInit";

    /**
     * Public, static and not final, so any class can change it. It starts at 0 until something
     * assigns it.
     */
    public static long closeBannerTime = 0L;

    //隐私链接地址
    public static final String PRIVACY_URL = "https://cdn.privacy.example/file/policy.html";
    //APP ID
    public static final String APP_ID = "YOUR_APP_ID";

    public static final String SPLASH_ID = "YOUR_SPLASH_ID";

    public static final String NATIVE_BIG_IMG_ICON_ID = "YOUR_NATIVE_BIG_IMG_ICON_ID";
    //激励视频 ID
    public static final String REWARD_VIDEO_ID = "YOUR_REWARD_VIDEO_ID";
    //Banner 横幅广告 ID
    public static final String BANNER_ID = "YOUR_BANNER_ID";
    //插屏广告大图 ID
    public static final String INTERSTITIAL_IMG_ID = "YOUR_INTERSTITIAL_ID";
    //插屏广告视频 ID
    public static final String INTERSTITIAL_VIDEO_ID = "YOUR_INTERSTITIAL_ID";
    //原生 Banner 横幅广告
    public static final String NATIVE_BANNER_ID = "";


    public static final String privacy_small_description = "点击“同意并继续”，即表示您同意上述内容并确认您已经阅读《用户协议》和《隐私政策》。";

    /**
     * The 【 bracket opened at the end of this text is closed at the start of
     * privacy_big_description2. The two strings are therefore joined with other text placed
     * between them.
     */
    public static final String privacy_big_description1 = "为了向您展示您感兴趣的广告，【";
    public static final String privacy_big_description2 = "】将收集和处理您的以下信息，并仅在上述的目的范围内分享各第三方广告服务平台： " +
            "\n\n1）设备及使用信息：设备标识符、操作系统的设置信息、设备的硬件信息、" +
            "应用的基本信息及使用信息、网络信息、运营商信息、账号信息。 \n\n2）广告互动信息：对广告的浏览、" +
            "点击、关闭和播放信息。打开和关闭应用的时间、应用使用频率、应用错误日志。 " +
            "\n\n我们在广告服务下收集和产生的个人信息，将存储在中华人民共和国境内，您的个人信息将被保留2年。";


}
