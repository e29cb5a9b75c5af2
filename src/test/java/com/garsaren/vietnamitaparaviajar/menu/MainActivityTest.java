/*
 * Tests how MainActivity works with the Dart side: each test sets the activity up, plays the Dart
 * side through the engine's messenger on the app's channel, and checks the answers to migrate and
 * to an unknown method, and that the native ad factory works until the activity is destroyed.
 */
package com.garsaren.vietnamitaparaviajar.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import app.vocab.VocabDbHelper;
import com.garsaren.vietnamitaparaviajar.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Built but not set up; each test calls setup itself, after writing any database rows it
     * needs.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    /** Records how the Dart side's call was answered. */
    static class Reply implements MethodChannel.Result {
        /**
         * Stays null unless success is called, so null also means there was no success answer.
         */
        Object value;
        boolean notImplemented;

        public void success(Object result) {
            value = result;
        }

        public void notImplemented() {
            notImplemented = true;
        }
    }

    /**
     * Delivers the call as the Dart side would; if nothing handles the channel name, the reply is
     * marked notImplemented instead.
     */
    static Reply send(MainActivity activity, String method) {
        Reply reply = new Reply();
        activity.getFlutterEngine().i().e()
                .send("com.example.vietnamitaparaviajar/methodChannel", new MethodCall(method), reply);
        return reply;
    }

    @Test
    public void startAnswersMigrateWithAFreshDatabase() {
        assertEquals(Map.of("learned", List.of(), "stars", Map.of()), send(controller.setup().get(), "migrate").value);
    }

    @Test
    public void migrateAnswersTheOldDatabasesData() {
        // Opening through VocabDbHelper creates the current tables, so the rows land in the schema
        // the app reads.
        SQLiteDatabase db = new VocabDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.execSQL("INSERT INTO vi_learned (vi_learned_category) VALUES ('food'), ('travel'), ('food')");
        db.execSQL("INSERT INTO vi_stars (vi_stars_category, vi_stars_quatity) VALUES ('food', 3), ('travel', 1)");
        db.close();

        Map<?, ?> data = (Map<?, ?>) send(controller.setup().get(), "migrate").value;
        // The duplicate 'food' rows come back twice; sorting only removes row order.
        assertEquals(List.of("food", "food", "travel"), ((List<?>) data.get("learned")).stream().sorted().toList());
        assertEquals(Map.of("food", 3, "travel", 1), data.get("stars"));
    }

    @Test
    public void otherMethodIsNotImplemented() {
        Reply reply = send(controller.setup().get(), "unknown");
        // Both checks are needed: the handler must answer notImplemented and must not also call
        // success.
        assertTrue(reply.notImplemented && reply.value == null);
    }

    @Test
    public void nativeAdShowsTheAdUntilCleanUp() {
        NativeAd ad = new NativeAd("Head", "Body");
        NativeAdView view = GoogleMobileAdsPlugin.showNativeAd(controller.setup().get().getFlutterEngine(), "nativeAdFactory", ad);
        assertEquals("Head", ((TextView) view.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Body", ((TextView) view.findViewById(R.id.ad_body)).getText().toString());

        // After destroy, the 'nativeAdFactory' id must find no factory, so showNativeAd gives null
        // even though the engine object is still reachable.
        controller.destroy();
        assertNull(GoogleMobileAdsPlugin.showNativeAd(controller.get().getFlutterEngine(), "nativeAdFactory", ad));
    }
}
