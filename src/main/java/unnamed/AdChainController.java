package unnamed;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdChainController extends BaseAdController {
    public AdChainController(AdConfig config) {
        super(config);
        String str = StringDecoder.decode("");
        if (ChannelInfo.isDebug()) {
            str = StringDecoder.decode("");
        }
        this.logPrefix = StringDecoder.decode("") + this.position + StringDecoder.decode("") + config.getName() + StringDecoder.decode("") + this.level + StringDecoder.decode("") + str + StringDecoder.decode("");
    }

    public static AdChainController create(AdConfig config, AdLoader adLoader) {
        AdChainController controller = new AdChainController(config);
        controller.bindLoader(adLoader);
        return controller;
    }

    private void bindLoader(AdLoader adLoader) {
        this.currentLoader = adLoader;
        this.lastLoader = adLoader;
        // only take over loaders that are not already owned by a chain controller
        if (adLoader.getOwner() == null || !(adLoader.getOwner() instanceof AdChainController)) {
            this.log.append(StringDecoder.decode(""));
            if (adLoader.getOwner() != null) adLoader.getOwner().removeLoader(adLoader);
            this.currentLoader = adLoader;
            this.lastLoader = adLoader;
            adLoader.setOwner(this);
        }
    }

    private void requestLoad(final AdLoader adLoader) {
        if (isDestroyed()) {
            return;
        }
        if (adLoader.loadSuccess) {
            this.active = true;
            AdLoader current = getCurrentLoader();
            String str = "";
            if (current != null) {
                StringBuilder detail = new StringBuilder();
                detail.append(StringDecoder.decode(""));
                detail.append(current.getSourceName());
                detail.append(StringDecoder.decode(""));
                detail.append(current.getPositionId());
                detail.append(StringDecoder.decode(""));
                detail.append(current.getWeight());
                detail.append(StringDecoder.decode(""));
                str = detail.toString();
            }
            StringBuilder loadLog = new StringBuilder();
            loadLog.append(this.logPrefix);
            loadLog.append(StringDecoder.decode(""));
            loadLog.append(adLoader.getLoaderName());
            loadLog.append(StringDecoder.decode(""));
            loadLog.append(adLoader.getPositionId());
            loadLog.append(StringDecoder.decode(""));
            loadLog.append(adLoader.getPositionId());
            StringBuilder resultLog = new StringBuilder();
            resultLog.append(this.logPrefix);
            resultLog.append(StringDecoder.decode(""));
            resultLog.append(str);
            ThreadUtils.post(new Runnable() {
                public void run() {
                    AdChainController.this.notifyLoaded();
                }
            });
            return;
        }
        this.active = false;
        ThreadUtils.post(new Runnable() {
            public void run() {
                AdChainController.this.notifyFailed();
            }
        });
    }

    private void notifyLoaded() {
        StringBuilder line = new StringBuilder();
        line.append(this.logPrefix);
        line.append(StringDecoder.decode(""));
        String msg = line.toString();
        AdLoadListener listener = this.loadListener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    private void notifyFailed() {
        AdLoadListener listener = this.loadListener;
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(""));
        }
    }

    private void retryCurrent() {
        loadAd(this.currentLoader);
    }

    @Override
    public AdLoader obtainLoader(boolean takeNext) {
        if (this.active) {
            AdLoader adLoader = this.currentLoader;
            if (adLoader != null) {
                return adLoader.getActualLoader();
            }
            if (!takeNext) {
                return null;
            }
            AdLoader next = nextLoader(false);
            if (next != null) {
                StringBuilder line = new StringBuilder();
                line.append(this.logPrefix);
                line.append(StringDecoder.decode(""));
                line.append(next.getPositionId());
                String msg = line.toString();
                setCurrentLoader(next);
                return getCurrentLoader();
            }
        }
        return null;
    }

    @Override
    public boolean tryNextLoader() {
        AdLoader adLoader = getCurrentLoader();
        if (adLoader == null) {
            return false;
        }
        if ((adLoader.isFromCache() || adLoader.isPreloaded() || adLoader.isBidding()) && adLoader.hasShown()) {
            AdLoader next = nextLoader(adLoader.isBidding());
            if (next == null) {
                return false;
            }
            StringBuilder line = new StringBuilder();
            line.append(this.logPrefix);
            line.append(StringDecoder.decode(""));
            line.append(next.getPositionId());
            String msg = line.toString();
            this.log.append(StringDecoder.decode(""));
            removeLoader(adLoader);
            setCurrentLoader(next);
            return tryNextLoader();
        }
        return true;
    }

    @Override
    public void scheduleRetry() {
        if (isDestroyed()) {
            return;
        }
        StringBuilder line = new StringBuilder();
        line.append(this.logPrefix);
        line.append(StringDecoder.decode(""));
        line.append(this.currentLoader.getPositionId());
        String msg = line.toString();
        ThreadUtils.runInBackground(new Runnable() {
            public void run() {
                AdChainController.this.retryCurrent();
            }
        });
    }

    @Override
    public void onLoaderReady(AdLoader adLoader) {
        StringBuilder line = new StringBuilder();
        line.append(this.logPrefix);
        line.append(StringDecoder.decode(""));
        line.append(adLoader.getLoaderName());
        line.append(StringDecoder.decode(""));
        line.append(adLoader.getPositionId());
        line.append(StringDecoder.decode(""));
        String msg = line.toString();
        requestLoad(adLoader);
    }

    @Override
    public void loadAd(AdLoader adLoader) {
        if (adLoader == null) {
            return;
        }
        StringBuilder line = new StringBuilder();
        line.append(this.logPrefix);
        line.append(StringDecoder.decode(""));
        line.append(adLoader.getLoaderName());
        line.append(StringDecoder.decode(""));
        line.append(adLoader.getPositionId());
        line.append(StringDecoder.decode(""));
        String msg = line.toString();
        requestLoad(adLoader);
    }

    @Override
    public void show(Activity activity, int index) {
        AdLoader adLoader;
        StringBuilder startLine = new StringBuilder();
        startLine.append(this.logPrefix);
        startLine.append(StringDecoder.decode(""));
        String startMsg = startLine.toString();
        if (this.active) {
            AdLoader loader = getCurrentLoader();
            if (loader == null) {
                if (getRootLoader() != null && getRootLoader().isShowDisabled()) {
                    AdShowListener listener = this.loadListener;
                    if (listener != null) {
                        listener.onShowFailed(new AdError(506, StringDecoder.decode("")));
                        return;
                    }
                }
                StringBuilder noLoaderLine = new StringBuilder();
                noLoaderLine.append(this.logPrefix);
                noLoaderLine.append(StringDecoder.decode(""));
                String noLoaderMsg = noLoaderLine.toString();
                failShow(new AdError(509, StringDecoder.decode("")));
            } else {
                loader.setOwner(this);
                StringBuilder checkLine = new StringBuilder();
                checkLine.append(this.logPrefix);
                checkLine.append(StringDecoder.decode(""));
                String checkMsg = checkLine.toString();
                boolean unavailable = loader.hasShown();
                boolean outdated = LoaderChecker.isExpired(loader);
                if (!unavailable && !outdated && AdSourceRules.isSceneEnabled(loader.getSource().getSourceType(), loader.getAdType(), loader.getLoadMode() == 0) && isLoaderInvalid(loader)) {
                    unavailable = true;
                }
                if (unavailable || outdated) {
                    AdError error = buildInvalidError(loader, unavailable, outdated);
                    StringBuilder errorLine = new StringBuilder();
                    errorLine.append(this.logPrefix);
                    errorLine.append(error.getMessage());
                    errorLine.append(StringDecoder.decode(""));
                    errorLine.append(loader.getPositionId());
                    String errorMsg = errorLine.toString();
                    removeLoader(loader);
                    AdLoader candidate = pickNextLoader(loader.isBidding(), true);
                    AdLoader next = candidate == loader ? null : candidate;
                    if (next != null) {
                        StringBuilder nextLine = new StringBuilder();
                        nextLine.append(this.logPrefix);
                        nextLine.append(StringDecoder.decode(""));
                        nextLine.append(next.getPositionId());
                        String nextMsg = nextLine.toString();
                        this.log.append(StringDecoder.decode(""));
                        discardLoader(loader, false);
                        setCurrentLoader(next);
                        show(activity, index);
                        return;
                    }
                    StringBuilder noNextLine = new StringBuilder();
                    noNextLine.append(this.logPrefix);
                    noNextLine.append(StringDecoder.decode(""));
                    String noNextMsg = noNextLine.toString();
                    StringBuilder reason = new StringBuilder();
                    reason.append(error.getCode());
                    reason.append(StringDecoder.decode(""));
                    reason.append(error.getMessage());
                    loader.reportShowFailed(getRootLoader(), reason.toString());
                    failShow(error);
                    return;
                }
                StringBuilder validLine = new StringBuilder();
                validLine.append(this.logPrefix);
                validLine.append(StringDecoder.decode(""));
                validLine.append(loader.getPositionId());
                String validMsg = validLine.toString();
                boolean replaceAllowed = AdPolicy.allowReplace(loader);
                if (!this.batchMode) {
                    adLoader = findReplacement(loader, replaceAllowed);
                    if (adLoader != null) {
                        this.log.append(StringDecoder.decode(""));
                        removeLoader(loader);
                        setCurrentLoader(adLoader);
                        if (!loader.isFromCache()) {
                            fillRecord(this.showRecord, loader);
                            getRootLoader().applyRecord(this.showRecord);
                        }
                        StringBuilder replaceLine = new StringBuilder();
                        replaceLine.append(this.logPrefix);
                        replaceLine.append(StringDecoder.decode(""));
                        replaceLine.append(adLoader.getEcpm());
                        replaceLine.append(StringDecoder.decode(""));
                        replaceLine.append(loader.getEcpm());
                        replaceLine.append(StringDecoder.decode(""));
                        String replaceMsg = replaceLine.toString();
                    } else if (!AdPolicy.isExclusive(loader)) {
                        StringBuilder keepLine = new StringBuilder();
                        keepLine.append(this.logPrefix);
                        keepLine.append(StringDecoder.decode(""));
                        adLoader = loader;
                    } else {
                        StringDecoder.decode("");
                        StringBuilder exclusiveLine = new StringBuilder();
                        exclusiveLine.append(this.logPrefix);
                        exclusiveLine.append(StringDecoder.decode(""));
                        String exclusiveMsg = exclusiveLine.toString();
                        if (loader.isFromCache()) {
                            StringBuilder resetLine = new StringBuilder();
                            resetLine.append(this.logPrefix);
                            resetLine.append(StringDecoder.decode(""));
                            String resetMsg = resetLine.toString();
                            loader.releaseCache();
                        }
                        Analytics.recordStatus(loader.getStatisticsAdBean(), 1);
                        this.active = false;
                        AdShowListener listener = this.loadListener;
                        if (listener != null) {
                            listener.onShowFailed(new AdError(-500, StringDecoder.decode("")));
                            return;
                        }
                        return;
                    }
                } else {
                    AdLoader[] loaders = findReplacements(loader, replaceAllowed);
                    adLoader = loaders[0];
                    AdLoader backup = loaders[1];
                    if (adLoader == null) {
                        if (AdPolicy.isExclusive(loader)) {
                            StringDecoder.decode("");
                            StringBuilder exclusiveLine = new StringBuilder();
                            exclusiveLine.append(this.logPrefix);
                            exclusiveLine.append(StringDecoder.decode(""));
                            String exclusiveMsg = exclusiveLine.toString();
                            if (loader.isFromCache()) {
                                StringBuilder resetLine = new StringBuilder();
                                resetLine.append(this.logPrefix);
                                resetLine.append(StringDecoder.decode(""));
                                String resetMsg = resetLine.toString();
                                loader.releaseCache();
                            }
                            Analytics.recordStatus(loader.getStatisticsAdBean(), 1);
                            this.active = false;
                            AdShowListener listener = this.loadListener;
                            if (listener != null) {
                                listener.onShowFailed(new AdError(-500, StringDecoder.decode("")));
                                return;
                            }
                            return;
                        }
                        StringBuilder keepLine = new StringBuilder();
                        keepLine.append(this.logPrefix);
                        keepLine.append(StringDecoder.decode(""));
                        adLoader = loader;
                    } else {
                        boolean fromCache = loader.isFromCache();
                        if (fromCache) {
                            loader.releaseCache();
                        }
                        this.log.append(StringDecoder.decode(""));
                        removeLoader(loader);
                        setCurrentLoader(adLoader);
                        if (!fromCache) {
                            fillRecord(this.showRecord, loader);
                            getRootLoader().applyRecord(this.showRecord);
                        }
                        if (AdPolicy.isExclusive(loader)) {
                            Analytics.recordStatus(loader.getStatisticsAdBean(), 1);
                        }
                        StringBuilder replaceLine = new StringBuilder();
                        replaceLine.append(this.logPrefix);
                        replaceLine.append(StringDecoder.decode(""));
                        replaceLine.append(adLoader.getEcpm());
                        replaceLine.append(StringDecoder.decode(""));
                        replaceLine.append(loader.getEcpm());
                        replaceLine.append(StringDecoder.decode(""));
                        String replaceMsg = replaceLine.toString();
                    }
                    AdLoaderMerger.merge(adLoader, loader, backup);
                }
                AdLoader prepared = adLoader.prepareShow(this.requestContext, getRootLoader(), this.adContext, this.positionKey, this.loadListener);
                prepared.setOwner(this);
                prepared.showAd(activity, index);
            }
        } else {
            StringBuilder inactiveLine = new StringBuilder();
            inactiveLine.append(this.logPrefix);
            inactiveLine.append(StringDecoder.decode(""));
            String inactiveMsg = inactiveLine.toString();
            failShow(new AdError(-500, StringDecoder.decode("")));
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }
}
