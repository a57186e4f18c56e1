/*
 * Part of the stand-in for the railway's booking server (kyfw.12306.cn): accounts. Captcha images
 * drawn per session (the code issued is what the checks compare), the captcha check, the user-name
 * check, registration with its validation messages, login and logout on the session, and the
 * password-reset mail for a registered email. The accounts and their contacts start from the file
 * "accounts" beside this one; registrations add to them while the server runs.
 */
package stubs.railway;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public class AccountRoutes {

	public static class Account {
		public String user, password, email, name, idType, idNo, mobile;
		/** Contacts: name, id type code, id number, mobile. */
		public final List<String[]> contacts = new CopyOnWriteArrayList<String[]>();
	}

	public static final Map<String, Account> accounts = new ConcurrentHashMap<String, Account>();
	/** The addresses password-reset mails went to, in order. */
	public static final List<String> mailsSent = new CopyOnWriteArrayList<String>();
	/** The last captcha code drawn (what a person would read off the image). */
	public static volatile String lastCaptcha;
	/** While set, the captcha check answers with the maintenance page. */
	public static volatile boolean maintenance;

	/** 3x5 digit glyphs, a row of three bits each, top row first. */
	private static final int[] DIGITS = { 075557, 026222, 071747, 071717, 055711, 074717, 074757, 071111,
			075757, 075717 };

	static void register() throws IOException {
		for (String line : Files.readAllLines(Paths.get("stubs/server/stubs/railway/accounts"), StandardCharsets.UTF_8)) {
			String[] f = line.split("\\|");
			if (f[0].equals("user")) {
				Account a = new Account();
				a.user = f[1];
				a.password = f[2];
				a.email = f[3];
				a.name = f[4];
				a.idType = f[5];
				a.idNo = f[6];
				a.mobile = f[7];
				accounts.put(a.user, a);
			} else if (f[0].equals("contact")) {
				accounts.get(f[1]).contacts.add(new String[] { f[2], f[3], f[4], f[5] });
			}
		}
		Route page = call -> {
			call.session();
			return "<html><head><title>12306</title></head><body></body></html>";
		};
		RailwayServer.route("/otn/login/init", page);
		RailwayServer.route("/otn/regist/init", page);
		RailwayServer.route("/otn/forgetPassword/initforgetMyPassword", page);
		RailwayServer.route("/otn/passcodeNew/getPassCodeNew", AccountRoutes::captcha);
		RailwayServer.route("/otn/passcodeNew/checkRandCodeAnsyn", call -> maintenance
				? "<html><body>系统维护中，请于07:00以后再试<br/></body></html>"
				: "{\"status\":true,\"data\":\"" + (captchaOk(call) ? "Y" : "N") + "\",\"messages\":[]}");
		RailwayServer.route("/otn/regist/checkUserName", call -> "{\"status\":true,\"data\":"
				+ accounts.containsKey(call.param("user_name")) + ",\"messages\":[]}");
		RailwayServer.route("/otn/regist/agreeRule", call -> "{\"status\":true,\"data\":\"Y\",\"messages\":[]}");
		RailwayServer.route("/otn/regist/subDetail", AccountRoutes::registerAccount);
		RailwayServer.route("/otn/login/loginAysnSuggest", AccountRoutes::login);
		RailwayServer.route("/otn/login/loginOut", call -> {
			call.session().remove("user");
			return "<html><body>已退出</body></html>";
		});
		RailwayServer.route("/otn/forgetPassword/findPasswordByEmail", AccountRoutes::resetPassword);
	}

	static String answer(String data, String message) {
		return "{\"status\":true,\"data\":" + data + ",\"messages\":["
				+ (message == null ? "" : "\"" + message + "\"") + "]}";
	}

	/** The logged-in account of the call's session, or null. */
	static Account user(Call call) {
		Object name = call.session().get("user");
		return name == null ? null : accounts.get(name);
	}

	static boolean captchaOk(Call call) {
		Object code = call.session().get("captcha");
		return code != null && code.toString().equalsIgnoreCase(call.param("randCode"));
	}

	static Object captcha(Call call) throws IOException {
		StringBuilder code = new StringBuilder();
		for (int i = 0; i < 4; i++) {
			code.append(RailwayServer.random.nextInt(10));
		}
		call.session().put("captcha", code.toString());
		lastCaptcha = code.toString();
		int scale = 4;
		BufferedImage image = new BufferedImage(4 * 4 * scale + scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				image.setRGB(x, y, 0xf0f0e0);
			}
		}
		for (int i = 0; i < 4; i++) {
			int glyph = DIGITS[code.charAt(i) - '0'];
			for (int bit = 0; bit < 15; bit++) {
				if ((glyph >> (14 - bit) & 1) == 0) {
					continue;
				}
				int left = (1 + i * 4 + bit % 3) * scale, top = (1 + bit / 3) * scale;
				for (int x = left; x < left + scale; x++) {
					for (int y = top; y < top + scale; y++) {
						image.setRGB(x, y, 0x203080);
					}
				}
			}
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		return png.toByteArray();
	}

	static Object login(Call call) {
		if (!captchaOk(call)) {
			return answer("{}", "验证码不正确！");
		}
		Account account = accounts.get(call.param("loginUserDTO.user_name"));
		if (account == null) {
			return answer("{}", "登录名不存在!");
		}
		if (!account.password.equals(call.param("userDTO.password"))) {
			// The message speaks of locking the user after repeated wrong passwords, but this stub
			// counts no failed tries and never locks an account.
			return answer("{}", "密码输入错误。如果输错次数超过4次，用户将被锁定。");
		}
		call.session().put("user", account.user);
		return answer("{\"loginCheck\":\"Y\"}", null);
	}

	static Object registerAccount(Call call) {
		String user = call.param("loginUserDTO.user_name");
		String password = call.param("userDTO.password");
		String idType = call.param("loginUserDTO.id_type_code");
		String idNo = call.param("loginUserDTO.id_no");
		String message = null;
		if (!user.matches("[a-zA-Z]\\w{5,29}")) {
			message = "用户名应为6-30位字母、数字或下划线，以字母开头";
		} else if (accounts.containsKey(user)) {
			message = "该用户名已经占用";
		} else if (password.length() < 6 || !password.equals(call.param("confirmPassWord"))) {
			message = "密码与确认密码不一致或少于6位";
		} else if (!call.param("userDTO.IVR_passwd").matches("\\d{6}")) {
			message = "语音查询密码只能为6位数字";
		} else if (call.param("loginUserDTO.name").isEmpty()) {
			message = "请输入姓名";
		} else if (!"M".equals(call.param("userDTO.sex_code")) && !"F".equals(call.param("userDTO.sex_code"))) {
			message = "请选择性别";
		} else if (!"1CGB".contains(idType) || idType.length() != 1) {
			message = "请选择证件类型";
		} else if (idType.equals("1") ? !validIdNo(idNo) : idNo.isEmpty()) {
			message = "请正确输入18位的身份证号";
		} else if (!call.param("userDTO.email").matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
			message = "请输入有效的电子邮件地址";
		} else if (!call.param("userDTO.mobile_no").matches("(\\+86)?1\\d{10}")) {
			message = "您输入的手机号码不是有效的格式";
		} else if (!call.param("passenger_type").matches("[1-4]")) {
			message = "请选择旅客类型";
		} else if (call.param("passenger_type").equals("3") && call.param("studentInfoDTO.school_code").isEmpty()) {
			message = "请选择学校";
		}
		if (message != null) {
			return answer("{}", message);
		}
		Account a = new Account();
		a.user = user;
		a.password = password;
		a.email = call.param("userDTO.email");
		a.name = call.param("loginUserDTO.name");
		a.idType = idType;
		a.idNo = idNo;
		a.mobile = call.param("userDTO.mobile_no");
		a.contacts.add(new String[] { a.name, idType, idNo, a.mobile });
		accounts.put(user, a);
		return answer("{}", null);
	}

	/** An 18-digit resident id whose last character is its check code. */
	static boolean validIdNo(String id) {
		if (!id.matches("\\d{17}[\\dXx]")) {
			return false;
		}
		int[] weights = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (id.charAt(i) - '0') * weights[i];
		}
		return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
	}

	static Object resetPassword(Call call) {
		if (!captchaOk(call)) {
			return answer("{}", "验证码不正确！");
		}
		String email = call.param("email");
		for (Account a : accounts.values()) {
			if (a.email.equalsIgnoreCase(email)) {
				// This stub only records the address in mailsSent and sends no mail, whereas the
				// real server sends the password-reset mail to that address.
				mailsSent.add(email);
				return answer("{}", null);
			}
		}
		return answer("{}", "该邮箱未注册");
	}
}
