// Stand-in for EaseUI (com.hyphenate.easeui): supplies custom message rows; the stand-in chat shows
// every message as a text row, so it asks the provider nothing.
package com.hyphenate.easeui.widget.chatrow;

public interface EaseCustomChatRowProvider {
}
