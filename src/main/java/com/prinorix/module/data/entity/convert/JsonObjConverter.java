/*
 * Room type converter storing a JSONObject column as its JSON text and parsing the text back on
 * read.
 */
package com.prinorix.module.data.entity.convert;

import androidx.room.TypeConverter;

import com.prinorix.common.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjConverter {
    private static final String TAG="JsonObjConverter";

    @TypeConverter
    public JSONObject getValue(String value) {
        JSONObject jsonList = null;
        try {
            jsonList = new JSONObject(value);
        } catch (JSONException e) {
            // Text that is not a valid JSON object is logged and yields null, not an exception.
            LogUtils.e(TAG,"getValue JSONException value: ",value);
        }
        return jsonList;
    }

    @TypeConverter
    public String storeValue(JSONObject value) {
        return value.toString();
    }
}
