/*
 * Declares the Retrofit endpoints of the driver app's server, grouped into nested interfaces by
 * area: user account, plans, road maps, punches, news, history and feedback. Each method returns
 * an RxJava Observable of Response<T>. With Retrofit's RxJava adapter, no request is sent until a
 * caller subscribes. Most calls take a LinkedHashMap header map, the same type that
 * NetTools.getSDHeaders returns, while the login and version calls take none. Paths with braces
 * are filled from @Path arguments, and @Body objects are serialized by the converter the Retrofit
 * instance is built with.
 */
package cn.cynovia.driver.net

import cn.cynovia.driver.data.requestbody.Account
import cn.cynovia.driver.data.requestbody.CommitClockIn
import cn.cynovia.driver.data.requestbody.CommitPunch
import cn.cynovia.driver.data.requestbody.CommitRoadMapBody
import cn.cynovia.driver.data.requestbody.LocationBody
import cn.cynovia.driver.data.requestbody.PlanSNBody
import cn.cynovia.driver.data.requestbody.PostFeedbackBody
import cn.cynovia.driver.data.requestbody.UpdatePwd
import cn.cynovia.driver.data.responsebody.DriverBean
import cn.cynovia.driver.data.responsebody.ElectronTrajectroyBean
import cn.cynovia.driver.data.responsebody.FeedBackDetailBean
import cn.cynovia.driver.data.responsebody.FeedbackBean
import cn.cynovia.driver.data.responsebody.NewsBean
import cn.cynovia.driver.data.responsebody.NewsDetailBean
import cn.cynovia.driver.data.responsebody.OilCheckBean
import cn.cynovia.driver.data.responsebody.OilDepotBean
import cn.cynovia.driver.data.responsebody.OilStationBean
import cn.cynovia.driver.data.responsebody.ParkYardBean
import cn.cynovia.driver.data.responsebody.PlanBean
import cn.cynovia.driver.data.responsebody.PunchBean
import cn.cynovia.driver.data.responsebody.Response
import cn.cynovia.driver.data.responsebody.UserBean
import cn.cynovia.driver.data.responsebody.UserInfoBean
import cn.cynovia.driver.data.responsebody.VersionBean
import cn.cynovia.driver.data.responsebody.WorkClockRes

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Declares no endpoints itself; it only groups the nested interfaces, and Retrofit can implement
 * each of them on its own.
 */
interface DriverApis {
    /**
     * Account and session calls. The three login methods share body and response types and differ
     * only in the query string written into the path literal, so cs=1 and cs=2 are fixed at
     * compile time rather than passed by the caller. Login and getLatestVersion send no header
     * map; every other method here needs the caller to supply one, for example from
     * NetTools.getSDHeaders.
     */
    interface User {
        /**
         * 登陆
         */
        @POST("v1/login")
        fun login(@Body account: Account): Observable<Response<UserBean>>

        /**
         * 登陆1
         */
        @POST("v1/login?cs=1")
        fun loginCSOne(@Body account: Account): Observable<Response<UserBean>>
        /**
         * 登陆2
         */
        @POST("v1/login?cs=2")
        fun loginCSTwo(@Body account: Account): Observable<Response<UserBean>>

        /**
         * 更改密码
         */
        @POST("v1/updatePassWord")
        fun modifyPwd(
            @HeaderMap headers: LinkedHashMap<String, String>,
            @Body commitBody: UpdatePwd
        ): Observable<Response<String>>

        /**
         * 上传GPS
         */
        @POST("v1/uploadGps")
        fun postLocation(
            @HeaderMap headers: LinkedHashMap<String, String>,
            @Body locationBody: LocationBody
        ): Observable<Response<String>>

        /**
         * 获取版本信息
         */
        @GET("v1/app/version/android")
        fun getLatestVersion(): Observable<Response<VersionBean>>

        /**
         * 获取用户信息
         */
        @GET("v1/myUserInfo")
        fun getUserInfo(
            @HeaderMap headers: LinkedHashMap<String, String>
        ): Observable<Response<UserInfoBean>>

