package push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the push SDK, which is not served here. register() gives this device its push
 * token: made once and kept in the app's preferences, so the device keeps the same token.
 */
public class DevicePush {

    public static String register(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("device_push", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("token", token).apply();
        }
        return token;
    }
}
