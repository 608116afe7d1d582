package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table mapping group names to their group classes. Only "launch" and "user" are registered
 * here.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key must equal the group string inside ARouter$$Group$$launch.
    routes.put("launch", ARouter$$Group$$launch.class);
    routes.put("user", ARouter$$Group$$user.class);
  }
}
