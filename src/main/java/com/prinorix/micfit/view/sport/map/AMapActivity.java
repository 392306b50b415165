/*
 * Live workout map. It draws the track recorded so far, passed as LocationEvents in the intent
 * extra "list", as a green polyline with a start marker. The line grows as EventBus LocationEvents
 * arrive, and SportEvents update the distance, time and a three-bar GPS indicator. initViews and
 * loadData use the icon, point list and polyline options built in initData. The MapView gets its
 * lifecycle calls forwarded from the activity's callbacks, and EventBus is registered in initData
 * and unregistered in onDestroy.
 */
package com.prinorix.micfit.view.sport.map;

import android.graphics.Color;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityAmapBinding;
import com.prinorix.micfit.model.event.LocationEvent;
import com.prinorix.micfit.model.event.SportEvent;
import com.prinorix.micfit.util.UnitConvertUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AMapActivity extends BaseActivity<BaseViewModel, ActivityAmapBinding> {
    /**
     * Set once the start marker is drawn, so later loadData calls skip adding it.
     */
    private boolean hasDrawFirst = false;
    private AMap map;
    /**
     * Points from the intent, used for the initial line and the start marker.
     */
    private List<LatLng> originList;
    private BitmapDescriptor bitmapDescriptor;
    /**
     * One shared options object: initData adds the initial points, and each LocationEvent appends
     * a point before the whole line is added to the map again.
     */
    private PolylineOptions polylineOptions;

    @Override
    protected void initData() {
        // From here until onDestroy, onSportEvent and onLocationEvent receive events on the main
        // thread.
        EventBus.getDefault().register(this);
        bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_fx);
        originList = new ArrayList<>();
        //轨迹
        List<LocationEvent> locationList = (List<LocationEvent>) getIntent().getSerializableExtra("list");
        if (locationList != null && !locationList.isEmpty()) {
            for (LocationEvent event : locationList) {
                originList.add(new LatLng(event.getLatitude(), event.getLongitude()));
            }
        }
        //设置轨迹
        polylineOptions = new PolylineOptions()
                .width(20)
                .color(Color.rgb(0, 255, 0))//起点停止前的颜色，必须为整型值，如0xFF00FF00，也可设置多种颜色
                .geodesic(true)//地球坐标系曲线
                .useGradient(true)//是否使用渐变颜色
                .addAll(originList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView needs onCreate with the saved state before its other lifecycle calls;
        // mBinding is used only after super.onCreate returns.
        mBinding.mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        map = mBinding.mMapView.getMap();
        map.moveCamera(CameraUpdateFactory.zoomTo(21));
        map.setTrafficEnabled(false);//显示实时交通状况
        map.setMapType(4);
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationType(4);//定位的状态
        style.interval(2000);//设置连续定位模式下的定位间隔
        // Uses the icon loaded in initData. The fully transparent stroke and fill hide the
        // accuracy circle around the location dot.
        style.myLocationIcon(bitmapDescriptor);
        style.strokeColor(0x00000000);
        style.radiusFillColor(0x00000000);
        style.myLocationType(3);//连续定位、且跟随手机朝向
        map.setMyLocationStyle(style);
        map.getUiSettings().setZoomControlsEnabled(false);//设置地图默认的缩放按钮是否显示
        // Turns on the location layer, which then behaves according to the style set above.
        map.setMyLocationEnabled(true);//地图是否可触发定位点并且进行移动

        mBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void loadData() {
        // Clears the map, then adds the polyline holding every point gathered so far.
        map.clear();
        if (!hasDrawFirst && !originList.isEmpty()) {
            hasDrawFirst = true;
            //添加起点
            LatLng position = new LatLng(originList.get(0).latitude, originList.get(0).longitude);
            map.addMarker(new MarkerOptions()
                    .position(position)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_start)));
        }
        map.addPolyline(polylineOptions);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mMapView.onSaveInstanceState(outState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSportEvent(SportEvent e) {
        mBinding.tvKm.setText(String.format("%.2f", UnitConvertUtils.getInstance().Km2Mile(e.getDistance())));
        mBinding.tvUnit.setText(StringUtils.getString(UnitConvertUtils.getInstance().getUnit() == 1 ? R.string.unit_gongli : R.string.mile));
        mBinding.tvTime.setText(e.getTime());
        // GPS bars light by accuracy: above 0 lights the first bar, 100 or more the second, 200 or
        // more the third. An accuracy of 150 lights two bars, and 0 lights none.
        mBinding.gps1.setBackgroundColor(getResources().getColor(e.getAccuracy() > 0 ? R.color.black : R.color.color_7f7f7f));
        mBinding.gps2.setBackgroundColor(getResources().getColor(e.getAccuracy() >= 100 ? R.color.black : R.color.color_7f7f7f));
        mBinding.gps3.setBackgroundColor(getResources().getColor(e.getAccuracy() >= 200 ? R.color.black : R.color.color_7f7f7f));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent locationEvent) {
        // Each call appends the point to the shared options and adds a new polyline containing
        // every point so far.
        polylineOptions.add(new LatLng(locationEvent.getLatitude(), locationEvent.getLongitude()));
        map.addPolyline(polylineOptions);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.mMapView.onDestroy();
        // Runs after the map view is destroyed: it frees the location icon's bitmap and stops
        // event delivery.
        bitmapDescriptor.recycle();
        EventBus.getDefault().unregister(this);
    }
}
