/*
 * Fills the "toolscreen" group with its one provider route, reached through a three-segment path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.ToolScreenService;

public class ARouter$$Group$$toolscreen implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The toolscreen provider table also files this class by interface name, so it can be found by
    // path or by type.
    atlas.put("/toolscreen/provider/ToolScreenService", RouteMeta.build(RouteType.PROVIDER, ToolScreenService.class, "/toolscreen/provider/toolscreenservice", "toolscreen", null, -1, Integer.MIN_VALUE));
  }
}
