package com.bridetra.platform.single.f;

public class a {
    private final Runnable runnable;

    private a(Runnable runnable) {
        this.runnable = runnable;
    }

    public static a a(Runnable runnable) {
        return new a(runnable);
    }

    /** 运行回调;为 null 时什么也不做 */
    public void a() {
        if (runnable != null) {
            runnable.run();
        }
    }
}
