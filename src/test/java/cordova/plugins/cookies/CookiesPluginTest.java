/*
 * Runs under Robolectric to check that the cookie plugin reports a stored cookie for a URL, and an
 * error when the URL is null.
 */
package cordova.plugins.cookies;

import static org.junit.Assert.assertEquals;

import android.webkit.CookieManager;

import com.google.common.util.concurrent.MoreExecutors;
import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CookiesPluginTest {
  String answer;

  @Test
  public void getCookie() throws Exception {
    CookieManager.getInstance().setCookie("http://a/", "a=1");
    CookiesPlugin plugin = new CookiesPlugin();
    // A direct executor runs any task the plugin submits on the test thread, so answer is set
    // before each assertion.
    plugin.cordova = new CordovaInterfaceImpl(null, MoreExecutors.newDirectExecutorService());
    CallbackContext callback = new CallbackContext("1", null) {
      @Override
      public void sendPluginResult(PluginResult result) {
        // Joins status code and message so one string checks both, e.g. 1 and "a=1" give "1a=1".
        answer = result.getStatus() + result.getStrMessage();
      }
    };
    plugin.execute("getCookie", "[\"http://a/\"]", callback);
    assertEquals("1a=1", answer);
    plugin.execute("getCookie", "[null]", callback);
    assertEquals("9URL missing.", answer);
  }
}
