/*
 * Connects the Flutter engine to native code. On configuration it installs a method channel whose
 * only handled call, "migrate", runs DatabaseMigrator. It also registers a native ad view factory
 * for the mobile ads plugin, and cleanup unregisters that factory under the same id.
 */
package com.garsaren.vietnamitaparaviajar.menu;

import ads.NativeAdViewFactory;
import io.flutter.embedding.android.j_2;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;
import migration.DatabaseMigrator;

public class MainActivity extends j_2 {

    private static final String CHANNEL = "com.example.vietnamitaparaviajar/methodChannel";

    /**
     * On "migrate", the result is handed to a DatabaseMigrator built with the application context,
     * and this method sends no reply of its own. Any other method name gets a notImplemented
     * answer.
     */
    private void handleMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("migrate".equals(call.method)) {
            new DatabaseMigrator(getApplicationContext()).migrate(result);
        } else {
            result.notImplemented();
        }
    }

    /**
     * Uses the same "nativeAdFactory" id as the registration in configureFlutterEngine.
     */
    @Override
    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "nativeAdFactory");
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        MethodChannel channel = new MethodChannel(
                flutterEngine.i().e(),
                CHANNEL
        );
        channel.setMethodCallHandler(
                (call, result) -> {
                    handleMethodCall(call, result);
                }
        );

        flutterEngine.p().f(new GoogleMobileAdsPlugin());
        GoogleMobileAdsPlugin.registerNativeAdFactory(
                flutterEngine,
                "nativeAdFactory",
                new NativeAdViewFactory(getLayoutInflater())
        );

    }

}
