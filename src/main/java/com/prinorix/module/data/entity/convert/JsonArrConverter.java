/*
 * Room type converter storing a JSONArray column as its JSON text and parsing the text back on
 * read.
 */
package com.prinorix.module.data.entity.convert;

import androidx.room.TypeConverter;

import com.prinorix.common.log.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrConverter {
    private static final String TAG="HealthConverter";

    @TypeConverter
    public JSONArray getValue(String value) {
        JSONArray jsonList = null;
        try {
            jsonList = new JSONArray(value);
        } catch (JSONException e) {
            // Text that fails to parse is logged and yields null rather than an exception.
            LogUtils.e(TAG,"getValue JSONException value: ",value);
        }
        return jsonList;
    }

    @TypeConverter
    public String storeValue(JSONArray value) {
        return value.toString();
    }
}
