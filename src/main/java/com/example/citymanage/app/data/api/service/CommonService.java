/*
 * Declares the Retrofit HTTP contract for the app's backend. Each abstract method maps to one
 * relative path, and Retrofit builds the request from its annotations: either a GET with query
 * parameters, or a POST with a caller-built RequestBody or form fields. Every method returns an
 * RxJava Observable of CommonResponse wrapping a typed payload, so no request goes out until a
 * caller subscribes. Most methods take the token string as a query parameter; login and
 * verification take none. Several calls return AliGatherOss credentials while companion calls
 * record an uploaded file's key or URL, and the rectification group adds a Domain-Name header.
 */
package com.example.citymanage.app.data.api.service;

import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.AreaGroupEntity;
import com.example.citymanage.app.data.entity.ChartInfo;
import com.example.citymanage.app.data.entity.CommonResponse;
import com.example.citymanage.app.data.entity.ContactDetailEntity;
import com.example.citymanage.app.data.entity.ContactEntity;
import com.example.citymanage.app.data.entity.ContactSupervise;
import com.example.citymanage.app.data.entity.CriterionBean;
import com.example.citymanage.app.data.entity.DeptStaEntity;
import com.example.citymanage.app.data.entity.DuChaSend;
import com.example.citymanage.app.data.entity.EditionEntity;
import com.example.citymanage.app.data.entity.EvaluationDecide;
import com.example.citymanage.app.data.entity.EvaluationEntity;
import com.example.citymanage.app.data.entity.EvaluationPoint;
import com.example.citymanage.app.data.entity.GJEvaluationEntity;
import com.example.citymanage.app.data.entity.GJQuestion;
import com.example.citymanage.app.data.entity.GatherListEntity;
import com.example.citymanage.app.data.entity.GlobalEntity;
import com.example.citymanage.app.data.entity.HomeEntity;
import com.example.citymanage.app.data.entity.InformationDetailEntity;
import com.example.citymanage.app.data.entity.InformationEntity;
import com.example.citymanage.app.data.entity.LoginEntity;
import com.example.citymanage.app.data.entity.MainNoticeEntity;
import com.example.citymanage.app.data.entity.MapFilter;
import com.example.citymanage.app.data.entity.NoticeDetailEntity;
import com.example.citymanage.app.data.entity.NoticeEntity;
import com.example.citymanage.app.data.entity.OfficePerson;
import com.example.citymanage.app.data.entity.PanoramicInfo;
import com.example.citymanage.app.data.entity.PersonInfoEntity;
import com.example.citymanage.app.data.entity.PointDetailEntity;
import com.example.citymanage.app.data.entity.PointEntityAll;
import com.example.citymanage.app.data.entity.PointLiveEntity;
import com.example.citymanage.app.data.entity.PointMapEntity;
import com.example.citymanage.app.data.entity.PointType;
import com.example.citymanage.app.data.entity.PointType1;
import com.example.citymanage.app.data.entity.PointTypeArea;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.PriceNoticeEntity;
import com.example.citymanage.app.data.entity.PriceTaskDetailEntity;
import com.example.citymanage.app.data.entity.PriceTaskEntity;
import com.example.citymanage.app.data.entity.PriceTaskNumberEntity;
import com.example.citymanage.app.data.entity.PriceTaskUploadEntity;
import com.example.citymanage.app.data.entity.QuestionDetailEntity;
import com.example.citymanage.app.data.entity.QuestionEntity1;
import com.example.citymanage.app.data.entity.RectificationDetailEntity;
import com.example.citymanage.app.data.entity.RectificationQuota;
import com.example.citymanage.app.data.entity.RectificationQuotaDetail;
import com.example.citymanage.app.data.entity.ReplaceEntity;
import com.example.citymanage.app.data.entity.SubdistrictBean;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.app.data.entity.SuperviseEntity;
import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.app.data.entity.SuperviseRevokeEntity;
import com.example.citymanage.app.data.entity.SuperviseSearch;
import com.example.citymanage.app.data.entity.SurveyAnswerEntity;
import com.example.citymanage.app.data.entity.SurveyAnswerUploadInfoEntity;
import com.example.citymanage.app.data.entity.SurveyEntity;
import com.example.citymanage.app.data.entity.SurveyQuestionEntity;
import com.example.citymanage.app.data.entity.SurveyQuotaEntity;
import com.example.citymanage.app.data.entity.SurveyUpdateInfo;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.data.entity.VersionEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation of this interface at runtime as a proxy. Because no path
 * starts with a slash, each one is resolved relative to the base URL set on the Retrofit instance
 * and keeps that base's own path. Overloaded methods, such as missionList, getControlType and
 * pointType, are handled as separate calls.
 */
public interface CommonService {

    /**
     * 登陆
     */
    @POST("api/user/login-user")
    Observable<CommonResponse<LoginEntity>> login(@Body RequestBody body);

    /**
     * 照片上传的token
     * @param token
     * @return
     */
    @GET("api/file/portrait/token")
    Observable<CommonResponse<AliGatherOss>> getAvatarToken(@Query("token") String token);

    /**
     * 更改头像
     *
     * @param token
     * @param portPath 头像的网络路径，不包含前缀
     * @return
     */
    @GET("api/user/portrait")
    Observable<CommonResponse<Void>> updateAvatar(@Query("token") String token, @Query("portPath") String portPath);

    /**
     * 当前用户个人信息
     *
     * @param token
     * @return
     */
    @GET("api/user/personal/info")
    Observable<CommonResponse<PersonInfoEntity>> userInfo(@Query("token") String token);

