/*
 * Wraps AES in CBC mode with PKCS5 padding behind string-keyed helpers. The string-taking byte
 * methods hash the IV string with MD5 to get the 16 bytes an AES IV must have, and the key string
 * with SHA-256 to get a 32-byte AES-256 key. They then hand both to the package-private byte-array
 * overloads, which run the Cipher. The string pair adds UTF-8 and Base64 on top, so a string is
 * only decryptable with the same key string that encrypted it. No state is kept between calls.
 */
package garlevex.drawbattle.utils;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESHelper {

    public static byte[] encrypt(String ivKey, String key, byte[] data) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(ivKey.getBytes());
        // getBytes() with no argument uses the platform default charset, so key strings with
        // non-ASCII characters hash the same only where that default matches.
        byte[] digestedIV = md.digest();

        MessageDigest md1 = MessageDigest.getInstance("SHA-256");
        md1.update(key.getBytes());
        byte[] digestedKey = md1.digest();

        return encrypt(digestedIV, digestedKey, data);
    }

    static byte[] encrypt(byte[] ivHash, byte[] keyHash, byte[] data) throws Exception {
        IvParameterSpec iv = new IvParameterSpec(ivHash);
        SecretKeySpec skeySpec = new SecretKeySpec(keyHash, "AES");
        // A fresh Cipher is created per call, so concurrent callers share no cipher state.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        byte[] encrypted = cipher.doFinal(data);
        return encrypted;
    }

    public static byte[] decrypt(String ivKey, String key, byte[] encrypted) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(ivKey.getBytes());
        byte[] digestedIV = md.digest();

        MessageDigest md1 = MessageDigest.getInstance("SHA-256");
        md1.update(key.getBytes());
        byte[] digestedKey = md1.digest();

        byte[] decrypted = decrypt(digestedIV, digestedKey, encrypted);
        return decrypted;
    }

    static byte[] decrypt(byte[] ivHash, byte[] keyHash, byte[] encrypted) throws Exception {
        IvParameterSpec iv = new IvParameterSpec(ivHash);
        SecretKeySpec skeySpec = new SecretKeySpec(keyHash, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        // doFinal throws when the padding check fails, which is what a wrong key or IV, or
        // corrupted input, usually produces.
        return cipher.doFinal(encrypted);
    }

    // the key string is used for both the IV and the key digest
    public static String encryptStrAndToBase64(String ivKey, String key, String str) throws Exception {
        byte[] encrypted = encrypt(key, key, str.getBytes("UTF-8"));
        String s = new String(Base64.encode(encrypted, Base64.DEFAULT), "UTF-8");
        // Base64.DEFAULT breaks output into lines, so the breaks are removed to give a single-line
        // string.
        return s.replace("\n", "").replace("\r", "");
    }

    public static String decryptStrAndFromBase64(String ivKey, String key, String str) throws Exception {
        byte[] decrypted = decrypt(key, key, Base64.decode(str.getBytes("UTF-8"), Base64.DEFAULT));
        String s = new String(decrypted, "UTF-8");
        return s;
    }
}
