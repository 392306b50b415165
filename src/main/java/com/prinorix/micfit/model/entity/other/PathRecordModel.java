/*
 * Accumulates one workout track: GPS points through addLocation and cumulative step counts through
 * settleStep both rewrite totalDistance, which in turn logs a pace entry each time a new kilometre
 * is crossed. addSecond must be called once per second to advance an elapsed-time clock starting
 * at zero; at each whole minute it appends that minute's derived steps, the last point's altitude
 * and the last heart reading. setCurrentSpeed keeps the fastest and slowest nonzero speeds. After
 * the last tick, setEndStep and getEndPace supply the partial final minute and kilometre.
 */
package com.prinorix.micfit.model.entity.other;

import com.prinorix.common.log.LogUtils;
import com.prinorix.common.utils.UserDataCalculate;
import com.prinorix.micfit.model.event.LocationEvent;
import com.prinorix.micfit.util.aMap.MapUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PathRecordModel {
    private static final String TAG = "PathRecordModel";
    private int step;               //步数
    private List<LocationEvent> locationList;   //记录坐标集合
    private float totalDistance;    //总距离
    /**
     * Total distance at the last kilometre entry; setTotalDistance subtracts it to get the
     * distance covered in the split.
     */
    private float lastDistance;
    private float currentSpeed;     //当前速度
    private Date currentSecondDate; //当前时间
    private int lastRecordingStep = 0;     //上一次记录（和交互）过的步数
    private int stepEmptyCount = 0; //步数连续为空的次数
    /**
     * -1 means no nonzero speed has been seen yet; the same sentinel is used for slowestSpeed.
     */
    private float fastestSpeed = -1;    //最快速度
    private float slowestSpeed = -1;    //最慢速度
    /**
     * -1 marks that no location has arrived yet; addLocation replaces it on the first point, as it
     * does lowestAltitude.
     */
    private double highestAltitude = -1;    //最高海拔
    private double lowestAltitude = -1;    //最低海拔
    private List<Integer> distributionSpeedList = new ArrayList<>();    //速度分布
    /**
     * Clock second at which the last kilometre entry was made.
     */
    private int lastSecond = 0;
    private final List<Integer> stepFrequencyList = new ArrayList<>();  //步频
    /**
     * Step count derived from distance at the previous whole minute, so each minute stores only
     * its own steps.
     */
    private int lastTotalStep = 0;
    private List<Double> altitudeList = new ArrayList<>();  //海拔
    private List<Integer> heartList = new ArrayList<>();    //心率
    /**
     * Latest heart rate, cleared each time getLastHeart reads it.
     */
    private int lastHeart = 0;

    /**
     * The per-minute lists start with a 0 entry for the start of the workout, and the clock begins
     * at epoch 0 so it measures elapsed time.
     */
    public PathRecordModel() {
        locationList = new ArrayList<>();
        // Safe before currentSecondDate is assigned, because 0 and the initial 0 fall in the same
        // kilometre, so setTotalDistance skips the branch that reads the clock; setCurrentSpeed(0)
        // also returns early.
        setTotalDistance(0);
        setCurrentSpeed(0);
        currentSecondDate = new Date(0);
        stepFrequencyList.add(0);
        altitudeList.add(0d);
        heartList.add(0);
    }

    /**
     * 一秒执行一次，累加currentSecondDate
     */
    public void addSecond(){
        //累加后
        Date date = new Date(currentSecondDate.getTime() + 1000);
        // Updates the existing Date rather than replacing it, so a reference from
        // getCurrentSecondDate keeps seeing the current time.
        currentSecondDate.setTime(date.getTime());
        //整分处理
        if (date.getTime() % 60000 == 0){

            // Steps are derived from distance, not read from the pedometer; if getStepDistance
            // returned 0.75, then 1500 m would give 2000 steps.
            int totalStep = (int) (totalDistance / UserDataCalculate.getStepDistance());
            stepFrequencyList.add(totalStep - lastTotalStep);
            lastTotalStep = totalStep;

            //记录最后一个定位的海拔
            if (locationList != null && !locationList.isEmpty()){
                altitudeList.add(locationList.get(locationList.size() - 1).getAltitude());
            }
            // Because getLastHeart resets the value, a minute with no new reading records 0.
            heartList.add(getLastHeart());
        }
    }

    //设置尾部的步数
    public void setEndStep(){
        // Stores the steps taken since the last whole minute; if the clock sits exactly on a
        // minute, addSecond has already appended that minute's entry, so the last entry is
        // overwritten instead of a new one being added.
        int totalStep = (int) (totalDistance / UserDataCalculate.getStepDistance());
        int endStep = totalStep - lastTotalStep;
        if (currentSecondDate.getTime() % 60000 == 0){
            stepFrequencyList.set(stepFrequencyList.size() - 1, endStep);
        }else {
            stepFrequencyList.add(endStep);
        }
    }

    public void addLocation(LocationEvent newLocation){
        //最高，最低海拔记录
        if (highestAltitude == -1 || newLocation.getAltitude() > highestAltitude)
            highestAltitude = newLocation.getAltitude();
        if (lowestAltitude == -1 || newLocation.getAltitude() < lowestAltitude)
            lowestAltitude = newLocation.getAltitude();

        // The first point only anchors the track: it gets distance and speed 0.
        if (locationList.isEmpty()){
            newLocation.setDistance(0);
            newLocation.setSpeed(0);
            locationList.add(newLocation);
            setTotalDistance(0);
            setCurrentSpeed(0);
            LogUtils.i(TAG, "B:第一个数据点：" + newLocation.getLongitude() + "    " + newLocation.getLatitude());
            return;
        }

        float movingDistance = MapUtil.getDistance(locationList.get(locationList.size() - 1), newLocation);
        // The point is dropped entirely, so the next point is measured from the last kept one and
        // a slow drift is counted once it reaches 10 m.
        if (movingDistance < 10){
            LogUtils.w(TAG, "B：移动小于10米就不记录:" + newLocation.getLongitude() + "," + newLocation.getLatitude());
            return;
        }

        long interval = newLocation.getCreateTime() - locationList.get(locationList.size() - 1).getCreateTime();
        // createTime is in milliseconds; the distance is scaled to one second so fractional gaps
        // keep their precision, and a gap of zero keeps the previous speed.
        float currentRealSpeed = interval > 0
                ? MapUtil.getAverageSpeed(movingDistance * 1000f / interval, 1)
                : currentSpeed;

        // Each point stores the cumulative distance up to itself.
        newLocation.setDistance(locationList.get(locationList.size() - 1).getDistance() + movingDistance);
        newLocation.setSpeed(currentRealSpeed);
        locationList.add(newLocation);
        // The total is recomputed over the whole list by MapUtil rather than adding
        // movingDistance, and it goes through setTotalDistance so kilometre entries are logged
        // here.
        setTotalDistance(MapUtil.getDistance(locationList));  //总距离更新
        setCurrentSpeed(currentRealSpeed);
        LogUtils.i(TAG, "B：记录:" + newLocation.getLongitude() + "," + newLocation.getLatitude() + "    movingDistance = " + movingDistance);
    }

    /**
     * newStep is a cumulative counter; only its difference from lastRecordingStep is used.
     */
    public void settleStep(int newStep, boolean isPause){
        //暂停时，速度设置为零
        if (isPause)
            setCurrentSpeed(0);
        float interval = newStep - lastRecordingStep;

        //如果数据为空，tag暂设置5秒过渡
        if (interval == 0 && stepEmptyCount < 5){
            ++stepEmptyCount;
            return;
        }

        stepEmptyCount = 0;

        setStep((int) (step + interval));

        lastRecordingStep = newStep;
        // Replaces totalDistance with a step-based value, overriding any GPS-derived total set by
        // addLocation.
        setTotalDistance(getStep() * UserDataCalculate.getStepDistance());

        // While paused, the speed stays at the 0 set above, and only steps and distance advance.
        if (!isPause){
            float stepDistance = interval * UserDataCalculate.getStepDistance();
            float currentSpeed = MapUtil.getAverageSpeed(stepDistance, 1);
            setCurrentSpeed(currentSpeed);
        }
    }

    public List<Double> getAltitudeList() {
        return altitudeList;
    }

    public void setAltitudeList(List<Double> altitudeList) {
        this.altitudeList = altitudeList;
    }

    public List<Integer> getStepFrequencyList() {
        return stepFrequencyList;
    }

    public List<Integer> getDistributionSpeedList() {
        return distributionSpeedList;
    }

    public void setDistributionSpeedList(List<Integer> distributionSpeedList) {
        this.distributionSpeedList = distributionSpeedList;
    }

    public double getHighestAltitude() {
        return highestAltitude;
    }

    public void setHighestAltitude(double highestAltitude) {
        this.highestAltitude = highestAltitude;
    }

    public double getLowestAltitude() {
        return lowestAltitude;
    }

    public void setLowestAltitude(double lowestAltitude) {
        this.lowestAltitude = lowestAltitude;
    }

    public int getStepEmptyCount() {
        return stepEmptyCount;
    }

    public void setStepEmptyCount(int stepEmptyCount) {
        this.stepEmptyCount = stepEmptyCount;
    }

    public List<Integer> getHeartList() {
        return heartList;
    }

    public void setHeartList(List<Integer> heartList) {
        this.heartList = heartList;
    }

    public int getLastRecordingStep() {
        return lastRecordingStep;
    }

    public void setLastRecordingStep(int lastRecordingStep) {
        this.lastRecordingStep = lastRecordingStep;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public List<LocationEvent> getLocationList() {
        return locationList;
    }

    public void setLocationList(List<LocationEvent> locationList) {
        this.locationList = locationList;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    //一公里记录一次
    public void setTotalDistance(float totalDistance) {
        // Logs pace when the whole-kilometre count changes, e.g. going from 980 m to 1010 m gives
        // 0 and 1; a drop across a boundary also triggers it.
        if ((int) (totalDistance / 1000) != (int) (this.totalDistance / 1000)){
            int currentSecond = (int) (currentSecondDate.getTime() / 1000);
            int duration = currentSecond - lastSecond;
            float currentDistance = totalDistance - lastDistance;
            int split = 0;
            if (currentDistance != 0){
                // Seconds per 1000 m over the split, e.g. 300 s over 1010 m gives 297; if no
                // distance was covered the entry stays 0.
                split = (int) (duration * 1000 / currentDistance);  //总时间配速
            }
            distributionSpeedList.add(split);
            lastSecond = currentSecond;
            lastDistance = totalDistance;
        }
        this.totalDistance = totalDistance;
    }

    /**
     * Seconds since the last kilometre entry, i.e. the time spent on the unfinished final split.
     */
    public int getEndPace(){
        int currentSecond = (int) (currentSecondDate.getTime() / 1000);
        return currentSecond - lastSecond;
    }

    public float getCurrentSpeed() {
        return currentSpeed;
    }

    public void setCurrentSpeed(float currentSpeed) {
        this.currentSpeed = currentSpeed;
        // Zero speeds are stored but never count as slowest, so slowestSpeed is the lowest nonzero
        // speed.
        if (currentSpeed == 0) return;
        if (fastestSpeed == -1 || currentSpeed > fastestSpeed){
            fastestSpeed = currentSpeed;
        }
        if (slowestSpeed == -1 || currentSpeed < slowestSpeed){
            slowestSpeed = currentSpeed;
        }
    }

    public Date getCurrentSecondDate() {
        return currentSecondDate;
    }

    public void setCurrentSecondDate(Date currentSecondDate) {
        this.currentSecondDate = currentSecondDate;
    }

    public float getFastestSpeed() {
        return fastestSpeed;
    }

    public void setFastestSpeed(float fastestSpeed) {
        this.fastestSpeed = fastestSpeed;
    }

    public float getSlowestSpeed() {
        return slowestSpeed;
    }

    public void setSlowestSpeed(float slowestSpeed) {
        this.slowestSpeed = slowestSpeed;
    }

    /**
     * Reads and clears, so each reading is counted at only one minute mark.
     */
    public int getLastHeart() {
        int tempHeart = lastHeart;
        setLastHeart(0);
        return tempHeart;
    }

    public void setLastHeart(int lastHeart) {
        this.lastHeart = lastHeart;
    }
}
