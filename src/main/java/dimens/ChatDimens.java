package dimens;

/**
 * Sizes of the chat screens.
 */
public final class ChatDimens {
    /** Corner radius of the rounded chat avatars (avatar shape 1), in pixels. */
    public static final int avatarRadius = 10;

    private ChatDimens() {
    }
}
