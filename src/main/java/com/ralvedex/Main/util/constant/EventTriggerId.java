package com.ralvedex.Main.util.constant;

/**
 * 统计的事件id
 */
public final class EventTriggerId {

    /**
     * 设备使用次数
     */
    public static final String USE_APP_NUMBER = "use_app_number";
    /**
     * 主界面滚动栏点击
     */
    @Deprecated public static final String MAIN_HEADER = "main_header";
    /**
     * 主界面-滚动-正常宝宝选择
     * 废弃的使用@{link #MAIN_SWITCHYPE_NORMAL}
     */
    @Deprecated public static final String MAIN_SWITCHYPE = "main_switchype";
    /**
     * 主界面-滚动-早产宝宝选择
     */
    public static final String MAIN_SWITCHYPE_PREMATURE = "main_switchype_premature";
    /**
     * 主界面-滚动-生长较慢宝宝选择
     */
    public static final String MAIN_SWITCHYPE_GROWTALLER = "main_switchype_growtaller";
    /**
     * 主界面-滚动-正常宝宝选择
     */
    public static final String MAIN_SWITCHYPE_NORMAL = "main_switchype_normal";
    /**
     * 主界面-滚动-早产宝宝选择
     */
    public static final String PREMATURE_BABY = "premature_baby";
    /**
     * 主界面-滚动-生长较慢宝宝选择
     */
    public static final String GROWTH_RETARDATION = "growth_retardation";
    /**
     * 主界面-信息栏广告栏点击
     */
    public static final String MAIN_ADVERTISEMENT = "main_advertisement";
    /**
     * 主界面-功能图标点击
     */
    public static final String MAIN_FUNCTION_ITEMCLICK = "main_function_itemclick";
    /**
     * 主界面-功能图标长按栏
     */
    public static final String MAIN_FUNCTION_LONGPRESS = "main_function_longpress";
    /**
     * 宝宝切换
     */
    public static final String MAIN_SWITCHCHILD = "main_switchchild";
    /**
     * 添加/切换 孩子部分
     */
    public static final String MAIN_ADDORCHANGE = "main_addorchange";
    /**
     * 增加宝宝提交
     */
    public static final String ADDCHILD_SUBMIT = "addchild_submit";
    /**
     * 切换宝宝
     */
    public static final String CHANGECHILD = "changechild";

