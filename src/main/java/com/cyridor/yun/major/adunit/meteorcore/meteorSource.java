package com.cyridor.yun.major.adunit.meteorcore;

import android.content.Context;

import unnamed.AdNetworkSource;
import unnamed.AdLoaderManager;
import unnamed.AdRequest;
import unnamed.AdSourceCallback;
import unnamed.InitCallback;
import unnamed.StringDecoder;

public class meteorSource extends AdNetworkSource {
    public meteorSource() {
    }

    @Override
    public String getSourceType() {
        return StringDecoder.decode("");
    }

    @Override
    public void init(Context context, AdRequest request) {
        requestInit(context, request, null);
    }

    @Override
    public void init(Context context, AdRequest request, AdSourceCallback callback) {
        requestInit(context, request, callback);
    }

    private void requestInit(Context context, AdRequest request, final AdSourceCallback callback) {
        if (isReady()) {
            return;
        }

        String unitid = request.getUnitId();

        String tag = StringDecoder.decode("");
        String log = StringDecoder.decode("") + unitid;

        AdLoaderManager.start(
                context,
                AdLoaderManager.newBuilder().setUnitId(unitid).setExtra(request.getExtra()).build(),
                new InitCallback() {

                    @Override
                    public void onFail(int code, int message) {
                        //失败的话，标记init失败
                        reportFailure(meteorSource.this);
                        if (callback != null) {
                            callback.onResult(false, code + StringDecoder.decode("") + message);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        initSucceed();
                        if (callback != null) {
                            callback.onResult(true, null);
                        }
                    }
                }
        );
    }

    public static void reportFailure(meteorSource adSource) {
        adSource.initFailed();
    }
}
