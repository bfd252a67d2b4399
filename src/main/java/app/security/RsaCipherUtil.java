/*
 * Holds an RSA public key in static state and uses it to encrypt short payloads. loadPublicKey
 * must run first. It RSA-decrypts a Base64 text with the built-in key text, parses the result as
 * an X.509 public key and stores it in publicKey. Until then, encryptWithPublicKey returns null.
 * All RSA work uses RSA/ECB/PKCS1Padding.
 */
package app.security;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaCipherUtil {

    // 公钥
    public static String publicKeyText = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAk+PFDSFypJvT2VZOvh7L3fUf52aAgtSjxZT4ifKEyj1PIDaj8FCC3880xD0chYEXg+CpkVnj9WYCfBDqeDpNYdRBSKIf2LP/26CObifDxd9VK+4VY/vsiW0qtqjuxVtLHficIjeB34FhdTve7mzXOaecepdwaRSMbzPsonIdeb3ysiSC20XYuzYmfolNVDQIgMVq8tRvacKhc65nLHRovBUTmeUa7tu+1rftsXW8/WbfsHp1YftnqFnb1V/MCtCUcmp3q3fYzxMjukS0lvIodw3zDyuC2vC9ne3ICAg60OHRbEWSKjxlvqrKNdnAYbaKgPbDwBLo2wBCC5qfFpMppQIDAQAB";
    /**
     * Null until loadPublicKey succeeds; shared by every caller of encryptWithPublicKey.
     */
    public static PublicKey publicKey = null;

    public static String encryptRsaPayload(String payload, String keyText) {

        String key;
        String result = null;

        if (payload == null) {
            return null;
        }

        // A null key, or one shorter than 5 characters, is replaced by a time-derived key, and
        // only its last 5 digits end up used.
        if (keyText == null || keyText.length() < 5) {
            // fall back to the last 12 digits of the current time
            String timeStampStr = Long.toString(System.currentTimeMillis());
            key = timeStampStr.substring(timeStampStr.length() - 12);
        } else {
            key = keyText;
        }

        // The plaintext is "AAA", then the key's last 5 characters, then the payload. For example,
        // key "1234567890" and payload "abc" give "AAA67890abc".
        byte[] keyBuf = ("AAA" + key.substring(key.length() - 5) + payload).getBytes();
        try {
            // Any cipher failure, such as a buffer too long for one PKCS#1 block, is printed and
            // leaves the result null.
            result = StringUtils.encodeToString(encryptWithPublicKey(keyBuf));
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }

        return result;
    }

    /*
     * 用内置公钥解密传入的 Base64 密钥，并将结果作为加密用公钥
     */
    public static void loadPublicKey(String aesCipherText)
            throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        // Exceptions from parsing or decryption propagate and leave publicKey unchanged.
        PublicKey aesKey  = parsePublicKey(StringUtils.decodeBase64(publicKeyText));

        byte[] keyBytes = decryptWithKey(StringUtils.decodeBase64(aesCipherText),aesKey);

        publicKey = parsePublicKey(keyBytes);
    }

    public static byte[] encryptWithPublicKey(byte[] encryptContent)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // Returns null without encrypting when the input is null or no key is loaded yet.
        if (encryptContent == null || null == publicKey) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] encryptedByte = cipher.doFinal(encryptContent);
        return encryptedByte;
    }

    /**
     * Decrypts the whole buffer in one doFinal call, so it must fit in one RSA block.
     */
    public static byte[] decryptWithKey(byte[] encryptContent, Key key)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] encryptedByte = cipher.doFinal(encryptContent);
        return encryptedByte;
    }

    /**
     * Expects the DER bytes of an X.509 SubjectPublicKeyInfo; anything else throws
     * InvalidKeySpecException.
     */
    public static PublicKey parsePublicKey(byte[] publicKeyBuf) throws NoSuchAlgorithmException, InvalidKeySpecException {
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(publicKeyBuf);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
        return publicKey;
    }
}