    /**
     * 查询用户新及菜单
     *
     * @param token
     * @return
     */
    @GET("api/user/new_power")
    Observable<CommonResponse<PowerEntity>> getNewPower(@Query("token") String token);

    /**
     * 意见反馈
     *
     * @param token
     * @param content
     * @return
     */
    @GET("api/user/feedback")
    Observable<CommonResponse<Void>> feedback(@Query("token") String token, @Query("content") String content);

    /**
     * 消息板
     */
    @GET("api/biz/new_home")
    Observable<CommonResponse<HomeEntity>> home(@Query("token") String token,
                                                @Query("version") String version,
                                                @Query("platform") int platform);

    /**
     * 主页展开消息
     */
    @GET("api/biz/translate")
    Observable<CommonResponse<MainNoticeEntity>> mainNotice(@Query("token") String token,
                                                            @Query("version") String version,
                                                            @Query("platform") int platform);

    /**
     * 任务（分页）
     */
    @GET("api/biz/eval/mission")
    Observable<CommonResponse<EvaluationEntity>> missionList(@Query("token") String token,
                                                             @Query("status") int status,
                                                             @Query("page") int page);

    /**
     * 搜索
     */
    @GET("api/biz/eval/mission")
    Observable<CommonResponse<EvaluationEntity>> missionList(@Query("token") String token,
                                                             @Query("status") int status,
                                                             @Query("page") int page,
                                                             @Query("content") String content);

    /**
     * 获取重定位城市细分1
     */
    @GET("api/point/subdistrict-list")
    Observable<CommonResponse<List<SubdistrictBean>>> subdistrictList(@Query("token") String token);

    /**
     * 获取重定位阶段显示
     */
    @GET("api/bizfiles/submit")
    @Headers("Domain-Name:URL_Rectification")
    Observable<CommonResponse<String>> bizfilesSubmit(@Query("token") String token,
                                                      @Query("typeId") long typeId,
                                                      @Query("pointId") long pointId,
                                                      @Query("subId") long subId);


    /**
     * 获取重定位附件
     */
    @GET("api/bizfiles/file-list")
    @Headers("Domain-Name:URL_Rectification")
    Observable<CommonResponse<List<RectificationDetailEntity>>> getFileList(@Query("token") String token,
                                                                            @Query("typeId") long typeId,
                                                                            @Query("pointId") long pointId,
                                                                            @Query("subId") long subId);


    /**
     * 获取重定位阶段数据
     */
    @GET("api/cri/cri-list")
    @Headers("Domain-Name:URL_Rectification")
    Observable<CommonResponse<List<RectificationQuotaDetail>>> getControlDetail(@Query("token") String token,
                                                                                @Query("typeId") long typeId,
                                                                                @Query("pointId") long pointId);

    /**
     * 获取重定位类型
     */
    @GET("api/point/point-list")
    @Headers("Domain-Name:URL_Rectification")
    Observable<CommonResponse<List<RectificationQuota>>> getControlType(@Query("token") String token);
    @GET("api/point/point-list")
    @Headers("Domain-Name:URL_Rectification")
    Observable<CommonResponse<List<RectificationQuota>>> getControlType(@Query("token") String token, @Query("content") String content);
    /**
     * 获取重定位文件token
     */
    @GET("api/file/other/token")
    Observable<CommonResponse<AliGatherOss>> getOtherToken(@QueryMap Map<String, Object> arguments);

    /**
     * 获取重定位文件token
     */
    @GET("api/bizfiles/getToken")
    @Headers("Domain-Name:URL_Rectification")
    Observable<CommonResponse<AliGatherOss>> getBizfilesTOKEN(@Query("token") String token,
                                                      @Query("typeId") long typeId,
                                                      @Query("pointId") long pointId,
                                                              @Query("subId") long subId);

    /**
     * 修改绑定重定位文件状态和地址
     */
    @GET("api/bizfiles/file-change")
    @Headers("Domain-Name:URL_Rectification")
    Observable<CommonResponse<String>> bizfilesFileChange(@Query("token") String token,
                                                          @Query("bizFileId") long bizFileId,
                                                          @Query("fileKey") String fileKey,
                                                          @Query("fileUrl") String fileUrl);

    /**
     * evalId is a String here, unlike the numeric evalId in the api groups, so it goes into the
     * query exactly as the caller formats it. The Void payload means only the CommonResponse
     * wrapper reports the outcome.
     */
    @GET("cj/cjPoint/checkNotice")
    Observable<CommonResponse<Void>> priceNoticeDetail(@Query("token") String token, @Query("evalId") String evalId);

    /**
     * Same cj/cjPoint group as priceNoticeDetail but without evalId, so the request carries only
     * the token.
     */
    @GET("cj/cjPoint/checkNoticeAll")
    Observable<CommonResponse<Void>> priceNoticeDetailAll(@Query("token") String token);

    /**
     * POST whose content is built entirely by the caller. The media type and fields come from how
     * that RequestBody was created, not from this declaration.
     */
    @POST("cj/cjPoint/getNoticeLists")
    Observable<CommonResponse<List<PriceNoticeEntity>>> priceNoticeList(@Body RequestBody body);

    /**
     * Uses the same caller-built body pattern as priceNoticeList and decodes
     * PriceTaskNumberEntity, the same payload type that priceTaskNumber returns.
     */
    @POST("cj/cjPoint/getNoticeListsCount")
    Observable<CommonResponse<PriceTaskNumberEntity>> priceNoticeListNum(@Body RequestBody body);

