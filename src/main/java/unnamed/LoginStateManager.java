package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The login state that pages watch: refreshed after a sign-in or a purchase.
 */
public final class LoginStateManager {
    private static final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();

    private LoginStateManager() {
    }

    public static LiveData<Boolean> getLoggedIn() {
        return loggedIn;
    }

    public static void refresh(Object reason) {
        loggedIn.postValue(UserSession.INSTANCE.isLoggedIn());
    }
}
