/*
 * Runs the first registration step off the UI thread. It checks the network, asks the server
 * whether the entered user name is taken, then verifies the captcha, and turns the outcome into an
 * integer code. onPreExecute shows a loading dialog, and doInBackground calls checkUserName.
 * onPostExecute hands the code to showResult, which shows a toast, reloads the captcha or opens
 * TrainRegistTwo. Both requests go through the same activity.session.
 */
package com.torvirex.train;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.torvirex.hotel.util.NetworkUtils;
import com.torvirex.view.LoadingDialog;
import com.torvirex.view.ToastUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class CheckUserNameTask extends AsyncTask<String, Void, Integer> {

	private LoadingDialog progressDialog;
	final TrainRegistOne activity;
	private Context context;
	private String message = "";
	
	public CheckUserNameTask(TrainRegistOne ac, Context c) {
		activity = ac;
		context = c;
	}
	
	/**
	 * Codes are 0 for no network, 1 for a failed request, 2 for a maintenance notice, 3 for a
	 * wrong captcha and 9 for a taken name. Otherwise the code is checkRegisterAgreement's value,
	 * and only 10 lets showResult continue.
	 */
	protected Integer checkUserName(String... val) {
		Integer res = 0;
		
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			res = 0; //检测网络连接
		} else{
		String url = "https://kyfw.12306.cn/otn/regist/checkUserName?user_name=" + activity.userNameInput.getText().toString();
			if (activity.session.get(url) == 1) {
				res = 1; //用户名是否重复检测，无法连接
			}else if(Pattern.matches(".*\"data\":true.*", activity.session.getResponse())){
				res=9; //用户名已被占用
			}
			else{
				HashMap<String, String> dataMap = new HashMap<String, String>();
				dataMap.put("randCode", activity.captchaInput.getText().toString());
				dataMap.put("rand", "sjrand");
				if (activity.session.post("https://kyfw.12306.cn/otn/passcodeNew/checkRandCodeAnsyn", dataMap) == 1) { 
					res = 1; //发送验证码是否正确
				} else {
					String data = activity.session.getResponse();
					if (Pattern.compile("系统维护中").matcher(data).find()) {
						message = "";
						// Cuts from the notice up to the first "<" and then drops that "<", so
						// "系统维护中，22:00<br" becomes "系统维护中，22:00". With no "<" in the response,
						// message stays empty.
						Matcher mm = Pattern.compile("系统维护中.*?\\<").matcher(activity.session.getResponse());
						if (mm.find()) {
							message = mm.group().replaceFirst("\\<", "");
						}
						res = 2; 
					} else if (Pattern.matches(".*\"data\":\"N\".*", data)) {
						res = 3;
					} else {
						res = activity.checkRegisterAgreement();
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
			ToastUtils.showToast(activity, "登录超时，请稍后重新尝试", true); //无法连接
		} else if (res == 2) {
			ToastUtils.showToast(activity, message, true);  //系统维护中... 时间
		}else if(res==3){
			ToastUtils.showToast(activity,"验证码输入错误",true);
			new RegistCaptchaLoadTask(activity, context).execute(null, null, null);  //刷新验证码
		}else if(res==9){
			ToastUtils.showToast(activity,"该用户名已经占用",true);
			new RegistCaptchaLoadTask(activity, context).execute(null, null, null);
		} else if (res == 10) {
			activity.startActivityForResult(new Intent(activity, TrainRegistTwo.class).
					putExtra("submit_paras_1", activity.buildRegisterParams()), 2);
		}
		// Runs for every code, so the dialog created in onPreExecute is always dismissed.
		progressDialog.dismissDialog();
		super.onPostExecute(res);
	}
	
	@Override
	protected Integer doInBackground(String... val) {
		return checkUserName(val);
	}
	
	@Override
	protected void onPostExecute(Integer res) {
		showResult(res);
	}
	
	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(context);
		progressDialog.showMessage("数据中...");
		super.onPreExecute();
	}
}
