/*
 * Turns raw image bytes, such as a fetched captcha, into a Bitmap, and keeps null or empty input
 * away from BitmapFactory.
 */
package com.torvirex.train.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片工具
 */
public class BitmapUtil {

	/**
	 * 把图片数据（如验证码）解码为Bitmap，数据为空或无法解码时返回null
	 */
	public static Bitmap decodeBitmap(byte[] data) {
		if (data == null || data.length == 0) {
			return null;
		}
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}
}
