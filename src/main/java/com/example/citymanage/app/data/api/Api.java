/*
 * Holds the request paths the app calls as string constants; it has no logic of its own. Most
 * paths begin with the shared "api/" prefix. Some are built through a module prefix such as
 * Module_File, Module_Point or Module_Biz. Editing a prefix changes every path built from it, but
 * not the paths that spell the same segment out literally. Every value is a constant expression,
 * so each field is implicitly public static final and can be used wherever a compile-time constant
 * is required. The price-report paths near the end carry no "api/" prefix.
 */
package com.example.citymanage.app.data.api;

public interface Api {
    /**
     * Root segment for most paths; it ends in a slash, so joining it with "user/login-user" gives
     * "api/user/login-user". MoreBaseUrlInterceptor matches on GlobalConfiguration.baseUrl() plus
     * this same "api/" text, so the full URLs are formed as base URL + path.
     */
    String Api = "api/";

    /**
     * The user paths repeat "user/" literally instead of building on Module_User, which is
     * declared at the end of the interface.
     */
    String User_Login = Api + "user/login-user";                             // 登入操作
    String User_Avatar = Api + "user/portrait";                              // 头像操作
    String User_Info = Api + "user/personal/info";                           // 个人信息
    String User_Replace = Api + "user/replace";                              // 密码修改
    String User_Tree = Api + "user/dept-tree";                               // 部门人员树
    String User_Reset_Verification = Api + "user/pwd/reset/verficat";        // 重置密码验证
    String User_Reset_Password = Api + "user/pwd/reset/updatepwd";           // 重置密码修改（老版）
    /**
     * The "-new" path sits beside the older updatepwd path; both stay defined, and each caller
     * picks one by constant name.
     */
    String User_Reset_Password_new = Api + "user/pwd/reset/updatepwd-new";  // 重置密码修改
    String User_Duty = Api + "user/duty-dept";                               // 检查计分下的任务
    String User_Contact = Api + "user/contact/list";                         // 通信录
    String User_Contact_Detail = Api + "user/contact/detail";                // 通信录-详情

    String User_NEW_Power = Api + "user/new_power";                             //新权限功能
    String User_Feedback = Api + "user/feedback";                               //意见反馈

    //          公共

    String Chart_List = Api + "app/chart/all";

    String Notice_Bell_List = Api + "biz/notice-bell"; //通知铃图片

    String Supervise_Bell_List = Api + "biz/supervise-bell"; //监督铃图片


    String Main_Notice = Api + "biz/translate";  //翻译
    //通告
    String Point_Notice_List = Api + "biz/notice/list";                      // 通知列表
    String Point_Notice_List_all = Api + "biz/notice/list-all";             // 已签收与未签收列表
    String Point_Notice_Detail = Api + "biz/notice/detail";                  // 通知详情
    String Point_Notice_Sign = Api + "biz/notice/sign";                      // 通知签收
    String Point_Notice_Pre = Api + "biz/notice/pre";                        // 通知浏览
    String Point_Notice_Replay = Api + "biz/notice/replay";                  // 通知回执
    String Point_Notice_Remind = Api + "biz/notice/remind";                  // 通知催办
    String Point_Notice_Detailsend = Api + "biz/notice/detailsend";          //通知详情（我的发送）
    String Point_Notice_Listsend = Api + "biz/notice/listsend";              //通知列表（我的发送）

    /*    文件*/

    String Module_File = Api + "file/";                                      //     api/file/
    String ALI_OTHER_TOKEN = Module_File + "other/token";                  //     api/file/other/token
    String ALI_OTHER_RESULT = Module_File + "other/upload-result";         //     api/file/other/upload-result
    String ALI_AVATAR_TOKEN = Module_File + "portrait/token";              //     api/file/portrait/token
    String ALI_ATTACH_LIST = Module_File + "attach/list";                  //     api/file/attach/list
    String ALI_FILE_SUBMIT = Module_File + "file-submit";                  //     api/file/file-submit
    String ALI_LIVE_TOKEN = Module_File + "live/token";
    String ALI_EVA_TOKEN = Module_File + "evaluation/token/id";
    String ALI_EVA_RESULT = Module_File + "evaluation/upload-result";

    // 业务文件
    String BIZFILES = Api + "bizfiles/";
    /**
     * Each of these resolves under api/bizfiles/. For example, BIZFILES_GETTOKEN is
     * "api/bizfiles/getToken", which is separate from the getToken paths under qq/ and
     * evaluation/.
     */
    String BIZFILES_FILE_CHANGE = BIZFILES + "file-change";
    String BIZFILES_FILE_LIST = BIZFILES + "file-list";
    String BIZFILES_GETTOKEN = BIZFILES + "getToken";
    String BIZFILES_SUBMIT = BIZFILES + "submit";



//                 图表

