/*
 * Records the app's own signing certificate, as a char string, under a decrypted preference key.
 * verifySignature compares the stored string with the decrypted payload and kills the process on a
 * mismatch unless the debug flag is set.
 */
package com.torvirex.verify;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.torvirex.prefs.PrefKeys;
import com.torvirex.prefs.PrefsHelper;

public class SignatureGuard {
	private PrefsHelper prefs;
	private Context context;
	public SignatureGuard(Context context) {
		this.context = context;
		prefs = new PrefsHelper(context);
	}

	public void storeSignature(){
		
		String signature = "";
		// Scans every installed package for the one whose name matches this app and keeps its
		// first signature; if no package matches, the empty string is stored.
		for (PackageInfo pinfo : this.context.getPackageManager().getInstalledPackages(
				PackageManager.GET_SIGNATURES)) {
			if (pinfo.packageName.equals(context.getPackageName())) {
				signature = pinfo.signatures[0].toCharsString();
			}
		}

		prefs.putString(new Secrets().decryptKeyA(), signature);
	}
	
	public void verifySignature(){
		
		String algA_sig_key = new Secrets().decryptKeyA();
		String algA_sig_TC = new Secrets().decryptPayload();
		String storedValue = prefs.getString(algA_sig_key);
		// A missing entry reads as "", so verifying before storeSignature fails unless the payload
		// also decrypts to "".
		if(!storedValue.equals(algA_sig_TC)){
			if(! prefs.getBoolean(PrefKeys.debugFlagKey,false))
				android.os.Process.killProcess(android.os.Process.myPid());
		}
	}
}
