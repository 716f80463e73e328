/*
 * Holds the server endpoint paths as string constants, grouped by feature. Also holds BASE_URL and
 * two page-host constants, all read from the butterfly.server system property. Each path is
 * relative with no leading slash and follows a module/version/endpoint pattern. First-generation
 * names are UPPER_CASE ending in URL, while the second-generation block from sendCode on uses
 * lowerCamel names. The class sends nothing itself; a path becomes a request only once it is
 * combined with a host, for instance as the @Url argument of ApiService.
 */
package com.obsarix.butterfly.api;

@SuppressWarnings("all")
public class Api {
    public static final String BASE_URL = System.getProperty("butterfly.server", "https://api.app.example/");

    /**
     * !!!!主页!!!!
     */
    public static final String  APP_VERSION_UPDATE_URL                    = "set/v1/manyUpdates";           //app版本更新
    /**
     * The version is part of each path string, so moving one endpoint to another version means
     * changing only its string here. Neighbouring constants in the same group can sit on different
     * versions, such as set/v1 here and scheme/v2 below.
     */
    public static final String  APP_OPEN_ADS_URL                          = "set/v1/app_open_ads";          //APP开屏广告
    public static final String  DAILY_ACTIVE_URL                          = "ads/v1/ads_listen/user_active_data";   //用户活跃数据上报

    /**
     * !!!!彩票信息!!!!
     */
    public static final String  FC3D_PREDICT                              = "scheme/v2/welfare/get_current_period";   //FC3D最新一期预测
    /**
     * FC3D_HOT_COLD and FC_AWARDS_HISTORY share the scheme/v2/welfare prefix with FC3D_PREDICT.
     * Only the last segment selects the prediction, the hot/cold codes or the history.
     */
    public static final String  FC3D_HOT_COLD                             = "scheme/v2/welfare/get_hot_cold_code";    //FC3D冷热码
    public static final String  FC_AWARDS_HISTORY                         = "scheme/v2/welfare/get_history_open";     //FC历史开奖

    /**
     * !!!! 专家信息 !!!!
     */
    public static final String  EXPERT_SETTLED_STATUS_URL                 = "set/v1/expert/settleStatus";          // 获取专家是否入驻
    /**
     * The status check (settleStatus), the submission (settled) and the image upload (ocr) are
     * three separate paths under set/v1/expert; no constant here combines them.
     */
    public static final String  EXPERT_SETTLED_URL                        = "set/v1/expert/settled";               // 专家入驻
    public static final String  EXPERT_SETTLED_OCR_URL                    = "set/v1/expert/ocr";                   // 专家入驻上传图片



