package com.lanritro.persimwear.common;

import org.json.JSONObject;

/**
 * Result of one request to the wear runtime. It stays pending until the runtime answers; a request
 * refused for want of a licence is rejected at once; one never sent for a rejected argument stays
 * pending for good.
 */
public class Promise {

    public interface Then {
        void call(JSONObject result);
    }

    public interface Error {
        void call(Exception e);
    }

    private Then then;
    private Error error;
    private JSONObject result;
    private Exception failure;

    public synchronized Promise then(Then then) {
        this.then = then;
        if (result != null) {
            then.call(result);
        }
        return this;
    }

    public synchronized Promise error(Error error) {
        this.error = error;
        if (failure != null) {
            error.call(failure);
        }
        return this;
    }

    public synchronized void resolve(JSONObject result) {
        this.result = result;
        if (then != null) {
            then.call(result);
        }
    }

    public synchronized void reject(Exception e) {
        this.failure = e;
        if (error != null) {
            error.call(e);
        }
    }
}
