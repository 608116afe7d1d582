/*
 * Supplies the first step of a two-step lookup. The group name of a path selects a group class
 * here, and that class's loadInto then adds the routes for the group. Nine groups are listed:
 * three whose routes open activities and six whose routes create providers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table mapping group names to their group classes: every group of the app is registered
 * here.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Classes are stored rather than instances, so the router creates a group when it needs that
    // group, not when this table loads.
    routes.put("launch", ARouter$$Group$$launch.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("camera", ARouter$$Group$$camera.class);
    routes.put("toolark", ARouter$$Group$$toolark.class);
    routes.put("toolconfig", ARouter$$Group$$toolconfig.class);
    routes.put("toolecpm", ARouter$$Group$$toolecpm.class);
    routes.put("toollaunch", ARouter$$Group$$toollaunch.class);
    routes.put("toolscreen", ARouter$$Group$$toolscreen.class);
    routes.put("toolstatistics", ARouter$$Group$$toolstatistics.class);
  }
}
