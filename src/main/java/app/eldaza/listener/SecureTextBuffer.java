/*
 * Holds secret input as a list of single-character strings, each AES-encrypted under a key that is
 * generated for this instance. The number of entries is capped at capacity, and the plaintext is
 * rebuilt only in join. If setup throws, the stack trace is printed and key or items may stay
 * null; insert, removeAt, join and clear check for those nulls and return early.
 */
package app.eldaza.listener;

import java.security.Key;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.KeyGenerator;

import app.security.AesCipherUtil;
import app.security.StringUtils;

/**
 * 安全输入的完全密码输入缓存
 */
public class SecureTextBuffer {
    public int capacity = 0;
    public Key key = null;
    public List items = null;

    public SecureTextBuffer(int capacity, String initStr) {
        this.capacity = capacity;

        try {
            KeyGenerator kgen = KeyGenerator.getInstance("AES");
            kgen.init(new SecureRandom());
            this.key = kgen.generateKey();
            this.items = new ArrayList<String>();
            if (!StringUtils.isEmpty(initStr)) {
                for (int i = 0; i < initStr.length(); i++) {
                    // Each character is appended through insert, so the capacity cap applies: with
                    // capacity 6, an eight-character initStr keeps only its first six characters.
                    String sub = initStr.substring(i, i + 1);
                    insert(this.items.size(), sub);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int size() {
        return this.items.size();
    }

    /**
     * The index counts from 1: removeAt(3) drops the third entry, 0 or less does nothing, and an
     * index above size makes List.remove throw.
     */
    public void removeAt(int index) {
        if (index <= 0) {
            return;
        }
        if (this.items == null) {
            return;
        }
        if (this.items != null) {
            this.items.remove(index - 1);
        }
    }

    public void insert(int index, String str) {
        if (this.items == null) {
            return;
        }
        // A full buffer, an empty string or a missing key drops the input silently, and so does an
        // encryption result that comes back empty.
        if (this.items.size() >= this.capacity) {
            return;
        }
        if (StringUtils.isEmpty(str)) {
            return;
        }
        if (this.key == null) {
            return;
        }

        String enStr = AesCipherUtil.encryptAes(str, this.key);
        if (!StringUtils.isEmpty(enStr)) {
            this.items.add(index, enStr);
        }
    }

    public String join() {
        if (this.key == null) {
            return "";
        }
        if (this.items == null) {
            return "";
        }
        if (this.items.size() == 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.items.size(); i++) {
            String deStr = AesCipherUtil.decryptAes((String) this.items.get(i), this.key);
            // A failed decryption returns null rather than a partial string, so callers can tell
            // it apart from the empty string returned for an empty buffer.
            if (StringUtils.isEmpty(deStr)) {
                return null;
            }
            sb.append(deStr);
        }

        return sb.toString();
    }

    public void clear() {
        if (this.items != null) {
            this.items.clear();
        }
    }
}
