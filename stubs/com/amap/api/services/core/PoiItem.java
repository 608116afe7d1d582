package com.amap.api.services.core;

/** Replacement for AMap's place (AMap is not served): one place of the POI search stand-in. */
public class PoiItem {
    private final String poiId;
    private final String title;
    private final String snippet;
    private int distance;

    public PoiItem(String poiId, String title, String snippet) {
        this.poiId = poiId;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    /** Metres from the search centre. */
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
