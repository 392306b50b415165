/*
 * Declares Retrofit endpoints for courses and exercise plans, all as suspend functions returning
 * BaseResult, so each one is called from a coroutine. The course calls cover type and recommended
 * lists, paged course and comment lists driven by pageNum and pageSize, details, likes, comments
 * and a share counter. The plan calls fetch, create, update and delete a customized plan and its
 * reminder time, and most of them identify a plan by a start date. Several plan results declare
 * nullable data, so a successful call can still carry no plan.
 */
package com.prinorix.common.network.api

import com.prinorix.common.network.BaseResult
import com.prinorix.common.network.entity.BasicRequest
import com.prinorix.common.network.entity.BasicResponse
import com.prinorix.common.network.entity.TrainEntityBean
import com.prinorix.common.network.entity.course.CommentBean
import com.prinorix.common.network.entity.course.CourseCardShareImageBean
import com.prinorix.common.network.entity.course.CourseDetailBean
import com.prinorix.common.network.entity.course.CourseListBean
import com.prinorix.common.network.entity.course.CourseMainSection
import com.prinorix.common.network.entity.course.CourseSectionBean
import com.prinorix.common.network.entity.course.CourseType
import com.prinorix.common.network.entity.course.PlanDetailBean
import com.prinorix.common.network.entity.course.SendCommentBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 课程
 */

interface CourseService {


    /**
     * 训练目标 类别
     */
    @GET("course/getCourseTypeList")
    suspend fun getCourseTypeList(): BaseResult<List<CourseType>>


    /**
     * 精选课程
     */
    @GET("course/getRecommendList")
    suspend fun getRecommendList(): BaseResult<List<CourseMainSection>>

    /**
     * 课程
     */
    @GET("course/getCourseList")
    suspend fun getCourseList(
        @Query("courseType") courseType: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResult<CourseListBean>

    /**
     * 全部课程
     */
    @GET("course/getAllCourseList")
    suspend fun getAllCourseList(): BaseResult<List<CourseSectionBean>>

    /**
     * 按类型获取精选课程
     */
    @GET("course/getRecommendListByType")
    suspend fun getRecommendListByType(@Query("recommendType") startDate: String): BaseResult<List<CourseMainSection>>

    /**
     * 点赞/取消点赞
     */
    @POST("course/like/increaseOrReduce")
    suspend fun like(@Body bean: BasicRequest.LikeBean): BaseResult<Boolean>

    /**
     * 评论列表
     */
    @GET("course/getCommentList")
    suspend fun getCommentList(@Query("courseId") courseId: Int, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): BaseResult<CommentBean>

    /**
     * 获取课程详细
     */
    @GET("course/getCourseDetails")
    suspend fun getCourseDetails(@Query("courseId") courseId: Int): BaseResult<CourseDetailBean>

    /**
     * 发送评论
     */
    @POST("course/sendComment")
    suspend fun sendComment(
        @Body param: SendCommentBean
    ): BaseResult<String>


    /**
     * The data is nullable, so a successful result may hold no plan, and callers must check before
     * they edit it.
     */
    @GET("exercisePlan/getPlanInfo")
    suspend fun getPlanInfo(): BaseResult<TrainEntityBean.RequestAddTrainPlanBean?>

    /**
     * When weekNumList is null Retrofit leaves it out of the URL. A list such as [1, 3] is sent as
     * the repeated key weekNumList=1&weekNumList=3. startDate is a Long here, the same type
     * deleteTrainPlan uses.
     */
    @GET("exercisePlan/getCustomizationList")
    suspend fun requestPlanDetailList(
        @Query("weekNumList") weekNumList: List<Int>?=null,
        @Query("isWholeWeek") isWholeWeek: Int,
        @Query("startDate") startDate:Long
    ): BaseResult<List<PlanDetailBean>?>

    /**
     * 训练计划提醒
     */
    @POST("exercisePlan/updateRemindTime")
    suspend fun updateRemindTime(@Body param: Map<String,String?>): BaseResult<String>


    /**
     * Takes the same body type that getPlanInfo returns, so a fetched plan can be changed and
     * posted back through updateTrainPlan.
     */
    @POST("exercisePlan/saveCustomization")
    suspend fun addTrainPlan(@Body body: TrainEntityBean.RequestAddTrainPlanBean): BaseResult<String>

    /**
     * Deletes through a GET request and identifies the plan only by its start date in the query
     * string.
     */
    @GET("exercisePlan/delCustomization")
    suspend fun deleteTrainPlan(@Query("startDate") startDate: Long): BaseResult<String>

    @POST("exercisePlan/updateCustomization")
    suspend fun updateTrainPlan(@Body body: TrainEntityBean.RequestAddTrainPlanBean): BaseResult<String>


    /**
     * Sends startDate as a String, unlike the Long used by the other plan calls, so callers must
     * format the value themselves.
     */
    @GET("exercisePlan/getWeekPlanInfo")
    suspend fun getWeekPlanInfo(@Query("startDate") startDate: String): BaseResult<BasicResponse.WeekPlanInfo?>

    @GET("course/getBackgroundImage")
    suspend fun getBackgroundImage(): BaseResult<CourseCardShareImageBean?>

    /**
     * 课程分享之后调用
     */
    @GET("course/increaseShare")
    suspend fun increaseShare(@Query("courseId") courseId: Int):BaseResult<String>
}
