/*
 * Submits the second registration form off the UI thread and maps the server's reply to a code.
 * doInBackground posts activity.buildSubmitParams() through activity.userSession. showResult then
 * shows a toast or, on success, returns the email, user name and password to the caller and closes
 * TrainRegistTwo. The loading dialog is created in onPreExecute and dismissed after every result.
 */
package com.torvirex.train;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.torvirex.hotel.util.NetworkUtils;
import com.torvirex.view.LoadingDialog;
import com.torvirex.view.ToastUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class RegistSubmitTask extends AsyncTask<String, Void, Integer> {

	private LoadingDialog progressDialog;
	final TrainRegistTwo activity;
	private String errorMessage = "";
	private String messages = "";
	private Context context;
	
	public RegistSubmitTask(TrainRegistTwo ac, Context c) {
		activity = ac;
		context = c;
	}
	
	/**
	 * Codes are 0 for no network, 1 for a failed post, 2 for a maintenance notice, 9 when server
	 * messages are present and 10 when there are none, which counts as success.
	 */
	protected Integer submitForm(String... val) {
		Integer res = 0;
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			
			res = 0;
			
		} else {
			HashMap<String, String> dataMap = activity.buildSubmitParams();
			
			if (activity.userSession.post("https://kyfw.12306.cn/otn/regist/subDetail", dataMap)== 1) {
				
				res = 1;
				
			} else {
				String data = activity.userSession.getResponse();
				
				if (Pattern.compile("系统维护中").matcher(data).find()) {
					
					errorMessage = "";
					Matcher mm = Pattern.compile("系统维护中.*?\\<").matcher(activity.userSession.getResponse());
					
					if (mm.find()) {
						errorMessage = mm.group().replaceFirst("\\<", "");
					}
					res = 2;
				} else {
					// Finds the "messages":[ ... ] array lazily up to the first "]", then strips
					// the key, the brackets and the quotes, so "messages":["a","b"] becomes a,b.
					Matcher m = Pattern.compile("\"messages\":\\u005B.*?\\u005D").matcher(data);
					if (m.find()) {
						messages = m.group().replaceAll("\"messages\":\\u005B", "").replaceAll("\\u005D", "").replaceAll("\"", "");
					}
					
					// An empty or absent array leaves messages as "", which counts as success.
					if (messages == null || messages.equals("")) {
						res = 10;
					} else {
						res = 9;
					}
				}
			}
		}
		return res;
	}

	protected void showResult(Integer res) {
		if (res == 0) {
			ToastUtils.showToast(activity, "您的设备 没有连接网络", true);
		} else if (res == 1) {
			ToastUtils.showToast(activity, "登录超时，请稍后重新尝试", true);
		} else if (res == 2) {
			ToastUtils.showToast(activity, errorMessage, true);
		} else if (res == 9) {
			ToastUtils.showToast(activity, messages, true);
		}  else if (res == 10) {
			
			Intent it = new Intent();
			it.putExtra("email", activity.emailEdit.getText().toString());
			// The user name and password are read back from activity.submitParams by their form
			// field keys.
			it.putExtra("username", (String) activity.submitParams.get("loginUserDTO.user_name"));
			it.putExtra("password", (String) activity.submitParams.get("userDTO.password"));
			
			activity.setResult(Activity.RESULT_OK, it);
			activity.finish();
		}
		progressDialog.dismissDialog();
		super.onPostExecute(res);
	}
	
	@Override
	protected Integer doInBackground(String... val) {
		return submitForm(val);
	}
	
	@Override
	protected void onPostExecute(Integer res) {
		showResult(res);
	}
	
	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(context);
		progressDialog.showMessage("正在提交...");
		super.onPreExecute();
	}
}
