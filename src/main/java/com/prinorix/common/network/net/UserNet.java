/*
 * Wraps user-related server calls: sport details, grade and membership, friends, points tasks and
 * sign-in, health warnings, guardian packages and pay orders. Most methods fill a map or request
 * object, often with appTime in epoch seconds and the language as locale, get an observable from
 * the matching RetrofitManager service, apply NetworkScheduler's transformer and subscribe the
 * caller's BaseObserver, so results arrive through that observer. Two methods may skip the
 * network: getGrade answers from HttpCacheManager when the daily grade was already queried today,
 * and getIntegralList returns early when tasks are stored and IntegralTaskDao forbids a query.
 */
package com.prinorix.common.network.net;

import android.text.TextUtils;

import com.prinorix.common.PreferencesUtils;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.NetworkScheduler;
import com.prinorix.common.network.RetrofitManager;
import com.prinorix.common.network.api.UserService;
import com.prinorix.common.network.entity.BasicRequest;
import com.prinorix.common.network.entity.BasicResponse;
import com.prinorix.common.network.entity.friend.FamilyMemberModel;
import com.prinorix.common.network.entity.friend.FriendUserAllDataBean;
import com.prinorix.common.network.entity.friend.MemberMangerResponse;
import com.prinorix.common.network.entity.healthwarning.GuardTotalCountModel;
import com.prinorix.common.network.entity.healthwarning.GuardianOrderModel;
import com.prinorix.common.network.entity.healthwarning.GuardianPackagePriceModel;
import com.prinorix.common.network.entity.healthwarning.HealthWaring;
import com.prinorix.common.network.entity.healthwarning.HealthWarningModel;
import com.prinorix.common.network.entity.healthwarning.WarningRuleBean;
import com.prinorix.common.network.entity.other.IntegralListModel;
import com.prinorix.common.network.entity.sport.SportResultModel;
import com.prinorix.common.network.entity.user.GradeModel;
import com.prinorix.common.network.entity.user.SaveBatchIntegralRecordModel;
import com.prinorix.common.network.entity.user.UserIntegralInfo;
import com.prinorix.common.storage.HttpCacheManager;
import com.prinorix.common.storage.IntegralTaskDao;
import com.prinorix.common.storage.model.IntegralTask;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.utils.DateUtil;
import com.prinorix.common.utils.SystemUtils;
import com.prinorix.common.utils.TimeUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UserNet {
    /**
     * Taken once from the RetrofitManager singleton when the instance is created and reused by the
     * grade, membership and points calls; the other methods fetch their service on each call, and
     * the static getIntegralAgreement cannot reach this field.
     */
    private final UserService mUserService = RetrofitManager.Companion.getInstance().apiUser();

    //查询用户运动详情
    public void getSportDetail(int movementType, String syncId, int maxType, String maxValue, BaseObserver<SportResultModel> observer) {
        // Only movementType is always sent; syncId is added only when non-null and non-empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("movementType", movementType);
        if (!TextUtils.isEmpty(syncId)) {
            map.put("syncId", syncId);
        }
        // maxType and maxValue are sent together or not at all: a zero maxType or an empty
        // maxValue drops both, so maxType 3 with maxValue "" sends neither. maxType goes out as a
        // string while movementType stays an int.
        if (maxType != 0 && !TextUtils.isEmpty(maxValue)) {
            map.put("maxType", String.valueOf(maxType));
            map.put("maxValue", maxValue);
        }
        RetrofitManager.Companion.getInstance().apiWake().getSportDetail(map)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * Decides whether getGrade must ask the server: every type other than 1 may, and type 1 may
     * unless the stored "user_level_time_str" already equals today's date.
     */
    private boolean canGetGrade(int type) {
        //只针对每日进行判断
        if (type != 1){
            return true;
        }
        // An unset or empty stored value means no daily query is recorded, so the request is
        // allowed.
        String lastQueryGradeTime = PreferencesUtils.getString("user_level_time_str");
        if(TextUtils.isEmpty(lastQueryGradeTime)){
            return true;
        }
        // The check compares "yyyy-MM-dd" text, so a query stored earlier on the same day blocks
        // another, and the block lifts once the formatted local date changes.
        String current = DateUtil.toString(System.currentTimeMillis(), "yyyy-MM-dd");
        return !lastQueryGradeTime.equals(current);
    }
    /**
     * 获取用户等级信息
     * @param type
     *      type:1:每日经验
     *           2:累计经验
     * @param observer
     */
    public void getGrade(int type, BaseObserver<GradeModel> observer){
        // Reaching the cache means type is 1, because canGetGrade returns true for every other
        // type, so reading cache slot 1 matches the daily data. If nothing is cached the code
        // falls through to the network call, so the observer still gets an answer.
        if(!canGetGrade(type)){
            GradeModel gradeModel =  HttpCacheManager.getGradeModel(1);
            if(gradeModel != null){
                // The cached model is delivered directly on the calling thread, whereas network
                // results first pass through NetworkScheduler's transformer.
                observer.onSuccess(gradeModel);
                return;
            }
        }
        mUserService.getGrade(type)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 是否可以获取会员信息
     * @return
     */
    public boolean canGetMembersUserInfo() {
        // The reverse sense of canGetGrade: true only when a stored "user_vip_time_str" equals
        // today's "yyyy-MM-dd" text, and false when nothing is stored.
        String lastQueryTime = PreferencesUtils.getString("user_vip_time_str");
        if(TextUtils.isEmpty(lastQueryTime)){
            return false;
        }
        String current = DateUtil.toString(System.currentTimeMillis(), "yyyy-MM-dd");
        return lastQueryTime.equals(current);
    }

    /**
     * 搜索用户
     * @param account
     * @param observer
     */
    public void findUserInformation(String account, BaseObserver<FamilyMemberModel> observer){
        RetrofitManager.Companion.getInstance().apiFriend().findUserInformation(account)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 成员管理要好列表
     * @param observer
     */
    public void getMemberManage(BaseObserver<MemberMangerResponse> observer){
        RetrofitManager.Companion.getInstance().apiFriend().memberManage()
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 查人数
     * @param observer
     */
    public void getHandleNumber(BaseObserver<Integer> observer){
        RetrofitManager.Companion.getInstance().apiFriend().getHandleNumber()
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 获取最新健康数据
     * @param observer
     */
    public void getHealthyInfo(BaseObserver<FriendUserAllDataBean> observer){
        // Today's date as yyyyMMdd is parsed into an int; an eight-digit value is at most
        // 99991231, which fits in int, and it is sent with the fixed second argument "0".
        int timesample = Integer.parseInt(TimeUtils.INSTANCE.toString(new Date(System.currentTimeMillis()),"yyyyMMdd"));
        RetrofitManager.Companion.getInstance().apiFriend().getFamilyHealthDetailInfo(timesample,"0")
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 获取会员信息
     * @param observer
     */
    public void getMembersUserInfo(BaseObserver<UserModel> observer){
        // appTime is whole seconds because integer division truncates, so 1234567 ms becomes
        // "1234".
        BasicRequest.MembersUserInfo request = new BasicRequest.MembersUserInfo(String.valueOf(System.currentTimeMillis()/1000 ), SystemUtils.getLanguage().getLanguage());
        mUserService.getMembersUserInfoRx(request)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 谷歌支付回调
     * @param orderNo
     * @param observer
     */
    public void membersPayed(String orderNo, BaseObserver<UserModel> observer){
        Map<String, Object> params = new HashMap<>();
        params.put("appTime", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("locale", SystemUtils.getLanguage().getLanguage());
        params.put("orderNo", orderNo);
        // signData is always the empty string here, so apart from time and locale only orderNo
        // changes between calls.
        params.put("signData", "");
        mUserService.membersPayed(params)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 获取积分协议
     * @param observer
     */
    public static void getIntegralAgreement(BaseObserver<String> observer){
        // Being static, it gets the user service from RetrofitManager directly instead of through
        // mUserService.
        Map<String, Object> params = new HashMap<>();
        params.put("appTime", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("locale", SystemUtils.getLanguage().getLanguage());
        RetrofitManager.Companion.getInstance().apiUser().getIntegralAgreement(params)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 获取用户的积分信息
     * @param observer
     */
    public void getUserIntegralInfo(BaseObserver<UserIntegralInfo> observer){
        Map<String, Object> params = new HashMap<>();
        params.put("appTime", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("locale", SystemUtils.getLanguage().getLanguage());
        mUserService.getUserIntegralInfo(params)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    // 任务列表已有缓存且本次不允许查询时直接返回
    public void getIntegralList(BaseObserver<IntegralListModel> observer){
        // When querying is not allowed and tasks are already stored, the method returns without
        // subscribing or calling the observer, so no success or error callback fires for that
        // call. A query goes ahead if querying is allowed or the store is empty.
        if(!IntegralTaskDao.canQuery()
                && !IntegralTaskDao.isEmpty()){
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Here appTime is the day start from DateUtil rather than the current time, so every
        // request on the same day sends the same value.
        String startTime = String.valueOf(DateUtil.getDayStartTime());
        params.put("appTime", startTime);
        params.put("locale", SystemUtils.getLanguage().getLanguage());
        mUserService.getIntegralList(params)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * Removes in place each task whose getId() is 11, using the iterator's own remove so the list
     * can shrink during the walk without ConcurrentModificationException; the list must be
     * modifiable, and an empty list is left as is.
     */
    public static void removeLookAdTask(List<IntegralTask> tasks) {
        for (Iterator<IntegralTask> iterator = tasks.iterator(); iterator.hasNext(); ) {
            IntegralTask task = iterator.next();
            if (task.getId() == 11) {
                iterator.remove();
            }
        }
    }


    /**
     * 签到
     * @param observer
     */
    public void integralSgin(int sginCount, BaseObserver<Integer> observer){
        Map<String, Object> params = new HashMap<>();
        params.put("appTime", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("locale", SystemUtils.getLanguage().getLanguage());
        // sginCount stays an int and sginTime is the raw day-start value, not a string like
        // appTime.
        params.put("sginCount", sginCount);
        params.put("sginTime", DateUtil.getDayStartTime());
        mUserService.integralSgin(params)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 保存对应获得积分行为
     * @param data
     * @param observer
     */
    public void saveBatchIntegralRecord(List<SaveBatchIntegralRecordModel> data, BaseObserver<Object> observer){
        // The list is passed straight to the service as the payload, unchecked, so an empty list
        // is sent as is.
        mUserService.saveBatchIntegralRecord(data)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 获取健康预警
     * @param observer
     */
    public void getHealthWarning(BaseObserver<HealthWarningModel> observer){
        // Each of the four warning calls builds a fresh HealthWaring from the current seconds and
        // language, so every request carries its own time.
        RetrofitManager.Companion.getInstance().apiGuard()
                .getHealthWarningRx(new HealthWaring(String.valueOf(System.currentTimeMillis() / 1000), SystemUtils.getLanguage().getLanguage()))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 获取预警规则
     * @param observer
     */
    public void getWarningRule(BaseObserver<List<WarningRuleBean>> observer){
        RetrofitManager.Companion.getInstance().apiGuard()
                .getWarningRule(new HealthWaring(String.valueOf(System.currentTimeMillis() / 1000), SystemUtils.getLanguage().getLanguage()))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 开启健康预警
     * @param observer
     */
    public void openHealthWarning(BaseObserver<Object> observer){
        RetrofitManager.Companion.getInstance().apiGuard()
                .openHealthWarning(new HealthWaring(String.valueOf(System.currentTimeMillis() / 1000), SystemUtils.getLanguage().getLanguage()))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 关闭健康预警
     * @param observer
     */
    public void deleteHealthWarning(BaseObserver<Object> observer){
        RetrofitManager.Companion.getInstance().apiGuard()
                .deleteHealthWarning(new HealthWaring(String.valueOf(System.currentTimeMillis() / 1000), SystemUtils.getLanguage().getLanguage()))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * 修改健康预警联系人
     * @param contactNumber
     * @param contactType
     * @param observer
     */
    public void addHealthWarningContact(String contactNumber, String contactType, BaseObserver<HealthWarningModel> observer){
        Map<String, Object> params = new HashMap<>();
        params.put("appTime", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("contactNumber", contactNumber);
        params.put("contactType", contactType);
        params.put("locale", SystemUtils.getLanguage().getLanguage());
        RetrofitManager.Companion.getInstance().apiGuard().addHealthWarningContact(params)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    public void getTotalGuardCount(BaseObserver<GuardTotalCountModel> observer){
        Map<String, Object> params = new HashMap<>();
        params.put("appTime", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("locale", SystemUtils.getLanguage().getLanguage());
        RetrofitManager.Companion.getInstance().apiGuard().getTotalGuardCount(params)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    public void getGuardianPackageInfo(BaseObserver<List<GuardianPackagePriceModel>> observer){
        Map<String, Object> params = new HashMap<>();
        params.put("appTime", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("locale", SystemUtils.getLanguage().getLanguage());
        RetrofitManager.Companion.getInstance().apiGuard().getGuardianPackageInfo(params)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    public void createGuardOrder(String guardProductId, String payType, BaseObserver<GuardianOrderModel> observer){
        Map<String, Object> params = new HashMap<>();
        params.put("appTime", String.valueOf(System.currentTimeMillis() / 1000));
        // clientType is always "2"; the product id and pay type are passed through as given.
        params.put("clientType", "2");
        params.put("guardProductId",guardProductId);
        params.put("locale",SystemUtils.getLanguage().getLanguage());
        params.put("payType",payType);
        RetrofitManager.Companion.getInstance().apiGuard().createOrder(params)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    public void guradPayCallback(String orderNo, BaseObserver<Object> observer){
        Map<String, Object> params = new HashMap<>();
        params.put("appTime", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("locale", SystemUtils.getLanguage().getLanguage());
        params.put("orderNo", orderNo);
        // Same four keys as membersPayed, sent to the guard service's callback endpoint.
        params.put("signData", "");
        RetrofitManager.Companion.getInstance().apiGuard().guardPayCall(params)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    public void syncAppPayOrder(String orderNo, BaseObserver<BasicResponse.SyncAppPayOrderData> observer){
        // The pay-order calls use the apiWakePay service and pass typed BasicRequest objects or
        // plain arguments instead of a map.
        RetrofitManager.Companion.getInstance().apiWakePay().syncAppPayOrder(new BasicRequest.SyncAppPayOrder(orderNo))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    public void weikePay(int paymentTypeId, int productType, String clientIndex, BaseObserver<BasicResponse.WeikePayData> observer){
        // The first constructor argument is fixed at 0; only payment type, product type and client
        // index vary.
        RetrofitManager.Companion.getInstance().apiWakePay().weikePay(new BasicRequest.WeikePay(0, paymentTypeId, productType, clientIndex))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    public void getMyPayOrderList(int pageNum, int pageSize, int type, BaseObserver<BasicResponse.MyPayOrderList> observer){
        // Paging values go through unchanged; no bounds are checked here.
        RetrofitManager.Companion.getInstance().apiWakePay().getMyPayOrderList(pageNum, pageSize, type)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    public void getPayOrderDetail(String orderNo, BaseObserver<BasicResponse.MyPayOrderData> observer){
        RetrofitManager.Companion.getInstance().apiWakePay().getPayOrderDetail(orderNo)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }
}
