package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * Makes an ad source's loader for one item of a position.
 */
public interface AdLoaderGenerator {
    /**
     * One loader per call, for the given source, position item, listener and request id.
     */
    AdLoader createLoader(Context context, AdNetworkSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdListener adListener, AdContext meteorContext, String requestId);
}
