/*
 * Drives the app's launcher screen under Robolectric and checks how its buttons and texts react to
 * Trialpay offers and rewards. setUp relaunches the app for each test. The tests play the offer
 * server through Trialpay.addOffers and addReward, which call registered listeners at once, so
 * assertions can follow directly. Fired touchpoints are read back from log lines tagged Trialpay,
 * since firing an event only logs its touchpoint name.
 */
package com.bramevio.com.easymoney.activity.trialpay_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevio.com.easymoney.R;
import com.bramevio.com.easymoney.StartApp;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.trialpay.android.TouchpointInfo;
import com.trialpay.android.Trialpay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrailMainActivityTest {
    private Activity main;

    @Before
    public void setUp() throws Exception {
        main = StartApp.launch();
    }

    /**
     * Touchpoint names in firing order; Robolectric clears ShadowLog between tests, so each test
     * sees only its own fires.
     */
    private static List<String> fired() {
        List<String> touchpoints = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Trialpay")) {
            touchpoints.add(item.msg);
        }
        return touchpoints;
    }

    /**
     * Works on buttons as well, since Button extends TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the main screen's button and starts the activity that it asks for. */
    private <T extends Activity> T open(int button, Class<T> type) {
        main.findViewById(button).performClick();
        // Pops the recorded intent; nothing has started yet, so the next lines check its target
        // and build that activity from it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void startShowsUserIdSdkAndAppVersionAndKeepsTheId() throws Exception {
        String info = text(main, R.id.textInfo);
        // The user id the app stored; the empty default makes the pattern check fail if none was
        // saved.
        String sid = main.getSharedPreferences("android_sdk3", Context.MODE_PRIVATE).getString("sid", "");
        // Expects a prefix, eight digits, an underscore and four digits; on failure the message
        // shows the actual id.
        assertTrue(sid, sid.matches("demo_android_\\d{8}_\\d{4}"));
        assertEquals("User id: " + sid + "\nSDK ver: " + Trialpay.sdkVersion + "\nApp ver: 1.0", info);
        // A second launch must show the same text, so an id made afresh on each launch would fail
        // here.
        assertEquals(info, text(StartApp.launch(), R.id.textInfo));
    }

    @Test
    public void offerButtonsFollowTheirOwnTouchpointAndFireIt() {
        Button wall = (Button) main.findViewById(R.id.buttonOfferwall);
        Button gallery = (Button) main.findViewById(R.id.buttonOfferGallery);
        // addOffers reports HAS_OFFERS only to this touchpoint's events, so the wall button turns
        // on and the gallery button stays off.
        Trialpay.addOffers("OfferWall", new TouchpointInfo("Wall", 1, "coins", "", null, "Go"));
        assertTrue(wall.isEnabled());
        assertFalse(gallery.isEnabled());
        wall.performClick();
        assertEquals("[OfferWall]", fired().toString());

        Trialpay.addOffers("OfferGallery", new TouchpointInfo("Gallery", 1, "coins", "", null, "Go"));
        assertTrue(gallery.isEnabled());
        gallery.performClick();
        assertEquals("[OfferWall, OfferGallery]", fired().toString());
        // A new event on OfferGallery shares that touchpoint's queue; nextOffer removes its only
        // offer and reports NO_OFFERS to every OfferGallery event, which turns the gallery button
        // off while the wall keeps its offer.
        Trialpay.createEvent("OfferGallery", null).nextOffer();
        assertFalse(gallery.isEnabled());
        assertTrue(wall.isEnabled());
    }

    @Test
    public void nativeAdShowsTheOfferWithItsImageFiresItAndBackMovesToTheNext() throws Exception {
        final byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/ic_menu_gallery.png"));
        // Port 0 lets the system pick a free port, read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/offer.png", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, png.length);
                exchange.getResponseBody().write(png);
                exchange.close();
            }
        });
        server.start();
        NativeUIActivity nativeUi = open(R.id.buttonNativeUI, NativeUIActivity.class);
        ImageView image = (ImageView) nativeUi.findViewById(R.id.nativeApiImage);
        assertEquals("", text(nativeUi, R.id.textTitle));
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/offer.png";
        // Two offers are queued: the first is shown now, the second only once the queue moves on.
        Trialpay.addOffers("NativeAds",
                new TouchpointInfo("Play a game", 25, "coins", "Reach level 3", url, "Play now"),
                new TouchpointInfo("Take a survey", 10, "coins", "Five questions", null, "Start"));
        assertEquals("Play a game", text(nativeUi, R.id.textTitle));
        // The reward line joins vcReward and rewardName: 25 and coins give Earn 25 coins.
        assertEquals("Earn 25 coins", text(nativeUi, R.id.textReward));
        assertEquals("Reach level 3", text(nativeUi, R.id.textDescription));
        assertEquals("Play now", text(nativeUi, R.id.buttonFireNativeOffer));
        // Polls up to 250 rounds of 20 ms, about 5 s, for the download, idling the main looper
        // each round so a result posted back reaches the view.
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Stopped only after the wait, so the download cannot lose its server midway.
        server.stop(0);
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());

        nativeUi.findViewById(R.id.buttonFireNativeOffer).performClick();
        assertEquals("[NativeAds]", fired().toString());
        // The screen finishes, yet the test expects it already to show the second offer, so back
        // must advance the queue before finishing.
        nativeUi.onBackPressed();
        assertTrue(nativeUi.isFinishing());
        assertEquals("Take a survey", text(nativeUi, R.id.textTitle));
    }

    @Test
    public void nativeAdImageThatFailsIsOnlyLogged() throws Exception {
        NativeUIActivity nativeUi = open(R.id.buttonNativeUI, NativeUIActivity.class);
        // A file URI to a file that does not exist, so the download fails with no network
        // involved.
        String url = new File("missing.png").toURI().toString();
        Trialpay.addOffers("NativeAds", new TouchpointInfo("Play a game", 25, "coins", "", url, "Play now"));
        // Waits up to about 5 s for the failure to be logged under ImageDownload, then idles the
        // main looper once so anything posted back has run.
        for (int i = 0; i < 250 && ShadowLog.getLogsForTag("ImageDownload").isEmpty(); i++) {
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowLog.getLogsForTag("ImageDownload").size());
        assertNull(((ImageView) nativeUi.findViewById(R.id.nativeApiImage)).getDrawable());
        assertEquals("Earn 25 coins", text(nativeUi, R.id.textReward));
    }

    @Test
    public void interstitialButtonOpensTheExampleWhoseButtonFiresIt() {
        // The main button opens InterstitialActivity and its own button fires; the log then holds
        // only that touchpoint.
        open(R.id.buttonInterstitial, InterstitialActivity.class).findViewById(R.id.buttonFireInterstitial).performClick();
        assertEquals("[Interstitial]", fired().toString());
    }

    @Test
    public void collectShowsPendingRewardsThenSaysNotAvailable() {
        Button collect = (Button) main.findViewById(R.id.buttonCollect);
        // addReward queues the reward and calls onRewardAvailable on the rewards listener the main
        // screen registered, which turns the text and button on.
        Trialpay.addReward("Survey", 5);
        assertEquals("Rewards are available", text(main, R.id.textHasRewards));
        assertTrue(collect.isEnabled());
        // After collecting, the queue must be empty and the screen back to its idle state.
        collect.performClick();
        assertFalse(Trialpay.hasRewards());
        assertEquals("Not available", text(main, R.id.textHasRewards));
        assertFalse(collect.isEnabled());
    }

    @Test
    public void onRewardSaysNotAvailableOnceNoRewardIsLeft() {
        Trialpay.addReward("Survey", 5);
        Trialpay.addReward("Video", 7);
        // showRewards drains both rewards, calling onReward once for each; the screen must end up
        // at Not available once none remain.
        Trialpay.showRewards();
        assertEquals("Not available", text(main, R.id.textHasRewards));
        assertFalse(main.findViewById(R.id.buttonCollect).isEnabled());
    }
}
