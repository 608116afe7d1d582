/*
 * Fills the provider index with four services, each keyed by the full name of its interface
 * instead of a path. Each entry repeats the path and group of that class's group route, so a
 * lookup by type and a lookup by path reach the same class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import unnamed.ArkUtilService;
import unnamed.EcpmService;
import unnamed.StatisticsService;
import unnamed.ToolConfigService;

public class ARouter$$Providers$$toolbucket implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Map.put replaces the value on a repeated key, so each interface name can point at one class
    // only.
    providers.put("com.telravik.tool.router.service.IEcpmService", RouteMeta.build(RouteType.PROVIDER, EcpmService.class, "/toolecpm/ecpm", "toolecpm", null, -1, Integer.MIN_VALUE));
    providers.put("com.telravik.tool.router.service.IStatisticsService", RouteMeta.build(RouteType.PROVIDER, StatisticsService.class, "/toolstatistics/statistics", "toolstatistics", null, -1, Integer.MIN_VALUE));
    providers.put("com.telravik.tool.router.service.IArkUtilService", RouteMeta.build(RouteType.PROVIDER, ArkUtilService.class, "/toolark/arkutils", "toolark", null, -1, Integer.MIN_VALUE));
    providers.put("com.telravik.tool.router.service.IToolConfigService", RouteMeta.build(RouteType.PROVIDER, ToolConfigService.class, "/toolconfig/config", "toolconfig", null, -1, Integer.MIN_VALUE));
  }
}
