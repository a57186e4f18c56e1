/*
 * Renders a detached view into a new ARGB_8888 bitmap by measuring it and laying it out itself.
 */
package com.torvirex.hotel.validate;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a view that is not in any window (an inflated map marker) into a bitmap of its own size.
 */
public class ViewBitmapper {

	public static Bitmap toBitmap(View view) {
		// UNSPECIFIED lets the view take its natural size, because a detached view has no parent
		// to limit it.
		int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		view.measure(unspecified, unspecified);
		// Clamped to 1 because a bitmap needs a positive width and height; an empty view gives a
		// 1x1 bitmap.
		int width = Math.max(view.getMeasuredWidth(), 1);
		int height = Math.max(view.getMeasuredHeight(), 1);
		view.layout(0, 0, width, height);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}
}