    /**
     * !!!! 登录信息 !!!!
     */
    public static final String  WX_BIND_URL                               = "set/v1/wxBind";                                 // 微信绑定
    /**
     * Binding and unbinding are distinct endpoints (wxBind, wxUnbind) rather than one endpoint
     * with a flag.
     */
    public static final String  WX_UN_BIND_URL                            = "set/v1/wxUnbind";                               // 微信解绑
    /**
     * The xieyi entries are .html documents, not API calls. Nothing in this class ties them to
     * BASE_URL rather than to WAP_HOST or WWW_HOST; whichever host the caller joins them to
     * decides where they load from.
     */
    public static final String  ZHU_XIAO_URL                              = "xieyi/zhuxiao.html";                            // 注销协议
    public static final String  ZMT_URL                                   = "xieyi/zmt.html";                                // 客户端软件许可及服务协议
    public static final String  YIN_SI_URL                                = "xieyi/yinsi.html";                              // 隐私政策
    public static final String  YOUNG_URL                                 = "xieyi/young.html";                              // 青少年模式用户协议
    public static final String  YONG_HU_URL                               = "xieyi/user.html";                               // 用户使用协议
    public static final String  THIRD_URL                                 = "xieyi/third.html";                               //第三方SDK使用说明
    public static final String  TOP_UP_URL                                = "xieyi/recharge.html";                           // 充值协议
    /**
     * Scheme list paths carry two separate version markers: the v2 module segment and a V4 suffix
     * on the last segment. Changing one does not change the other; SCHEME_DETAILS_URL, for
     * example, pairs scheme/v2 with detailV2.
     */
    public static final String  SCHEME_LIST_URL_V4                        = "scheme/v2/scheme/getSchemeListV4";              // 获取方案列表
    public static final String  SCHEME_DETAILS_URL                        = "scheme/v2/scheme/detailV2";                     // 方案详情
    public static final String  SCHEME_EXPERT_LIST_URL                    = "scheme/v2/expert/getExpertListV4";              // 获取方案专家列表
    public static final String  SCHEME_HIT_PLACARD_URL                    = "scheme/v2/placard/getHitListV4";                // 获取方案命中榜
    public static final String  SCHEME_HB_PLACARD_URL                     = "scheme/v2/placard/getHbListV4";                 // 获取方案黑榜
    public static final String  SCHEME_RED_PLACARD_URL                    = "scheme/v2/placard/getRedListV4";                // 获取方案红榜
    /**
     * The five login routes (WeChat token, password, SMS code, one-click, bind-phone) each have
     * their own path under login/v1, so each flow targets its own endpoint.
     */
    public static final String  LOGIN_WX_URL                              = "login/v1/wechat/loginToken";                    // 微信登录
    public static final String  LOGIN_PASSWORD_URL                        = "login/v1/phone/loginPassword";                  // 密码登录
    public static final String  LOGIN_CODE_URL                            = "login/v1/phone/loginCode";                      // 验证码登录
    public static final String  LOGIN_ONE_CLICK_URL                       = "login/v1/oneClick/login";                       // 一键登录
    public static final String  LOGIN_BIND_PHONE_URL                      = "login/v1/bind/login";                           // 绑定手机号登录
    public static final String  SEND_SMS_URL                              = "login/v1/sendSms";                              // 发送验证码
    /**
     * Shares its comment with SEND_SMS_URL but is a different endpoint (forgetSms instead of
     * sendSms). Together with bindSms and updatePasswordSms, login/v1 has four SMS endpoints, so
     * the constant has to match the flow that uses the code.
     */
    public static final String  FORGET_SEND_SMS_URL                       = "login/v1/forgetSms";                            // 发送验证码
    public static final String  SIGN_OUT_URL                              = "personal/v1/logout/confirmLogout";              // 注销账号
    /**
     * The check (logout/detect) and the confirmation (logout/confirmLogout) are separate paths
     * under personal/v1/logout; SIGN_OUT_URL is the confirming one.
     */
    public static final String  LOGOUT_INFO_URL                           = "personal/v1/logout/detect";                     // 注销账号检测
    public static final String  SET_LOGIN_PASSWORD_URL                    = "login/v1/phone/password";                       // 设置登录密码
    public static final String  BIND_PHONE_SMS_URL                        = "login/v1/bindSms";                              // 绑定手机号验证码
    public static final String  FORGET_PASSWORD_URL                       = "login/v1/phone/forgetPassword";                 // 忘记密码
    public static final String  UPDATE_OLD_PASSWORD_URL                   = "login/v1/phone/updatePassword";                 // 修改旧密码
    public static final String UPDATE_PASSWORD_SMS_URL                    = "login/v1/phone/updatePasswordSms";                 // 修改旧密码-验证码
    public static final String  UPDATE_CODE_PASSWORD_URL                  = "login/v1/phone/phoneUpdatePassword";            // 修改新密码



    /**
     * !!!! 个人信息 !!!!
     */
    public static final String REAL_NAME_URL = "set/v1/authentication/realName";  //实名认证 提交
    /**
     * Submission and result lookup for real-name verification are separate paths (realName,
     * realNameInfo).
     */
    public static final String REAL_NAME_RESULT_URL = "set/v1/authentication/realNameInfo";   //实名认证 获取认证结果
    public static final String  MATCH_SETTING_URL                         = "set/v1/race/raceSetting";                       // 赛事设置
    /**
     * Reading and updating match settings use two paths, raceSetting and updateRaceSetting,
     * following the same get/update pairing used by the push settings further down.
     */
    public static final String  UPDATE_MATCH_SETTING_URL                  = "set/v1/race/updateRaceSetting";                 // 赛事设置修改
    public static final String  MY_SCHEME_LIST_URL                        = "personal/v2/concern/personalSchemeList";        // 获取个人方案列表
    public static final String  ACTIVE_SCHEME_URL                         = "scheme/v1/active/get_pop_active";               // 活动方案
    /**
     * START_LIVE_URL and GO_LIVE_URL have no trailing comment. They sit under personal/v2/anchor
     * alongside REALITY_LIVE_URL and LIVE_SCHEDULE_URL, while the other anchor paths use
     * personal/v1.
     */
    public static final String  START_LIVE_URL                            = "personal/v2/anchor/startLive";
    public static final String  GO_LIVE_URL                               = "personal/v2/anchor/live";

