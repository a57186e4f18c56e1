/*
 * Stand-in for the Baidu location SDK's options, which no package registry serves. The stand-in
 * client has no sensors, so the options are kept only as given.
 */
package com.baidu.location;

/**
 * Every setter here ignores its value, while the Baidu option object stores it for the client to
 * use.
 */
public class LocationClientOption {

	public void setOpenGps(boolean openGps) {
	}

	public void setAddrType(String addrType) {
	}

	public void setCoorType(String coorType) {
	}

	public void setScanSpan(int scanSpan) {
	}

	public void disableCache(boolean disable) {
	}

	public void setPoiNumber(int number) {
	}

	public void setPoiDistance(float distance) {
	}

	public void setPoiExtraInfo(boolean extraInfo) {
	}
}
