/*
 * Draws a finished workout's route on an AMap view. The caller hands over ChartBean points through
 * setLocationList, and drawing starts once both the map has loaded and the list is set, in either
 * order. Each point is written as a text record, the records are joined with semicolons and parsed
 * by MapUtil into LatLngs, and the route is drawn with start and end markers and a yellow-to-green
 * gradient line, with the camera fitted to its bounds. share returns a screenshot of the map
 * through a callback. The MapView's lifecycle is forwarded from the fragment.
 */
package com.prinorix.micfit.view.sport.map;

import android.animation.ArgbEvaluator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.trace.TraceListener;
import com.prinorix.common.base.BaseFragment;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.network.entity.sport.SportResultModel;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.FragmentAmappathrecordBinding;
import com.prinorix.micfit.model.Interface.OnMapShareCallBack;
import com.prinorix.micfit.util.aMap.MapUtil;

import java.util.ArrayList;
import java.util.List;

public class AMapPathRecordFragment extends BaseFragment<BaseViewModel, FragmentAmappathrecordBinding>
        implements AMap.OnMapLoadedListener, TraceListener {
    /**
     * Set in onMapLoaded; setLocationList checks it to put off drawing until the map is ready.
     */
    private boolean isMapLoaded = false;
    private AMap map;
    private List<LatLng> mOriginLatLngList;
    /**
     * Raw route points, null until setLocationList is called.
     */
    private List<SportResultModel.ChartBean> locationList;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the mMapView.onDestroy call in onDestroyView.
        mBinding.mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        map = mBinding.mMapView.getMap();
        map.setOnMapLoadedListener(this);
        map.setTrafficEnabled(false);//实时路况
        map.setMapType(AMap.MAP_TYPE_NORMAL); //地图图层类型
        map.getUiSettings().setZoomControlsEnabled(false);//设置地图默认的缩放按钮是否显示
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        mBinding.mMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onMapLoaded() {
        isMapLoaded = true;
        // If the data has not arrived yet, setLocationList draws it later.
        if (locationList == null) return;
        initLocationList();
    }


    public void initLocationList() {
        // One timestamp shared by every record.
        final long startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        List<SportResultModel.ChartBean> list = locationList;
        for (int i = 0, size = list.size(); i < size; i++) {
            // Each record is x, y, "lbs", the timestamp and two 0.0 fields. Two points give
            // "x1,y1,lbs,t,0.0,0.0;x2,y2,lbs,t,0.0,0.0".
            sb.append(list.get(i).getX())
                    .append(",")
                    .append(list.get(i).getY())
                    .append(",lbs")
                    .append(",")
                    .append(startTime)
                    .append(",").append(0.0)
                    .append(",").append(0.0);
            // The separator goes only between records, never after the last one.
            if (i + 1 != size) {
                sb.append(";");
            }
        }
        List locationList = MapUtil.parseLocations(sb.toString());
        // With fewer than two parsed points the route is not drawn and a toast shows. This also
        // keeps size - 1 above zero in the colour loop of showSportPath.
        if (locationList == null || locationList.size() < 2) {
            ToastUtils.showToast("数据太少");
            return;
        }
        mOriginLatLngList = MapUtil.parseLatLngList(locationList);
        showSportPath();
    }

    private void showSportPath() {
        //添加起点
        LatLng position = mOriginLatLngList.get(0);
        map.addMarker(new MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_start)));
        //添加终点
        LatLng endPosition = mOriginLatLngList.get(mOriginLatLngList.size() - 1);
        map.addMarker(new MarkerOptions()
                .position(endPosition)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_end)));

        //生成颜色渐变点
        ArgbEvaluator evaluator = new ArgbEvaluator();
        int startColor = Color.parseColor("#FFFF00");
        int endColor = Color.parseColor("#00FF00");

        List<Integer> colors = new ArrayList<>();
        int size = mOriginLatLngList.size();
        for (int i = 0; i < mOriginLatLngList.size(); ++i) {
            // The fraction is i/(size-1), so it runs from 0 up to 1 and the last point takes
            // the end colour. With 4 points it is 0, 1/3, 2/3, 1.
            float x = ((float) i) / (size - 1);
            int color = (int) evaluator.evaluate(x, startColor, endColor);
            colors.add(color);
        }
        //设置轨迹
        map.addPolyline(new PolylineOptions()
                .width(20)
                .colorValues(colors)
                .geodesic(true)//地球坐标系曲线
                .useGradient(true)//是否使用渐变颜色
                .addAll(mOriginLatLngList));
        // Fits every point on screen, with paddings of 200 and 200 pixels plus 100 dp and 300 dp
        // converted with dp2px.
        map.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(getBounds(), 200, 200, UIHelper.dp2px(100), UIHelper.dp2px(300)));

    }

    private LatLngBounds getBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        if (mOriginLatLngList == null) {
            return b.build();
        }
        // Adds every point, so the bounds cover the whole route.
        for (int i = 0; i < mOriginLatLngList.size(); i++) {
            b.include(mOriginLatLngList.get(i));
        }
        return b.build();
    }

    public void setLocationList(List<SportResultModel.ChartBean> lbsDataList) {
        this.locationList = lbsDataList;
        // Before the map loads, this only stores the list, and onMapLoaded draws it.
        if (!isMapLoaded) {
            return;
        }
        initLocationList();
    }

    public void share(OnMapShareCallBack callBack) {
        // Without a map, returns without calling the callback.
        if (map == null) return;
        map.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap, int i) {

            }

            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                // Only this overload passes the bitmap on; the overload that also takes an int
                // does nothing.
                callBack.onMapScreenShot(bitmap);
            }
        });
    }

    /**
     * The TraceListener callbacks have empty bodies, and this class never starts a trace request.
     */
    @Override
    public void onRequestFailed(int i, String s) {

    }

    @Override
    public void onTraceProcessing(int i, int i1, List<LatLng> list) {

    }

    @Override
    public void onFinished(int lineID, List<LatLng> linepoints, int distance, int waittime) {

    }
}
