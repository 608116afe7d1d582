/*
 * Query carries the keyword and paging, SearchBound carries a centre and radius, and searchPOIAsyn
 * runs search() and posts its result or failure code to the listener. Without a bound, every
 * distance stays 0.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * Plain stand-in for AMap's POI search server (AMap is not served and needs its servers): searches
 * the app's asset pois.csv (id, title, snippet, latitude, longitude a line) for places whose title
 * or snippet holds the keyword, within the bound's radius of its centre, nearest first, one page of
 * the query's size; the result comes on the main thread with code 1000 (an unreadable file: code 1).
 */
public class PoiSearch {
    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The search runs on the calling thread and only the callback is posted, unlike AMap, which
     * searches in the background.
     */
    public void searchPOIAsyn() {
        PoiResult result;
        int code = 1000;
        try {
            result = new PoiResult(search());
        } catch (IOException e) {
            result = null;
            code = 1;
        }
        PoiResult found = result;
        int resultCode = code;
        OnPoiSearchListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> target.onPoiSearched(found, resultCode));
    }

    private ArrayList<PoiItem> search() throws IOException {
        ArrayList<PoiItem> matches = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("pois.csv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] f = line.split(",");
                if (f.length < 5 || !(f[1].contains(query.keyword) || f[2].contains(query.keyword))) {
                    continue;
                }
                LatLonPoint point = new LatLonPoint(Double.parseDouble(f[3]), Double.parseDouble(f[4]));
                PoiItem item = new PoiItem(f[0], f[1], f[2]);
                if (bound != null) {
                    float[] metres = new float[1];
                    Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(),
                            point.getLatitude(), point.getLongitude(), metres);
                    if (metres[0] > bound.radius) {
                        continue;
                    }
                    item.setDistance(Math.round(metres[0]));
                }
                matches.add(item);
            }
        }
        matches.sort(Comparator.comparingInt(PoiItem::getDistance));
        int from = Math.min(matches.size(), query.pageNum * query.pageSize);
        return new ArrayList<>(matches.subList(from, Math.min(matches.size(), from + query.pageSize)));
    }

    public static class Query {
        private final String keyword;
        private int pageSize = 20;
        private int pageNum;

        /**
         * The type and city are ignored here, unlike AMap, which also filters the search by them.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }
}
