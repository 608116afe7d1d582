package com.amap.api.location;

/** Replacement for AMap's location callback (AMap is not served). */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
