package com.cyridor.yun.major.adunit.meteorcore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import unnamed.AdNetworkSource;
import unnamed.AdContext;
import unnamed.AdListener;
import unnamed.AdLoaderFactory;
import unnamed.AdLoaderGenerator;
import unnamed.StringDecoder;

/**
 * 广告生产器
 */
public class meteorAdLoaderGenerator implements AdLoaderGenerator {

    private static final String tag = StringDecoder.decode("");

    @Override
    public AdLoader createLoader(Context context, AdNetworkSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                                 AdListener adListener, AdContext meteorContext, String requestId) {
        String adSourceType = "";
        if (adSource != null) {
            adSourceType = adSource.getSourceType();
        }

        int adType = -1;
        if (positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
        }

        String adUnitId = StringDecoder.decode("") + requestId + StringDecoder.decode("");

        String adLoaderInfo = StringDecoder.decode("") + adSourceType + StringDecoder.decode("") + adType;

        //是否是自己的广告类型
        if (!adSourceType.equalsIgnoreCase(StringDecoder.decode(""))) {
            String error = StringDecoder.decode("") + adSourceType + StringDecoder.decode("");
            return null;
        }

        //获取对应的广告加载器
        AdLoader adLoader = AdLoaderFactory.create(context, adSource, positionConfigItem, adListener, meteorContext, requestId);

        if (adLoader != null) {
            String info = StringDecoder.decode("") + adLoader.getClass().getSimpleName();
        } else {
            String info = StringDecoder.decode("") + adType + StringDecoder.decode("");
        }

        return adLoader;
    }
}
