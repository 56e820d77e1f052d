package com.lorvitix.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsBridgeOnLocalhost() {
    // Registers a current WebView package with the shadow before the activity is built.
    var webView = new PackageInfo();
    webView.packageName = "webview";
    webView.versionName = "120";
    ShadowWebView.setCurrentWebViewPackage(webView);
    var launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lorvitix.listener");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // setup() drives create, start and resume, so the bridge exists.
    var bridge = Robolectric.buildActivity(MainActivity.class, launch).setup().get().getBridge();
    // Reads the URL last loaded into the shadowed web view.
    assertEquals("https://localhost", shadowOf(bridge.getWebView()).getLastLoadedUrl());
  }
}
