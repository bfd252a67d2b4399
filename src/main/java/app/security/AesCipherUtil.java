package app.security;

import java.security.Key;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;

public class AesCipherUtil {
    private static final Logger LOGGER = Logger.getLogger(AesCipherUtil.class.getName());

    public static String encryptAes(String text, Key key) {
        String result = null;
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] ciphertext = cipher.doFinal(text.getBytes("UTF-8"));
            result = StringUtils.encodeBase64(ciphertext);
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, "AES encryption failed", e);
        }
        return result;
    }

    public static String decryptAes(String ciphertext, Key key) {
        String result = null;
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decrypted = StringUtils.decodeBase64(ciphertext);
            decrypted = cipher.doFinal(decrypted);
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
