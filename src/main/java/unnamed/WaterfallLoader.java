package unnamed;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Iterator;

public class WaterfallLoader extends BaseAdController {
    public WaterfallLoader(AdConfig config) {
        super(config);
        logPrefix = StringDecoder.decode("") + this.position + StringDecoder.decode("") + config.getName() + StringDecoder.decode("") + level + StringDecoder.decode("");
    }

    private AdLoader nextValidLoader() {
        if (this.loaders == null || this.loaders.size() == 0) {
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
    public boolean tryNextLoader() {
        AdLoader current = getCurrentLoader();
        if (current != null) {
            if (!current.isFromCache() && !current.isPreloaded() && !current.isBidding() || !current.hasShown()) {
                return true;
            }
            AdLoader next = nextLoader(current.isBidding());
            if (next != null) {
                String message = logPrefix + StringDecoder.decode("") + next.getPositionId();
                log.append(StringDecoder.decode(""));
                removeLoader(current);
                setCurrentLoader(next);
                return tryNextLoader();
            }
            return false;
        }
        return false;
    }

    @Override
    public void show(Activity activity, int index) {
        String message = logPrefix + StringDecoder.decode("");
        AdLoader curr = getCurrentLoader();
        AdLoader next = nextValidLoader();
        AdError adError;
        if (curr != null) {
            curr.setOwner(this);
            message = logPrefix + StringDecoder.decode("");
            boolean flag = curr.hasShown();
            boolean expired = LoaderChecker.isExpired(curr);
            if (!flag && !expired) {
                if(AdSourceRules.isSceneEnabled(curr.getSource().getSourceType(), curr.getAdType(), curr.getLoadMode()==0)){
                    if(isLoaderInvalid(curr)){
                        flag=true;
                    }
                }
            }

            if (flag || expired) {
                adError = buildInvalidError(curr, flag, expired);
                message = logPrefix + adError.getMessage() + StringDecoder.decode("") + curr.getPositionId();
                if (next != null) {
                    message = logPrefix + StringDecoder.decode("") + next.getPositionId();
                } else {
                    removeLoader(curr);
                    next = pickNextLoader(curr.isBidding(), true);
                    if (next == curr) {
                        next = null;
                    }

                    if (next != null) {
                        message = logPrefix + StringDecoder.decode("") + next.getPositionId();
                    }
                }

                if (next != null) {
                    log.append(StringDecoder.decode(""));
                    discardLoader(curr, false);
                    setCurrentLoader(next);
                    show(activity, index);
                } else {
                    message = logPrefix + StringDecoder.decode("");
                    message = adError.getCode() + StringDecoder.decode("") + adError.getMessage();
                    curr.reportShowFailed(getRootLoader(), message);
                    failShow(adError);
                }
            } else {
                message = logPrefix + StringDecoder.decode("") + curr.getPositionId();
                flag = AdPolicy.allowReplace(curr);
                AdLoader target;
                if (batchMode) {
                    AdLoader[] candidates = findReplacements(curr, flag);
                    target = candidates[0];
                    next = candidates[1];
                    if (target != null) {
                        boolean fromCache = curr.isFromCache();
                        if (fromCache) {
                            curr.releaseCache();
                        }

                        log.append(StringDecoder.decode(""));
                        removeLoader(curr);
                        setCurrentLoader(target);
                        if (!fromCache) {
                            fillRecord(showRecord, curr);
                            getRootLoader().applyRecord(showRecord);
                        }

                        if (AdPolicy.isExclusive(curr)) {
                            Analytics.recordStatus(curr.getStatisticsAdBean(),1);
                        }

                        message = logPrefix + StringDecoder.decode("") + target.getEcpm() + StringDecoder.decode("") + curr.getEcpm() + StringDecoder.decode("");
                    } else {
                        if (AdPolicy.isExclusive(curr)) {
                            StringDecoder.decode("");
                            message = logPrefix + StringDecoder.decode("");
                            active = false;

                            Analytics.recordStatus(curr.getStatisticsAdBean(),1);

                            if (!curr.isFromCache()) {
                                fillRecord(showRecord, curr);
                                getRootLoader().applyRecord(showRecord);
                            } else {
                                message = logPrefix + StringDecoder.decode("");

                                curr.releaseCache();
                            }

                            AdErrorListener errorListener = this.loadListener;
                            if (errorListener != null) {
                                errorListener.onShowFailed(new AdError(-500, StringDecoder.decode("")));
                            }

                            return;
                        }

                        message = logPrefix + StringDecoder.decode("");
                        target = curr;
                    }

                    AdLoaderMerger.merge(target, curr, next);
                } else {
                    if (compareLoaders(curr, next) < 0) {
                        log.append(StringDecoder.decode(""));
                        removeLoader(next);
                        setCurrentLoader(next);
                        curr = next;
                    }

                    target = findReplacement(curr, flag);
                    if (target != null) {
                        log.append(StringDecoder.decode(""));
                        removeLoader(curr);
                        setCurrentLoader(target);

                        if (!curr.isFromCache()) {
                            fillRecord(showRecord, curr);
                            getRootLoader().applyRecord(showRecord);
                        }

                        message = logPrefix + StringDecoder.decode("") + target.getEcpm() + StringDecoder.decode("") + curr.getEcpm() + StringDecoder.decode("");
                    } else {
                        if (AdPolicy.isExclusive(curr)) {
                            StringDecoder.decode("");
                            message = logPrefix + StringDecoder.decode("");
                            active = false;
                            Analytics.recordStatus(curr.getStatisticsAdBean(),1);

                            if (!curr.isFromCache()) {
                                fillRecord(showRecord, curr);
                                getRootLoader().applyRecord(showRecord);
                            } else {
                                message = logPrefix + StringDecoder.decode("");
                                curr.releaseCache();
                            }

                            AdErrorListener errorListener = this.loadListener;
                            if (errorListener != null) {
                                errorListener.onShowFailed(new AdError(-500, StringDecoder.decode("")));
                            }

                            return;
                        }

                        message = logPrefix + StringDecoder.decode("");
                        target = curr;
                    }
                }

                // the chosen loader hands out the instance that is actually shown
                AdLoader showLoader = target.prepareShow(requestContext, getRootLoader(), adContext, positionKey, this.loadListener);
                showLoader.setOwner(this);
                showLoader.showAd(activity, index);
            }
        } else {
            message = logPrefix + StringDecoder.decode("");
            active = false;
            if (getRootLoader().isShowDisabled()) {
                message = StringDecoder.decode("");
                adError = new AdError(509, message);
            } else {
                message = StringDecoder.decode("");
                adError = new AdError(500, message);
            }

            failShow(adError);
        }

    }

    @Override
    public void onLoaderReplaced(AdLoader newLoader, AdLoader oldLoader) {
        if (oldLoader != null) {
            if (oldLoader.getOwner() != null) {
                log.append(StringDecoder.decode(""));
                oldLoader.getOwner().removeLoader(oldLoader);
            }

            if (!oldLoader.isFromCache()) {
                fillRecord(showRecord, oldLoader);
            }
        }

        if (!newLoader.isFromCache()) {
            log.append(StringDecoder.decode(""));
            removeLoader(newLoader);
            fillRecord(showRecord, newLoader);
            setCurrentLoader(newLoader);
        }

    }
}
