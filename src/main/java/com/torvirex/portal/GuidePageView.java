/*
 * One guide page: an inflated image plus a button that is made visible and given a
 * GuideButtonListener only on the last page. The image resource is kept, so the adapter can
 * release the bitmap and later show it again.
 */
package com.torvirex.portal;

import com.torlavik.p00070.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class GuidePageView extends FrameLayout{
	Context context;
	Button button;
	private ImageView imageView;
	private int imageRes;
	private boolean isLast;

	public GuidePageView(Context context, boolean isLast) {
		super(context);
		this.context = context;
		this.isLast = isLast;
		initView();
	}

	private void initView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.guide_page, null);
		imageView = (ImageView) view.findViewById(R.id.guide_imagev);
		button = (Button) view.findViewById(R.id.guide_imageb);
		if (isLast) {
			button.setVisibility(VISIBLE);
			button.setOnClickListener(new GuideButtonListener(this));
		}
		addView(view);
	}

	public void clearImage() {
		// Drops the drawn bitmap; imageRes stays set, so showImage can restore the image.
		imageView.setImageBitmap(null);
	}

	public void showImage() {
		imageView.setImageResource(imageRes);
	}

	public void setData(int image) {
		this.imageRes = image;
		showImage();
	}
}
