/*
 * Holds three hex strings, decrypts each with DesCipher, and uses the results as preference keys.
 * isValid reports true only when all three keys already hold non-empty values. Otherwise, outside
 * debug mode, it stores each decrypted string under itself. saveNumericKey parses the value stored
 * under the first key as an int.
 */
package com.torvirex.verify;

import android.content.Context;

import com.torvirex.crypto.DesCipher;
import com.torvirex.prefs.PrefKeys;
import com.torvirex.prefs.PrefsHelper;

public class KeyVerifier {
	private String keyA = "e046b92177e131d3";
	private String keyB = "1236ef46be07833e";
	private String keyC = "bb66e7f327973a228ae73cff714f5fac";

	public KeyVerifier() {
	}

	public String decryptKeyA() {
		String plaintext;
		try {
			plaintext = new DesCipher().decryptHex(keyA);

		} catch (Exception e) {
			e.printStackTrace();
			// If decryption fails, this method and its two siblings return the empty string, and
			// that string then acts as the preference key.
			plaintext = "";
		}
		return plaintext;
	}

	public String decryptKeyB() {
		String plaintext;
		try {
			plaintext = new DesCipher().decryptHex(keyB);

		} catch (Exception e) {
			e.printStackTrace();
			plaintext = "";
		}
		return plaintext;
	}

	public String decryptKeyC() {
		String plaintext;
		try {
			plaintext = new DesCipher().decryptHex(keyC);

		} catch (Exception e) {
			e.printStackTrace();
			plaintext = "";
		}
		return plaintext;
	}

	// True only when all three values are stored; otherwise seeds them once unless in debug mode.
	public boolean isValid(Context context) {
		PrefsHelper prefs = new PrefsHelper(context);
		boolean result = false;
		String algA_key = decryptKeyA();
		String algB_key = decryptKeyB();
		String algC_key = decryptKeyC();
		String valueA = prefs.getString(algA_key);
		String valueB = prefs.getString(algB_key);
		String valueC = prefs.getString(algC_key);
		// The checks stop at the first empty value, and a miss at any level seeds all three
		// entries, so this call returns false. If the three decrypted strings are non-empty, a
		// later call then returns true.
		if (valueA != null && !valueA.equals("")) {
			if (valueB != null && !valueB.equals("")) {
				if (valueC != null && !valueC.equals("")) {
					result = true;
				} else if(!prefs.getBoolean(PrefKeys.debugFlagKey,false)) {
					seedDefaults(context);
				}
			} else if(!prefs.getBoolean(PrefKeys.debugFlagKey,false)) {
				seedDefaults(context);
			}
		} else if(!prefs.getBoolean(PrefKeys.debugFlagKey,false)) {
			seedDefaults(context);
		}
		return result;
	}

	private void seedDefaults(Context context) {
		PrefsHelper prefs = new PrefsHelper(context);
		// Each decrypted string is stored under itself; for example, a key that decrypts to K gets
		// the value K.
		prefs.putString(decryptKeyA(), decryptKeyA());
		prefs.putString(decryptKeyB(), decryptKeyB());
		prefs.putString(decryptKeyC(), decryptKeyC());
	}
	
	public void saveNumericKey(Context context){
		PrefsHelper prefs = new PrefsHelper(context);
		if(!prefs.getBoolean(PrefKeys.debugFlagKey,false)){
			String storedA = prefs.getString(decryptKeyA());
			// parseInt throws NumberFormatException when the stored value is not a decimal
			// integer, including the empty string of a missing entry. The parsed int is then
			// stored using the stored string itself as the key.
			int key = Integer.parseInt(storedA);
			prefs.putInt(storedA, key);
		}
	}
}
