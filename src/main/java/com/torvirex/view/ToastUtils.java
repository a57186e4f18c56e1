/*
 * Shows a toast built from the custom_toast layout, with msg in its text view, short or long as
 * shortTime chooses. Each call inflates a new view with no parent and creates a new Toast, so
 * calls share no state.
 */
package com.torvirex.view;

import com.torlavik.p00070.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils {
	public static void showToast(Context context, String msg, boolean shortTime) {
		// 获取LayoutInflater实例
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 在xml定义的Toast布局
		View view = inflater.inflate(R.layout.custom_toast, null);

		// 创建Toast
		Toast toast = new Toast(context);
		toast.setView(view);

		// 根据layout资源文件在Toast展示的View中查找对应的组件
		TextView tv = (TextView) view.findViewById(R.id.toast_dsdmap_text1);
		tv.setText(msg);
		
		toast.setDuration(shortTime ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
		toast.show();
	}
}
