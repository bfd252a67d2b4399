/*
 * Finds a string resource by name in the app's own package and hands its text to
 * RsaCipherUtil.loadPublicKey, which sets the public key used for encryption.
 */
package app.security;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

public class ResourceKeyLoader {

    /**
     * 根据类型和名字获取资源id
     *
     * @param resType 资源类型，如 string
     * @param resName 资源名字
     */
    public static int getResourceId(Context context, String resType, String resName) {
        Resources resources = context.getResources();
        String pkg = context.getPackageName();
        // Returns 0 when no resource matches. getString(0) then throws, and
        // loadPublicKeyFromResources catches it, leaving the key unchanged.
        return resources.getIdentifier(resName, resType, pkg);
    }

    public static void loadPublicKeyFromResources(Context context) {

        try {
            int R_string = getResourceId(context,"string","cmbkb_publickey") ;
            String aesKeyText = context.getResources().getString(R_string);

            Log.v("pK", aesKeyText);
            RsaCipherUtil.loadPublicKey(aesKeyText);
        } catch ( Exception e) {
            e.printStackTrace();
        }
    }
}
