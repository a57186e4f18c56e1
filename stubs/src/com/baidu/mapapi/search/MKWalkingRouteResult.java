/*
 * Stand-in for a Baidu map SDK search result, which no package registry serves. The app asks for
 * no such search, so it carries nothing.
 */
package com.baidu.mapapi.search;

public class MKWalkingRouteResult {
}
