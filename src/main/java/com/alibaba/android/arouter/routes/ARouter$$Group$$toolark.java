/*
 * Registers the "toolark" group's one route, whose target is a service object rather than a
 * screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.ArkUtilService;

public class ARouter$$Group$$toolark implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // PROVIDER type makes the router create this class and hand back the instance; the toolbucket
    // provider table lists the same class.
    atlas.put("/toolark/arkutils", RouteMeta.build(RouteType.PROVIDER, ArkUtilService.class, "/toolark/arkutils", "toolark", null, -1, Integer.MIN_VALUE));
  }
}
