/*
 * Modal loading dialog with a custom layout, a message line and a frame animation, tracked through
 * one static instance. create builds, stores and returns a new non-cancelable dialog. showMessage
 * creates one from this object's context when none is stored, sets its text and shows it.
 * dismissDialog dismisses the stored dialog and clears it. These methods act on the static
 * instance rather than on the receiver.
 */
package com.torvirex.view;

import com.torlavik.p00070.R;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog extends Dialog{
	
	private Context context;
	
	/**
	 * 唯一实例。
	 */
	private static LoadingDialog instance = null;

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	public LoadingDialog(Context context) {
		super(context);
		this.context = context;
	}

	public static LoadingDialog create(Context context) {
		instance = new LoadingDialog(context , R.style.CustomProgressDialog);
		instance.setContentView(R.layout.custom_progressdialog);
		instance.getWindow().getAttributes().gravity = Gravity.CENTER; // 设置显示的位置
		instance.setCancelable(false);
		
		return instance;
	}

	/**
	 * 设置提示文字。
	 * 
	 * @param message 提示文字
	 */
	public LoadingDialog setMessage(String message) {
		TextView tv = (TextView) instance.findViewById(R.id.id_tv_loadingmsg);

		if (tv != null) {
			tv.setText(message);
		}
		return instance;
	}

	public void dismissDialog() {
		if (instance != null) {
			instance.dismiss();
			instance = null;
		}
	}

	public void showMessage(String message) {
		// 创建一个加载进度条
		if (instance == null) {
			instance = create(context);
		}
		// 显示提示文字
		instance.setMessage(message);

		// 显示对话框
		instance.show();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Focus events that arrive after dismissDialog has cleared the instance are ignored, so
		// the animation starts only on a dialog that is still stored.
		if (instance == null) {
			return;
		}

		// 显示动画
		ImageView loadingImage = (ImageView) instance.findViewById(R.id.loadingImageView);

		// 获取ImageView上的动画背景
		AnimationDrawable anim = (AnimationDrawable) loadingImage
			.getBackground();

		// 开始动画
		anim.start();
	}	
}