    String CHART_AREA = Api + "app/chart/area";  // 片区选中年
    String CHART_AREA_DEAL = Api + "app/chart/area-deal"; // 片区办结率
    String CHART_DEPT = Api + "app/chart/dept";     // 部门选中年
    String CHART_DEPTINFO = Api + "app/chart/deptinfo-sta"; // 部门选中年信息
    String CHART_GLOBAL = Api + "app/chart/global"; // 总览
    String CHART_POINT_TYPE = Api + "app/chart/point-type"; // 探头现状
    String CHART_SUPERVISE = Api + "app/chart/supervise"; // 智能

    /**
     * The "-sta" paths exist alongside the older chart paths above, such as dept and global,
     * rather than replacing them.
     */
    String CHART_DEPT2 = Api + "app/chart/dept-sta"; // 部门选中年_new
    String CHART_GLOBAL2 = Api + "app/chart/global-sta"; // 总览_new
    String CHART_POINTTYPE = Api + "app/chart/pointtype-sta";    // 探头选中年_new
    String CHART_POINTTYPEINFO = Api + "app/chart/pointtypeinfo-sta"; // 探头选中年信息_new
    String CHART_POINTTYP_DEAL = Api + "app/chart/pointtype-deal";  // 探头办理选中年_new
    String CHART_EDITION = Api + "app/chart/edition-list";  //地址列表


    //                         巡视

    String Module_Point = Api + "point/";  //巡视模块url
    String Point_List = Module_Point + "list";                              //获取巡视状态
    String Point_Type = Module_Point + "type-list"; //巡视类型
    String Point_Type_Supervise = Module_Point + "supervise-type-list";  //监督类型列表
    String Point_Type_Supervise_Area = Module_Point + "supervise-area-list";  //监督地址列表
    String Point_Detail = Module_Point + "detail";  //巡视点详情
    /**
     * The result is "api/point/point-list". Map_Fuzzy_Query ends in the same "point-list" segment
     * but resolves to "api/map/point-list", so the two are separate endpoints.
     */
    String Control_Type_List = Module_Point + "point-list";                     // 巡视点可选片区
    /**
     * It is built from Api, not Module_Point, so it resolves to "api/cri/cri-list", outside the
     * point module.
     */
    String Control_Type_Detail = Api + "cri/cri-list";                          // 巡视点标准
    String Point_FileUp = Module_Point + "fileup";                          // 巡视点上传文件记录文件
    String Point_Live = Module_Point + "live";                          //获取视频控制点

    String Point_Audit = Module_Point + "point-audit";                      // 巡视点待审核列表
    String Point_Audit_Point = Module_Point + "audit-point";                // 巡视点待审核保存
    String Point_Subdistrict_List = Module_Point + "subdistrict-list";    //片区列表

    /*                    // 地图
     */
    String Module_Map = Api + "map/";                                        //地图模块url
    String Map_Panoramic = Module_Map + "panoramic";                           // 全纬度
    String Map_Panoramic_type = Module_Map + "panoramic-type";                 // 全纬度控制点状态
    String Map_Panoramic_Status = Module_Map + "point-status";                 // 全纬度（单控制点）
    String Map_Fuzzy_Query = Module_Map + "point-list";                        // 模糊查询
    String Map_All = Module_Map + "point-search";                               // 搜索地图数据
    String Map_Panoramic_info = Module_Map + "panoramic-info";                 // 全纬度（单控制点）

    // 地图 500 Meters
    String Map_Panoramic_500 = Api + "circle/find-points";                       // 全纬度（500米）
    String Map_Supervise_500 = Api + "display/find-points-supervise";          // 监督（500米）
    String Map_Supervise_Notice = Api + "display/notice-all";                   // 监督通知(919状态)

