/*
 * Application subclass that publishes itself as a static singleton once created, initializes the
 * mobile ads SDK with the app id resource, and keeps two indexed byte-array slots for sharing
 * data.
 */
package com.torvonor.frontbackcamera.application;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.torvonor.frontbackcamera.R;

public class CameraApplication extends Application {

    private static CameraApplication instance;
    /**
     * Only indices 0 and 1 exist; any other index throws ArrayIndexOutOfBoundsException, and an
     * unset slot returns null.
     */
    private byte[][] buffers = new byte[2][];

    public byte[] getBuffer(int i){
        return buffers[i];
    }

    public void setBuffer(byte []buffer, int i){
        this.buffers[i] = buffer;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MobileAds.initialize(this, getString(R.string.app_id));
    }

    public static CameraApplication getInstance() {
        return instance;
    }
}
