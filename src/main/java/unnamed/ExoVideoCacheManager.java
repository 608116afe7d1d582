/*
 * A singleton holds one SimpleCache in the app cache directory under meteor_video, plus a
 * CacheDataSource factory that reads through it and otherwise goes to the network. init must run
 * before buildMediaSource, which uses the factory it sets.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

/**
 * The meteor videos' media sources, read through one disk cache.
 */
public final class ExoVideoCacheManager {
    private static final ExoVideoCacheManager INSTANCE = new ExoVideoCacheManager();
    private SimpleCache cache;
    private CacheDataSource.Factory factory;

    private ExoVideoCacheManager() {
    }

    public static ExoVideoCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * The lock and the null check build the cache only once. ExoPlayer allows a single SimpleCache
     * per folder, so a second instance for the same folder would fail.
     */
    public synchronized void init(Context context) {
        if (cache != null) {
            return;
        }
        // The application context keeps the long-lived cache from holding an activity.
        Context app = context.getApplicationContext();
        // The LRU evictor caps the cache at 100 × 1024 × 1024 = 104,857,600 bytes; the long
        // literal keeps the product in long arithmetic.
        cache = new SimpleCache(new File(app.getCacheDir(), "meteor_video"),
                new LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024), new StandaloneDatabaseProvider(app));
        factory = new CacheDataSource.Factory().setCache(cache)
                .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(app, new DefaultHttpDataSource.Factory()));
    }

    public MediaSource buildMediaSource(String url) {
        return new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(url));
    }
}
