package android.wl.paidlib.helper;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256 (CBC, PKCS5 padding) of text, Base64 in and out. The key is the SHA-256 of the key and
 * iv texts; the cipher's initialisation vector is the 16 given bytes.
 */
public class AesCrypt {

    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    private AesCrypt(byte[] key, byte[] iv) {
        this.key = new SecretKeySpec(key, "AES");
        this.iv = new IvParameterSpec(iv);
    }

    public static AesCrypt create(String key, String iv, byte[] fixedIv) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((key + iv).getBytes(StandardCharsets.UTF_8));
        return new AesCrypt(digest, fixedIv);
    }

    public String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /** Surrounding white space, such as the line end a file read adds, is ignored. */
    public String decrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        return new String(cipher.doFinal(Base64.decode(text.trim(), Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
