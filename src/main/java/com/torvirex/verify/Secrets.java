/*
 * Holds six hex strings and offers one method per string that passes it to DesCipher.decryptHex
 * and returns the plaintext. Each call builds a fresh DesCipher and decrypts again, with no
 * caching, so the guard classes repeat the work every time they need a key or an expected value.
 * Any exception is printed and turned into the empty string, so callers never see an exception but
 * may get "" as a key or an expected value.
 */
package com.torvirex.verify;

import com.torvirex.crypto.DesCipher;

public class Secrets {
	/**
	 * Read through decryptPayload, this gives the value SignatureGuard expects to find stored
	 * under keyA's decrypted key.
	 */
	private String payload = "4da1c0842ea8d10da512cb86c46ee7c1c05254f3ec3489b3bd0d4325e82ab0b6c72a39fa1faef7441a26e5a851e5ffb3adb094cc64dd096f6f1635b0583de05254e70438c6da66edb7400aead9f54f4b946d8c1c1e0679d4ea63ca95121be1f1e5806b3ace40addd99553f024f2734c44d21dfcfd7ce799be7f487bf86789ae759d9e7c2d06405b826d1e778c501d33b946d8c1c1e0679d4bd8131c265f734b7649635c93c8d835ba20a1656b9d693ae6a3df907e15eb1575e1a58f5a1969ba41529d59bcebc4aae3754c74f8abcb9d4ca01d14bd1768302c51fcbfd8ed463886b3e8be9f7009fc3a8aa4324a6cd1a1202919f91c6c7db776fc493d37bc6a01dd560afc8c6104c39f71debcc1bffcb7d4295ba7d8a9c5da36dfea78882182e0099637bbd9e4f25d7ab23ac1c3ac2dc1f7b8b7f4ff247c0879eaf0dad4c19a5cbbdd7e9c7da079e62c0f0d8e750d361fb85107c616ab55bedff8468dad92b51cf691ac24553f932d2bcfca4af11bcddf67db804a916d56a029074dc3309bdcb053f90b35dc9c00037948b1ebb72b47b4440492396db32243eeb9b20022d84f0c999553f024f2734c48a2ddcdcca9662f5e7f487bf86789ae759d9e7c2d06405b8759948844e405f01946d8c1c1e0679d4b6fbd96aed0d5b68579f4705fe1179721ca85a0dfc529aabceba5c8c632aaa8ebfaaa2f3f00cbe1b7fa83bd2bd7f9ee5946d8c1c1e0679d423ddbc9a51319b48ad9a9758c8c51aa03e5d3b6ef9407056e936774f7b7a1988d28108cfb9493a90a53a360a81da4e9210f7420b6cb33e14b4d99d48275f23876b82706db6b8d9be9af11eb0bf504610a20769335e6f954e1ae84d8530d548b9668036730673d4a76792d6b3fde51bebf1c24f7202531e38be751cf884c13fbd1e6b718579cc00cd13199b3b06be29444dc401aa7d5e6a3543dadf91e11c17ff8676035afdca5e3cf5a48db983d255d861f438ba567e19360a917a028bba938ea76976a6749681e4fe6737f1aaeb5462512346984a5d34a45c9ccbee2c1d6586f9a06056fcfb6da483f4a5ee16626d11e0bdd0da66928e9a0703201cc4140b64c3d9fba449bcb8f4c5cdf01f02dd6131c5f31b26880199db6b63956143c5a1ac9feb0f1c7535b8110e136061356d0773baabeedd45595d55cdbb9817a6b38a59b6ef0c6d256c61c39c9f397c64be7f6642220674502f7e14f33856cf231bf6762c6a630d78267af74666909648c9b22a34be917828fb418afc7a693d2abe701ed61fea0bd32bdc59f19b8c65568afe906d11b20e38d543e3edfdc76d6de1293b46abf46c4c1dec80b4ea5d7eac94d23306f0fbaf2e0007a0ca1535e669842943e77589e6c17f5e18d49191c1296c5da47d5055a22a3b87c9915ed4f21d00d2d242c91c5a12d61297c22cc1fffe067422657340dbd7b6d633867a956c0802d82fbb5679c29b1333c3ba860c08ffeb614331fec6267ca87ea2fd68d9a862532ae2a8aed1d52460c113eb84f801a775bdb5c52c3f3d0311a48e9596c7a51031c0d516a5a5c201bd11d575b83c88785cfe8797a1e64fa7cf95abc91c8c1a56ba98af9a286752a29faad2a5a82f5297df8438377b7d542c2a4cf2d507c4ab06fd3fdf3c1e86a0d78498ed7ed58a54a5b013ff677fceebc82ece8ee36f56d837a60b8688e22bcc4e1b5ee1661a43967a6ea3f763f1943a92a8ab73b475ae296cf28629bfa764dc09ebf74810d814953d72178fbb42cdd58ed5b12a3be063a6ec011284684f45e380e3dc0ddece9694b9980051298d8c22e6a23df438dd658ac9477870486811da517cb40180b26f58aff6646281ef8b14bf49abe208ed36167fa59115ef3e2f8b1277a90dad830bef7d99a0ab6858839344d3b73cb01f6c15a08e140c65c9988e4338bb77a1ccdafdf48711da9660fd38e4f6946b933742adeef50aaff0a1c27f8e6c324289e82b92f9597646e4359bbc943802c4bf002a2ccf1d1bd1a1b7a2d645d8776726f56df4da8b9ebda1ecad75c89756a95df64be697e7651b7b1b7daef0513b1a0875212f4b57f29fd332585f4ea7a73be8d15b6ad716e218cb9c3138ee6d24ce79e1381b7d25277ff4a2803da703fb851706c5c9a2330806108a07cfeea74bec5a0c2ca4d5beaf5e14e0a7704878aa5aa1494116ab75b7d8bd1fcf70fbed28a493d421a01db52339fccab6ccc53dafd9d187277c4d5ddedeb497610eaa97eca104b5f38093c66c797c824a524999169917f64e64f02ddeaf0baaf2fd04e0abdfbd015bf5d951cb966bde232caaed824c70ac7a0282bf371cc2abe98f844c5dbe730eafe9f6cb2fe1eece69f5870d54f52113be796680f82dc90e68f5dfbca5ffbead612f946ae1c6317c42199781e865e3f9c8aba803ca4cdbb56c3efc67b22c49ff873da70f8293f3c449d831b24134bcd2689f82b381f48c617e66370f74a615fd0a78cf0d28345c26dceb88ea391af5f8ebc53b61a1be";
	/**
	 * Decrypts to the preference key under which SignatureGuard stores the package signature;
	 * KeyVerifier's field of the same name holds the same hex string.
	 */
	private String keyA = "e046b92177e131d3";
	/**
	 * Decrypts to the key under which KeyGuard stores keyE's plaintext; KeyVerifier holds the same
	 * hex string.
	 */
	private String keyB = "1236ef46be07833e";
	/**
	 * Decrypts to the key under which AppKeyGuard stores the manifest app key; KeyVerifier holds
	 * the same hex string.
	 */
	private String keyC = "bb66e7f327973a228ae73cff714f5fac";
	/**
	 * Decrypts to the value that KeyGuard writes and later expects to find under keyB's key.
	 */
	private String keyE = "6302c83a97142e794479a8b535e389b28ae73cff714f5fac";
	/**
	 * Decrypts to the value verifyAppKey expects under keyC's key; storeAppKey writes the manifest
	 * value there, so the check passes only when the two are equal.
	 */
	private String keyF = "5acb5bc72acea9174016cce2e32ef43e72ecf084a18f3ff68ae73cff714f5fac";
	
	public Secrets() {

	}
	
	public String decryptPayload() {
		String plaintext;
		try {
			plaintext = new DesCipher().decryptHex(payload);

		} catch (Exception e) {
			e.printStackTrace();
			// On failure this returns "", and verifySignature then passes only if the stored
			// signature is also empty.
			plaintext = "";
		}
		return plaintext;
	}
	
	public String decryptKeyE() {
		String plaintext;
		try {
			plaintext = new DesCipher().decryptHex(keyE);

		} catch (Exception e) {
			e.printStackTrace();
			plaintext = "";
		}
		return plaintext;
	}
	
	public String decryptKeyA() {
		String plaintext;
		try {
			plaintext = new DesCipher().decryptHex(keyA);

		} catch (Exception e) {
			e.printStackTrace();
			// Like every decrypt method here, a failure returns "", and that string then serves as
			// the preference key in SignatureGuard.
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
	
	public String decryptKeyF() {
		String plaintext;
		try {
			plaintext = new DesCipher().decryptHex(keyF);

		} catch (Exception e) {
			e.printStackTrace();
			plaintext = "";
		}
		return plaintext;
	}
}
