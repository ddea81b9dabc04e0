// Stand-in for androidx.core.util.b_2 (an obfuscated SDK class): the default handling of an uncaught
// coroutine exception, which passes it to the current thread's uncaught-exception handler.
package androidx.core.util;

import kotlin.coroutines.CoroutineContext;

public final class b_2 {
    private b_2() {
    }

    public static void c(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
