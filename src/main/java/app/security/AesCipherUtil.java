/*
 * Encrypts and decrypts strings with AES-GCM under a key supplied by the caller. The stored form
 * is StringUtils.encodeBase64 applied to a 12-byte random IV followed by the GCM output, which
 * includes the 128-bit tag. decryptAes reads that same layout back. Any failure in either method
 * is logged and turns into a null return.
 */
package app.security;

import java.security.Key;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

public class AesCipherUtil {
    private static final Logger LOGGER = Logger.getLogger(AesCipherUtil.class.getName());

    public static String encryptAes(String text, Key key) {
        String result = null;
        try {
            // A new random IV is drawn on each call, so encrypting the same text twice gives
            // different output.
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(text.getBytes("UTF-8"));
            // Example: "hi" is 2 UTF-8 bytes. Sealing adds the 16-byte tag to make 18 bytes, and
            // the IV brings the total to 30 bytes before encoding.
            byte[] ciphertext = Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, ciphertext, iv.length, sealed.length);
            result = StringUtils.encodeBase64(ciphertext);
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, "AES encryption failed", e);
        }
        return result;
    }

    public static String decryptAes(String ciphertext, Key key) {
        String result = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] decrypted = StringUtils.decodeBase64(ciphertext);
            // The first 12 decoded bytes are the IV and the rest are ciphertext plus tag. A wrong
            // key or altered data makes doFinal throw.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, decrypted, 0, 12));
            decrypted = cipher.doFinal(decrypted, 12, decrypted.length - 12);
            if (null == decrypted) {
                return null;
            }
            result = new String(decrypted, "UTF-8");
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, "AES decryption failed", e);
        }
        return result;
    }
}