        /**
         * 获取上班状态，最后一次点卡数据
         */
        @GET("v1/checkPointInOut")
        fun getLastWorkClock(
            @HeaderMap headers: LinkedHashMap<String, String>
        ): Observable<Response<WorkClockRes>>
    }

    /**
     * Plan lookups. getCurPlan returns a list, while getPlanDetail returns one plan and sends the
     * plan serial in a POST body rather than in the path. The three station-detail calls are GETs
     * that put the id into the path; Retrofit percent-encodes it, so an id containing a slash
     * stays one segment.
     */
    interface Plan {
        /**
         * 获取当前的计划
         */
        @GET("v1/curplan")
        fun getCurPlan(
            @HeaderMap headers: LinkedHashMap<String, String>
        ): Observable<Response<List<PlanBean>>>

        /**
         * 获取计划详情
         */
        @POST("v1/planDetail")
        fun getPlanDetail(
            @HeaderMap headers: LinkedHashMap<String, String>,
            @Body planSN: PlanSNBody
        ): Observable<Response<PlanBean>>

        /**
         * 获取炼油厂详情
         */
        @GET("v1/oilStation/{oilStationid}")
        fun getOilStationDetail(
            @HeaderMap headers: LinkedHashMap<String, String>,
            @Path("oilStationid") oilStationid: String
        ): Observable<Response<OilStationBean>>

        /**
         * 获取储油厂详情
         */
        @GET("v1/storehouse/{storehouseid}")
        fun getStorehouseDetail(
            @HeaderMap headers: LinkedHashMap<String, String>,
            @Path("storehouseid") storehouseid: String
        ): Observable<Response<OilDepotBean>>

        /**
         * 获取质检站详情
         */
        @GET("v1/qualityStation/{qualityStationid}")
        fun getQualityStationDetail(
            @HeaderMap headers: LinkedHashMap<String, String>,
            @Path("qualityStationid") qualityStationid: String
        ): Observable<Response<OilCheckBean>>
    }

    /**
     * Road map calls. getRoadMapDetail takes the same PlanSNBody and yields the same PlanBean type
     * as Plan.getPlanDetail, but at another path. confirmRoadMap posts to v1/checkPoint, the URL
     * also used by Punch.clockIn and Punch.commitPunch, so only the body type tells these requests
     * apart. getElectronTrajectroies puts start and end in that order into two segments: start "A"
     * and end "B" give v1/selectRoadMapAndBlackPoint/A/B.
     */
    interface RoadMap {
        /**
         * 获取路单详情
         */
        @POST("v1/roadMapDetail")
        fun getRoadMapDetail(
            @HeaderMap headers: LinkedHashMap<String, String>,
            @Body planSN: PlanSNBody
        ): Observable<Response<PlanBean>>

        /**
         * 确认路单
         */
        @POST("v1/checkPoint")
        fun confirmRoadMap(
            @HeaderMap headers: LinkedHashMap<String, String>,
            @Body commitBody: CommitRoadMapBody
        ): Observable<Response<String>>

        /**
         * 获取电子轨迹
         */
        @GET("v1/selectRoadMapAndBlackPoint/{START}/{END}")
        fun getElectronTrajectroies(
            @HeaderMap headers: LinkedHashMap<String, String>,
            @Path("START") start: String, @Path("END") end: String
        ): Observable<Response<ElectronTrajectroyBean>>
    }

    /**
     * Punch calls. getParkings and getStartAndEndList both decode to List<ParkYardBean>; the
     * latter takes a plan serial in the path, as getPunchDetail does. clockIn and commitPunch post
     * different body types to the same v1/checkPoint URL, so changing either body class changes
     * what that shared endpoint receives.
     */
    interface Punch {
        /**
         * 获取理货员
         */
        @GET("v1/driverList")
        fun getDrivers(
            @HeaderMap headers: LinkedHashMap<String, String>
        ): Observable<Response<List<DriverBean>>>

