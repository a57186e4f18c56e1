/*
 * Holds one DES key, built from a string seed, and two ciphers made from it: one set up to encrypt
 * and one to decrypt. The constructor sets up both ciphers, so every instance is ready as soon as
 * it exists. decryptHex turns hex text into bytes through hexToBytes, passes them to decrypt, and
 * decodes the plain bytes with the platform charset.
 */
package com.torvirex.crypto;

import com.sun.crypto.provider.SunJCE;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class DesCipher {
  private static String defaultKey = "YOUR_DES_KEY";
   
  private Cipher encryptCipher = null;
  private Cipher decryptCipher = null;
  
  public DesCipher() throws 
      InvalidKeyException, 
      NoSuchAlgorithmException,
      NoSuchPaddingException {
    // Uses the class-level default seed as the key seed.
    this(defaultKey);
  }
  
  public DesCipher(String keySeed) throws InvalidKeyException, 
      NoSuchAlgorithmException,
      NoSuchPaddingException  {
    // Add the SunJCE as a provider
    Security.addProvider(new SunJCE());
    
    Key key = buildKey(keySeed.getBytes());
    
    this.encryptCipher = Cipher.getInstance("DES");
    this.encryptCipher.init(Cipher.ENCRYPT_MODE, key);
    
    this.decryptCipher = Cipher.getInstance("DES");
    this.decryptCipher.init(Cipher.DECRYPT_MODE, key);
  }
  
  /**
   * Reads two characters at a time as one base-16 byte, so "0aff" gives {10, -1}. An odd length
   * makes the last new String call run past the array and throw. A pair that is not hex throws
   * NumberFormatException.
   */
  public static byte[] hexToBytes(String encrypted) {
    
     byte[] obytes = encrypted.getBytes();
     int len = obytes.length;
     byte[] bytes = new byte[len / 2];
     
     for (int i = 0; i < len; i+=2) {
         
      String s = new String(obytes, i, 2);
      bytes[i / 2] = (byte) Integer.parseInt(s, 16);
     }
     
     return bytes;
     
  }

  /**
   * Copies at most the first 8 seed bytes into the 8-byte key, and any bytes a shorter seed leaves
   * unset stay zero. For example, seed "abc" fills positions 0 to 2 and leaves 3 to 7 as zero.
   */
  private Key buildKey(byte[] keySeed) {
    byte[] key = new byte[8];
    for (int i = 0; (i < keySeed.length) && (i < key.length); i++) {
      key[i] = keySeed[i];
    }
    return new SecretKeySpec(key, "DES");
  }

  public byte[] decrypt(byte[] encrypted) throws BadPaddingException, 
      IllegalBlockSizeException {
    
    // doFinal takes the input as one whole message: a length that is not a multiple of the 8-byte
    // block, or a failed padding check, throws one of the declared exceptions.
    return decryptCipher.doFinal(encrypted);
  }

  public String decryptHex(String hexString) throws BadPaddingException, IllegalBlockSizeException { // take a hex encoded string as input
    byte[] encrypted = hexToBytes(hexString);
    byte[] decrypted = decrypt(encrypted);
    return new String(decrypted);
    
  }
}