    /**
     * id and criterionId are both Strings. A null for either drops that parameter from the URL
     * instead of sending an empty value.
     */
    @GET("cj/cjEvaluationFile/findById")
    Observable<CommonResponse<PriceTaskUploadEntity>> priceTaskDetail(@Query("token") String token,
                                                                      @Query("id") String id,
                                                                      @Query("criterionId") String criterionId);

    /**
     * Body-based lookup in the cj/cjCriterion group. The payload is a single
     * PriceTaskDetailEntity, not a list.
     */
    @POST("cj/cjCriterion/findCriterionLists")
    Observable<CommonResponse<PriceTaskDetailEntity>> priceTaskDetailList(@Body RequestBody body);

    /**
     * The list sits directly inside CommonResponse with no paging wrapper, so any paging or
     * filtering has to be encoded in the caller's body.
     */
    @POST("cj/cjEvaluation/findTaskLists")
    Observable<CommonResponse<List<PriceTaskEntity>>> priceTaskList(@Body RequestBody body);

    /**
     * pointName may be null, in which case Retrofit omits it and the count is requested with the
     * token alone.
     */
    @GET("cj/cjEvaluation/findTotal")
    Observable<CommonResponse<PriceTaskNumberEntity>> priceTaskNumber(@Query("token") String token,
                                                                      @Query("pointName") String pointName);

    /**
     * The payload is a bare list of Strings keyed by evalId. No entity type is involved, so the
     * converter only has to decode plain text elements.
     */
    @GET("cj/cjEvaluationFile/findByEvalId")
    Observable<CommonResponse<List<String>>> priceTaskReference(@Query("token") String token, @Query("evalId") String evalId);

    /**
     * The answer arrives as a String payload rather than a typed flag, so callers have to
     * interpret the text.
     */
    @GET("cj/cjEvaluation/isShootReference")
    Observable<CommonResponse<String>> priceTaskReferenceShoot(@Query("token") String token, @Query("evalId") String evalId);

    /**
     * Saves from a caller-built body. priceTaskSaveList below posts to saveList and has the same
     * Void result.
     */
    @POST("cj/cjEvaluationFile/save")
    Observable<CommonResponse<Void>> priceTaskSave(@Body RequestBody body);

    /**
     * Same Void result as priceTaskSave. The difference lies only in the path and in what the
     * caller puts in the body.
     */
    @POST("cj/cjEvaluationFile/saveList")
    Observable<CommonResponse<Void>> priceTaskSaveList(@Body RequestBody body);

    /**
     * POST with a caller-built body. The result is a String payload inside CommonResponse.
     */
    @POST("api/evaluation/sign-submit")
    Observable<CommonResponse<String>> signSubmit(@Body RequestBody body);

    /**
     * Like signSubmit, this posts a prebuilt body and decodes a String. pointAuditPoint below
     * reaches a similar path by GET with only a pointId.
     */
    @POST("api/point/point-audit")
    Observable<CommonResponse<String>> pointAudit(@Body RequestBody body);

    /**
     * pointId is a primitive long, so it is always present in the query string, even when it is 0.
     */
    @GET("api/point/audit-point")
    Observable<CommonResponse<String>> pointAuditPoint(@Query("token") String token,
                                                       @Query("pointId") long pointId);

    /**
     * 核实确认(同步)
     */
    @POST("api/evaluation/status-edit")
    Observable<CommonResponse<String>> statusEdit(@Body RequestBody body);

    /**
     * 更改密码
     *
     * @param body token、oldPwd 旧密码、pwd 新密码
     * @return
     */
    @POST("api/user/pwd/reset/updatepwd")
    Observable<CommonResponse<Void>> resetPassword(@Body RequestBody body);

    @POST("api/user/pwd/reset/updatepwd-new")
    @FormUrlEncoded
    Observable<CommonResponse<Void>> resetPasswordNew(@FieldMap Map<String, Object> arguments);


    /**
     * 获取更多待办列表(同步)
     */
    @GET("api/evaluation/all")
    Observable<CommonResponse<GJEvaluationEntity>> gjMissionList(@Query("token") String token, @Query("page") int page);

    /**
     * 政务服务历史记录（搜索）
     */
    @GET("api/evaluation/query")
    Observable<CommonResponse<GJEvaluationEntity>> gjQueryMissionList(@Query("token") String token, @Query("page") int page, @Query("pointName") String pointName);

    /**
     * 协同服务评估任务
     */
    @GET("api/evaluation-info/all")
    Observable<CommonResponse<GJEvaluationEntity>> getMissionList(@QueryMap Map<String, Object> arguments);

    /**
     * 服务尺度
     */
    @GET("api/biz/criterion/item-all")
    Observable<CommonResponse<GatherListEntity>> getItemAll(@Query("token") String token, @Query("pointTypeId") long pointTypeId);

    /**
     * 协同服务评估榜单
     */
    @GET("api/evaluation-info/findAreaAndGroup")
    Observable<CommonResponse<AreaGroupEntity>> getAreaGroup(@Query("token") String token, @Query("time") String time);

    /**
     * Returns a list of Strings from the evaluation-info group, the same group whose
     * findAreaAndGroup call takes a time String.
     */
    @GET("api/evaluation-info/time")
    Observable<CommonResponse<List<String>>> getTime(@Query("token") String token);

    @GET("api/file/evaluation/token/id")
    Observable<CommonResponse<AliGatherOss>> getAliOSSToken(@QueryMap Map<String, Object> arguments);

