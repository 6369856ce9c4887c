/*
 * Holds the string and number constants shared across the app: SharedPreferences keys, keys for
 * data passed between pages, default sentinel values, data tags, ARouter route paths and storage
 * folders. Matching is by exact string value, so the code that writes and the code that reads a
 * key or route must use the same constant. Editing a value breaks stored data or navigation that
 * still uses the old text. Every field is static final and read directly, and the class keeps no
 * state of its own.
 */
package com.example.citymanage.app.constant;

import com.example.citymanage.weight.camera.FileUtil;

public class Constants {

    //SharedPreferences 关键字
    //手机号
    public static final String SP_Mobile = "SP_Mobile";
    //用户所有信息
    public static final String SP_UserInfo = "SP_UserInfo";
    //token
    public static final String SP_Token = "SP_Token";
    //用户id
    public static final String SP_Id = "SP_Id";
    //用户地址
    public static final String SP_Address = "SP_Address";
    //用户的首页类型
    public static final String SP_Home = "SP_Home";
    //用户是否同意隐私协议
    public static final String SP_Agreement = "SP_Agreement";
    //地址验证周期
    public static final String SP_Address_Time = "SP_Address_Time";

    //跳转结构 key
    public static final String KEY_URL = "KEY_URL";
    /**
     * Extra keys for values passed to a page along with a route; the page reading the extra must
     * look it up with the same constant to get the value back.
     */
    public static final String KEY_NAME = "KEY_NAME";
    public static final String KEY_TYPE = "KEY_TYPE";
    public static final String KEY_OBJECT = "KEY_OBJECT";
    public static final String KEY_LIST = "KEY_LIST";
    public static final String KEY_ID = "KEY_ID";
    public static final String KEY_ATTACH = "KEY_ATTACH";
    /**
     * The stored key text is KEY_KEY_SUB_TYPE, not the field name, so code that spells the key out
     * by hand must use that value.
     */
    public static final String KEY_SUB_TYPE = "KEY_KEY_SUB_TYPE";
    public static final String KEY = "KEY";

    //常用的 default datas
    public static final String DEFAULT_STRING = "";
    /**
     * The numeric defaults are -1, so a read that falls back to them can be told apart from any
     * non-negative stored value; DEFAULT_BOOLEAN is false.
     */
    public static final int DEFAULT_INT = -1;
    public static final double DEFAULT_DOUBLE = -1;
    public static final long DEFAULT_LONG = -1;
    public static final boolean DEFAULT_BOOLEAN = false;
    /**
     * Unlike the -1 sentinels above, DEFAULT_CODE is 1, so a check for -1 will not detect it.
     */
    public static final int DEFAULT_CODE = 1;

    //页面数据传输用的TAG
    public static final String TRACK_TAG = "TAG_track_tag";
    /**
     * Each tag value is distinct, so a page matching on one tag does not pick up data sent under
     * another.
     */
    public static final String TAG = "TAG";
    public static final String GJ_TAG2 = "TAG_gj_tag2";
    public static final String GJ_TAG3 = "TAG_gj_tag3";
    public static final String MESSAGE_TAG = "TAG_message_tag";
    public static final String CAMERA_TAG = "TAG_camera_tag";
    //数据上报标识
    public static final String TIME_TAG = "TAG_time_tag";
    /**
     * Each of these report tags starts with TAG_ and is unique among all the tags in this class.
     */
    public static final String Point_TAG = "TAG_point_tag";
    public static final String POINT_PICK_TAG = "TAG_point_pick_tag";
    public static final String NOTICE_TAG = "TAG_notice_tag";
    public static final String SUPERVISE_TAG = "TAG_supervise_tag";

    //页面跳转用的URL
    public static final String URL = "URL";
    /**
     * URL_GJ is a separate key from URL, so a value put under one is not found under the other.
     */
    public static final String URL_GJ = "URL_GJ";

    //页面路由地址
    public static final String PAGE = "/PAGE";
    //base pages
    public static final String PAGE_Main = "/PAGE/base/main";
    /**
     * All route paths below start with /PAGE/, and ARouter takes the first path segment as the
     * default group, so every page here falls in the same PAGE group.
     */
    public static final String PAGE_Login = "/PAGE/base/login";
    public static final String PAGE_Reset_Pw = "/PAGE/base/reset_pw";
    public static final String PAGE_Reset_Pw1 = "/PAGE/base/reset_pw1";
    public static final String PAGE_Feed_Back = "/PAGE/base/feedback";
    public static final String PAGE_My_Info = "/PAGE/base/myinfo";
    public static final String PAGE_About_Us = "/PAGE/base/about_us";
    public static final String PAGE_Privacy = "/PAGE/base/privacy";

