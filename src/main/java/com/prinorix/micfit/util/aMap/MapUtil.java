package com.prinorix.micfit.util.aMap;

import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.prinorix.micfit.model.event.LocationEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Distance, speed and calories of a track, and parsing of a stored track.
 */
public class MapUtil {

    /**
     * Straight-line distance in metres between two fixes.
     */
    public static float getDistance(LocationEvent start, LocationEvent end) {
        float[] results = new float[1];
        Location.distanceBetween(start.getLatitude(), start.getLongitude(),
                end.getLatitude(), end.getLongitude(), results);
        return results[0];
    }

    /**
     * Length in metres of the track through the fixes in order.
     */
    public static float getDistance(List<LocationEvent> locations) {
        float distance = 0;
        for (int i = 1; i < locations.size(); i++) {
            distance += getDistance(locations.get(i - 1), locations.get(i));
        }
        return distance;
    }

    /**
     * Metres per second; 0 when no time has passed.
     */
    public static float getAverageSpeed(float distance, long seconds) {
        if (seconds <= 0) {
            return 0;
        }
        return distance / seconds;
    }

    /**
     * Calories burnt covering distance metres: weight in kg times kilometres times 1.036.
     */
    public static float getKcal(float weight, float distance) {
        return weight * (distance / 1000f) * 1.036f;
    }

    /**
     * Parses points written as "latitude,longitude,provider,time,speed,bearing" and joined by ";".
     * A point that does not parse is left out.
     */
    public static List<AMapLocation> parseLocations(String points) {
        List<AMapLocation> locations = new ArrayList<>();
        if (points == null) {
            return locations;
        }
        for (String point : points.split(";")) {
            String[] fields = point.split(",");
            if (fields.length < 6) {
                continue;
            }
            try {
                AMapLocation location = new AMapLocation(fields[2]);
                location.setLatitude(Double.parseDouble(fields[0]));
                location.setLongitude(Double.parseDouble(fields[1]));
                location.setTime(Long.parseLong(fields[3]));
                location.setSpeed(Float.parseFloat(fields[4]));
                location.setBearing(Float.parseFloat(fields[5]));
                locations.add(location);
            } catch (NumberFormatException e) {
                // a point without its numbers is skipped
            }
        }
        return locations;
    }

    public static List<LatLng> parseLatLngList(List<AMapLocation> locations) {
        List<LatLng> latLngs = new ArrayList<>();
        for (AMapLocation location : locations) {
            latLngs.add(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        return latLngs;
    }
}