    /**
     * !!!! 个人中心 !!!!
     */
    public static final String  ACCOUNT_INFO_URL                          = "personal/v1/purse/getAccountInfo";              // 获取用户余额信息
    public static final String  USER_INFO_URL                             = "personal/v1/personalInformation";                  // 个人信息
    public static final String  UPDATE_HEAD_ICON_URL                      = "personal/v1/updateAvatarImage";                 // 修改头像
    public static final String  UPDATE_USER_NAME_URL                      = "personal/v1/updateUsername";                    // 修改昵称
    /**
     * The phone-change paths form pairs by suffix. smsSendNew with codeUpdatePhoneNew target the
     * new number, smsSend with codeUpdatePhone target the old one, and cardUpdatePhone uses an
     * ID-card number in place of a code.
     */
    public static final String  UPDATE_PHONE_SEND_SMS_URL                 = "set/v1/replacement/smsSendNew";                       // 发送验证码给新手机
    public static final String  UPDATE_PHONE_NUMBER_URL                   = "set/v1/replacement/codeUpdatePhoneNew";                 // 修改手机号
    public static final String  REPLACE_PHONE_SEND_SMS_URL                = "set/v1/replacement/smsSend";                       // 发送验证码给旧手机
    public static final String  REPLACE_PHONE_NUMBER_URL                  = "set/v1/replacement/codeUpdatePhone";                 // 修改手机号
    public static final String  REPLACE_PHONE_NUMBER_ID_CARD_URL          = "set/v1/replacement/cardUpdatePhone";                 // 修改手机号-证件号码
    public static final String  MY_FOLLOW_EXPERT_URL                      = "personal/v1/concern/getConcernExpert";          // 获取关注专家
    public static final String  MY_COUPON_LIST_URL                        = "personal/v1/myCoupon";                          // 我的优惠券
    /**
     * The coupon list and activity coupon claim share personal/v1 but are separate endpoints
     * (myCoupon, receiveCoupon).
     */
    public static final String  ACTIVE_GET_COUPONS_URL                    = "personal/v1/receiveCoupon";                     // 活动优惠券领取
    /**
     * !!!! 活动信息 !!!!
     */
    public static final String  ACTIVITY_COMPENSATE_URL                   = "scheme/v2/scheme/activity_compensateV2";        // 获取和领取补单
    /**
     * The banner, first-recharge activity, payment callback and order detail paths use scheme/v1,
     * while ACTIVITY_COMPENSATE_URL above uses scheme/v2 with a V2 suffix.
     */
    public static final String  BANNER_SCHEME_URL                         = "scheme/v1/active/get_scheme_banner";            // 获取彩种Banner
    public static final String  BANNER_ACTIVE_URL                         = "scheme/v1/active/get_first_active";             // 获取首冲活动信息
    public static final String  ORDER_PAY_URL                             = "scheme/v1/scheme/order_pay";                    // 支付成功回调
    public static final String  SCHEME_ORDER_DETAILS_URL                  = "scheme/v1/scheme/order_detail";                 // 方案订单详情