    //chart
    public static final String PAGE_Chat = "/PAGE/chart";
    /**
     * /PAGE/chart and /PAGE/chart/fullscreen are separate pages, because a route matches its whole
     * path and not a prefix.
     */
    public static final String PAGE_Chat2 = "/PAGE/chart2";
    public static final String PAGE_Chat_Detail = "/PAGE/chart_detail";
    public static final String PAGE_Chat_Full_Screen = "/PAGE/chart/fullscreen";

    //message
    public static final String PAGE_Message = "/PAGE/message/main";

    //contact
    public static final String PAGE_Contact = "/PAGE/contact/main";
    /**
     * Each route string must be unique, since ARouter maps one path to one destination.
     */
    public static final String PAGE_Contact_Detail = "/PAGE/contact/detail";

    //NeiMeng 督查
    public static final String PAGE_DuCha_Type = "/PAGE/neimeng/ducha/type";
    /**
     * The inspection routes share the /PAGE/neimeng/ducha/ prefix only as naming; ARouter still
     * matches each full path on its own.
     */
    public static final String PAGE_DuCha_Point = "/PAGE/neimeng/ducha/point";
    public static final String PAGE_DuCha_Dispatch = "/PAGE/neimeng/ducha/dispatch";
    public static final String PAGE_DuCha_Sure = "/PAGE/neimeng/ducha/sure";

    //information
    public static final String PAGE_Information = "/PAGE/information/main";

    //定时短期采集
    public static final String PAGE_Evaluation = "/PAGE/evaluation/main";
    public static final String PAGE_Reference = "/PAGE/evaluation/reference";
    /**
     * gather_data and gather_data_pre differ only by a suffix, but to ARouter they are unrelated
     * routes.
     */
    public static final String PAGE_Gather_Data = "/PAGE/evaluation/gather_data";
    public static final String PAGE_Gather_Data_Pre = "/PAGE/evaluation/gather_data_pre";
    public static final String PAGE_Evaluation_Detail = "/PAGE/evaluation/detail";
    public static final String PAGE_Evaluation_Album = "/PAGE/evaluation/album";

    //城市部件采集
    public static final String PAGE_Point_Map = "/PAGE/point/map/main";
    public static final String PAGE_Point_Type = "/PAGE/point/type";
    /**
     * The point and supervise sections each have a map main page and a map search page under map/,
     * and each has its own full path.
     */
    public static final String PAGE_Point_Map_Search = "/PAGE/point/map/search";
    public static final String PAGE_Point_Data = "/PAGE/point/data";
    public static final String PAGE_Point_Detail = "/PAGE/point/detail";
    public static final String PAGE_Point_Rank = "/PAGE/point/rank";
    public static final String PAGE_Point_List = "/PAGE/point/list";

    //实时共建、巡查
    public static final String PAGE_Supervise = "/PAGE/supervise/main";
    public static final String PAGE_Supervise_New = "/PAGE/supervise/new";
    public static final String PAGE_Supervise_Contact = "/PAGE/supervise/contact";
    public static final String PAGE_Supervise_Edit = "/PAGE/supervise/edit";
    public static final String PAGE_Supervise_Map = "/PAGE/supervise/map/main";
    public static final String PAGE_Supervise_Revoke = "/PAGE/supervise/revoke";
    public static final String PAGE_Supervise_Search = "/PAGE/supervise/search";
    /**
     * These search routes nest under /PAGE/supervise/search, which is itself a route; nesting does
     * not make one page open another.
     */
    public static final String PAGE_Supervise_Search_Point = "/PAGE/supervise/search/point";
    public static final String PAGE_Supervise_Search_Sup = "/PAGE/supervise/search/sup";
    public static final String PAGE_Supervise_Search_Type = "/PAGE/supervise/search/type";
    public static final String PAGE_Supervise_Receiver = "/PAGE/supervise/receiver";
    public static final String PAGE_Supervise_Reply = "/PAGE/supervise/reply";
    public static final String PAGE_Supervise_Detail = "/PAGE/supervise/detail";
    public static final String PAGE_Supervise_Point = "/PAGE/supervise/point";
    public static final String PAGE_Supervise_Select = "/PAGE/supervise/select";
    public static final String PAGE_Supervise_Map_Search = "/PAGE/supervise/map/search";

    //问卷调查
    public static final String PAGE_Survey_Long = "/PAGE/survey/long";
    public static final String PAGE_Survey = "/PAGE/survey";
    public static final String PAGE_Quota = "/PAGE/survey/quota";
    /**
     * The survey paths nest paper/question, paper/answer and paper/answer/search, and each is
     * looked up independently.
     */
    public static final String PAGE_Paper_Question = "/PAGE/survey/paper/question";
    public static final String PAGE_Paper_Answer = "/PAGE/survey/paper/answer";
    public static final String PAGE_Paper_Answer_Search = "/PAGE/survey/paper/answer/search";
    public static final String PAGE_Upload_List = "/PAGE/survey/upload/list";
    public static final String PAGE_Paper_Answer_Upload = "/PAGE/survey/paper/answer/upload";
    public static final String PAGE_Survey_View = "/PAGE/survey/view";

