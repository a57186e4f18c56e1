/*
 * Routes clicks on the login screen by comparing the clicked view's id with the activity's captcha
 * image, login, close, register and forgot-password views. Every click first hides the soft
 * keyboard. The register and forgot-password screens are started for a result with request codes 1
 * and 2, so the login activity can tell which one returned.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 登录界面各按钮的点击监听器
 */
class LoginClickListener implements View.OnClickListener {
        final TrainLogin loginActivity;

        // 初始化
        LoginClickListener(TrainLogin loginActivity) {
                this.loginActivity = loginActivity;
        }

        /**
         * 根据不同的点击对象不同的单击响应事件
         */
        @Override
        public void onClick(View v) {
                // Runs before the id check, so the keyboard is hidden even for a click that
                // matches no branch.
                InputMethodManager inputMethodManager = (InputMethodManager) loginActivity
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                // The captcha image is matched by its resource id and the other views by the ids
                // of the activity's own fields. Tapping the image reloads the captcha, with the
                // activity serving as both owner and context.
                if (v.getId() == R.id.passcode_img) {
                        // 加载验证码
                        new CaptchaLoadTask(loginActivity,
                                        loginActivity).execute(null, null, null);
                } else if (v.getId() == loginActivity.loginButton.getId()) {
                        // 登录
                        loginActivity.startLogin();
                } else if (v.getId() == loginActivity.closeButton.getId()) {
                        // 关闭
                        loginActivity.finish();
                } else if (v.getId() == loginActivity.registerLink.getId()) {
                        // 注册
                        Intent intent = new Intent(loginActivity,TrainRegistOne.class);
                        loginActivity.startActivityForResult(intent, 1);
                } else if (v.getId() == loginActivity.forgotPasswordLink.getId()) {
                        // 找回密码
                        Intent intent = new Intent(loginActivity,TrainFindPassword.class);
                        loginActivity.startActivityForResult(intent, 2);
                }
        }
}