    /**
     * 扫一扫首页
     */
    public static final String MAIN_SCAN = "main_scan";
    /**
     * 消息小红点
     */
    public static final String MAIN_MESSAGE = "main_message";
    /**
     * 搜索框
     */
    public static final String MAIN_SEARCH = "main_search";
    /**
     * 首页-今日任务
     */
    public static final String MAIN_TODAYTASK = "main_todaytask";
    /**
     * 医院资讯
     */
    public static final String MAIN_HOSPITAL_INFO = "main_hospital_info";
    /**
     * 免费提问
     */
    public static final String MAIN_HOSPITAL_FREEQUESTION = "main_hospital_freequestion";
    /**
     * 医院动态新闻
     */
    public static final String MAIN_HOSPITAL_NEWS = "main_hospital_news";
    /**
     * 底部导航第一按钮  首页
     */
    public static final String NAVI_INDEX = "navi_index";
    /**
     * 底部导航第一按钮  首页  的点击
     */
    public static final String NAVI_CLICK_INDEX = "navi_click_index";
    /**
     * 底部导航第二按钮  成长树
     */
    public static final String NAVI_KNOWLADGE = "navi_knowladge";
    /**
     * 底部导航第二按钮  成长树  的点击
     */
    public static final String NAVI_CLICK_GROWTHTREE = "navi_click_growthtree";
    /**
     * 底部导航第二按钮  生活秘方
     */
    public static final String NAVI_CLICK_KNOWLADGE = "navi_click_knowladge";
    /**
     * 底部导航第三按钮  我的健康送
     */
    public static final String NAVI_CLICK_HEALTHSERVICE = "navi_click_healthservice";
    /**
     * 底部导航第四按钮  个人中心
     */
    public static final String NAVI_CLICK_CENTER = "navi_click_center";
    /**
     * 首页健康记录缩略图
     */
    public static final String HEALTHRECORD_TABLE = "healthrecord_table";
    /**
     * 首页生命体征缩略图
     */
    public static final String LIVEBROADCADT_TABLE = "livebroadcast_table";
    /**
     * 直播分享
     */
    public static final String LIVEBROADCADT_SHARE = "livebroadcast_share";
    /**
     * 首页议题缩略图
     */
    public static final String TOPIC_TABLE = "topic_table";
    /**
     * 首页实时直播缩略图
     */
    public static final String LIVE_ING_TABLE = "liveing_table";
    /**
     * 早产宝宝个人化
     */
    public static final String PRE_BABY_INDIVIDUATION = "pre_baby_individuation";
    /**
     * 早产宝宝出院摘要
     */
    public static final String PRE_BABY_DISCHARGEABSTRACT = "pre_baby_dischargeabstract";
    /**
     * 早产宝宝冶疗方案
     */
    public static final String PRE_BABY_ILLNESSMANAGER = "pre_baby_illnessmanager";
    /**
     * 早产宝宝复查结果
     */
    public static final String PRE_BABY_FOLLOWUPRESULT = "pre_baby_followupresult";
    /**
     * 喂养记录分析
     */
    public static final String FEED_RECORD_ANALYSIS = "feed_record_analysis";
    /**
     * 统计页面的切换
     */
    public static final String FEED_RECORD_STATISTICS = "feed_record_statistics";
    /**
     * 喂养记录类型
     */
    public static final String FEED_RECORD_TYPE = "feed_record_type";
    /**
     * 添加喂养记录
     */
    public static final String FEED_RECORD_ANALYSIS_ADD_RECORD = "feed_record_analysis_add_record";
    /**
     * 健康报告主界面上传
     */
    public static final String HEALTHREPORT_UPLOAD = "healthreport_upload";
    /**
     * 健康报告主界面健康管理方案
     */
    public static final String HEALTHREPORT_HEALTHPLAN = "healthreport_healthplan";
    /**
     * 健康报告主界面查看报告
     */
    public static final String HEALTHREPORT_SEEDETAIL = "healthreport_seedetail";
    /**
     * 健康报告主界面生长曲线+
     */
    public static final String HEALTHREPORT_GROWTHCURVE = "healthreport_growthcurve";
    /**
     * 生长曲线体重+
     */
    public static final String GROWTHCURVE_WEIGHT = "growthcurve_weight";
    /**
     * 生长曲线身高+
     */
    public static final String GROWTHCURVE_HEIGHT = "growthcurve_height";
    /**
     * 生长曲线头围+
     */
    public static final String GROWTHCURVE_HEAD = "growthcurve_head";
    /**
     * 生长曲线均衡性+
     */
    public static final String GROWTHCURVE_PROPORTION = "growthcurve_proportion";
    /**
     * 生长宝宝的多少月份的记录
     */
    public static final String GROWTHCURVE_ADDENTRY = "growthcurve_addentry";
    /**
     * 用户修改体重
     */
    public static final String FEEDRECORD_CHANGEWEIGHT = "feedrecord_changeweight";
    /**
     * 点击之前的日期
     */
    public static final String FEEDRECORD_CHANGEDATE = "feedrecord_changedate";
    /**
     * 点击分析
     */
    public static final String FEEDRECORD_ANALY = "feedrecord_analy";
    /**
     * 日记类型
     */
    public static final String FEEDRECORD_ADD_TYPE = "feedrecord_add_type";
    /**
     * 日记类容
     */
    public static final String FEEDRECORD_ADD_ENTRY = "feedrecord_add_entry";
    /**
     * 用户点击记录
     */
    public static final String FEEDRECORD_RECORD = "feedrecord_record";
    /**
     * 进入分析页面
     */
    public static final String FEEDRECORD_CLICKANALY = "feedrecord_clickanaly";
    /**
     * 移动端问答界面
     */
    public static final String QUESTIONS_SEARCH = "questions_search";
    /**
     * 常见问题点击列表
     */
    public static final String QUESTIONS_CLICK_LIST = "questions_click_list";
    /**
     * 订单支付
     */
    public static final String ORDER_PAY = "order_pay";
    /**
     * 订单成功支付
     */
    public static final String ORDER_PAY_DONE = "order_pay_done";
    /**
     * 确认订单提交
     */
    public static final String CONFIRMORDER_SUBMIT = "confirmorder_submit";
    /**
     * 支付订单去支付
     */
    public static final String PAYORDER_PAY = "payorder_pay";
    /**
     * 	点击五星评价
     */
    public static final String DOCTORVOICE_COMMEND_MORE = "doctorvoice_commend_more";
    /**
     * 点击推荐某孩子
     */
    public static final String DOCTORVOICE_COMMEND_CHILD = "doctorvoice_commend_child";
    /**
     * 查看所有播放历史
     */
    public static final String DOCTORVOICE_HISTORY_MORE = "doctorvoice_history_more";
    /**
     * 	点击播放历史
     */
    public static final String DOCTORVOICE_HISTORY_CHILD = "doctorvoice_history_child";
    /**
     * 订单列表项
     */
    public static final String DOCTORVOICE_LIST_ITEM = "doctorvoice_list_item";
    /**
     * 订单详情项
     */
    public static final String DOCTORVOICE_DETAIL_PLAY = "doctorvoice_detail_play";
    /**
     * 订单详情去购买
     */
    public static final String DOCTORVOICE_DETAIL_ORDER = "doctorvoice_detail_order";
    /**
     *支付页面去支付
     */
    public static final String DOCTORVOICE_ORDER_PAY = "doctorvoice_order_pay";
    /**
     *支付成功
     */
    public static final String DOCTORVOICE_PAY_DONE = "doctorvoice_pay_done";
    /**
     * 专题课程child
     */
    public static final String DOCTORVOICE_TOPIC_CHILDITEM = "doctorvoice_topic_childitem";
    /**
     * 购买包月会员
     */
    public static final String DOCTORVOICE_MONTH_VIP = "doctorvoice_month_vip";
    /**
     * 	购买/订购按钮
     */
    public static final String DOCTORVOICE_FUNCTION = "doctorvoice_function";
    /**
     * 	Banner位
     */
    public static final String DOCTORVOICE_BANNER = "doctorvoice_banner";
    /**
     * 分享成功
     */
    public static final String SHARE_DONE = "share_done";
    /**
     * 成功分享之后可以得到的分享渠道
     */
    public static final String SHARE_TO = "share_to";
    /**
     * 文章的分享失败
     */
    public static final String SHARE_FAILDED = "share_failded";
    /**
     * 用户取消分享
     */
    public static final String SHARE_CANCEL = "share_cancel";
    /**
     * 成长树页面 添加信息 确定
     */
    public static final String TREE_DONESEND = "tree_donesend";
    /**
     * 成长树 添加信息的类型
     */
    public static final String TREE_ADDTYPE = "tree_addtype";
    /**
     * 成长树 添加 的内容
     */
    public static final String TREE_ADDENTRY = "tree_addentry";
    /**
     * 添加点击空的之后按钮点击事件统计
     */
    public static final String TREE_CLICKEMPTYBTN = "tree_clickemptybtn";
    /**
     * 点击更改类型的按钮
     */
    public static final String TREE_CHANGETYPE = "tree_changetype";
    /**
     * 点击分享按钮
     */
    public static final String TREE_SHARE = "tree_share";
    /**
     * 滑动删除
     */
    public static final String TREE_DELETE = "tree_delete";
    /**
     * 滑动删除取消
     */
    public static final String TREE_DELETECANCEL = "tree_delete_cancel";
    /**
     * 滑动删除确定
     */
    public static final String TREE_DELETEOK = "tree_delete_ok";
    /**
     * 成长树修改的内容
     */
    public static final String TREE_CHANGEENTRY = "tree_changeentry";
    /**
     *提交报告
     */
    public static final String EVALUATION_SUBMIT = "evaluation_submit";
    /**
     *评估历史报告
     */
    public static final String EVALUATION_HISTORY = "evaluation_history";
    /**
     *开始评估
     */
    public static final String EVALUATION_START = "evaluation_start";
    /**
     *评估类型
     */
    public static final String EVALUATION_TYPE = "evaluation_type";
    /**
     *查看咨询我的
     */
    public static final String ADVISORY_MYQUESTION = "advisory_myquestion";
    /**
     *点击我要咨询
     */
    public static final String ADVISORY_IWANERASK = "advisory_iwanerask";
    /**
     *我要咨询提交
     */
    public static final String ADVISORY_IWANERASK_SUBMIT = "advisory_iwanerask_submit";
    /**
     *个人中心-信息核对-添加
     */
    public static final String BIANBIAN_ADD = "bianbian_add";
    /**
     *个人中心-信息核对-保存
     */
    public static final String BIANBIAN_SAVE = "bianbian_save";
    /**
     *个人中心-信息核对-放大
     */
    public static final String BIANBIAN_BIG = "bianbian_big";
    /**
     *个人中心-信息核对-缩小
     */
    public static final String BIANBIAN_SMALL = "bianbian_small";
    /**
     *分类列表竖向大图
     */
    public static final String DOCLIST_LIST = "doclist_list";
    /**
     *	团队列表点击图文
     */
    public static final String DOCTEAM_PICWORD = "docteam_picword";
    /**
     *	团队列表点击电话
     */
    public static final String DOCTEAM_PHONE = "docteam_phone";
    /**
     *	点击开始咨询-团队列表
     */
    public static final String DOCTEAM_STARTASK = "docteam_startask";
    /**
     *	点击咨询点击电话-团队列表
     */
    public static final String DOCTEAM_STARTPHONE = "docteam_startphone";
    /**
     *	点击咨询点击电话-医生详情
     */
    public static final String DOCINFO_STARTPHONE = "docinfo_startphone";
    /**
     *	添加医生
     */
    public static final String DOCINFO_ADDDOCTOR = "docinfo_adddoctor";
    /**
     *	点击开始咨询-医生详情
     */
    public static final String DOCINFO_STARTASK = "docinfo_startask";
    /**
     *	团队列表竖向大图
     */
    public static final String DOCTEAM_LIST = "docteam_list";
    /**
     *	医生详情-首页点击图文
     */
    public static final String DOCINFO_PICWORD = "docinfo_picword";
    /**
     *	医生详情-首页点击电话
     */
    public static final String DOCINFO_PHONE = "docinfo_phone";
    /**
     *	医生详情-更多
     */
    public static final String DOCINFO_MORE = "docinfo_more";
    /**
     *	订购成功
     */
    public static final String DOCINFO_ORDERED_OK = "docinfo_ordered_ok";
    /**
     *	订购服务
     */
    public static final String DOCINFO_ORDERED_SERVICE = "docinfo_ordered_service";
    /**
     *	订购时长
     */
    public static final String DOCINFO_ORDERED_SEETIME = "docinfo_ordered_seetime";
    /**
     *	在线咨询首页点击医生列表
     */
    public static final String ADVISORY_CLICK_MINELIST = "advisory_click_minelist";
    /**
     *	知识库-搜索
     */
    public static final String KNOWLEDGE_SEARCH = "knowledge_search";
    /**
     *	知识库-专题
     */
    public static final String KNOWLEDGE_SPECIALTOPIC = "knowledge_specialtopic";
    /**
     *	知识库-SmartAnswers
     */
    public static final String KNOWLEDGE_QUESTION = "knowledge_question";
    /**
     *知识库-知识库课程详情
     * 可以增加类型param03
     */
    public static final String KNOWLEDGE_VIDEODETAIL = "knowledge_videodetail";
    /**
     *知识库-主题
     * 可以增加类型param03
     */
    public static final String KNOWLEDGE_TOPIC = "knowledge_topic";
    /**
     *知识库-育儿title
     * 可以增加类型param03
     */
    public static final String KNOWLEDGE_PARENTINGTITLE = "knowledge_parentingtitle";
    /**
     *知识库-育儿
     * 可以增加类型param03
     */
    public static final String KNOWLEDGE_PARENTING = "knowledge_parenting";
    /**
     *知识库-全部功能info
     * 可以增加类型param03
     */
    public static final String KNOWLEDGE_FUNCTION = "knowledge_function";
    /**
     *知识库-消息中心
     * 可以增加类型param03
     */
    public static final String KNOWLEDGE_MESSAGECENTER = "knowledge_messagecenter";
    /**
     *知识库-课程详情-听语音
     * 可以增加类型param03
     */
    public static final String KNOWLEDGE_VOICEDETAIL = "knowledge_voicedetail";
    /**
     *知识库-课程详情-听语音-分享
     * 可以增加类型param03
     */
    public static final String KNOWLEDGE_VOICE_SHARE = "knowledge_voice_share";
    /**
     * 我的 头像详情
     * 可以增加类型param03
     */
    public static final String CENTER_HEAD = "center_head";
    /**
     * 我的 我的时间币
     * 可以增加类型param03
     */
    public static final String CENTER_MYVOUCHERS = "center_myVouchers";
    /**
     * 我的 我的医生
     * 可以增加类型param03
     */
    public static final String CENTER_MYDOCTOR = "center_mydoctor";
    /**
     * 我的 我的收藏
     * 可以增加类型param03
     */
    public static final String CENTER_MYFAVOURITE = "center_myfavourite";
    /**
     * 我的 我的帖子
     * 可以增加类型param03
     */
    public static final String CENTER_MYTOPIC = "center_mytopic";
    /**
     * 我的 我的消费
     * 可以增加类型param03
     */
    public static final String CENTER_MYBILL = "center_mybill";
    /**
     * 我的 我的评论
     * 可以增加类型param03
     */
    public static final String CENTER_MYCOMMENT = "center_mycomment";
    /**
     * 我的 医生团队
     * 可以增加类型param03
     */
    public static final String CENTER_DOCTORTEAM = "center_doctorteam";
    /**
     * 我的 意见反馈
     * 可以增加类型param03
     */
    public static final String CENTER_FEEDBACK = "center_feedback";
    /**
     * 我的 设置
     * 可以增加类型param03
     */
    public static final String CENTER_SET = "center_set";
    /**
     * 我的 FAQ
     * 可以增加类型param03
     */
    public static final String CENTER_SET_FAQ = "center_set_faq";
    /**
     * 我的 医生电话详情
     * 可以增加类型param03
     */
    public static final String CENTER_DOCINFO_PHONE = "center_docinfo_phone";
    /**
     * 我的 医生图文详情
     * 可以增加类型param03
     */
    public static final String CENTER_DOCINFO_PICWORD = "center_docinfo_picword";
    /**
     * 我的 医生团队详情
     * 可以增加类型param03
     */
    public static final String CENTER_DOCTEAM_PHONE = "center_docinfo_more";
    /**
     * 我的 图文团队
     * 可以增加类型param03
     */
    public static final String CENTER_DOCTEAM_PICWORD = "center_docteam_picword";
    /**
     * 评论话题
     * 可以增加类型param03
     */
    public static final String SEND_COMMENT = "send_comment";
    /**
     * 搜索-医生
     * 可以增加类型param03
     */
    public static final String SEARCH_TYPE_ENTRY = "search_type_entry";
    /**
     * 搜索-全局-提交
     * 可以增加类型param03
     */
    public static final String SEARCH_SUBMIT = "search_submit";
    /**
     * 搜索-全局-切换
     * 可以增加类型param03
     */
    public static final String SEARCH_TYPECHANGE = "search_typechange";
    /**
     * 搜索-全局-清除历史搜索
     * 可以增加类型param03
     */
    public static final String SEARCH_CLEAN_HISTORY = "search_clean_history";
    /**
     * 吃喝动画-类型详情
     */
    public static final String CANEAT_TYPE = "caneat_type";
    /**
     * 吃喝动画-搜索
     */
    public static final String CANEAT_SEARCH = "caneat_search";
    /**
     * 时间记录开始按钮
     */
    public static final String SLEEPRECORD_TIME = "sleeprecord_time";
    /**
     * 时间记录填写
     */
    public static final String SLEEPRECORD_WRITE = "sleeprecord_write";
    /**
     * 时间记录填写保存
     */
    public static final String SLEEPRECORD_WRITE_SAVE = "sleeprecord_write_save";
    /**
     * 智能问答-发送内容
     */
    public static final String SMARTANSWER_SEND = "smartanswer_send";
    /**
     * 辅食
     * 可以增加类型param03
     */
    public static final String SOLIDFOOD_TYPE = "solidfood_type";
    /**
     * 知识库四大版块
     * 可以增加类型param03
     */
    public static final String KNOWLEDGEBASE_TYPE = "knowledgebase_type";
    /**
     * 辞典类型entry
     * 可以增加类型param03
     */
    public static final String DICTIONARY_TYPE1 = "dictionary_type1";
    /**
     * 辞典项目项事件
     * 可以增加类型param03
     */
    public static final String DICTIONARY_TYPE2 = "dictionary_type2";
    /**
     * 首页-育儿知识
     */
    public static final String HOSPITAL_INFO_PARENTING = "hospital_info_parenting";
    /**
     * 首页-曲线 问医生
     */
    public static final String MAIN_CURVE_ASKDOCTOR = "main_curve_askdoctor";
    /**
     * 首页-曲线 我要上传
     */
    public static final String MAIN_CURVE_WHH = "main_curve_whh";
    /**
     * 首页-医院资讯 资讯栏点击
     */
    public static final String HOSPITAL_INFO_ITEMCLICK = "hospital_info_itemclick";
    /**
     * 首页-医院资讯 广告栏点击
     */
    public static final String HOSPITAL_INFO_ADVERTISEMENT = "hospital_info_advertisement";
    /**
     * 首页-医院资讯详情页
     */
    public static final String HOSPITAL_INFO_NEWSDETAIL = "hospital_info_newsdetail";
    /**
     * 早产宝宝专家
     */
    public static final String PRE_BABY_DOCTOR = "pre_baby_doctor";
    /**
     * 早产宝宝专家列表
     */
    public static final String PRE_BABY_DOCTORLIST = "pre_baby_doctorlist";
    /**
     * 生长发育迟缓专家
     */
    public static final String GROWTH_R_DOCTOR = "growth_r_doctor";
    /**
     * 生长发育迟缓专家列表
     */
    public static final String GROWTH_R_DOCTORLIST = "growth_r_doctorlist";
    /**
     * 生长发育迟缓生长记录
     */
    public static final String GROWTH_R_GRECORD = "growth_r_grecord";
    /**
     * 生长发育迟缓体检记录
     */
    public static final String GROWTH_R_MEDICALRECORD = "growth_r_medicalrecord";
    /**
     * 生长发育迟缓-点击添加
     */
    public static final String GROWTH_R_CLICKTOADD = "growth_r_clicktoadd";
    /**
     * 早产宝宝个人化列表
     */
    public static final String PRE_BABY_INDIVIDUATION_LIST  = "pre_baby_individuation_list";
    /**
     * 生长发育迟缓-排行榜
     */
    public static final String GROWTH_R_HDFP = "growth_r_HDFP";
    /**
     * 	生长发育迟缓-健康管理方案-个性化指导
     */
    public static final String GROWTH_R_INDIVIDUATION = "growth_r_individuation";
    /**
     * 生长发育迟缓-健康管理方案-就医提示
     */
    public static final String GROWTH_R_MEDICALTIPS = "growth_r_medicaltips";
    /**
     * 生长发育迟缓-健康管理方案-健康管理知识
     */
    public static final String GROWTH_R_KNOWLEDGELIST = "growth_r_knowledgelist";
    /**
     * 点赞
     */
    public static final String PARENTING_SHANG = "parenting_shang";
    /**
     * 文章评论
     */
    public static final String PARENTING_GOCOMMENT = "parenting_gocomment";
    /**
     * 文章评论更多
     */
    public static final String PARENTING_MORECOMMENT = "parenting_morecomment";
    /**
     * 分享
     */
    public static final String PARENTING_SHARE = "parenting_share";
    /**
     * 喜欢
     */
    public static final String VIDEO_FAVOURITE = "video_favourite";
    /**
     * 评论
     */
    public static final String VIDEO_GOCOMMENT = "video_gocomment";
    /**
     * 评论更多
     */
    public static final String VIDEO_MORECOMMENT = "video_morecomment";
    /**
     * 不喜欢
     */
    public static final String VIDEO_FAVOURITE_CANCEL = "video_favourite_cancel";
    /**
     * 分享
     */
    public static final String VIDEO_SHARE = "video_share";
    /**
     * 新建话题
     */
    public static final String TOPIC_ADD = "topic_add";
    /**
     * 新建话题-提交
     */
    public static final String TOPIC_ADD_SUBMIT = "topic_add_submit";
    /**
     * 话题列表-新建话题
     */
    public static final String TOPICLIST_ADD = "topiclist_add";
    /**
     * 话题详情评论
     */
    public static final String TOPICDETAIL_COMMENT = "topicdetail_comment";
    /**
     * 话题详情评论-查看全部
     */
    public static final String TOPICDETAIL_COMMENTMORE = "topicdetail_commentmore";
    /**
     * 用药提醒-添加提醒
     */
    public static final String MEDICALREMIND_ADD = "medicalremind_add";
    /**
     * 用药提醒-添加提醒提交
     */
    public static final String MEDICALREMIND_ADD_SUBMIT = "medicalremind_add_submit";
    /**
     * 就诊记录
     */
    public static final String MEDICALRECORD_SEE = "medicalrecord_see";
    /**
     * 就诊记录-添加
     */
    public static final String MEDICALRECORD_ADD = "medicalrecord_add";
    /**
     * 就诊记录-添加提交
     */
    public static final String MEDICALRECORD_ADD_SUBMIT = "medicalrecord_add_submit";
    /**
     * 疾病管理-添加
     */
    public static final String DISEASEMANAGER_ADD = "diseasemanager_add";
    /**
     * 疾病管理-添加提交
     */
    public static final String DISEASEMANAGER_ADD_SUBMIT = "diseasemanager_add_submit";
    /**
     * 治疗记录-添加
     */
    public static final String TREATMENTRECORD_ADD = "treatmentrecord_add";
    /**
     * 治疗记录-添加提交
     */
    public static final String TREATMENTRECORD_ADD_SUBMIT = "treatmentrecord_add_submit";
    /**
     * 健康服务页-健康积分
     */
    public static final String HEALTH_TITLEMORE = "health_titlemore";
    /**
     *健康服务页-推荐医生
     */
    public static final String HEALTH_COMMEND_DOCTOR = "health_commend_doctor";
    /**
     * 健康服务页-推荐医生团队
     */
    public static final String HEALTH_COMMEND_DOCTEAM = "health_commend_docteam";
    /**
     * 健康服务页-推荐医院
     */
    public static final String HEALTH_COMMEND_HOSPITAL = "health_commend_hospital";
    /**
     * 健康服务页-推荐商品详情
     */
    public static final String HEALTH_COMMEND_GOODS_DETAILS = "health_commend_goods_details";
    /**
     * 健康服务页-推荐商品浏览
     */
    public static final String HEALTH_COMMEND_GOODS_SCAN = "health_commend_goods_scan";
    /**
     * 健康服务-消息中心
     */
    public static final String HEALTH_CENTER_MESSAGE  = "health_center_message";
    /**
     * 商品详情-购买
     */
    public static final String GOODDETAILS_BUY = "gooddetails_buy";
    /**
     * 商品详情-联系卖家
     */
    public static final String GOODDETAILS_CONNECT_SELLER = "gooddetails_connect_seller";
}