    /**
     * !!!! 赛事总模块 !!!!
     */
    public static final String  FB_FOCUS_URL                              = "events/v1/fb/focus";                            // V1足球关注
    /**
     * The football group mixes events/v1 and events/v2 paths. The version segment has to be read
     * per constant; the group heading does not fix it.
     */
    public static final String  MATCH_SEARCH_FB_URL                       = "events/v2/fb/searchFbMatch";                    // v2足球搜索关注
    /**
     * This path has v2 twice, in the module segment and in the endpoint name
     * get_match_live_v2_list, while the basketball counterpart BB_MATCH_LIVE_SOURCE_URL uses
     * events/v1 and get_match_live_list.
     */
    public static final String  FB_MATCH_LIVE_SOURCE_URL                  = "events/v2/fb/info/get_match_live_v2_list";      // v2获取比赛直播源
    public static final String  FB_MATCH_LINEUP_COUNT_URL                 = "events/v1/fb/lineup/lineup_count";              // 球队阵容场次
    public static final String  FB_SCHEDULE_URL                           = "events/v1/fb/schedule";                         // 足球赛事赛程
    public static final String  FB_MATCH_WORLD_LIVE_URL                   = "events/v1/fb/info/get_match_tlive";             // 比赛文字视频直播
    public static final String  FB_MATCH_INFO_URL                         = "events/v1/fb/info/match_info";                  // 比赛基本信息
    public static final String  FB_MATCH_TB_LINEUP_INFO_URL               = "events/v1/fb/lineup/lineup_tb_info";             // 比赛阵容泰彼信息
    public static final String  FB_MATCH_LINEUP_INFO_URL                  = "events/v1/fb/lineup/lineup_info";               // 比赛阵容信息
    public static final String  FB_MATCH_ENVIRONMEN_URL                   = "events/v1/fb/info/match_environmen";            // 比赛环境
    public static final String  FB_MATCH_TECHNICAL_STATISTICS_URL         = "events/v1/fb/info/get_match_count";             // 比赛技术统计
    public static final String  FB_MATCH_IMPORTANT_EVENT_URL              = "events/v1/fb/info/get_match_mian";              // 比赛重要事件
    /**
     * Paths from here to FB_MATCH_JQ_RANK_URL (except FB_IMRACE_URL) live under
     * events/v1/fb/analyse. Match details such as statistics and events live under
     * events/v1/fb/info, so the sub-path separates analysis data from live match data.
     */
    public static final String  FB_MATCH_FUTURE_SCHEDULE_URL              = "events/v1/fb/analyse/upcoming_fixtures";        // 即将到来的赛程
    public static final String  FB_MATCH_HOME_RECENT_RECORD_URL           = "events/v1/fb/analyse/recent_results_home";       // 主队近期战绩
    public static final String  FB_MATCH_AWAY_RECENT_RECORD_URL           = "events/v1/fb/analyse/recent_results_away";       // 客队近期战绩
    public static final String  FB_MATCH_HALF_WINS_URL                    = "events/v1/fb/analyse/half_time_wins";           // 半场胜率
    public static final String  FB_MATCH_JQ_INFO_URL                      = "events/v1/fb/analyse/jq_info";                  // 进球数信息
    public static final String  FB_MATCH_HISTORY_CLASHES_URL              = "events/v1/fb/analyse/history_clashes";          // 历史交手
    public static final String  FB_IMRACE_URL                             = "events/v1/fb/imRace";                           // 聊天室信息
    public static final String  FB_MATCH_JQ_RANK_URL                      = "events/v1/fb/analyse/jf_rank";                  // V1足球积分
    public static final String  FB_RESULTS_URL                            = "events/v1/fb/results";                          // V1足球历史赛程
    /**
     * Unlike the other football paths, this one has no fb segment: it is events/v2/matchFocus. Its
     * prefix is therefore not the events/v2/fb prefix of MATCH_SEARCH_FB_URL.
     */
    public static final String  FB_IS_FOCUS_URL                           = "events/v2/matchFocus";                          // V2足球是否关注
    /**
     * The basketball paths mirror many football ones with bb in place of fb. For example,
     * FB_MATCH_HISTORY_CLASHES_URL and BB_MATCH_HISTORY_CLASHES_URL differ only in that segment,
     * so changing one sport's path leaves the other unchanged.
     */
    public static final String  BB_FOCUS_URL                              = "events/v1/bb/focus";                            // 篮球关注
    public static final String  MATCH_SEARCH_BB_URL                       = "events/v1/bb/searchFbMatch" ;                    // 篮球搜索关注
    public static final String  BB_IMRACE_URL                             = "events/v1/bb/imRace";                           // 篮球聊天
    /**
     * Basketball technical statistics sit under events/v1/bb/stats, while the football equivalent
     * is under events/v1/fb/info. The two sports do not share the same sub-path for this data.
     */
    public static final String  BB_MATCH_COUNT_URL                        = "events/v1/bb/stats/get_match_count";            // 技术统计
    public static final String  BB_MATCH_LIVE_SOURCE_URL                  = "events/v1/bb/get_match_live_list";              // 获取比赛直播源
    public static final String  BB_MATCH_WORLD_LIVE_URL                   = "events/v1/bb/info/get_match_tlive";             // 比赛文字直播
    public static final String  BB_MATCH_INFO_URL                         = "events/v1/bb/info/match_info";                  // 比赛基础信息
    public static final String  BB_MATCH_FUTURE_SCHEDULE_URL              = "events/v1/bb/analyse/upcoming_fixtures";        // 即将到来的赛程
    public static final String  BB_MATCH_HOME_RECENT_RECORD_URL           = "events/v1/bb/analyse/recent_results_home";      // 主队近期战绩
    public static final String  BB_MATCH_AWAY_RECENT_RECORD_URL           = "events/v1/bb/analyse/recent_results_away";      // 客队近期战绩
    public static final String  BB_MATCH_HISTORY_CLASHES_URL              = "events/v1/bb/analyse/history_clashes";          // 历史交手
    public static final String  BB_SCHEDULE_URL                           = "events/v1/bb/schedule";                         // 篮球赛事赛程
    public static final String  BB_MATCH_ANALYSIS_URL                     = "events/v1/bb/stats/data_analysis";              // 赛事分析
    public static final String  BB_MATCH_AVERAGES_PER_URL                 = "events/v1/bb/analyse/averages_per_game";        // 篮球数据详情
    public static final String  BB_MATCH_OPTIMUM_URL                      = "events/v1/bb/stats/player_optimum";             // 球员最佳数据
    public static final String  BB_MATCH_TREND_SCORE_URL                  = "events/v1/bb/stats/trend_score";                // 比分走势
    public static final String  BB_RESULTS_URL                            = "events/v1/bb/results";                          // V1篮球历史赛程



