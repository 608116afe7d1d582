package com.cyridor.yun.debugtools.model.subitem;

/**
 * Stand-in for one row of the ad framework's debug panel (not served); the panel itself is not
 * rebuilt, so a row keeps nothing.
 */
public class DebugModelItem {
}
