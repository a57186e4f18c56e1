/*
 * Second step of registration: it collects personal details, plus student details when the
 * passenger category is 学生, and adds them to the parameter map that the previous page passed in
 * under "submit_paras_1". Choices such as sex, ID type, birth date, school and stations come back
 * from picker screens through onActivityResult, using request codes 1 to 10. Each result stores an
 * index or a looked-up object and updates the matching label. validateForm checks the form in a
 * fixed order and stops at the first failing field with a toast. buildSubmitParams writes the
 * field values into that same map. The click listeners and the ID number watcher are created with
 * this activity, and the guard checks run on every resume.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.util.IdCard;
import com.torvirex.util.StringUtils;
import com.torvirex.options.Options;
import com.torvirex.train.dao.SchoolDao;
import com.torvirex.train.dao.SchoolProvinceDao;
import com.torvirex.train.dao.StationNameDao;
import com.torvirex.train.model.Region;
import com.torvirex.train.model.School;
import com.torvirex.train.model.StationName;
import com.torvirex.train.network.HttpSession;
import com.torvirex.train.util.DateUtils;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.SignatureGuard;
import com.torvirex.view.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class TrainRegistTwo extends Activity {

	ImageView backButton;//标题左按钮
	private TextView titleText;//标题名称

	TextView submitText;//提交
	private EditText nameEdit;
	RelativeLayout sexLayout;//性别
	private TextView sexText;
	RelativeLayout idTypeLayout;//证件类型
	private TextView idTypeText;
	private EditText idNoEdit;//证件号码
	RelativeLayout birthLayout;//出生日期
	TextView birthText;
	EditText emailEdit;//邮箱
	private EditText mobileEdit;//手机号
	private EditText phoneEdit;//固定电话
	private EditText addressEdit;//详细地址
	private EditText postalCodeEdit;//邮编
	RelativeLayout passengerTypeLayout;//乘客类型
	private TextView passengerTypeText;
	private LinearLayout studentLayout;//学生信息条目
	RelativeLayout provinceLayout;//学校省份
	private TextView provinceText;
	RelativeLayout schoolLayout;//学校名称
	private TextView schoolText;
	private EditText departmentEdit;//院系
	private EditText classEdit;//班级
	private EditText studentNoEdit;//学号
	RelativeLayout systemLayout;//学制
	private TextView systemText;
	RelativeLayout enterYearLayout;//入学年份
	private TextView enterYearText;
	private EditText preferenceCardEdit;//优惠卡号
	TextView fromStationText;//优惠区间始发
	TextView toStationText;//优惠区间到达
	
	private int sexIndex = 0;//性别
	int idTypeIndex = 0;//证件类型
	private int passengerTypeIndex = 0;//乘客类型
	/**
	 * Starts at index 3 of Options.schoolSystems. A picker result without level_position falls
	 * back to 4 instead.
	 */
	private int schoolSystemIndex = 3;//学制
	/**
	 * Index 0 is the current year, because enterYears is filled from the current year backwards.
	 */
	private int enterYearIndex = 0;//入学年份，当前年
	/**
	 * Holds ten year strings, newest first, built in initData.
	 */
	ArrayList enterYears;
	
	/**
	 * Stays null until the province picker returns with request code 5. The same holds for the
	 * school (6), start station (9) and end station (10) below.
	 */
	private Region selectedProvince;//选择的省份
	private School selectedSchool;//选择的学校
	private StationName fromStation;//选择的优惠区间始发站
	private StationName toStation;//选择的优惠区间终点站
	
	private SchoolDao schoolDao;
	private SchoolProvinceDao provinceDao;
	private StationNameDao stationDao;
	private TrainDataHolder dataHolder;
	private TrainDataManager dataManager;
	
	IdCard idCardUtil;//身份证工具类
	HttpSession userSession;
	/**
	 * This is the map from the previous page, not a copy made here. buildSubmitParams adds this
	 * page's keys to it and returns the same instance.
	 */
	HashMap submitParams;//提交的参数
	
	
	private void bindViews() {
		titleText = (TextView) findViewById(R.id.title_textview);
		backButton = (ImageView) findViewById(R.id.image_button_back);
		submitText = (TextView) findViewById(R.id.sex_code_text);
		nameEdit = (EditText) findViewById(R.id.name_edittext);
		sexLayout =  (RelativeLayout) findViewById(R.id.sex_code_layout);
		sexText = (TextView) findViewById(R.id.sex_code_textview);
		idTypeLayout = (RelativeLayout) findViewById(R.id.id_type_code_layout);
		idTypeText = (TextView) findViewById(R.id.id_type_code_textview);
		idNoEdit = (EditText) findViewById(R.id.id_no_edittext);
		birthLayout = (RelativeLayout) findViewById(R.id.born_date_layout);
		birthText = (TextView) findViewById(R.id.born_date_textview);
		emailEdit = (EditText) findViewById(R.id.email_edittext);
		mobileEdit = (EditText) findViewById(R.id.mobile_no_edittext);
		phoneEdit = (EditText) findViewById(R.id.phone_no_edittext);
		addressEdit = (EditText) findViewById(R.id.address_edittext);
		postalCodeEdit = (EditText) findViewById(R.id.postalcode_edittext);
		passengerTypeLayout = (RelativeLayout) findViewById(R.id.passenger_type_layout);
		passengerTypeText = (TextView) findViewById(R.id.passenger_type_textview);
		studentLayout = (LinearLayout) findViewById(R.id.passenger_stu_layout);
		provinceLayout = (RelativeLayout) findViewById(R.id.province_layout);
		provinceText = (TextView) findViewById(R.id.province_textview);
		schoolLayout = (RelativeLayout) findViewById(R.id.school_layout);
		schoolText = (TextView) findViewById(R.id.school_textview);
		departmentEdit = (EditText) findViewById(R.id.department_edittext);
		classEdit = (EditText) findViewById(R.id.school_class_edittext);
		studentNoEdit = (EditText) findViewById(R.id.student_no_edittext);
		systemLayout = (RelativeLayout) findViewById(R.id.school_system_layout);
		systemText = (TextView) findViewById(R.id.school_system_textview);
		enterYearLayout = (RelativeLayout) findViewById(R.id.enter_year_layout);
		enterYearText = (TextView) findViewById(R.id.enter_year_textview);
		preferenceCardEdit = (EditText) findViewById(R.id.preference_from_pre_card);
		fromStationText = (TextView) findViewById(R.id.preference_from_station);
		toStationText = (TextView) findViewById(R.id.preference_to_station);
	}
	
	/**
	 * Must run before showDefaults, which reads enterYears and enterYearIndex.
	 */
	private void initData() {
		provinceDao = new SchoolProvinceDao(this);
		schoolDao = new SchoolDao(this);
		dataHolder = new TrainDataHolder(this);
		dataManager = new TrainDataManager(this);
		idCardUtil = new IdCard();
		userSession = HttpSession.getInstance(this);
		//实例化区间站的数据管理对象
		stationDao = new StationNameDao(this);
		//提交的参数，页面1
		submitParams = (HashMap)getIntent().getSerializableExtra("submit_paras_1");
        //最近10年的入学年份数据，从当前年开始
        int currentYear = Integer.parseInt(DateUtils.formatNow("yyyy"));
        // With current year Y, the list becomes Y, Y-1, …, Y-9, so enterYears.get(i) is the year i
        // years back.
        enterYears = new ArrayList();
        for(int i=0; i < 10; i++) {
        	enterYears.add(String.valueOf(currentYear - i));
        }
	}

	/**
	 * Labels are set from the starting indexes so that the text shown matches what
	 * buildSubmitParams would submit if no picker is used.
	 */
	private void showDefaults() {
		//显示界面需要的默认值
		titleText.setText("新用户注册");
		backButton.setVisibility(View.VISIBLE);
		sexText.setText((CharSequence) Options.genders.get(sexIndex));
		idTypeText.setText((CharSequence) Options.idTypes.get(idTypeIndex));
		passengerTypeText.setText((CharSequence) Options.passengerCategories.get(passengerTypeIndex));
		// The stored value has 年制 appended for display only. The submitted value is the bare entry
		// at schoolSystemIndex.
		systemText.setText(Options.schoolSystems.get(schoolSystemIndex) + "年制");
		enterYearText.setText((String) enterYears.get(enterYearIndex)+ "年入学");
	}
	
	private void bindListeners() {
		backButton.setOnClickListener(new RegistTwoClickListener(this));
		submitText.setOnClickListener(new RegistTwoClickListener(this));
		sexLayout.setOnClickListener(new RegistTwoClickListener(this));
		idTypeLayout.setOnClickListener(new RegistTwoClickListener(this));
		birthLayout.setOnClickListener(new RegistTwoClickListener(this));
		passengerTypeLayout.setOnClickListener(new RegistTwoClickListener(this));
		provinceLayout.setOnClickListener(new RegistTwoClickListener(this));
		schoolLayout.setOnClickListener(new RegistTwoClickListener(this));
		systemLayout.setOnClickListener(new RegistTwoClickListener(this));
		enterYearLayout.setOnClickListener(new RegistTwoClickListener(this));
		fromStationText.setOnClickListener(new RegistTwoClickListener(this));
		toStationText.setOnClickListener(new RegistTwoClickListener(this));
		idNoEdit.addTextChangedListener(new IdNoWatcher(this));
	}

	/**
	 * Calling this again overwrites the same keys, so the map always reflects the form as it
	 * stands at the time of the call. Keys from the previous page that are not named here are left
	 * as they are.
	 */
	final HashMap buildSubmitParams() {
		//提交的参数
		submitParams.put("loginUserDTO.name", nameEdit.getText().toString());//姓名
		// The code comes from Options.genderCodes at sexIndex, the same index that picks the label
		// from Options.genders.
		submitParams.put("userDTO.sex_code", (String) Options.genderCodes.get(sexIndex));//性别
		submitParams.put("userDTO.country_code", "CN");//国籍
		// Options.idTypeCodes and Options.idTypes share idTypeIndex. Index 0 is the type that
		// validateForm checks as an 18-character ID number.
		submitParams.put("loginUserDTO.id_type_code", (String) Options.idTypeCodes.get(idTypeIndex));//证件类型
		submitParams.put("loginUserDTO.id_no", idNoEdit.getText().toString());//证件号
		// The birth date is sent exactly as the label shows it, which is the text returned by the
		// date picker (request code 4).
		submitParams.put("userDTO.born_date", birthText.getText().toString());//出生日期
		submitParams.put("userDTO.email", emailEdit.getText().toString());//电子邮箱
		submitParams.put("userDTO.mobile_no", mobileEdit.getText().toString());//手机号
		submitParams.put("userDTO.phone_no", phoneEdit.getText().toString());//固定电话
		submitParams.put("userDTO.address", addressEdit.getText().toString());//地址
		submitParams.put("userDTO.postalcode", postalCodeEdit.getText().toString());//邮编
		// For example, passengerTypeIndex 0 is sent as "1" and index 3 as "4".
		submitParams.put("passenger_type", String.valueOf(passengerTypeIndex + 1));//乘客类型，代码1-4依Options.passengerCategories的顺序
		// The student branch is chosen by the category label text rather than by index, so it
		// depends on the exact wording in Options.passengerCategories. The reads below need
		// selectedProvince, selectedSchool, fromStation and toStation to be set. validateForm
		// checks only the matching label texts, which the same picker results fill.
		if (((String) Options.passengerCategories.get(passengerTypeIndex)).equals("学生")) {
			//省份代码
			submitParams.put("studentInfoDTO.province_code", selectedProvince.getProvinceCode());
			//学校代码
			submitParams.put("studentInfoDTO.school_code", selectedSchool.getStationTelecode());
			//学校名称
			submitParams.put("studentInfoDTO.school_name", selectedSchool.getChineseName());
			//院系 和 班级
			submitParams.put("studentInfoDTO.department", departmentEdit.getText().toString());
			// Department and class are sent as typed, even when empty. validateForm does not check
			// them.
			submitParams.put("studentInfoDTO.school_class", classEdit.getText().toString());
			//学号
			submitParams.put("studentInfoDTO.student_no", studentNoEdit.getText().toString());
			//学制
			submitParams.put("studentInfoDTO.school_system", (String) Options.schoolSystems.get(schoolSystemIndex));
			//入学年份
			submitParams.put("studentInfoDTO.enter_year", (String) enterYears.get(enterYearIndex));
			//优惠卡号
			submitParams.put("studentInfoDTO.preference_card_no", preferenceCardEdit.getText().toString());
			//优惠区间始发站
			submitParams.put("studentInfoDTO.preference_from_station_name", fromStation.getHz());
			// The station name comes from getHz and the telecode from getCode on the object looked
			// up when the station was picked.
			submitParams.put("studentInfoDTO.preference_from_station_code", fromStation.getCode());
			//优惠区间到达站
			submitParams.put("studentInfoDTO.preference_to_station_name", toStation.getHz());
			// If findStation returned nothing for the chosen name, these getHz and getCode calls
			// have no object to read.
			submitParams.put("studentInfoDTO.preference_to_station_code", toStation.getCode());
		} else {
			//不是学生不需要填写
			submitParams.put("studentInfoDTO.province_code", "");
			// For non-students every student field is sent empty, except the school name and the
			// two station names, which get the fixed text 简码/汉字.
			submitParams.put("studentInfoDTO.school_code", "");
			submitParams.put("studentInfoDTO.school_name", "简码/汉字");
			submitParams.put("studentInfoDTO.department", "");
			submitParams.put("studentInfoDTO.school_class", "");
			submitParams.put("studentInfoDTO.student_no", "");
			submitParams.put("studentInfoDTO.school_system", "");
			submitParams.put("studentInfoDTO.enter_year", "");
			submitParams.put("studentInfoDTO.preference_card_no", "");
			submitParams.put("studentInfoDTO.preference_from_station_name", "简码/汉字");
			submitParams.put("studentInfoDTO.preference_from_station_code", "");
			submitParams.put("studentInfoDTO.preference_to_station_name", "简码/汉字");
			submitParams.put("studentInfoDTO.preference_to_station_code", "");
		}
		return submitParams;
	}

	/**
	 * Returns false at the first failing rule, after showing its toast. It returns true only when
	 * every rule passes. The order decides which message the user sees first. Student rules apply
	 * only when the category label is 学生.
	 */
	final boolean validateForm() {
		//验证表单的填写值
		String name = nameEdit.getText().toString();
		// All values are read once up front. Province, school and station names come from the
		// labels set by the pickers, not from the selected objects.
		String idNo = idNoEdit.getText().toString();
		String birth = birthText.getText().toString();
		String email = emailEdit.getText().toString();
		String mobileNo = mobileEdit.getText().toString();
		String provinceName = provinceText.getText().toString();
		String schoolName = schoolText.getText().toString();
		String studentNo = studentNoEdit.getText().toString();
		String fromStationName = fromStationText.getText().toString();
		String toStationName = toStationText.getText().toString();
		
		if (StringUtils.isEmpty(name)) {
			ToastUtils.showToast(this, "请输入姓名", true);
			return false;
		} else if (StringUtils.containsSpace(name)) {
			ToastUtils.showToast(this, "姓名不能包含空格", true);
			return false;
		}else if (StringUtils.isEmpty(idNo)) {
			ToastUtils.showToast(this, "请输入证件号码", true);
			return false;
		} else if(StringUtils.containsSpace(idNo)){
			ToastUtils.showToast(this, "证件号码不能包含空格", true);
			return false;
		} else if ((idTypeIndex == 0) && 
				!(idNo.length() == 18 && idCardUtil.isValid(idNo))) {
			// Applies only to ID type index 0: the number must be exactly 18 characters and pass
			// IdCard.isValid. Other ID types only need to be non-empty and free of spaces.
			ToastUtils.showToast(this, "二代身份证号码格式有误", true);
			return false;
		} else if (StringUtils.isEmpty(birth)) {
			ToastUtils.showToast(this, "请输入出生日期", true);
			return false;
		} else if (idTypeIndex == 0 && !birth.equals(IdCard.formatBirthday(idNo))) {
			// For ID type index 0, the picked birth date must equal IdCard.formatBirthday(idNo) as
			// a string, so the date picker's format and formatBirthday's format must match.
			ToastUtils.showToast(this, "出生日期与证件号不符", true);
			return false;
		} else if (StringUtils.isEmpty(email)) {
			ToastUtils.showToast(this, "请输入邮箱", true);
			return false;
		} else if (StringUtils.containsSpace(email)) {
			ToastUtils.showToast(this, "邮箱不能包含空格", true);
			return false;
		} else if (!StringUtils.matchesPattern(email, "^(\\w|\\.|-|\\+)+@(\\w|-)+(\\.(\\w|-)+)+$")) {
			ToastUtils.showToast(this, "邮箱格式错误", true);
			return false;
		} else if (StringUtils.isEmpty(mobileNo)) {
			ToastUtils.showToast(this, "请输入手机号", true);
			return false;
		}else if(StringUtils.containsSpace(mobileNo)){
			ToastUtils.showToast(this, "手机号不能包含空格", true);
			return false;
		} else if (!StringUtils.matchesPattern(mobileNo, "^(\\+86)?[1]([3|4|5|8][0-9]{1})[0-9]{8}$")) {
			// The pattern takes an optional +86, then 1, a digit from 3, 4, 5 or 8, and nine more
			// digits. For example, 13812345678 is 1, then 38, then 12345678, which is 11 digits
			// and passes. 12812345678 fails because its second digit is 2.
			ToastUtils.showToast(this, "手机号格式错误", true);
			return false;
		} else if (((String) Options.passengerCategories.get(passengerTypeIndex)).equals("学生")) {
			// Student rules check only that province, school, student number and both stations are
			// non-empty. Department, class, card number and enter year are not checked.
			if (StringUtils.isEmpty(provinceName)) {
				ToastUtils.showToast(this, "请输入学校所在省份", true);
				return false;
			}else if(StringUtils.isEmpty(schoolName)){
				ToastUtils.showToast(this, "请输入学校名称", true);
				return false;
			}else if(StringUtils.isEmpty(studentNo)){
				ToastUtils.showToast(this, "请输入学号", true);
				return false;
			}else if(StringUtils.isEmpty(fromStationName) || StringUtils.isEmpty(toStationName)){
				ToastUtils.showToast(this, "请输入优惠区间", true);
				return false;
			}
		}
		return true;
	}
	

	/**
	 * Only Activity.RESULT_OK is handled, so cancelled pickers change nothing. Request codes 1 to
	 * 10 must match the codes used when each picker was started.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		//看看传递回来的是哪个请求页面
		if (resultCode == Activity.RESULT_OK && requestCode == 1) {
			//性别
			sexIndex = data.getIntExtra("level_position", 0);
			// If the extra is missing, the index falls back to 0. The label and the submitted code
			// both follow this one index.
			sexText.setText((CharSequence) Options.genders.get(sexIndex));
		} else if (resultCode == Activity.RESULT_OK && requestCode == 2) {
			//证件类型
			idTypeIndex = data.getIntExtra("level_position", 0);
			idTypeText.setText((CharSequence) Options.idTypes.get(idTypeIndex));
		} else if (resultCode == Activity.RESULT_OK && requestCode == 3) {
			//乘客类型
			passengerTypeIndex = data.getIntExtra("level_position", 0);
			passengerTypeText.setText((CharSequence) Options.passengerCategories.get(passengerTypeIndex));
			// Section visibility uses the same label test as validateForm and buildSubmitParams,
			// so the student fields are visible exactly when they will be checked and sent.
			if(((String) Options.passengerCategories.get(passengerTypeIndex)).equals("学生")){
				studentLayout.setVisibility(View.VISIBLE);
			}else {
				studentLayout.setVisibility(View.GONE);
			}
		} else if (resultCode == Activity.RESULT_OK && requestCode == 4) {
			//出生日期
			birthText.setText(data.getStringExtra("choosed_date"));
		} else if (resultCode == Activity.RESULT_OK && requestCode == 5) {
			//学校所在省份
			selectedProvince = (Region) data.getSerializableExtra("province");
			provinceText.setText(selectedProvince.getProvince());
		} else if (resultCode == Activity.RESULT_OK && requestCode == 6) {
			//学校名称
			selectedSchool = (School) data.getSerializableExtra("school");
			schoolText.setText(selectedSchool.getChineseName());
		} else if (resultCode == Activity.RESULT_OK && requestCode == 7) {
			//学校学制
			schoolSystemIndex = data.getIntExtra("level_position", 4);
			// Example: with the index at 3, the label shows the entry at index 3 of
			// Options.schoolSystems followed by 年制.
			systemText.setText(Options.schoolSystems.get(schoolSystemIndex) + "年制");
		} else if (resultCode == Activity.RESULT_OK && requestCode == 8) {
			//入学年份
			enterYearIndex = data.getIntExtra("level_position", 0);
			enterYearText.setText((String) enterYears.get(enterYearIndex) + "年入学");
		} else if (resultCode == Activity.RESULT_OK && requestCode == 9) {
			//优惠区间始发站
			String stationName = data.getStringExtra("station_name");
			// The label shows the returned name whatever findStation finds. The looked-up object
			// is what buildSubmitParams later reads for the station name and code.
			fromStation = stationDao.findStation(stationName);
			fromStationText.setText(stationName);
		} else if (resultCode == Activity.RESULT_OK && requestCode == 10) {
			//优惠区间到达站
			String stationName = data.getStringExtra("station_name");
			toStation = stationDao.findStation(stationName);
			toStationText.setText(stationName);
		}
		// Runs for every result, including cancelled ones and unknown request codes, after any
		// handling above.
		super.onActivityResult(requestCode, resultCode, data);
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.train_regist_two);
		this.bindViews();
		this.initData();
		// showDefaults must follow both bindViews and initData, since it writes to the views and
		// reads enterYears.
		this.showDefaults();
		this.bindListeners();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with MobclickAgent.onResume in onResume, so the analytics session covers only the
		// time this screen is in the foreground.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The same three checks as on the school list screen. They run before the analytics
		// resume, each time the page comes back to the foreground.
		new SignatureGuard(this).verifySignature();
		new KeyGuard(this).verifyOrExit();
		new AppKeyGuard(this).verifyAppKey();
		MobclickAgent.onResume(this);
	}

}
