package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocation;

/**
 * The app's current location: each fix that requestLocation gets is posted to one LiveData that the
 * watermarks and the location dialogs observe.
 */
public final class LocationLiveDataHolder {
    private static final MutableLiveData<AMapLocation> LOCATION = new MutableLiveData<>();

    private LocationLiveDataHolder() {
    }

    public static LiveData<AMapLocation> getLocationLiveData() {
        return LOCATION;
    }

    /** Asks for one fix; a fix is posted, a failure leaves the last one. */
    public static void requestLocation() {
        AMapLocationClient client = new AMapLocationClient(AppContextHolder.getContext());
        client.setLocationListener(location -> {
            // An error code of 0 is a successful fix; failures leave the last posted value.
            if (location.getErrorCode() == 0) {
                // postValue can be called from any thread, and the value is delivered on the main
                // thread.
                LOCATION.postValue(location);
            }
        });
        client.startLocation();
    }
}
