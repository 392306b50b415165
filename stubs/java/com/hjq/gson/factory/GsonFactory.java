// Stand-in for getActivity's GsonFactory (library not served): one shared Gson.
package com.hjq.gson.factory;

import com.google.gson.Gson;

public final class GsonFactory {
    private static Gson singletonGson;

    private GsonFactory() {
    }

    public static synchronized Gson getSingletonGson() {
        if (singletonGson == null) {
            singletonGson = new Gson();
        }
        return singletonGson;
    }
}