    /**
     * !!!!资讯模块!!!!
     */
    public static final String  NEWS_LIST_URL                             = "news/v1/getNews";                               // 新闻列表
    /**
     * All news paths share news/v1. The comment list, sending a comment and liking a comment are
     * three separate endpoints (getRemarksList, sendRemarks, remarkSupport).
     */
    public static final String  NEWS_TYPE_LIST_URL                        = "news/v1/getNewsTypeList";                       // 新闻类型列表
    public static final String  NEWS_DETAILS_URL                          = "news/v1/getNewsInfo";                           // 新闻详情
    public static final String  NEWS_SCHEME_URL                           = "news/v1/getNewInforSchemeList";                 // 相关方案
    public static final String  NEWS_COMMEND_URL                          = "news/v1/getRemarksList";                        // 评论列表
    public static final String  NEWS_SEND_COMMEND_URL                     = "news/v1/sendRemarks";                           // 发表评论
    public static final String  NEWS_COMMEND_LIKE_URL                     = "news/v1/remarkSupport";                         // 点赞评论


    /**
     * !!!! 充值中心 !!!!
     */
    public static final String  RECHARGE_MENU_URL                         = "personal/v1/purse/getRecharge";                 // 充值页面菜单

    /**
     * !!!! 消息中心 !!!!
     */
    public static final String  PUSH_SET_STATUS_URL                       = "set/v1/push/settingStatus";                     // 获取推送开关状态
    /**
     * Push settings come in four get/update pairs: football or basketball, consultation or scheme.
     * Each update path is "update" plus the capitalised last segment of its get path; for example,
     * footballConsultation pairs with updateFootballConsultation.
     */
    public static final String  PUSH_MATCH_FB_URL                         = "set/v1/push/footballConsultation";              // 获取足球赛事推送方案
    public static final String  PUSH_MATCH_BB_URL                         = "set/v1/push/basketballConsultation";            // 获取篮球赛事推送方案
    public static final String  UPDATE_PUSH_MATCH_FB_URL                  = "set/v1/push/updateFootballConsultation";        // 添加或取消足球赛事推送方案
    public static final String  UPDATE_PUSH_MATCH_BB_URL                  = "set/v1/push/updateBasketballConsultation";      // 添加或取消篮球赛事推送方案
    public static final String  PUSH_SCHEME_FB_URL                        = "set/v1/push/footballScheme";                    // 获取足球方案推送方案
    public static final String  PUSH_SCHEME_BB_URL                        = "set/v1/push/basketballScheme";                  // 获取篮球方案推送方案
    public static final String  UPDATE_PUSH_SCHEME_FB_URL                 = "set/v1/push/updateFootballScheme";              // 添加或取消足球方案推送方案
    public static final String  UPDATE_PUSH_SCHEME_BB_URL                 = "set/v1/push/updateBasketballScheme";            // 添加或取消篮球方案推送方案