    /**
     * Same credential-fetch shape as getAliOSSToken but under api/evaluation. Every parameter
     * comes from the map, so none of them is checked at compile time.
     */
    @GET("api/evaluation/getToken")
    Observable<CommonResponse<AliGatherOss>> getGJAliOSSToken(@QueryMap Map<String, Object> arguments);

    /**
     * Posts a caller-built body to file-submit and decodes a String payload.
     */
    @POST("api/file/file-submit")
    Observable<CommonResponse<String>> uploadGJResult(@Body RequestBody body);

    /**
     * 新增检测点
     */
    @GET("api/biz/eval/modify-point")
    Observable<CommonResponse<Void>> modifyPoint(@QueryMap Map<String, Object> arguments);

    /**
     * 修改检测点 同步接口
     */
    @POST("api/evaluation/task-edit")
    Observable<CommonResponse<String>> modifyGJPoint(@Body RequestBody body);

    /**
     * pointId is a primitive long, so a 0 would still be sent as pointId=0 instead of being
     * dropped.
     */
    @GET("api/file/live/token")
    Observable<CommonResponse<AliGatherOss>> getLiveToken(@Query("token") String token, @Query("pointId") long pointId);

    /**
     * 更新待发任务的状态为待审核
     */
    @POST("api/biz/eval/status")
    Observable<CommonResponse<Void>> updateStatus(@Body RequestBody body);

    /**
     * 任务状态
     */
    @GET("api/biz/eval/mission-detail")
    Observable<CommonResponse<TaskEntity>> getMissionDetail(@Query("token") String token, @Query("evalId") int evalId);

    /**
     * Same evalId shape as getMissionDetail but under api/evaluation. Both decode TaskEntity, so
     * callers can treat the two results alike.
     */
    @GET("api/evaluation/task-info")
    Observable<CommonResponse<TaskEntity>> getGJMissionDetail(@Query("token") String token, @Query("evalId") int evalId);

    /**
     * 同步状态
     */
    @GET("api/evaluation/back")
    Observable<CommonResponse<Void>> evaluationPointBack(@Query("token") String token, @Query("pointId") String pointId);

    /**
     * 纠错小icon
     */
    @GET("api/evaluation-statistics/count")
    Observable<CommonResponse<List<TaskEntity>>> getTaskCount(@Query("token") String token);

    /*检测任务*/
    @GET("api/evaluation/listPoint")
    Observable<CommonResponse<EvaluationPoint>> evaluationPointList(@Query("token") String token,
                                                                    @Query("typeId") String typeId,
                                                                    @Query("name") String name);

    /**
     * 协同评估获取任务和答案
     */
    @GET("api/question/question-info")
    Observable<CommonResponse<QuestionDetailEntity>> getQuestionInfo(@Query("token") String token,
                                                                     @Query("evalId") long evalId,
                                                                     @Query("questionId") long questionId);

    /**
     * Only the token is sent, so the result depends solely on the session that token identifies.
     */
    @GET("api/user/replace")
    Observable<CommonResponse<ReplaceEntity>> getReplace(@Query("token") String token);

    /**
     * Decodes a list of OfficePerson, with the token as the only parameter.
     */
    @GET("api/evaluation/listUser")
    Observable<CommonResponse<List<OfficePerson>>> evaluationPerson(@Query("token") String token);

    /**
     * 小红点显示
     *
     * @param token
     * @return
     */
    @GET("api/biz/notice-bell")
    Observable<CommonResponse<NoticeEntity>> noticeBellList(@Query("token") String token,
                                                            @Query("page") long page);

    /**
     * 小红点显示
     *
     * @param token
     * @return
     */
    @GET("api/biz/supervise-bell")
    Observable<CommonResponse<SuperviseEntity>> superviseBellList(@Query("token") String token,
                                                                  @Query("page") long page);

    /**
     * PC下发任务
     */
    @GET("api/evaluation-info/task-info")
    Observable<CommonResponse<TaskEntity>> progressDetail(@Query("token") String token, @Query("evalId") int evalId);

    /**
     * PC下发流程审核
     */
    @POST("api/evaluation-info/adoptOrBack")
    Observable<CommonResponse<String>> progressSync(@Body RequestBody body);

    /**
     * There is no separate token parameter in this signature, so any token has to be put into the
     * map by the caller.
     */
    @GET("api/evaluation-info/updateStatus")
    Observable<CommonResponse<String>> progressAction(@QueryMap Map<String, Object> arguments);

    /**
     * evalId and questionId are primitive longs and are always sent. The payload is GJQuestion,
     * unlike getQuestionInfo's QuestionDetailEntity.
     */
    @GET("api/evaluation-info/getAnswer")
    Observable<CommonResponse<GJQuestion>> progressAnswer(@Query("token") String token,
                                                          @Query("evalId") long evalId,
                                                          @Query("questionId") long questionId);

    /**
     * Decodes the nested AllListBean list directly, not the whole GJEvaluationEntity that
     * gjQueryMissionList returns. page is an int and is always sent; a null info is omitted.
     */
    @GET("api/evaluation-info/query")
    Observable<CommonResponse<List<GJEvaluationEntity.AllListBean>>> progressSearch(@Query("token") String token,
                                                                                    @Query("page") int page,
                                                                                    @Query("info") String info);

    /**
     * 问题列表
     */
    @GET("api/question/new-list")
    Observable<CommonResponse<QuestionEntity1>> getQuestionList(@Query("token") String token, @Query("evalId") long evalId);

    /**
     * 梳理流程信息
     */
    @GET("api/evaluation-info/new-list")
    Observable<CommonResponse<QuestionEntity1>> progressQuestionList(@Query("token") String token, @Query("evalId") long evalId);