    //整改
    public static final String PAGE_Rectification = "/PAGE/rectification/main";
    public static final String PAGE_Rectification_Detail = "/PAGE/rectification/detail";

    //标准规范
    public static final String PAGE_Standard = "/PAGE/standard/main";
    public static final String PAGE_Standard_Detail = "/PAGE/standard/detail";

    //价格发布
    public static final String PAGE_Price_Notice = "/PAGE/pricesystem/notice";
    public static final String PAGE_Price_Notice_Detail = "/PAGE/pricesystem/notice/detail";
    public static final String PAGE_Price_Task_List = "/PAGE/pricesystem/task/list";
    public static final String PAGE_Price_Task_Detail = "/PAGE/pricesystem/task/detail";
    public static final String PAGE_Price_Task_Reference = "/PAGE/pricesystem/task/reference";
    public static final String PAGE_Price_Task_Upload = "/PAGE/pricesystem/task/upload";

    //信息通知
    public static final String PAGE_Notice = "/PAGE/notice/main";
    public static final String PAGE_Notice_Create = "/PAGE/notice/create";
    public static final String PAGE_Notice_Detail = "/PAGE/notice/detail";
    public static final String PAGE_Notice_Person_List = "/PAGE/notice/person_list";
    public static final String PAGE_Notice_Sign_List = "/PAGE/notice/sign_list";

    //高精度评定
    public static final String PAGE_GJ_Evaluation = "/PAGE/gjevaluation/main";
    public static final String PAGE_GJ_Reference = "/PAGE/gjevaluation/reference";
    /**
     * The GJ evaluation routes come in plain and progress/ variants; for example,
     * PAGE_GJ_Gather_Data and PAGE_GJ_Progress_Gather_Data are two different pages.
     */
    public static final String PAGE_GJ_Gather_Data = "/PAGE/gjevaluation/gather_data";
    public static final String PAGE_GJ_Sign = "/PAGE/gjevaluation/sign";
    public static final String PAGE_GJ_Detail = "/PAGE/gjevaluation/detail";
    public static final String PAGE_GJ_Evaluation_Detail = "/PAGE/gjevaluation/mission/detail";
    public static final String PAGE_GJ_Progress_Evaluation = "/PAGE/gjevaluation/progress/main";
    public static final String PAGE_GJ_Progress_Search = "/PAGE/gjevaluation/progress/search";
    public static final String PAGE_GJ_Progress_Gather_Data = "/PAGE/gjevaluation/progress/gather_data";
    public static final String PAGE_GJ_Progress_Evaluation_Detail = "/PAGE/gjevaluation/progress/mission/detail";
    public static final String PAGE_GJ_Progress_Detail = "/PAGE/gjevaluation/progress/detail";

    //高精度巡检
    public static final String PAGE_GJ_Tasks = "/PAGE/gjtasks/main";
    public static final String PAGE_GJ_Tasks_Detail = "/PAGE/gjtasks/detail";

    //其他部分公用
    public static final String PAGE_Search = "/PAGE/search";
    public static final String PAGE_SELECT_FILE = "/PAGE/select_file";

    //文件目录
    public static final String CameraFolder = FileUtil.rootPath + "/DCIM/Camera/";
    /**
     * Folder paths are built once from FileUtil.rootPath when Constants is first initialized. Each
     * ends in a slash so a file name can be appended directly: GatherFileFolder + "a.jpg" gives
     * rootPath + "/NewAndroid/GatherFiles/a.jpg".
     */
    public static final String GatherFileFolder = FileUtil.rootPath + "/NewAndroid/GatherFiles/";
    /**
     * CameraFolder points at DCIM/Camera, while the other four folders sit under NewAndroid/ with
     * one folder per kind of data.
     */
    public static final String PointFileFolder = FileUtil.rootPath + "/NewAndroid/PointFiles/";
    public static final String GJFileFolder = FileUtil.rootPath + "/NewAndroid/GJFiles/";
    public static final String SurveyFolder = FileUtil.rootPath + "/NewAndroid/SurveyFiles/";

    //other
    public static final String PAGE_Camera = "/PAGE/camera";
    /**
     * camera_port and camera_port2 are two separate routes, both distinct from /PAGE/camera.
     */
    public static final String PAGE_Camera_Port = "/PAGE/camera_port";
    public static final String PAGE_Camera_Port2 = "/PAGE/camera_port2";
    public static final String PAGE_Picture = "/PAGE/picture";
    public static final String PAGE_Video = "/PAGE/video";
    /**
     * /PAGE/web/info is its own route, not a sub-page of /PAGE/web.
     */
    public static final String PAGE_Web = "/PAGE/web";
    public static final String PAGE_Web_Info = "/PAGE/web/info";
    public static final String PAGE_Share = "/PAGE/share";
}
