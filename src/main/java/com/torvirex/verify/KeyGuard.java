/*
 * Writes one decrypted constant under another decrypted key. verifyOrExit later checks that the
 * stored value still equals that constant, and kills the process on a difference unless the debug
 * flag is on. If saveKeys has never run, the stored value reads as "" and fails the check.
 */
package com.torvirex.verify;

import android.content.Context;

import com.torvirex.prefs.PrefKeys;
import com.torvirex.prefs.PrefsHelper;

public class KeyGuard {
	private PrefsHelper prefs;
	private Context context;
	public KeyGuard(Context context) {
		this.context = context;
		this.prefs = new PrefsHelper(context);
	}
	
	public void saveKeys(){
		prefs.putString(new Secrets().decryptKeyB(), new Secrets().decryptKeyE());
	}
	
	public void verifyOrExit(){
		String algB_keyE_key = new Secrets().decryptKeyB();
		String algB_keyE_TC = new Secrets().decryptKeyE();
		String storedValue = prefs.getString(algB_keyE_key);
		if(!storedValue.equals(algB_keyE_TC)){
			if(! prefs.getBoolean(PrefKeys.debugFlagKey,false))
				android.os.Process.killProcess(android.os.Process.myPid());
		}
	}
}