    /*
     * 监督（相关）
     */
    String Module_Biz = Api + "biz/";
    /**
     * The supervise paths below do not use this prefix; each writes Module_Biz + "supervise/..."
     * itself. Changing Biz_Supervise therefore leaves them unchanged.
     */
    String Biz_Supervise = Module_Biz + "supervise/";
    // 收单
    String Supervise_Send = Module_Biz + "supervise/point-submit";                // 提交问题
    String Supervise_List = Module_Biz + "supervise/my-list";                     // 我人员收单列表
    String Supervise_Send_List = Module_Biz + "supervise/my-list-send";           // 我人员发送列表
    String Supervise_Detail = Module_Biz + "supervise/detail";                     // 我人员收单详情
    String Supervise_Send_Detail = Module_Biz + "supervise/detail-send";  // 我人员发送详情
    String Supervise_State_List = Module_Biz + "supervise/my-list-state";         // 发送状态列表
    String Supervise_State_Send_List = Module_Biz + "supervise/list-send-state";  //监督点待审列表
    String Supervise_Search = Module_Biz + "supervise/list-search";               // 模糊查询
    String Supervise_Audit = Module_Biz + "supervise/audit";                      // 监督详情（待审核）
    String Supervise_Pre = Module_Biz + "supervise/pre";                          // 监督详情（预览状态）
    String Supervise_Replay = Module_Biz + "supervise/replay";                      // 监督详情（待回执）
    /**
     * Resolves to "api/biz/supervise/replay-page".
     */
    String Supervise_Revoke = Module_Biz + "supervise/replay-page";                  //监督详情（已回执）
    String Supervise_Forward = Module_Biz + "supervise/forward";                        // 监督转发
    String Supervise_Send_New = Module_Biz + "supervise/point-submit-new";        //监督提交+子任务
    String Supervise_Point_Save = Module_Biz + "supervise/point-save";             //巡视点保存
    String Supervise_Find_Criterion = Module_Biz + "supervise/find-criterion";     //获取监督标准
    String Supervise_Spot_Send = Module_Biz + "supervise/spot-submit";             //突击抽查点提交
    // 地图
    String Map_Supervise_status = Module_Biz + "supervise/sup-status";          // 监督状态单点
    String Map_Supervise_Search = Module_Biz + "supervise/sup-search";          // 监督搜索
    String Supervise_Map_Search = Module_Biz + "supervise/search";              // 定位模糊查询
    String Supervise_Map_List = Module_Biz + "supervise/supervise-list";        // 监督列表
    String Supervise_Map_Fuzzy_Search = Module_Biz + "supervise/vague-search";  //补充图层摸楼查询
    String Supervise_Map = Module_Biz + "supervise/all-map";  //补充图层
    //通知
    String Point_Notice_Submit = Module_Biz + "notice/submit";               //通知提交
    //计分
    String Eval_Mission_List = Module_Biz + "eval/mission";                     // 考核主任务列表
    String Eval_Mission_Status = Module_Biz + "eval/status";                    // 考核状态任务列表
    String Eval_Mission_Detail = Module_Biz + "eval/mission-detail";            // 考核主任务详情
    String Eval_Mission_Modify = Module_Biz + "eval/modify-point";              // 巡视点修改
    String Eval_Mission_Refer = Module_Biz + "eval/refer";                      // 巡视点查看
    String Eval_Mission_Previous = Module_Biz + "eval/previous";                //智能考核查看巡视点全部内容
    /**
     * Information_DETAIL and Information_LIST repeat "information/" literally, so they are not
     * derived from this prefix.
     */
    String Information = Api + "information/";
    String Information_DETAIL = Api + "information/detail";                    //详情主页
    String Information_LIST = Api + "information/list";
    //          标准清单（老）
    String Biz_Criterion = Module_Biz + "criterion/";
    String Standard_Type = Module_Biz + "criterion/criterion-type";             // 标准类型
    String Standard_Item_All = Module_Biz + "criterion/item-all";               // 标准标准清单列表
    //          标准清单（新）
    String Standard_Refer = Module_Biz + "criterion/refer/item-all";              //标准标准清单列表

    //版本升级
    String Biz_Version = Module_Biz + "new_version";

    //监督列表首页
    String Biz_Home = Module_Biz + "new_home";

    //考核
    String Biz_Evaluation = Module_Biz + "eval/";
    //计分考核详情
    String Evaluation_Decide = Api + "evaluation/gotoEval";
    //督查首页巡视点清单
    String DuCha_Submit = Api + "evaluation/savePoint";
    //督查审核页巡视点
    String DuCha_Point_List = Api + "evaluation/listPoint";
    //督查导出列表
    String DuCha_Send = Api + "evaluation/sendList";

    //督查返回页接口
    String DuCha_Point_Back = Api + "evaluation/back";

    //督查人员
    String DuCha_Person = Api + "evaluation/listUser";


    //督查发送列表
    String DuCha_Send_Action = Api + "evaluation/sendGroup";

    //公共通告
    String Biz_Notice = Module_Biz + "notice/";

    //任务进度
    String PROGRESS_QUESTION_LIST = Api + "evaluation-info/new-list";
    /**
     * The paths in this group resolve under "api/evaluation-info/", which is distinct from both
     * "api/evaluation/" and "api/evaluation-statistics/".
     */
    String PROGRESS_DETAIL = Api + "evaluation-info/task-info";///api/evaluation-info/task-info
    String PROGRESS_ACTION = Api + "evaluation-info/updateStatus";
    String PROGRESS_SYNC = Api + "evaluation-info/adoptOrBack";
    String PROGRESS_ANSWER = Api + "evaluation-info/getAnswer";
    String PROGRESS_Search = Api + "evaluation-info/query";//任务查询

