package com.prinorix.common.temp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks one at a time, in the order given, on one background thread.
 */
public class SingleThreadBiz {
    private static final SingleThreadBiz INSTANCE = new SingleThreadBiz();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private SingleThreadBiz() {
    }

    public static SingleThreadBiz getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
