/*
 * Runs the captcha check for the password-reset screen on a background thread. onPreExecute shows
 * a loading dialog, doInBackground posts the typed code and turns the reply into a numeric status,
 * and onPostExecute maps that status to a toast, a captcha refresh or the success dialog. The task
 * reads its input and the HTTP session from fields of the owning TrainFindPassword activity. The
 * message field carries text from the background step to the UI step.
 */
package com.torvirex.train;

import android.content.Context;
import android.os.AsyncTask;

import com.torvirex.view.LoadingDialog;
import com.torvirex.view.ToastUtils;
import com.torvirex.hotel.util.NetworkUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// checks the entered captcha in the background
class CheckRandCodeTask extends AsyncTask {
	
	final TrainFindPassword passwordActivity;
	private Context context;
	private LoadingDialog progressDialog;
	private String message="";
	public CheckRandCodeTask(TrainFindPassword aPasswordActivity, Context context) {
		passwordActivity = aPasswordActivity;
		this.context = context;
		
	}

	/**
	 * Status codes: 0 means no network, 1 means the post returned 1, 2 means the reply contains
	 * the maintenance marker, and 3 means the reply has "data":"N". Otherwise the value from
	 * requestPasswordReset is passed straight through, and showResult reacts to 9 and 10 from it.
	 */
	protected Integer checkRandCode(String... args) {
		Integer result;
		if(!NetworkUtils.isNetworkAvailable(passwordActivity)){
			// no network
			result=0;
		}else
		{
			HashMap params = new HashMap();
			params.put("randCode", passwordActivity.captchaEdit.getText()
					.toString());
			params.put("rand", "sjrand");
			// request failed
			if (passwordActivity.session.post(
					"https://kyfw.12306.cn/otn/passcodeNew/checkRandCodeAnsyn",
					params) == 1) {
				result = Integer.valueOf(1);
			} else {
				String pageText=this.passwordActivity.session.getResponse();
				if (Pattern.compile("\u7cfb\u7edf\u7ef4\u62a4\u4e2d").matcher(pageText).find()) {
					this.message="";
					// Takes the text from the marker up to the next '<' and strips that '<', so
					// the toast shows only the notice. If nothing matches, message stays empty.
					Matcher matcher = Pattern.compile("\u7cfb\u7edf\u7ef4\u62a4\u4e2d.*?\\<").matcher(this.passwordActivity.session.getResponse());
					if (matcher.find())
						this.message=matcher.group().replaceFirst("\\<", "");
					result = Integer.valueOf(2);
				}else if(Pattern.matches(".*\"data\":\"N\".*", pageText)){
					result = Integer.valueOf(3);
				}else {
					result=Integer.valueOf(passwordActivity.requestPasswordReset());	
				}

			}
		}
		return result;

	}

	protected void showResult(Integer result) {
		if(result.intValue()==0){
			ToastUtils.showToast(passwordActivity, "\u60a8\u7684\u8bbe\u5907 \u6ca1\u6709\u8fde\u63a5\u7f51\u7edc", true);
		}else if (result.intValue() == 1) {
			ToastUtils.showToast(passwordActivity, "\u767b\u5f55\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u91cd\u65b0\u5c1d\u8bd5", true);
		} else if (result.intValue() == 2) {
			ToastUtils.showToast(passwordActivity, message, true);
		} else if (result.intValue() == 3) {
			ToastUtils.showToast(passwordActivity, "\u9a8c\u8bc1\u7801\u8f93\u5165\u9519\u8bef", true);
			// A wrong code makes the current image useless, so a fresh captcha is fetched.
			// FetchRandCodeTask also clears the input box.
			new FetchRandCodeTask(passwordActivity,context)
					.execute(new String[] { null, null, null });
		} else if (result.intValue() == 9) {
			ToastUtils.showToast(passwordActivity, this.passwordActivity.errorMessage,
					true);
			new FetchRandCodeTask(passwordActivity,context)
					.execute(new String[] { null, null, null });
			
		} else if (result.intValue() == 10)
			this.passwordActivity
					.showSuccessDialog(this.passwordActivity.emailEdit.getText()
							.toString());
		
		// The dialog is dismissed for every status, including values that no branch above handles.
		progressDialog.dismissDialog();
		super.onPostExecute(result);
	}

	@Override
	protected Object doInBackground(Object... params) {
		return checkRandCode((String[])params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showResult((Integer)result);
	}

	@Override
	protected void onPreExecute() {
		// show the progress dialog
		progressDialog = new LoadingDialog(context);
		progressDialog.showMessage("\u63d0\u4ea4\u4e2d...");
		super.onPreExecute();
	}

	
	
	
}
