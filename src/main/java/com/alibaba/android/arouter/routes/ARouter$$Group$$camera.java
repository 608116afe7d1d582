/*
 * Registers the one route of the "camera" group, mapping its path to the activity the router opens
 * for it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belrofen.camera.CameraActivity;

import java.util.Map;

public class ARouter$$Group$$camera implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is the lookup path, and the entry records group "camera", no parameter types and
    // priority -1.
    atlas.put("/camera/mainPage", RouteMeta.build(RouteType.ACTIVITY, CameraActivity.class, "/camera/mainpage", "camera", null, -1, Integer.MIN_VALUE));
  }
}