    /**
     * !!!! 直播模块 !!!!
     */
    public static final String  LIVE_TOP_LIST_URL                         = "live/v1/info/get_live_top_list";                // 直播榜单
    /**
     * The live-list, subscription, playback and banner paths share live/v1/info, while
     * LIVE_EXCITING_URL and the two anchor scheme paths use live/v2.
     */
    public static final String  LIVE_WONDERFUL_URL                        = "live/v1/info/get_live_list";                    // 直播精彩
    public static final String  LIVE_SUBSCRIBE_URL                        = "live/v1/info/subscribe_schedule";               // 预约直播
    public static final String  LIVE_PLAY_BACK_URL                        = "live/v1/info/get_live_back_list";               // 回放直播
    public static final String  LIVE_BANNER_URL                           = "live/v1/info/get_live_banner";                  // 直播Banner
    public static final String  LIVE_PLAY_BACK_LIST_URL                   = "live/v1/info/getPersonalBackList";              // 个人回放列表
    public static final String  LIVE_EXCITING_URL                         = "live/v2/info/getExcitingLive";                  // 主播精彩
    public static final String  ANCHOR_SALE_SCHEME_LIST_URL               = "live/v2/scheme/getLivePaySchemeList";           // 主播在卖方案
    public static final String  ANCHOR_SCHEME_RECOMMEND_URL               = "live/v2/scheme/anchorRecommend";                // 主播推荐
    /**
     * The IM token path sits under personal/v1/anchor, not under live/, even though it belongs to
     * the live group.
     */
    public static final String  LIVE_IM_TOKEN_URL                         = "personal/v1/anchor/getImToken";                 // IM_TOKEN
    public static final String  LIVE_REPORT_URL                           = "live/v1/info/report";                           // 直播举报
    public static final String  SUBSCRIBE_LIVE_DETAILS_INFO_URL           = "live/v1/info/subscribe_info";                   // 直播间详情
    /**
     * These two live-room paths are served under scheme/v2/member, not live/, so their prefix
     * differs from the rest of the live group.
     */
    public static final String  SUBSCRIBE_DETAIL                          = "scheme/v2/member/subscribe_detail";             // 直播间方案累计数据
    public static final String  SUBSCRIBE_CARD                            = "scheme/v2/member/subscribe_card";               // 直播间订阅卡片
    /**
     * !!!! 主播模块 !!!!
     */
    public static final String  GET_LIVE_DETAILS_URL                      = "personal/v1/anchor/getLiveRoom";                // 我的直播数据
    public static final String  LIVE_MANAGE_LIST_URL                      = "personal/v1/anchor/liveManage";                 // 直播管理列表
    public static final String  LIVE_CENTER_URL                           = "personal/v1/anchor/centerLive";                 // 主播直播数据中心
    /**
     * Holds the same string as LIVE_FINISH_URL further down. Both names resolve to one endpoint,
     * and editing one constant leaves the other as it was.
     */
    public static final String  END_LIVE_URL                              = "personal/v1/anchor/endLive";                    // 结束直播
    public static final String  REALITY_LIVE_URL                          = "personal/v2/anchor/realityLive";                // 发起直播
    public static final String  LIVE_SCHEDULE_URL                         = "personal/v2/anchor/scheduleLive";               // 预约直播

    /**
     * Following an anchor goes through scheme/v1/scheme/focus_expert, the scheme module, while the
     * surrounding anchor actions use personal/v1/anchor.
     */
    public static final String  FOCUS_EXPERT_URL                          = "scheme/v1/scheme/focus_expert";                 //关注主播
    public static final String  LIVE_USER_LIST_URL                        = "personal/v1/anchor/userList";                   //观众列表
    public static final String  LIVE_FINISH_URL                           = "personal/v1/anchor/endLive";                    //关闭直播
    public static final String  CANCEL_LIVE_URL                           = "personal/v1/anchor/cancelLive";                 //取消直播

    /**
     * 管理禁言
     */
    public static final String  LIVE_USER_MUTE_INFO_URL                   = "personal/v1/anchor/live_user_info";             //被禁用户信息
    /**
     * Muting and unmuting share the userMute path, while live_user_info, which uses underscores
     * unlike its camel-case neighbours, returns the user's details.
     */
    public static final String  USER_MUTE_URL                             = "personal/v1/anchor/userMute";                   //用户禁言和解禁
    /**
     * Sits in the mute group but points to set/v1/setModel, the setting module's model endpoint
     * described by its trailing comment.
     */
    public static final String  HOME_MODEL                                = "set/v1/setModel";                               //儿童模式设置
    public static final String  UPDATE_LIVE_COVER_URL                     = "personal/v1/anchor/updateLiveCover";            //修改直播封面
    /**
     * No trailing comment; a set/v1 path like the other setting endpoints, separate from the
     * personal/v1 avatar path UPDATE_HEAD_ICON_URL.
     */
    public static final String  UPLOAD_IMAGE_URL                          = "set/v1/uploadImage";
    /**
     * !!!!专家主页!!!!
     */
    public static final String  EXPERT_INFO_URL                           = "scheme/v2/expert/getExpertInfo";                //数据信息
    /**
     * The expert home page splits into one path per content kind: info, info type, live list and
     * football, basketball and number scheme lists, all under scheme/v2/expert.
     */
    public static final String  EXPERT_INFO_TYPE_URL                      = "scheme/v2/expert/getExpertInfoType";            //专家信息
    public static final String  EXPERT_INFO_LIVE_LIST_URL                 = "scheme/v2/expert/getExpertInfoLiveList";        //专家信息直播列表
    public static final String  EXPERT_INFO_FB_SCHEME_URL                 = "scheme/v2/expert/getInforFbList";               //专家信息足球方案列表
    public static final String  EXPERT_INFO_BB_SCHEME_URL                 = "scheme/v2/expert/getInforBbList";               //专家信息篮球方案列表
    public static final String  EXPERT_INFO_NUMBER_SCHEME_URL             = "scheme/v2/expert/getInforNumberList";           //专家信息数字方案列表
    /**
     * Has no trailing comment; it is a personal/v2/anchor path even though it appears in the
     * expert home group.
     */
    public static final String  ANCHOR_SELECT_MATCH_URL                   = "personal/v2/anchor/getEvents";

