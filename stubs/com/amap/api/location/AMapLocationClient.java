package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Replacement for AMap's location client (AMap is not served and needs its servers): one fix per
 * startLocation, the newest last known location of Android's LocationManager, with the province,
 * city, district and address that Android's Geocoder gives for it, handed to the listener on the
 * main thread. Error code 1 when there is no fix or no location permission.
 */
public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * This stub locates and geocodes on the calling thread and answers once. AMap's client works
     * in the background and, by default, keeps reporting until stopped.
     */
    public void startLocation() {
        AMapLocation result = locate();
        AMapLocationListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> target.onLocationChanged(result));
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            newest = null;
        }
        if (newest == null) {
            AMapLocation none = new AMapLocation(new Location(LocationManager.PASSIVE_PROVIDER));
            none.setErrorCode(1);
            return none;
        }
        AMapLocation fix = new AMapLocation(newest);
        try {
            List<Address> addresses = new Geocoder(context)
                    .getFromLocation(newest.getLatitude(), newest.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                fix.setProvince(orEmpty(address.getAdminArea()));
                fix.setCity(orEmpty(address.getLocality()));
                fix.setDistrict(orEmpty(address.getSubLocality()));
                fix.setAddress(orEmpty(address.getAddressLine(0)));
            }
        } catch (java.io.IOException e) {
            // no address for this fix: its parts stay empty
        }
        return fix;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
