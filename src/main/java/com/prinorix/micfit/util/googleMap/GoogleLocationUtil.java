/*
 * Runs fused, high-accuracy location updates through a Google Play services API client and posts
 * each usable fix on the EventBus as a LocationEvent tagged with the caller's type string.
 * startLocation either connects the client, in which case onConnected requests the updates, or
 * requests them at once when the client is already connected. The isLocation flag links these
 * steps: startLocation sets it, and stopLocation, a suspended connection or a failed connection
 * clear it. Each fix whose latitude and longitude are both non-zero is also saved to preferences
 * as strings.
 */
package com.prinorix.micfit.util.googleMap;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.prinorix.common.PreferencesUtils;
import com.prinorix.micfit.model.event.LocationEvent;
import com.prinorix.micfit.remote.MyApp;
import com.prinorix.micfit.util.aMap.AMapLocationUtil;

import org.greenrobot.eventbus.EventBus;

public class GoogleLocationUtil implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    /**
     * Single shared instance, made by the first getInstance call; later calls return it unchanged,
     * whatever locationType they pass.
     */
    private static GoogleLocationUtil amap_instance;

    /**
     * Set by a permitted startLocation and cleared by stopLocation or a connection callback; it
     * blocks repeated starts and tells onConnected whether updates are still wanted.
     */
    private boolean isLocation = false;
    private final GoogleApiClient mGoogleApiClient;

    private final LocationRequest mLocationRequest;

    private final String locationType;

    public GoogleLocationUtil(String locationType) {
        mGoogleApiClient = new GoogleApiClient.Builder(MyApp.getContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mLocationRequest = new LocationRequest();
        // Asks for a fix every 2000 ms and accepts one as often as every 1000 ms.
        mLocationRequest.setInterval(2000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        this.locationType = locationType;

    }

    public static synchronized GoogleLocationUtil getInstance(final String locationType) {

        if (amap_instance == null) {
            amap_instance = new GoogleLocationUtil(locationType);
        }
        return amap_instance;
    }

    public void startLocation() {
        // With neither fine nor coarse location granted this returns before setting the flag, so a
        // call made after a later grant can still start.
        if (ActivityCompat.checkSelfPermission(MyApp.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MyApp.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (isLocation) return;
        isLocation = true;
        // When the client is not connected, the updates are requested later in onConnected; they
        // are requested here only when it is connected and not still connecting.
        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        } else if (!mGoogleApiClient.isConnecting()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    public void stopLocation() {
        // Clearing the flag lets the next startLocation run again; disconnect is called in both
        // branches.
        isLocation = false;
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        } else {
            mGoogleApiClient.disconnect();

        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Skips the request when the flag was cleared while the connection was being set up.
        if (isLocation) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        isLocation = false;
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        isLocation = false;
    }

    @Override
    public void onLocationChanged(Location location) {


        double lat = location.getLatitude();
        double lon = location.getLongitude();

        // A zero latitude or longitude counts as no fix; only for the weather type, both values
        // are replaced by AMapLocationUtil's last ones, e.g. lat 0 with lon 116.4 turns into both
        // last values.
        if ((lat == 0 || lon == 0) && !TextUtils.isEmpty(locationType) && locationType.equals("获取天气要用")) {
            lat = AMapLocationUtil.getLastLatitude();
            lon = AMapLocationUtil.getLastLongitude();
        }

        // If either value is still zero, nothing is saved or posted; altitude and accuracy still
        // come from this fix even when the coordinates were replaced, and the timestamp is the
        // current time, not the fix time.
        if (lat != 0 && lon != 0) {

            String latitude = String.valueOf(lat);
            String longitude = String.valueOf(lon);
            PreferencesUtils.putString("latitude", latitude);
            PreferencesUtils.putString("longitude", longitude);
            EventBus.getDefault().post(new LocationEvent(
                    lat,
                    lon,
                    "",
                    location.getAltitude(),
                    location.getAccuracy(),
                    System.currentTimeMillis(),
                    locationType
            ));

        }
    }
}
