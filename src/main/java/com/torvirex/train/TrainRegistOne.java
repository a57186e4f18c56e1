/*
 * Collects the first part of a new account: user name, password, voice query password, a security
 * question with answer, and a captcha code. onCreate checks the key, binds views, takes the shared
 * HttpSession, shows the default question and starts the captcha load, then wires one listener
 * class to four views. validateForm checks the fields in a fixed order and stops at the first
 * failure with a toast. checkRegisterAgreement posts the form fields from buildRegisterParams, and
 * onActivityResult handles the question picker (request 1) and the next step (request 2).
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.options.Options;
import com.torvirex.train.network.HttpSession;
import com.torvirex.hotel.util.NetworkUtils;
import com.torvirex.util.StringUtils;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.KeyVerifier;
import com.torvirex.verify.SignatureGuard;
import com.torvirex.view.ToastUtils;

import java.util.HashMap;

public class TrainRegistOne extends Activity {
	
	/**
	 * Index into Options.securityQuestions for the question shown now.
	 */
	private int questionIndex = 0;
	
	/**
	 * Set in initService from HttpSession.getInstance; checkRegisterAgreement posts through it.
	 */
	HttpSession session;

    TextView submitText;
    ImageView backButton;
    private TextView titleText;
    
    RelativeLayout questionLayout;
    private TextView questionText;
    
    EditText userNameInput;
    private EditText passwordInput;
    private EditText voicePasswordInput;
    private TextView answerInput;
    
    ImageView captchaImage;
    EditText captchaInput;
    
    private void initViews(){
    	titleText = (TextView) findViewById(R.id.title);
   		backButton = (ImageView) findViewById(R.id.action_back);
   		
   		submitText = (TextView) findViewById(R.id.action_finish);   		
   		questionLayout = (RelativeLayout) findViewById(R.id.regist_question_click);
        questionText = (TextView) findViewById(R.id.regist_question_text);
        captchaImage = (ImageView) findViewById(R.id.searchFormStationRefresh);
        captchaInput = (EditText) findViewById(R.id.searchFormStationInputText);  
    	
    	userNameInput = (EditText) findViewById(R.id.regist_user_name_input);
        passwordInput = (EditText) findViewById(R.id.regist_user_password_input);
        voicePasswordInput = (EditText) findViewById(R.id.regist_user_voice_password_input);
        answerInput = (EditText) findViewById(R.id.regist_question_answer_input);
        
    }
    
    private void initService(){
    	session = HttpSession.getInstance(this);
    }
    
    private void initContent(){
    	titleText.setText("新用户注册");
   		backButton.setVisibility(View.VISIBLE); 
        // questionIndex indexes Options.securityQuestions. It starts at 0 and is replaced by the
        // result of request 1.
        questionText.setText((CharSequence) Options.securityQuestions.get(questionIndex));
        // The loader task gets this activity twice, as context and owner, and is run with three
        // null arguments.
        new RegistCaptchaLoadTask(this,this).execute(null,null,null);
    }
    
    private void bindListeners(){
    	backButton.setOnClickListener(new RegistOneClickListener(this));
    	submitText.setOnClickListener(new RegistOneClickListener(this));
    	captchaImage.setOnClickListener(new RegistOneClickListener(this));
    	questionLayout.setOnClickListener(new RegistOneClickListener(this));
    }
    
    /**
     * Returns true only when every check passes; each failed check shows its own toast and returns
     * false at once, so only the first problem is reported.
     */
    final boolean validateForm(){
    	String userName = userNameInput.getText().toString();
        String password = passwordInput.getText().toString();
        String voicePassword =  voicePasswordInput.getText().toString();
        String question = questionText.getText().toString();
        String answer = answerInput.getText().toString();
        String captchaCode = captchaInput.getText().toString();
        
        if(StringUtils.isEmpty(userName)){
        	ToastUtils.showToast(this,"请输入用户名",true);
        	return false;
        }
        
        // The user name must be 6 to 30 characters long.
        if(!StringUtils.isLengthInRange(userName, 6, 30)){
        	ToastUtils.showToast(this,"用户名应为6-30字符",true);
        	return false;
        }
        
        if(StringUtils.containsSpace(userName)){
        	ToastUtils.showToast(this,"用户名不能包含空格",true);
        	return false;
        }
        
        // The pattern needs a leading letter followed later by at least one digit or underscore,
        // so "abcdef" is rejected while "abc_12" passes.
        if(!StringUtils.matchesPattern(userName, "^[a-zA-Z]\\w*(([0-9]+)|(_)+)\\w*")){
        	ToastUtils.showToast(this,"用户名由字母、数字和_组成,以字母开头",true);
        	return false;
        }
        
        if(StringUtils.isEmpty(password)){
        	ToastUtils.showToast(this,"请输入密码",true);
        	return false;
        }
        
        // The password must be 6 to 50 characters long.
        if(!StringUtils.isLengthInRange(password, 6, 50)){
        	ToastUtils.showToast(this,"密码长度不能少于6个字符",true);
        	return false;
        }
        
        if(StringUtils.containsSpace(password)){
        	ToastUtils.showToast(this,"密码不能包含空格",true);
        	return false;
        }
        
        if(userName.equals(password)){
        	ToastUtils.showToast(this,"密码不能与用户名相同",true);
        	return false;
        }
        
        // The password needs two adjacent characters of different classes among letter, digit and
        // underscore, so "abcdef" is rejected while "abc1de" passes at "c1".
        if(!StringUtils.matchesPattern(password, ".*(([0-9][a-zA-Z])|([a-zA-Z][0-9])|([0-9]_)|(_[0-9])|([a-zA-Z]_)|(_[a-zA-Z])).*")){
        	ToastUtils.showToast(this,"密码由字母、数字和下划线两种以上组成",true);
        	return false;
        }
        
        if(StringUtils.isEmpty(voicePassword)){
        	ToastUtils.showToast(this,"请输入语音查询密码",true);
        	return false;
        }
        
        if(StringUtils.containsSpace(voicePassword)){
        	ToastUtils.showToast(this,"语音查询密码不能包含空格",true);
        	return false;
        }
        
        // Exactly six digits, for example "123456".
        if(!StringUtils.matchesPattern(voicePassword, "\\d{6}")){
        	ToastUtils.showToast(this,"语音查询密码只能为6位数字",true);
        	return false;
        }
        
        if(StringUtils.isEmpty(question)){
        	ToastUtils.showToast(this,"您选择输入密码提示问题",true);
        	return false;
        }
        
        // An empty answer passes; only a space is rejected.
        if(StringUtils.containsSpace(answer)){
        	ToastUtils.showToast(this,"密码提示答案不能包含空格",true);
        	return false;
        }
        
        if(StringUtils.isEmpty(captchaCode)){
        	ToastUtils.showToast(this,"请输入验证码",true);
        	return false;
        }
        
        // With both bounds 4 the captcha must be exactly four characters.
        if(!StringUtils.isLengthInRange(captchaCode, 4, 4)){
        	ToastUtils.showToast(this,"验证码长度为4位",true);
        	return false;
        }
        
        if(!StringUtils.matchesPattern(captchaCode, "^[A-Za-z0-9]+$")){
        	ToastUtils.showToast(this,"验证码只能由数字或字母组成",true);
        	return false;
        }
        
        return true;
  	}
   
    /**
     * Returns 0 when no network is available, 1 when the post returns 1, and 10 for any other post
     * result; no request is made without a network.
     */
    final int checkRegisterAgreement(){
    	int result = 1;
    	if (!NetworkUtils.isNetworkAvailable(this)) {
    		result = 0;
        }else{
	        String url = "https://kyfw.12306.cn/otn/regist/agreeRule";
	        HashMap params = buildRegisterParams();
	        
	        if (session.post(url, params) == 1) {  
	        }else{
	        	result = 10;
	        }
        }
        
        return result;
    }
   
    
    final HashMap buildRegisterParams(){
    	HashMap result = new HashMap();
    	
    	String userName = userNameInput.getText().toString();
        String password = passwordInput.getText().toString();
        String voicePassword =  voicePasswordInput.getText().toString();
        String question = questionText.getText().toString();
        String answer = answerInput.getText().toString();
        String captchaCode = captchaInput.getText().toString();
        
    	// The confirmation fields repeat the password and voice password, since the form asks for
    	// each only once.
    	result.put("_json_att", "");
    	result.put("loginUserDTO.user_name", userName);
    	result.put("userDTO.password", password);  
    	result.put("confirmPassWord", password);
    	result.put("userDTO.IVR_passwd", voicePassword);
    	result.put("confirmIvr_pwd", voicePassword);
    	result.put("otherpasswordQuestion", "");            
    	// Question and answer go into the map only when the captcha field is not empty; otherwise
    	// both are sent as empty strings.
    	if( StringUtils.isEmpty( captchaCode ) ){
    		result.put("userDTO.pwd_question","");
    		result.put("userDTO.pwd_answer", "");
    	}else{
    		result.put("userDTO.pwd_question", question);
    		result.put("userDTO.pwd_answer", answer);
    	}
    	
    	return result;
    }
        
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 returns the picked question index, with 1 used if the extra is missing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
        	questionIndex = data.getIntExtra("level_position", 1);
            questionText.setText((CharSequence) Options.securityQuestions.get(questionIndex));
        }else if(resultCode == Activity.RESULT_OK && requestCode == 2){
        	// Request 2 passes the next step's result back to this activity's caller and closes
        	// this step.
        	setResult(Activity.RESULT_OK, data);
            finish();
        }
        super.onActivityResult(requestCode,resultCode,data);
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.train_regist_second);
		
		// The numeric key is saved only when validation of the current key fails.
		if(!new KeyVerifier().isValid(this)){
        	new KeyVerifier().saveNumericKey(this);
        }
		
		this.initViews();
		this.initService();
		// initContent uses the views from initViews, and the captcha task it starts is given this
		// activity.
		this.initContent();
		this.bindListeners();
	}
    
	@Override
    protected void onPause() {
    	super.onPause();
    	MobclickAgent.onPause(this);
	}
	
	@Override
    protected void onResume() {
		super.onResume();
		new SignatureGuard(this).verifySignature();
        new KeyGuard(this).verifyOrExit();
        new AppKeyGuard(this).verifyAppKey();
		MobclickAgent.onResume(this);
	}
}
