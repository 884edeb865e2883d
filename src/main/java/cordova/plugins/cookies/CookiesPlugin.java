/*
 * Reads the Android WebView cookies for a URL on behalf of Cordova JavaScript calls: execute
 * routes only the "getCookie" action to a handler that rejects a blank URL, then looks the cookies
 * up on Cordova's thread pool and reports the result or the exception message through the
 * callback.
 */
package cordova.plugins.cookies;

import android.webkit.CookieManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class CookiesPlugin extends CordovaPlugin {

  @Override
  public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) throws JSONException {
    if (action.equals("getCookie")) {
      getCookie(args, callbackContext);
      return true;
    }

    // Returning false tells Cordova that the action is not handled here.
    return false;
  }

  private void getCookie(JSONArray args, final CallbackContext callbackContext) {
    // isNull flags a missing or null first argument, so the check below rejects both.
    final String url = args.optString(0);

    if (args.isNull(0) || url.length() == 0) {
      callbackContext.error("URL missing.");
      return;
    }

    // The callback is answered later from a pool thread, after getCookie has already returned.
    cordova.getThreadPool().execute(new Runnable() {
      @Override
      public void run() {
        try {
          CookieManager cm = CookieManager.getInstance();
          String cookie = cm.getCookie(url);
          callbackContext.success(cookie);
        } catch (Exception e) {
          callbackContext.error(e.getMessage());
        }
      }
    });
  }

}
