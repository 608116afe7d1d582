package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Stand-in for the tool module's ecpm service (outside code, not served), found by its route.
 */
public class EcpmService implements IProvider {
    @Override
    public void init(Context context) {
    }
}
