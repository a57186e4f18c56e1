/*
 * Stand-in for the Baidu map SDK's engine-state listener, which no package registry serves. The
 * app passes none, so it has no callbacks here.
 */
package com.baidu.mapapi;

public interface MKGeneralListener {
}