    /**
     * 提交问题或建议(同步)
     */
    @POST("api/question/question-synchro")
    Observable<CommonResponse<String>> solutionGJSync(@Body RequestBody body);

    /**
     * 问题提交 针对服务（同步）
     */
    @POST("api/question/question-submit")
    Observable<CommonResponse<String>> solutionGJSubmit(@Body RequestBody body);

    /**
     * pointType overload that sends subdistrictId and an int pointSuperviseType to type-list. The
     * int is always sent; a null subdistrictId is dropped.
     */
    @GET("api/point/type-list")
    Observable<CommonResponse<List<PointType>>> pointType(@Query("token") String token,
                                                          @Query("subdistrictId") String subdistrictId,
                                                          @Query("pointSuperviseType") int pointSuperviseType);

    /**
     * pointType overload with only the token. It hits supervise-type-list and decodes PointType1,
     * so choosing the overload changes both the endpoint and the payload type.
     */
    @GET("api/point/supervise-type-list")
    Observable<CommonResponse<List<PointType1>>> pointType(@Query("token") String token);

    /**
     * Token-only lookup that decodes a list of PointTypeArea.
     */
    @GET("api/point/supervise-area-list")
    Observable<CommonResponse<List<PointTypeArea>>> pointTypeArea(@Query("token") String token);

    /**
     * The payload is a boxed Integer, so unboxing it throws if the wrapper carries no value.
     */
    @POST("api/biz/supervise/point-save")
    Observable<CommonResponse<Integer>> pointSave(@Body RequestBody body);

    /**
     * All query parameters come from the map. This call decodes PointMapEntity lists, as do mapAll
     * and mapPanoramic500.
     */
    @GET("api/map/point-list")
    Observable<CommonResponse<List<PointMapEntity>>> mapFuzzyQuery(@QueryMap Map<String, Object> arguments);

    /**
     * Same map-driven pattern and element type as mapFuzzyQuery, but it hits point-search.
     */
    @GET("api/map/point-search")
    Observable<CommonResponse<List<PointMapEntity>>> mapAll(@QueryMap Map<String, Object> arguments);

    /**
     * Uses the circle path rather than api/map, yet decodes the same PointMapEntity list as the
     * two calls above.
     */
    @GET("api/circle/find-points")
    Observable<CommonResponse<List<PointMapEntity>>> mapPanoramic500(@QueryMap Map<String, Object> arguments);
    /**
     * pointId is a primitive long and is always sent. The result is a list of PointLiveEntity.
     */
    @GET("api/point/live")
    Observable<CommonResponse<List<PointLiveEntity>>> pointLive(@Query("token") String token, @Query("pointId") long pointId);

    /**
     * Token-only call that decodes the top-level PanoramicInfo. mapPanoramicInfo and
     * mapPanoramicType below decode its nested types.
     */
    @GET("api/map/panoramic")
    Observable<CommonResponse<PanoramicInfo>> mapPanoramic(@Query("token") String token);


    /**
     * Decodes a list of MapFilter, the same payload type that superviseStatus returns.
     */
    @GET("api/map/point-status")
    Observable<CommonResponse<List<MapFilter>>> mapPanoramicStatus(@Query("token") String token);



    /**
     * The payload is the nested PanoramicInfo.AllInfo type, with every parameter supplied through
     * the map.
     */
    @GET("api/map/panoramic-info")
    Observable<CommonResponse<PanoramicInfo.AllInfo>> mapPanoramicInfo(@QueryMap Map<String, Object> arguments);

    /**
     * Decodes a list of the nested PanoramicInfo.Ranking2 type, with parameters taken from the
     * map.
     */
    @GET("api/map/panoramic-type")
    Observable<CommonResponse<List<PanoramicInfo.Ranking2>>> mapPanoramicType(@QueryMap Map<String, Object> arguments);

    /**
     * 梳理流程图片提交
     */
    @POST("api/point/fileup")
    Observable<CommonResponse<Void>> pointDataCommit(@Body RequestBody body);

    /**
     * 复核结论
     */
    @GET("api/evaluation/gotoEval")
    Observable<CommonResponse<EvaluationDecide>> evaluationDecide(@Query("token") String token, @Query("name") String name);

    /**
     * pointId is a String here, unlike the long pointId used elsewhere, so a null pointId is
     * omitted rather than sent as 0.
     */
    @GET("api/biz/supervise/find-criterion")
    Observable<CommonResponse<List<CriterionBean>>> findCriterion(@Query("token") String token, @Query("pointId") String pointId);

    /**
     * 版本升级
     */
    @GET("api/biz/new_version")
    Observable<CommonResponse<VersionEntity>> version(@Query("token") String token,
                                                      @Query("version") String version,
                                                      @Query("platform") int platform);

    /**
     * 政务服务标准参考
     */
    @GET("api/biz/criterion/refer/item-all")
    Observable<CommonResponse<GatherListEntity>> standardRefer(@Query("token") String token, @Query("pointTypeId") long pointTypeId);

    /**
     * 服务标准获取类型
     *
     * @param token
     * @return
     */
    @GET("api/biz/criterion/criterion-type")
    Observable<CommonResponse<List<PointType>>> standardType(@Query("token") String token);

    /**
     * 历史记录 (针对政务服务、民生服务)
     */
    @GET("api/evaluation/other")
    Observable<CommonResponse<GJEvaluationEntity>> otherMissionList(@Query("token") String token, @Query("status") String status, @Query("page") int page);

