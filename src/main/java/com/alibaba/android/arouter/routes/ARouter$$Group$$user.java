/*
 * Registers the "user" group's single route, which opens an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.camera.template.mine.MineActivity;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Group "user" matches the root table key that leads the router to this class for paths whose
    // first segment is user.
    atlas.put("/user/mineActivity", RouteMeta.build(RouteType.ACTIVITY, MineActivity.class, "/user/mineactivity", "user", null, -1, Integer.MIN_VALUE));
  }
}
