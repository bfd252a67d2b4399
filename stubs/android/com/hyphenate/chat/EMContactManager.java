// Stand-in for the Hyphenate (easemob) chat SDK's contact manager: contacts kept in memory.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.LinkedHashSet;
import java.util.Set;

public class EMContactManager {
    private final Set<String> contacts = new LinkedHashSet<>();

    public synchronized void addContact(String username, String reason) throws HyphenateException {
        if (username == null || username.isEmpty()) {
            throw new HyphenateException("username is empty");
        }
        contacts.add(username);
    }

}