    /**
     * The Java parameter is named poinId, but only the annotation value pointId appears in the
     * request.
     */
    @GET("api/point/detail")
    Observable<CommonResponse<PointDetailEntity>> pointDetail(@Query("token") String token, @Query("pointId") long poinId);

    /**
     * Map-driven query that decodes one PointEntityAll rather than a list.
     */
    @GET("api/point/list")
    Observable<CommonResponse<PointEntityAll>> pointList(@QueryMap Map<String, Object> arguments);

    /**
     * Token-only call that decodes a list of ContactEntity. contactDetail takes a long personId
     * for a single entry.
     */
    @GET("api/user/contact/list")
    Observable<CommonResponse<List<ContactEntity>>> contactList(@Query("token") String token);

    /**
     * 最新版本更新
     */
    @GET("api/app/chart/edition-list")
    Observable<CommonResponse<List<EditionEntity>>> getEdition(@Query("token") String token);

    /**
     * 获取任务完成状态
     */
    @GET("api/evaluation-statistics/typeInfo")
    Observable<CommonResponse<List<DeptStaEntity.DataBean>>> getTaskTypeInfo(@Query("token") String token, @Query("areaId") String areaId);

    /**
     * personId is a primitive long and is always present in the URL.
     */
    @GET("api/user/contact/detail")
    Observable<CommonResponse<ContactDetailEntity>> contactDetail(@Query("token") String token, @Query("personId") long personId);

    /**
     * The Java parameter id is sent under the query key pointId.
     */
    @GET("api/user/duty-dept")
    Observable<CommonResponse<List<ContactSupervise>>> getContactDuty(@Query("token") String token, @Query("pointId") long id);

    /**
     * Token-only call that decodes the same ContactSupervise list type as getContactDuty.
     */
    @GET("api/user/dept-tree")
    Observable<CommonResponse<List<ContactSupervise>>> getContactTree(@Query("token") String token);

    /**
     * Posts a caller-built body and decodes a Void payload, so only the wrapper reports success.
     */
    @POST("api/file/evaluation/upload-result")
    Observable<CommonResponse<Void>> uploadResult(@Body RequestBody body);

    /**
     * 核实点位下发待我确认获取
     */
    @GET("api/evaluation/sendList")
    Observable<CommonResponse<List<DuChaSend>>> evaluationSend(@Query("token") String token, @Query("name") String name);

    /**
     * 核实点位下发确认提交
     */
    @GET("api/evaluation/sendGroup")
    Observable<CommonResponse<Void>> evaluationSendAction(@Query("token") String token, @Query("id") String id, @Query("areaId") String areaId);

    /**
     * 勘查提交结果
     */
    @GET("api/evaluation/savePoint")
    Observable<CommonResponse<Void>> evaluationSubmit(@Query("token") String token, @Query("userId") String userId, @Query("pointIds") String name);

    /**
     * The token is the only parameter, and the payload is ChartInfo, like every other
     * api/app/chart call that follows down to chartSupervise.
     */
    @GET("api/app/chart/all")
    Observable<CommonResponse<ChartInfo>> chartList(@Query("token") String token);

    /**
     * Same shape as chartList: token only, ChartInfo payload.
     */
    @GET("api/app/chart/global")
    Observable<CommonResponse<ChartInfo>> chartGlobal(@Query("token") String token);


    /**
     * Token only, ChartInfo payload.
     */
    @GET("api/app/chart/area")
    Observable<CommonResponse<ChartInfo>> chartArea(@Query("token") String token);

    /**
     * Token only, ChartInfo payload.
     */
    @GET("api/app/chart/dept")
    Observable<CommonResponse<ChartInfo>> chartDept(@Query("token") String token);

    /**
     * Token only, ChartInfo payload.
     */
    @GET("api/app/chart/point-type")
    Observable<CommonResponse<ChartInfo>> chartPointType(@Query("token") String token);

    /**
     * Last of the ChartInfo group. It shares that group's token-only signature.
     */
    @GET("api/app/chart/supervise")
    Observable<CommonResponse<ChartInfo>> chartSupervise(@Query("token") String token);


    /**
     * Sends the token and a String id and decodes GlobalEntity. A null id is omitted from the URL.
     */
    @GET("api/app/chart/global-sta")
    Observable<CommonResponse<GlobalEntity>> getGlobal2(@Query("token") String token, @Query("id") String id);


    /**
     * Token-only call that decodes DeptStaEntity, the payload shared by the other chart statistics
     * calls below.
     */
    @GET("api/app/chart/area-deal")
    Observable<CommonResponse<DeptStaEntity>> getAreaDeal(@Query("token") String token);


    /**
     * Same token-only DeptStaEntity shape as getAreaDeal.
     */
    @GET("api/app/chart/pointtype-deal")
    Observable<CommonResponse<DeptStaEntity>> getPointTypeDeal(@Query("token") String token);

    /**
     * Adds a String id to the token. A null id is left out of the query.
     */
    @GET("api/app/chart/dept-sta")
    Observable<CommonResponse<DeptStaEntity>> getDept2(@Query("token") String token, @Query("id") String id);

    /**
     * Sends unitId and id together. Either one is omitted if null, which changes the request
     * rather than failing.
     */
    @GET("api/app/chart/deptinfo-sta")
    Observable<CommonResponse<DeptStaEntity>> getDeptInfo(@Query("token") String token, @Query("unitId") String unitId, @Query("id") String id);

    /**
     * Same shape as getDept2 but under pointtype-sta.
     */
    @GET("api/app/chart/pointtype-sta")
    Observable<CommonResponse<DeptStaEntity>> getPointType2(@Query("token") String token, @Query("id") String id);