        /**
         * 获取停车场
         */
        @GET("v1/stopStation")
        fun getParkings(
            @HeaderMap headers: LinkedHashMap<String, String>
        ): Observable<Response<List<ParkYardBean>>>

        /**
         * 获取打点详情
         */
        @GET("v1/checkPointPlanSn/{planSN}")
        fun getPunchDetail(
            @HeaderMap headers: LinkedHashMap<String, String>,
            @Path("planSN") planSN: String
        ): Observable<Response<PunchBean>>

        /**
         * 获取路单列表
         */
        @GET("v1/roadMapStartEndList/{PLAN_SN}")
        fun getStartAndEndList(
            @HeaderMap headers: LinkedHashMap<String, String>,
            @Path("PLAN_SN") planSN: String
        ): Observable<Response<List<ParkYardBean>>>

        /**
         * 点卡上班
         */
        @POST("v1/checkPoint")
        fun clockIn(
            @HeaderMap headers: LinkedHashMap<String, String>,
            @Body commitBody: CommitClockIn
        ): Observable<Response<String>>

        /**
         * 提交打点
         */
        @POST("v1/checkPoint")
        fun commitPunch(
            @HeaderMap headers: LinkedHashMap<String, String>,
            @Body commitBody: CommitPunch
        ): Observable<Response<String>>
    }

    /**
     * Message calls. Both Int path values are written as decimal text, so type 2 and start 20
     * request v1/viewMessage/2/20; the detail call takes its id as a String.
     */
    interface News {
        /**
         * 获取新闻列表
         */
        @GET("v1/viewMessage/{TYPE}/{startCode}")
        fun getMessages(
            @HeaderMap headers: LinkedHashMap<String, String>,
            @Path("TYPE") type: Int, @Path("startCode") start: Int
        ): Observable<Response<List<NewsBean>>>

        /**
         * 获取新闻详情
         */
        @GET("v1/findByIdMessage/{MESSAGE_EMERGENCY_ID}")
        fun getMessageById(
            @HeaderMap headers: LinkedHashMap<String, String>,
            @Path("MESSAGE_EMERGENCY_ID") messageId: String
        ): Observable<Response<NewsDetailBean>>
    }

    /**
     * Plan history. The argument order matches the path order startCode/startDate/endDate; the
     * date strings are inserted as given and percent-encoded, so their format must be one the
     * server parses.
     */
    interface History {
        /**
         * 获取历史计划列表
         */
        @GET("v1/planHistory/{startCode}/{startDate}/{endDate}")
        fun getPlanHistorys(
            @HeaderMap headers: LinkedHashMap<String, String>,
            @Path("startCode") start: Int, @Path("startDate") startDate: String,
            @Path("endDate") endDate: String
        ): Observable<Response<List<PlanBean>>>
    }

    /**
     * Feedback calls: a list fetched by an Int start value in the path, a detail fetched by a
     * String id, and a POST that submits a PostFeedbackBody and returns a String payload.
     */
    interface Feedback {
        /**
         * 获取反馈列表
         */
        @GET("v1/feedbackReportHistory/{startCode}")
        fun getFeedbacksHistory(
            @HeaderMap headers: LinkedHashMap<String, String>,
            @Path("startCode") start: Int
        ): Observable<Response<List<FeedbackBean>>>

        /**
         * 获取反馈详情
         */
        @GET("v1/findByIdFeedback/{FEEDBACK_REPORT_ID}")
        fun getFeedbackDetail(
            @HeaderMap headers: LinkedHashMap<String, String>,
            @Path("FEEDBACK_REPORT_ID") id: String
        ): Observable<Response<FeedBackDetailBean>>

        /**
         * 发布反馈
         */
        @POST("v1/feedbackReportAdd")
        fun postFeedback(
            @HeaderMap headers: LinkedHashMap<String, String>,
            @Body commitBody: PostFeedbackBody
        ): Observable<Response<String>>
    }
}
