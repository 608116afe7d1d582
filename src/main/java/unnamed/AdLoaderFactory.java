/*
 * Picks the meteor source's loader class for one position item by comparing the item's ad type
 * with the type codes of the reward video, full video, interaction and splash source types. All
 * six arguments go unchanged to the chosen constructor.
 */
package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;

/**
 * The meteor source's loader for an item, by the item's ad type.
 */
public final class AdLoaderFactory {
    private AdLoaderFactory() {
    }

    public static AdLoader create(Context context, AdNetworkSource source, PositionConfigBean.PositionConfigItem item,
                                  AdListener listener, AdContext params, String requestId) {
        // An ad type matching none of the four codes falls through to null, so callers must be
        // ready for no loader.
        int adType = item.getAdType();
        if (adType == AdSourceType.REWARD_VIDEO.getType()) {
            return new RewardVideoAd(context, source, item, listener, params, requestId);
        } else if (adType == AdSourceType.FULL_VIDEO.getType()) {
            return new FullVideoAdapter(context, source, item, listener, params, requestId);
        } else if (adType == AdSourceType.INTERACTION.getType()) {
            return new InteractionAdWrapper(context, source, item, listener, params, requestId);
        } else if (adType == AdSourceType.SPLASH.getType()) {
            return new SplashAdAdapter(context, source, item, listener, params, requestId);
        }
        return null;
    }
}
