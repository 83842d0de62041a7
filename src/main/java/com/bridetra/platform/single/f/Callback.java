/*
 * Wraps a Runnable that may be null, so run() can always be called without a null check.
 */
package com.bridetra.platform.single.f;

public class Callback {
    private final Runnable runnable;

    private Callback(Runnable runnable) {
        this.runnable = runnable;
    }

    public static Callback of(Runnable runnable) {
        return new Callback(runnable);
    }

    /** 运行回调;为 null 时什么也不做 */
    public void run() {
        if (runnable != null) {
            runnable.run();
        }
    }
}
