package unnamed;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdChainController extends BaseAdController {
    public AdChainController(AdConfig config) {
        super(config);
        String str = StringCrypt.decrypt("");
        if (AppConfig.isDebugMode()) {
            str = StringCrypt.decrypt("");
        }
        this.logPrefix = StringCrypt.decrypt("") + this.position + StringCrypt.decrypt("") + config.getName() + StringCrypt.decrypt("") + this.slotId + StringCrypt.decrypt("") + str + StringCrypt.decrypt("");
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
            StringBuilder sb = this.log;
            sb.append(StringCrypt.decrypt(""));
            removeLoader(adLoader);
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
                detail.append(StringCrypt.decrypt(""));
                detail.append(current.getSourceName());
                detail.append(StringCrypt.decrypt(""));
                detail.append(current.getPositionId());
                detail.append(StringCrypt.decrypt(""));
                detail.append(current.getWeight());
                detail.append(StringCrypt.decrypt(""));
                str = detail.toString();
            }
            StringBuilder loadLog = new StringBuilder();
            loadLog.append(this.logPrefix);
            loadLog.append(StringCrypt.decrypt(""));
            loadLog.append(adLoader.getLoaderName());
            loadLog.append(StringCrypt.decrypt(""));
            loadLog.append(adLoader.getPositionId());
            loadLog.append(StringCrypt.decrypt(""));
            loadLog.append(adLoader.getPositionId());
            StringBuilder resultLog = new StringBuilder();
            resultLog.append(this.logPrefix);
            resultLog.append(StringCrypt.decrypt(""));
            resultLog.append(str);
            UiExecutor.post(new Runnable() {
                public void run() {
                    AdChainController.this.notifyLoaded();
                }
            });
            return;
        }
        this.active = false;
        UiExecutor.post(new Runnable() {
            public void run() {
                AdChainController.this.notifyFailed();
            }
        });
    }

    private void notifyLoaded() {
        StringBuilder line = new StringBuilder();
        line.append(this.logPrefix);
        line.append(StringCrypt.decrypt(""));
        String msg = line.toString();
        AdLoadListener listener = this.loadListener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    private void notifyFailed() {
        AdLoadListener listener = this.loadListener;
        if (listener != null) {
            listener.onAdFailed(StringCrypt.decrypt(""));
        }
    }

    private void retryCurrent() {
        loadAd(this.currentLoader);
    }

    @Override
    public AdLoader obtainLoader(boolean z) {
        if (this.active) {
            AdLoader adLoader = this.currentLoader;
            if (adLoader != null) {
                return adLoader.getActualLoader();
            }
            if (!z) {
                return null;
            }
            AdLoader next = nextLoader(false);
            if (next != null) {
                StringBuilder line = new StringBuilder();
                line.append(this.logPrefix);
                line.append(StringCrypt.decrypt(""));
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
        if ((adLoader.hasShown() || adLoader.isClicked() || adLoader.isBidding()) && adLoader.isUnavailable()) {
            AdLoader next = nextLoader(adLoader.isBidding());
            if (next == null) {
                return false;
            }
            StringBuilder line = new StringBuilder();
            line.append(this.logPrefix);
            line.append(StringCrypt.decrypt(""));
            line.append(next.getPositionId());
            String msg = line.toString();
            StringBuilder sb = this.log;
            sb.append(StringCrypt.decrypt(""));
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
        line.append(StringCrypt.decrypt(""));
        line.append(this.currentLoader.getPositionId());
        String msg = line.toString();
        UiExecutor.schedule(new Runnable() {
            public void run() {
                AdChainController.this.retryCurrent();
            }
        }, false);
    }

    @Override
    public void onLoaderReady(AdLoader adLoader) {
        StringBuilder line = new StringBuilder();
        line.append(this.logPrefix);
        line.append(StringCrypt.decrypt(""));
        line.append(adLoader.getLoaderName());
        line.append(StringCrypt.decrypt(""));
        line.append(adLoader.getPositionId());
        line.append(StringCrypt.decrypt(""));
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
        line.append(StringCrypt.decrypt(""));
        line.append(adLoader.getLoaderName());
        line.append(StringCrypt.decrypt(""));
        line.append(adLoader.getPositionId());
        line.append(StringCrypt.decrypt(""));
        String msg = line.toString();
        requestLoad(adLoader);
    }

    @Override
    public void show(Activity activity, int i) {
        AdLoader adLoader;
        StringBuilder startLine = new StringBuilder();
        startLine.append(this.logPrefix);
        startLine.append(StringCrypt.decrypt(""));
        String startMsg = startLine.toString();
        if (this.active) {
            AdLoader loader = getCurrentLoader();
            if (loader == null) {
                if (getRootLoader() != null && getRootLoader().isShowDisabled()) {
                    AdShowListener listener = this.loadListener;
                    if (listener != null) {
                        listener.onShowFailed(new AdError(506, StringCrypt.decrypt("")));
                        return;
                    }
                }
                StringBuilder noLoaderLine = new StringBuilder();
                noLoaderLine.append(this.logPrefix);
                noLoaderLine.append(StringCrypt.decrypt(""));
                String noLoaderMsg = noLoaderLine.toString();
                failShow(new AdError(509, StringCrypt.decrypt("")));
            } else {
                loader.setOwner(this);
                StringBuilder checkLine = new StringBuilder();
                checkLine.append(this.logPrefix);
                checkLine.append(StringCrypt.decrypt(""));
                String checkMsg = checkLine.toString();
                boolean unavailable = loader.isUnavailable();
                boolean outdated = AdLoaderChecker.isOutdated(loader);
                if (!unavailable && !outdated && AdSourceRules.requiresCheck(loader.getSource().getSourceType(), loader.getAdType(), loader.getLoadMode() == 0) && isLoaderInvalid(loader)) {
                    unavailable = true;
                }
                if (unavailable || outdated) {
                    AdError error = buildInvalidError(loader, unavailable, outdated);
                    StringBuilder errorLine = new StringBuilder();
                    errorLine.append(this.logPrefix);
                    errorLine.append(error.getMessage());
                    errorLine.append(StringCrypt.decrypt(""));
                    errorLine.append(loader.getPositionId());
                    String errorMsg = errorLine.toString();
                    removeLoader(loader);
                    AdLoader candidate = pickNextLoader(loader.isBidding(), true);
                    AdLoader next = candidate == loader ? null : candidate;
                    if (next != null) {
                        StringBuilder nextLine = new StringBuilder();
                        nextLine.append(this.logPrefix);
                        nextLine.append(StringCrypt.decrypt(""));
                        nextLine.append(next.getPositionId());
                        String nextMsg = nextLine.toString();
                        StringBuilder sb = this.log;
                        sb.append(StringCrypt.decrypt(""));
                        discardLoader(loader, false);
                        setCurrentLoader(next);
                        show(activity, i);
                        return;
                    }
                    StringBuilder noNextLine = new StringBuilder();
                    noNextLine.append(this.logPrefix);
                    noNextLine.append(StringCrypt.decrypt(""));
                    String noNextMsg = noNextLine.toString();
                    StringBuilder reason = new StringBuilder();
                    reason.append(error.getCode());
                    reason.append(StringCrypt.decrypt(""));
                    reason.append(error.getMessage());
                    loader.reportShowFailed(getRootLoader(), reason.toString());
                    failShow(error);
                    return;
                }
                StringBuilder validLine = new StringBuilder();
                validLine.append(this.logPrefix);
                validLine.append(StringCrypt.decrypt(""));
                validLine.append(loader.getPositionId());
                String validMsg = validLine.toString();
                boolean replaceAllowed = AdPolicy.allowReplace(loader);
                if (!this.batchMode) {
                    adLoader = findReplacement(loader, replaceAllowed);
                    if (adLoader != null) {
                        StringBuilder sb = this.log;
                        sb.append(StringCrypt.decrypt(""));
                        removeLoader(loader);
                        setCurrentLoader(adLoader);
                        if (!loader.hasShown()) {
                            fillRecord(this.showRecord, loader);
                            getRootLoader().applyRecord(this.showRecord);
                        }
                        StringBuilder replaceLine = new StringBuilder();
                        replaceLine.append(this.logPrefix);
                        replaceLine.append(StringCrypt.decrypt(""));
                        replaceLine.append(adLoader.getSortValue());
                        replaceLine.append(StringCrypt.decrypt(""));
                        replaceLine.append(loader.getSortValue());
                        replaceLine.append(StringCrypt.decrypt(""));
                        String replaceMsg = replaceLine.toString();
                    } else if (!AdPolicy.isExclusive(loader)) {
                        StringBuilder keepLine = new StringBuilder();
                        keepLine.append(this.logPrefix);
                        keepLine.append(StringCrypt.decrypt(""));
                        adLoader = loader;
                    } else {
                        StringCrypt.decrypt("");
                        StringBuilder exclusiveLine = new StringBuilder();
                        exclusiveLine.append(this.logPrefix);
                        exclusiveLine.append(StringCrypt.decrypt(""));
                        String exclusiveMsg = exclusiveLine.toString();
                        if (loader.hasShown()) {
                            StringBuilder resetLine = new StringBuilder();
                            resetLine.append(this.logPrefix);
                            resetLine.append(StringCrypt.decrypt(""));
                            String resetMsg = resetLine.toString();
                            loader.resetShown();
                        }
                        AdStatistics.record(loader.getStatisticsAdBean(), 1);
                        this.active = false;
                        AdShowListener listener = this.loadListener;
                        if (listener != null) {
                            listener.onShowFailed(new AdError(-500, StringCrypt.decrypt("")));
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
                            StringCrypt.decrypt("");
                            StringBuilder exclusiveLine = new StringBuilder();
                            exclusiveLine.append(this.logPrefix);
                            exclusiveLine.append(StringCrypt.decrypt(""));
                            String exclusiveMsg = exclusiveLine.toString();
                            if (loader.hasShown()) {
                                StringBuilder resetLine = new StringBuilder();
                                resetLine.append(this.logPrefix);
                                resetLine.append(StringCrypt.decrypt(""));
                                String resetMsg = resetLine.toString();
                                loader.resetShown();
                            }
                            AdStatistics.record(loader.getStatisticsAdBean(), 1);
                            this.active = false;
                            AdShowListener listener = this.loadListener;
                            if (listener != null) {
                                listener.onShowFailed(new AdError(-500, StringCrypt.decrypt("")));
                                return;
                            }
                            return;
                        }
                        StringBuilder keepLine = new StringBuilder();
                        keepLine.append(this.logPrefix);
                        keepLine.append(StringCrypt.decrypt(""));
                        adLoader = loader;
                    } else {
                        if (loader.hasShown()) {
                            loader.resetShown();
                        }
                        StringBuilder sb = this.log;
                        sb.append(StringCrypt.decrypt(""));
                        removeLoader(loader);
                        setCurrentLoader(adLoader);
                        if (!loader.hasShown()) {
                            fillRecord(this.showRecord, loader);
                            getRootLoader().applyRecord(this.showRecord);
                        }
                        if (AdPolicy.isExclusive(loader)) {
                            AdStatistics.record(loader.getStatisticsAdBean(), 1);
                        }
                        StringBuilder replaceLine = new StringBuilder();
                        replaceLine.append(this.logPrefix);
                        replaceLine.append(StringCrypt.decrypt(""));
                        replaceLine.append(adLoader.getSortValue());
                        replaceLine.append(StringCrypt.decrypt(""));
                        replaceLine.append(loader.getSortValue());
                        replaceLine.append(StringCrypt.decrypt(""));
                        String replaceMsg = replaceLine.toString();
                    }
                    AdLoaderMerger.merge(adLoader, loader, backup);
                }
                AdLoader prepared = adLoader.prepareShow(this.sceneConfig, getRootLoader(), this.adSetting, this.extraConfig, this.loadListener);
                prepared.setOwner(this);
                prepared.showAd(activity, i);
            }
        } else {
            StringBuilder inactiveLine = new StringBuilder();
            inactiveLine.append(this.logPrefix);
            inactiveLine.append(StringCrypt.decrypt(""));
            String inactiveMsg = inactiveLine.toString();
            failShow(new AdError(-500, StringCrypt.decrypt("")));
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }
}
