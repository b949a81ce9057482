package com.sollevo.biblialat;

import android.app.Activity;
import android.content.Intent;

import java.util.TimerTask;

/**
 * Ends the splash: opens MainActivity and finishes the splash activity, on its UI thread.
 */
public class SplashTimerTask extends TimerTask {

    private final Activity splashActivity;

    public SplashTimerTask(Activity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        splashActivity.runOnUiThread(() -> {
            splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
            splashActivity.finish();
        });
    }
}
