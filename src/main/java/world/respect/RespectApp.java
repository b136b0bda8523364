/*
 * Application entry point. onCreate installs the Logcat logger and then starts the dependency
 * container through AppStarter. onTerminate stops the container before the base class runs.
 */
package world.respect;

import android.app.Application;

import dispatch.LambdaDispatcher;

import injection.AppStarter;

/**
 * The application: sends Napier's lines to Android's log, starts the dependency container when the
 * process starts (LambdaDispatcher case 11 declares the context and loads the app module) and stops
 * it on terminate.
 */
public class RespectApp extends Application {
    public static final int stability = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Installed first so that anything logged while the container starts reaches Logcat.
        LogcatAntilog.install();
        AppStarter.start(new LambdaDispatcher(11, this));
    }

    @Override
    public void onTerminate() {
        AppStarter.stop();
        super.onTerminate();
    }
}
