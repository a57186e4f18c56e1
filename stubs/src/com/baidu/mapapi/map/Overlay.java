/*
 * Stand-in for the Baidu map SDK's layer, which no package registry serves: a layer kept in a
 * MapView's list of overlays.
 */
package com.baidu.mapapi.map;

public abstract class Overlay {
}
