package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Stand-in for the tool module's tool configuration service (outside code, not served), found by its route.
 */
public class ToolConfigService implements IProvider {
    @Override
    public void init(Context context) {
    }
}
