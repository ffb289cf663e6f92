package com.belriro.tga.shared.classes;

import android.util.Log;

/**
 * Replaces the default handler; the exception is logged, then passed on to the previous handler.
 */
public class clsExceptionHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler _oldHandler;
 
    public clsExceptionHandler(Thread.UncaughtExceptionHandler pOldHandler) {
        _oldHandler = pOldHandler;
    }
 
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.i("Jobby", "Caught exception: " + throwable.getClass().getName() + ": " + throwable.getMessage());
        Log.d("Debug", "Caught exception: " + throwable.getClass().getName() + ": " + throwable.getMessage());
        // The previous handler reports the crash and ends the app, as without this one.
        if (_oldHandler != null)
            _oldHandler.uncaughtException(thread, throwable);
    }
}
