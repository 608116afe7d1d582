package unnamed;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Iterator;
import java.util.List;

public class WaterfallLoader extends LoaderChain {
    public WaterfallLoader(AdConfig config) {
        super(config);
        logTag = StringDecoder.decode("") + this.positionId + StringDecoder.decode("") + config.getConfigName() + StringDecoder.decode("") + chainLevel + StringDecoder.decode("");
    }

    private AdLoader nextValidLoader() {
        List<AdLoader> arrayList = this.loaders;
        if (arrayList == null || arrayList.size() == 0) {
            return null;
        }
        try {
            Iterator<AdLoader> iterator = this.loaders.iterator();
            while (iterator.hasNext()) {
                AdLoader next = iterator.next();
                if (!next.hasShown() && !LoaderChecker.isExpired(next)) {
                    return next;
                }
                iterator.remove();
            }
            return null;
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public boolean hasNoUsableLoader() {
        AdLoader current = getCurrentLoader();
        if (current != null) {
            if (!current.isFromCache() && !current.isPreloaded() && !current.isBidding() || !current.hasShown()) {
                return true;
            }
            AdLoader next = getNextLoader(current.isBidding());
            if (next != null) {
                String message = logTag + StringDecoder.decode("") + next.getIdentifier();
                loadLog.append(StringDecoder.decode(""));
                removeLoader(current);
                setCurrentLoader(next);
                return hasNoUsableLoader();
            }
            return false;
        }
        return false;
    }

    @Override
    public void loadAd(Activity activity, int i) {
        String message = logTag + StringDecoder.decode("");
        AdLoader curr = getCurrentLoader();
        AdLoader next = nextValidLoader();
        AdError adError;
        if (curr != null) {
            curr.setLoaderChain(this);
            message = logTag + StringDecoder.decode("");
            boolean flag = curr.hasShown();
            boolean expired = LoaderChecker.isExpired(curr);
            if (!flag && !expired) {
                if(AdPreloadManager.shouldCheck(curr.getSource().getSourceType(), curr.getSourceId(), curr.getCacheLevel()==0)){
                    if(isShowLimited(curr)){
                        flag=true;
                    }
                }
            }

            if (flag || expired) {
                adError = buildLoadError(curr, flag, expired);
                message = logTag + adError.getMessage() + StringDecoder.decode("") + curr.getIdentifier();
                if (next != null) {
                    message = logTag + StringDecoder.decode("") + next.getIdentifier();
                } else {
                    removeLoader(curr);
                    next = findReplacementLoader(curr.isBidding(), true);
                    if (next == curr) {
                        next = null;
                    }

                    if (next != null) {
                        message = logTag + StringDecoder.decode("") + next.getIdentifier();
                    }
                }

                if (next != null) {
                    loadLog.append(StringDecoder.decode(""));
                    discardLoader(curr, false);
                    setCurrentLoader(next);
                    loadAd(activity, i);
                } else {
                    message = logTag + StringDecoder.decode("");
                    message = adError.getCode() + StringDecoder.decode("") + adError.getMessage();
                    curr.reportLoadFailure(getAdWorker(), message);
                    notifyLoadFailed(adError);
                }
            } else {
                message = logTag + StringDecoder.decode("") + curr.getIdentifier();
                flag = LoaderUtil.isHighPriority(curr);
                AdLoader target;
                if (compareMode) {
                    AdLoader[] candidates = findBetterLoaders(curr, flag);
                    target = candidates[0];
                    next = candidates[1];
                    if (target != null) {
                        if (curr.isFromCache()) {
                            curr.releaseCache();
                        }

                        loadLog.append(StringDecoder.decode(""));
                        removeLoader(curr);
                        setCurrentLoader(target);
                        if (!curr.isFromCache()) {
                            addToRecord(usedLoaders, curr);
                            getAdWorker().onLoadersUsed(usedLoaders);
                        }

                        if (LoaderUtil.mustReplace(curr)) {
                            Analytics.recordStatus(curr.getStatisticsAdBean(),1);
                        }

                        message = logTag + StringDecoder.decode("") + target.getEcpm() + StringDecoder.decode("") + curr.getEcpm() + StringDecoder.decode("");
                    } else {
                        if (LoaderUtil.mustReplace(curr)) {
                            StringDecoder.decode("");
                            message = logTag + StringDecoder.decode("");
                            loading = false;

                            Analytics.recordStatus(curr.getStatisticsAdBean(),1);

                            if (!curr.isFromCache()) {
                                addToRecord(usedLoaders, curr);
                                getAdWorker().onLoadersUsed(usedLoaders);
                            } else {
                                message = logTag + StringDecoder.decode("");

                                curr.releaseCache();
                            }

                            AdErrorListener errorListener = this.listener;
                            if (errorListener != null) {
                                errorListener.onError(new AdError(-500, StringDecoder.decode("")));
                            }

                            return;
                        }

                        message = logTag + StringDecoder.decode("");
                        target = curr;
                    }

                    LoaderMerger.merge(target, curr, next);
                } else {
                    if (compareLoaders(curr, next) < 0) {
                        loadLog.append(StringDecoder.decode(""));
                        removeLoader(next);
                        setCurrentLoader(next);
                        curr = next;
                    }

                    target = findBetterLoader(curr, flag);
                    if (target != null) {
                        loadLog.append(StringDecoder.decode(""));
                        removeLoader(curr);
                        setCurrentLoader(target);

                        if (!curr.isFromCache()) {
                            addToRecord(usedLoaders, curr);
                            getAdWorker().onLoadersUsed(usedLoaders);
                        }

                        message = logTag + StringDecoder.decode("") + target.getEcpm() + StringDecoder.decode("") + curr.getEcpm() + StringDecoder.decode("");
                    } else {
                        if (LoaderUtil.mustReplace(curr)) {
                            StringDecoder.decode("");
                            message = logTag + StringDecoder.decode("");
                            loading = false;
                            Analytics.recordStatus(curr.getStatisticsAdBean(),1);

                            if (!curr.isFromCache()) {
                                addToRecord(usedLoaders, curr);
                                getAdWorker().onLoadersUsed(usedLoaders);
                            } else {
                                message = logTag + StringDecoder.decode("");
                                curr.releaseCache();
                            }

                            AdErrorListener errorListener = this.listener;
                            if (errorListener != null) {
                                errorListener.onError(new AdError(-500, StringDecoder.decode("")));
                            }

                            return;
                        }

                        message = logTag + StringDecoder.decode("");
                        target = curr;
                    }
                }

                // the chosen loader hands out the instance that is actually shown
                AdLoader showLoader = target.prepare(requestContext, getAdWorker(), requestParams, positionKey, this.listener);
                showLoader.setLoaderChain(this);
                showLoader.show(activity, i);
            }
        } else {
            message = logTag + StringDecoder.decode("");
            loading = false;
            if (getAdWorker().isPositionDisabled(positionKey)) {
                message = StringDecoder.decode("");
                adError = new AdError(509, message);
            } else {
                message = StringDecoder.decode("");
                adError = new AdError(500, message);
            }

            notifyLoadFailed(adError);
        }

    }

    @Override
    public void onLoaderReplaced(AdLoader newLoader, AdLoader oldLoader) {
        if (oldLoader != null) {
            if (oldLoader.getLoaderChain() != null) {
                loadLog.append(StringDecoder.decode(""));
                oldLoader.getLoaderChain().removeLoader(oldLoader);
            }

            if (!oldLoader.isFromCache()) {
                addToRecord(usedLoaders, oldLoader);
            }
        }

        if (!newLoader.isFromCache()) {
            loadLog.append(StringDecoder.decode(""));
            removeLoader(newLoader);
            addToRecord(usedLoaders, newLoader);
            setCurrentLoader(newLoader);
        }

    }
}