    //通过督查清单
    String TASK_COUNT = Api + "evaluation-statistics/count";
    String TASK_TYPEINFO = Api + "evaluation-statistics/typeInfo";

    /**
     * It is listed with the statistics paths but resolves under "api/evaluation-info/", not
     * "api/evaluation-statistics/".
     */
    String TASK_TYPEINFO_ALL = Api + "evaluation-info/all";
    String TASK_TYPEINFO_AREAANDGROUP = Api + "evaluation-info/findAreaAndGroup";
    String TASK_TYPEINFO_TIME = Api + "evaluation-info/time";

    //调研
    String SURVEY_PAPER_QUESTION = Api + "qq/getQuestionList";
    String SURVEY_PAPER_ANSWER = Api + "qq/getAnswerList";
    String SURVEY_PAPER_ANSWER_CREATE = Api + "qq/createAnswer";

    String SURVEY_Save = Api + "qq/save"; //调研提交
    String SURVEY_Info = Api + "qq/edit"; //调研详情
    String SURVEY_Quota = Api + "qq/getQuota";//调研指标
    String SURVEY_Upload_Token = Api + "qq/getToken";//调研token
    String SURVEY_Upload_File = Api + "qq/uploadSound";//调研音频上传
    String SURVEY_PAPER_ANSWER_Upload_Info = Api + "qq/getUploadInfo";//调研音频上传时获取附件信息
    String SURVEY_Go_Upload = Api + "qq/gotoUpload";//调研跳转上传音频

    //物业评价
    String EVALUATION = Api + "evaluation/";
    String EVALUATION_TOKEN = EVALUATION + "getToken";                      // 获取token
    String EVALUATION_ALL = EVALUATION + "all";                             // 物业列表
    String EVALUATION_TASK_EDIT = EVALUATION + "task-edit";                 // 任务编辑
    String EVALUATION_TASK_INFO = EVALUATION + "task-info";                 // 任务详情
    String EVALUATION_STATUS_EDIT = EVALUATION + "status-edit";             // 任务状态修改
    String EVALUATION_QUERY = EVALUATION + "query";                         // 任务查询
    String EVALUATION_OTHER = EVALUATION + "other";                         // 修改其它信息
    /**
     * The question paths are grouped here but built from Api, so they resolve under
     * "api/question/", not under EVALUATION.
     */
    String EVALUATION_QUESTION_LIST = Api + "question/new-list";               // 问题列表
    String EVALUATION_QUESTION_INFO = Api + "question/question-info";          // 问题详情
    String EVALUATION_SOLUTION_SYNC = Api + "question/question-synchro";       // 收单回执接口
    String EVALUATION_SOLUTION_SUBMIT = Api + "question/question-submit";      // 回执提交接口
    String EVALUATION_SIGN_SUBMIT = EVALUATION + "sign-submit";             // 完成提交


    //物价上报接口
    String PRICE_NOTICE_LIST = "cj/cjPoint/getNoticeLists";//通告列表
    String PRICE_NOTICE_DETAIL = "cj/cjPoint/checkNotice";//通告详情，会变成已读

    String PRICE_NOTICE_LIST_NUM = "cj/cjPoint/getNoticeListsCount";//获取列表数量
    String PRICE_NOTICE_DETAIL_All = "cj/cjPoint/checkNoticeAll";//取所有的通告详情页和签收接口

    String PRICE_TASK_LIST = "cj/cjEvaluation/findTaskLists";//物价任务列表
    String PRICE_TASK_NUM = "cj/cjEvaluation/findTotal";//物价任务总数（文字显示）

    String PRICE_TASK_Detail = "cj/cjEvaluationFile/findById";//当前任务下的照片上传列表骨架
    String PRICE_TASK_Reference = "cj/cjEvaluationFile/findByEvalId";//当前任务下的参照物图片

    String PRICE_TASK_Reference_Shoot = "cj/cjEvaluation/isShootReference";//拍摄参照物的回调
    String PRICE_TASK_Save_List = "cj/cjEvaluationFile/saveList";//物价多图列表保存接口（具体图片上传列表的添加和图片）
    String PRICE_TASK_Save = "cj/cjEvaluationFile/save";//物价单图片保存

    String PRICE_TASK_DETAIL_LIST = "cj/cjCriterion/findCriterionLists";//物价标准清单列表


    /**
     * Resolves to "api/user/", the same prefix that the User_ paths at the top write out
     * literally.
     */
    String Module_User = Api + "user/";  //用户模块url


}
