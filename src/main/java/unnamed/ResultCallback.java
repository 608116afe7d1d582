package unnamed;

import android.os.Bundle;

public interface ResultCallback {
    void onResult(int id, Bundle resultData);
}
