package com.belriro.tga.shared.classes;

import android.util.Log;

/**
 * Replaces the default handler; the exception is only logged.
 */
public class clsExceptionHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler _oldHandler;
 
    public clsExceptionHandler(Thread.UncaughtExceptionHandler pOldHandler) {
        _oldHandler = pOldHandler;
    }
 
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // The previous handler is held but never called.
        Log.i("Jobby", "Caught exception: " + throwable.getClass().getName() + ": " + throwable.getMessage());
        Log.d("Debug", "Caught exception: " + throwable.getClass().getName() + ": " + throwable.getMessage());
    }
}