    /**
     * Sends typeId and id. Null values are omitted rather than sent empty.
     */
    @GET("api/app/chart/pointtypeinfo-sta")
    Observable<CommonResponse<DeptStaEntity>> getPointTypeInfo(@Query("token") String token, @Query("typeId") String typeId, @Query("id") String id);

    /**
     * 查询企情
     */
    @GET("api/qq/getQuota")
    Observable<CommonResponse<List<SurveyQuotaEntity>>> questionQuota(@Query("token") String token, @Query("id") String id);

    /**
     * 查询前期准备或者走访登记
     */
    @GET("api/qq/edit")
    Observable<CommonResponse<SurveyEntity>> surveyInfo(@Query("token") String token, @Query("id") String id);

    /**
     * 走访问题列表问答
     */
    @GET("api/qq/getQuestionList")
    Observable<CommonResponse<List<SurveyQuestionEntity>>> questionList(@Query("token") String token, @Query("name") String name);

    /**
     * surveyUpdateInfo
     * 上传数据点
     */
    @GET("api/qq/gotoUpload")
    Observable<CommonResponse<List<SurveyUpdateInfo>>> surveyGoUpload(@Query("token") String token);

    /**
     * 新增走访
     */
    @POST("api/qq/save")
    Observable<CommonResponse<Void>> surveySave(@Body RequestBody body);

    /**
     * 新增走访token
     */
    @GET("api/qq/getToken")
    Observable<CommonResponse<AliGatherOss>> surveyUploadToken(@Query("token") String token, @Query("id") String id);

    /**
     * 上传录音地址
     */
    @GET("api/qq/uploadSound")
    Observable<CommonResponse<Void>> surveyUploadAudio(@Query("token") String token, @Query("id") String id,
                                                       @Query("url") String url, @Query("fileSize") long fileSize, @Query("duration") long duration);

    /**
     * 查看走访答案列表
     */
    @GET("api/qq/getAnswerList")
    Observable<CommonResponse<SurveyAnswerEntity>> answerList(@Query("token") String token, @Query("questionId") String questionId,
                                                              @Query("status") String status, @Query("id") String id);

    /**
     * 获取走访文件上传Token
     */
    @GET("api/qq/getUploadInfo")
    Observable<CommonResponse<SurveyAnswerUploadInfoEntity>> answerUploadInfo(@Query("token") String token, @Query("id") String id);

    /**
     * 创建走访答案
     */
    @GET("api/qq/createAnswer")
    Observable<CommonResponse<String>> answerCreate(@QueryMap Map<String, Object> arguments);

    /**
     * page is a primitive long and is always sent. The payload type NoticeEntity is shared with
     * sendList and noticeBellList.
     */
    @GET("api/biz/notice/list")
    Observable<CommonResponse<NoticeEntity>> receiveList(@Query("token") String token, @Query("page") long page);


    /**
     * Posts a caller-built body and decodes a Void payload.
     */
    @POST("api/biz/notice/replay")
    Observable<CommonResponse<Void>> noticeReplay(@Body RequestBody body);


    /**
     * The payload is a boxed Integer, so unboxing a missing value throws.
     */
    @GET("api/biz/notice/pre")
    Observable<CommonResponse<Integer>> getNoticeId(@Query("token") String token);


    /**
     * Posts a caller-built body and decodes a Void payload, like noticeReplay.
     */
    @POST("api/biz/notice/submit")
    Observable<CommonResponse<Void>> submitNotice(@Body RequestBody body);

    /**
     * Same paging shape and NoticeEntity payload as receiveList, but it hits listsend.
     */
    @GET("api/biz/notice/listsend")
    Observable<CommonResponse<NoticeEntity>> sendList(@Query("token") String token, @Query("page") long page);

    /**
     * noticeId is a primitive int and is always sent.
     */
    @GET("api/biz/notice/detail")
    Observable<CommonResponse<NoticeDetailEntity>> receiveDetail(@Query("token") String token, @Query("noticeId") int noticeId);

    /**
     * Same signature as receiveDetail but it hits detailsend, and both decode NoticeDetailEntity.
     */
    @GET("api/biz/notice/detailsend")
    Observable<CommonResponse<NoticeDetailEntity>> sendDetail(@Query("token") String token, @Query("noticeId") int noticeId);

    /**
     * Posts a caller-built body and decodes a Void payload.
     */
    @POST("api/biz/notice/remind")
    Observable<CommonResponse<Void>> noticeRemind(@Body RequestBody body);

    /**
     * Posts a caller-built body and decodes a Void payload.
     */
    @POST("api/biz/notice/sign")
    Observable<CommonResponse<Void>> noticeSign(@Body RequestBody body);

    /**
     * Map-driven query that decodes SuperviseMapEntity lists, the element type shared with
     * superviseMap and the search calls below.
     */
    @GET("api/display/find-points-supervise")
    Observable<CommonResponse<List<SuperviseMapEntity>>> supervise500(@QueryMap Map<String, Object> arguments);

    /**
     * GET with a Void payload and all parameters taken from the map.
     */
    @GET("api/display/notice-all")
    Observable<CommonResponse<Void>> superviseNotice(@QueryMap Map<String, Object> arguments);

    /**
     * Map-driven listing that decodes SuperviseEntity. superviseStateList and the send-list
     * variants use the same payload.
     */
    @GET("api/biz/supervise/my-list")
    Observable<CommonResponse<SuperviseEntity>> superviseList(@QueryMap Map<String, Object> arguments);