    /**
     * !!!! 第二代 (ui/**) !!!!
     * Paths of the second generation's request classes (api.*, request.*, ui.account.activity.API),
     * on BASE_URL; form POSTs answered in the {status, message, data[, count]} envelope, status 200
     * meaning success. Named after the request methods.
     */
    /** The second generation's page hosts (articles and charts; the agreement); the same setting as BASE_URL. */
    public static final String  WAP_HOST                                  = System.getProperty("butterfly.server", "https://m.appsite.example/");
    /**
     * Reads the same property as BASE_URL and WAP_HOST. When butterfly.server is unset, the three
     * fall back to three different defaults. When it is set, all three become that one value, so
     * an override cannot point the API and the page hosts at different servers.
     */
    public static final String  WWW_HOST                                  = System.getProperty("butterfly.server", "https://www.sample.example/");
    /**
     * Second-generation names are lowerCamel and match the request methods that use them, not the
     * URL suffix style above. Their paths follow the same module/version/endpoint pattern.
     */
    public static final String  sendCode                                  = "account/v1/sendCode";                           //发送验证码
    public static final String  phoneLogin                                = "account/v1/phoneLogin";                         //手机号登录
    public static final String  thirdLogin                                = "account/v1/thirdLogin";                         //微信/微博登录
    /**
     * Both share the set/v1 prefix with first-generation setting paths but are distinct endpoints
     * (config, uploadToken).
     */
    public static final String  getConfig                                 = "set/v1/config";                                 //配置(客服、问答、充值说明)
    public static final String  getUploadToken                            = "set/v1/uploadToken";                            //七牛上传凭证
    /**
     * The user module groups profile, transaction, activity lists, follow, balance and recharge
     * under user/v1. The constant names do not always echo the last segment; for example,
     * getUserData maps to user/v1/info.
     */
    public static final String  getUserData                               = "user/v1/info";                                  //用户信息
    public static final String  upUserImg                                 = "user/v1/avatar";                                //修改头像
    public static final String  setName                                   = "user/v1/setName";                               //修改昵称
    public static final String  getTransactionList                        = "user/v1/transactionList";                       //交易明细(充值/消费)
    public static final String  getUserDebunkList                         = "user/v1/debunkList";                            //我的吐槽
    public static final String  getCollectList                            = "user/v1/collectList";                           //我的收藏
    public static final String  getPraiseList                             = "user/v1/praiseList";                            //我的点赞
    public static final String  getAuthorCommentList                      = "user/v1/commentList";                           //我的评论
    public static final String  attention                                 = "user/v1/attention";                             //关注/取消关注
    public static final String  getBalance                                = "user/v1/balance";                               //余额
    public static final String  recharge                                  = "user/v1/recharge";                              //充值
    public static final String  getTopicList                              = "circle/v1/topicList";                           //话题频道
    public static final String  searchTopic                               = "circle/v1/searchTopic";                         //搜索话题
    public static final String  getTopicDetail                            = "circle/v1/topicDetail";                         //话题详情
    public static final String  getTopicCircleList                        = "circle/v1/topicCircleList";                     //话题下的动态
    public static final String  getTeamHot                                = "circle/v1/teamHot";                             //热门球队
    public static final String  getCircleDetail                           = "circle/v1/detail";                              //动态详情
    public static final String  getCommentList                            = "circle/v1/commentList";                         //动态评论
    public static final String  publishCircle                             = "circle/v1/publish";                             //发布动态
    public static final String  collectCircle                             = "circle/v1/collect";                             //收藏动态
    /**
     * The constant name and path do not line up one to one: reportCircle fetches the reasons
     * (reportReasons), and reportCircleSubmit sends the complaint (report).
     */
    public static final String  reportCircle                              = "circle/v1/reportReasons";                       //投诉原因
    public static final String  reportCircleSubmit                        = "circle/v1/report";                              //投诉动态
    public static final String  commentCircle                             = "circle/v1/comment";                             //评论/回复
    public static final String  getMessageList                            = "reporter/v1/messageList";                       //与记者的留言
    public static final String  getReporterMessages                       = "reporter/v1/messages";                          //记者留言列表
    public static final String  publishReporter                           = "reporter/v1/sendMessage";                       //给记者留言
    public static final String  getCircleChannels                         = "circle/v1/channels";                             //圈子频道
    public static final String  getCircleList                             = "circle/v1/list";                                 //频道下的动态
    public static final String  getAuthorRecommend                        = "circle/v1/authorRecommend";                      //推荐作者
    /**
     * Liking a post and liking a comment are separate endpoints (praise, commentPraise). A comment
     * like must use praiseComment, not praiseCircle.
     */
    public static final String  praiseCircle                              = "circle/v1/praise";                               //点赞动态
    public static final String  praiseComment                             = "circle/v1/commentPraise";                        //点赞评论
    /**
     * Searching everything, teams and users are three separate paths under circle/v1, and
     * searchTopic above is a fourth.
     */
    public static final String  searchCircle                              = "circle/v1/search";                               //圈子搜索(全部)
    public static final String  searchTeam                                = "circle/v1/searchTeam";                           //搜索球队
    public static final String  searchUser                                = "circle/v1/searchUser";                           //搜索用户
    /**
     * The reporter module's channel list, reporter list and home-page tabs (posts, topics,
     * comments) each have a path under reporter/v1, next to the message paths above.
     */
    public static final String  getReporterChannels                       = "reporter/v1/channels";                           //记者频道
    public static final String  getReporterList                           = "reporter/v1/list";                               //频道下的记者
    public static final String  getReporterPosts                          = "reporter/v1/posts";                              //主页:动态
    public static final String  getReporterTopics                         = "reporter/v1/topics";                             //主页:话题
    public static final String  getReporterComments                       = "reporter/v1/comments";                           //主页:评论
    public static final String  getAuthorList                             = "author/v1/list";                                 //作者列表
    public static final String  searchAuthor                              = "author/v1/search";                               //搜索作者
    public static final String  getToolList                               = "tool/v1/toolList";                              //工具列表
    public static final String  getToolAttention                          = "tool/v1/attentionState";                        //工具关注状态
    public static final String  getLotteryIndexList                       = "tool/v1/lotteryIndex";                          //彩票指数
    public static final String  getMatchDate                              = "tool/v1/matchDate";                             //统计日期
    public static final String  getHistoryStatistics                      = "tool/v1/historyStatistics";                     //历史统计
    public static final String  getStatistics                             = "tool/v1/statistics";                            //胜负统计
    public static final String  getMatchTypeList                          = "tool/v1/matchTypeList";                         //赛事类型
    public static final String  getTools                                  = "tool/v1/tools";                                 //工具(工具页)
    /**
     * getToolPayState, getToolPayInfo and payTool are three separate tool/v1 paths: payState for
     * whether a tool can be used, payInfo for price and balance, and pay for buying it with the
     * balance.
     */
    public static final String  getToolPayState                           = "tool/v1/payState";                              //工具是否可用(免费或已购)
    public static final String  getToolPayInfo                            = "tool/v1/payInfo";                               //工具价格与余额
    public static final String  payTool                                   = "tool/v1/pay";                                   //余额购买工具
    /**
     * The second generation's match paths use match/v1, a separate prefix from the first
     * generation's events/v1 and events/v2 paths.
     */
    public static final String  requestCalendar                           = "match/v1/calendar";                             //赛程日历
    public static final String  requestFootResult                         = "match/v1/footResult";                           //足彩赛果
    public static final String  getFootballInfo                           = "match/v1/footballInfo";                         //足球比赛信息
    public static final String  getFootballChannel                        = "match/v1/footballChannel";                      //足球比赛频道
    public static final String  basketballInfo                            = "match/v1/basketballInfo";                       //篮球比赛信息
    public static final String  basketballChannel                         = "match/v1/basketballChannel";                    //篮球比赛频道
    public static final String  indexDetail                               = "match/v1/indexDetail";                          //指数变化
    /**
     * One list path per sport covers the live, schedule, results and followed views listed in its
     * comment.
     */
    public static final String  footballList                              = "match/v1/footballList";                         //足球比分(即时/赛程/赛果/关注)
    public static final String  basketballList                            = "match/v1/basketballList";                       //篮球比分(即时/赛程/赛果/关注)

}