    /**
     * Same map-driven shape and payload as superviseList, at my-list-state.
     */
    @GET("api/biz/supervise/my-list-state")
    Observable<CommonResponse<SuperviseEntity>> superviseStateList(@QueryMap Map<String, Object> arguments);

    /**
     * supId is a primitive long and is always sent. The payload type is shared with
     * superviseSendDetail.
     */
    @GET("api/biz/supervise/detail")
    Observable<CommonResponse<SuperviseDetailEntity>> superviseDetail(@Query("token") String token, @Query("supId") long supId);

    /**
     * Posts a caller-built body and decodes a Void payload.
     */
    @POST("api/biz/supervise/replay")
    Observable<CommonResponse<Void>> replay(@Body RequestBody body);

    /**
     * Posts a caller-built body and decodes a Void payload.
     */
    @POST("api/biz/supervise/forward")
    Observable<CommonResponse<Void>> superviseForward(@Body RequestBody body);

    /**
     * Unlike its Void neighbours, this decodes a String payload.
     */
    @POST("api/biz/supervise/audit")
    Observable<CommonResponse<String>> audit(@Body RequestBody body);

    /**
     * The payload is a boxed Integer, and unboxing a missing value throws.
     */
    @GET("api/biz/supervise/pre")
    Observable<CommonResponse<Integer>> supervisePre(@Query("token") String token);

    /**
     * Posts a caller-built body. superviseSendNew targets point-submit-new with the same Void
     * result.
     */
    @POST("api/biz/supervise/point-submit")
    Observable<CommonResponse<Void>> superviseSend(@Body RequestBody body);

    /**
     * Same signature as superviseSend, differing only in path.
     */
    @POST("api/biz/supervise/point-submit-new")
    Observable<CommonResponse<Void>> superviseSendNew(@Body RequestBody body);

    /**
     * Same signature as superviseSend, posted to spot-submit.
     */
    @POST("api/biz/supervise/spot-submit")
    Observable<CommonResponse<Void>> superviseSpotSend(@Body RequestBody body);

    /**
     * Same supId shape and SuperviseDetailEntity payload as superviseDetail, at detail-send.
     */
    @GET("api/biz/supervise/detail-send")
    Observable<CommonResponse<SuperviseDetailEntity>> superviseSendDetail(@Query("token") String token, @Query("supId") long supId);


    /**
     * Token-only call that decodes the SuperviseMapEntity list.
     */
    @GET("api/biz/supervise/all-map")
    Observable<CommonResponse<List<SuperviseMapEntity>>> superviseMap(@Query("token") String token);

    /**
     * Map-driven query that decodes the SuperviseMapEntity list.
     */
    @GET("api/biz/supervise/vague-search")
    Observable<CommonResponse<List<SuperviseMapEntity>>> superviseMapFuzzySearch(@QueryMap Map<String, Object> arguments);

    /**
     * Same map-driven shape and element type as superviseMapFuzzySearch.
     */
    @GET("api/biz/supervise/supervise-list")
    Observable<CommonResponse<List<SuperviseMapEntity>>> superviseMapList(@QueryMap Map<String, Object> arguments);

    /**
     * Same map-driven shape and element type, at the search path.
     */
    @GET("api/biz/supervise/search")
    Observable<CommonResponse<List<SuperviseMapEntity>>> superviseMapSearch(@QueryMap Map<String, Object> arguments);

    /**
     * Same parameters as superviseSearch1, but it hits list-search and decodes SuperviseEntity.
     */
    @GET("api/biz/supervise/list-search")
    Observable<CommonResponse<SuperviseEntity>> superviseSearch(@Query("token") String token, @Query("content") String content);


    /**
     * Same parameters as superviseSearch, but it decodes SuperviseSearch from sup-search.
     */
    @GET("api/biz/supervise/sup-search")
    Observable<CommonResponse<SuperviseSearch>> superviseSearch1(@Query("token") String token, @Query("content") String content);

    /**
     * Map-driven listing that decodes SuperviseEntity, like superviseSendList.
     */
    @GET("api/biz/supervise/list-send-state")
    Observable<CommonResponse<SuperviseEntity>> superviseStateSendList(@QueryMap Map<String, Object> arguments);

    /**
     * POST with a caller-built body whose payload is SuperviseRevokeEntity.
     */
    @POST("api/biz/supervise/replay-page")
    Observable<CommonResponse<SuperviseRevokeEntity>> superviseRevoke(@Body RequestBody body);

    /**
     * Map-driven listing at my-list-send that decodes SuperviseEntity.
     */
    @GET("api/biz/supervise/my-list-send")
    Observable<CommonResponse<SuperviseEntity>> superviseSendList(@QueryMap Map<String, Object> arguments);

    /**
     * Decodes the same MapFilter list type as mapPanoramicStatus.
     */
    @GET("api/biz/supervise/sup-status")
    Observable<CommonResponse<List<MapFilter>>> superviseStatus(@Query("token") String token);

    /**
     * matType is a primitive int and is always sent.
     */
    @GET("api/information/list")
    Observable<CommonResponse<List<InformationEntity>>> informationList(@Query("token") String token, @Query("matType") int matType);

    /**
     * informationId is a primitive long and is always sent.
     */
    @GET("api/information/detail")
    Observable<CommonResponse<InformationDetailEntity>> informationDetail(@Query("token") String token, @Query("informationId") long informationId);

    /**
     * The only parameter is mobile, and no token is sent. A null mobile is omitted from the URL.
     */
    @GET("api/user/pwd/reset/verficat")
    Observable<CommonResponse<Void>> verification(@Query("mobile") String mobile);
}
