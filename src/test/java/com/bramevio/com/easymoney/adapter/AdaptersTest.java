/*
 * Binds each list adapter to a RecyclerView inside a bare FragmentActivity and checks what the
 * rows show, that logos load and that taps reach the listener. This RecyclerView creates and binds
 * every row as a direct child when the adapter is set and again on each notifyDataSetChanged, so a
 * row's index is its child index. Logos are file URIs into the project's drawable folder, loaded
 * by Picasso on its own threads, so image checks poll with a bounded wait. The splash test also
 * saves and restores activity state to check the pages keep their images.
 */
package com.bramevio.com.easymoney.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevio.com.easymoney.R;
import com.bramevio.com.easymoney.interfaces.OnMyClickListener;
import com.bramevio.com.easymoney.model.CategoryDataBeen;
import com.bramevio.com.easymoney.model.UserDataBeen;
import com.bramevio.com.easymoney.model.UserHistoryBeen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * File.toURI adds a trailing slash because the folder exists, so appending a file name gives a
     * loadable URL.
     */
    private static final String IMAGES = new File("src/main/res/drawable").toURI().toString();

    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    private RecyclerView list;
    private final ArrayList<Integer> clicked = new ArrayList<>();
    private final OnMyClickListener listener = new OnMyClickListener() {
        @Override
        public void onMyClick(View view, int position) {
            clicked.add(position);
        }
    };

    @Before
    public void setUp() {
        // The controller is kept so the splash test can save this activity's state.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        list = new RecyclerView(activity);
        activity.setContentView(list);
    }

    /** Three offers: a logo that loads, none, and one that fails. */
    private static ArrayList<CategoryDataBeen> offers(String logoFolder) {
        ArrayList<CategoryDataBeen> items = new ArrayList<>();
        for (String logo : new String[]{"ic_menu_gallery.png", null, "missing.png"}) {
            CategoryDataBeen item = new CategoryDataBeen();
            item.app_title = "Offer " + items.size();
            item.discription = "Do " + items.size();
            // Values follow the index: row 1 gets Offer 1, Do 1 and credit 1.75, which the earn
            // rows show as 1 Credits, so the fraction is dropped.
            item.credit = items.size() + ".75";
            // Pass an empty folder to adapters that take the folder separately in addData, or the
            // full folder for InviteAdapter, which uses the logo as it stands.
            item.logo = logo == null ? null : logoFolder + logo;
            items.add(item);
        }
        return items;
    }

    private String text(int row, int id) {
        // Throws if the view is absent or not a TextView; buttons qualify since Button extends
        // TextView.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The row's image once Picasso has had the time to deliver (it batches for 200 ms). */
    private ImageView image(int row, int id) throws InterruptedException {
        ImageView image = (ImageView) list.getChildAt(row).findViewById(id);
        // Each round sleeps 20 ms for the worker and advances the main looper 50 ms so Picasso's
        // delayed batch runs; it stops at the first drawable or after 100 rounds and returns the
        // view either way.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return image;
    }

    private String loaded(int row, int id) throws InterruptedException {
        // Throws NullPointerException if no drawable arrived within the wait.
        return image(row, id).getDrawable().getClass().getSimpleName();
    }

    @Test
    public void earnRowsShowTheirOfferLoadTheLogoAndReachTheListener() throws Exception {
        EarnAdapter adapter = new EarnAdapter(activity, listener);
        list.setAdapter(adapter);
        adapter.addData(offers(""), IMAGES);
        assertEquals(3, list.getChildCount());
        assertEquals("Offer 0", text(0, R.id.earnTitleTv));
        assertEquals("Do 0", text(0, R.id.earnDescTv));
        assertEquals("1 Credits", text(1, R.id.earnCreditTv));
        assertEquals("PicassoDrawable", loaded(0, R.id.earnAdapImage));
        // A null logo leaves the image empty.
        assertNull(image(1, R.id.earnAdapImage).getDrawable());
        // The missing file falls back to the R.drawable.ic_menu_gallery drawable.
        assertEquals(R.drawable.ic_menu_gallery,
                shadowOf(image(2, R.id.earnAdapImage).getDrawable()).getCreatedFromResId());
        list.getChildAt(1).performClick();
        assertEquals("[1]", clicked.toString());
    }

    @Test
    public void connectRowsShowTheirOfferLoadTheLogoAndReachTheListener() throws Exception {
        ConnectAdapter adapter = new ConnectAdapter(activity, listener);
        list.setAdapter(adapter);
        adapter.addData(offers(""), IMAGES);
        assertEquals("Offer 2", text(2, R.id.connectDesc));
        // Row 0's credit 0.75 shows as 0 Credits.
        assertEquals("0 Credits", text(0, R.id.earnCreditConnectTv));
        assertEquals("PicassoDrawable", loaded(0, R.id.conectImage));
        list.getChildAt(2).performClick();
        assertEquals("[2]", clicked.toString());
    }

    @Test
    public void inviteRowsShowTheirOfferAndTheLogoFromItsOwnUrl() throws Exception {
        InviteAdapter adapter = new InviteAdapter(activity);
        list.setAdapter(adapter);
        // If the adapter prefixed this folder, the URL would point nowhere and no PicassoDrawable
        // would load.
        adapter.addData(offers(IMAGES), "unused/");
        assertEquals("Do 0", text(0, R.id.earnDescTv));
        assertEquals("Offer 1", text(1, R.id.earnTitleTv));
        // Invite rows write Credit, singular: 2.75 becomes 2 Credit.
        assertEquals("2 Credit", text(2, R.id.earnCreditTv));
        assertEquals("PicassoDrawable", loaded(0, R.id.earnAdapImage));
    }

    @Test
    public void invitedFriendRowsShowTheNameOrTheRowNumberAndTheInviteId() {
        UserDataBeen named = new UserDataBeen();
        named.name = "Ann";
        UserDataBeen unnamed = new UserDataBeen();
        unnamed.inv_code = "C3D4";
        InvitedFriendAdapter adapter = new InvitedFriendAdapter(activity);
        list.setAdapter(adapter);
        // The named friend shows the name; the unnamed one shows its 1-based row number, 2, and
        // its code after Invite ID.
        adapter.addData(new ArrayList<>(Arrays.asList(named, unnamed)));
        assertEquals("Ann", text(0, R.id.invitdFrndTitle));
        assertEquals("2", text(1, R.id.invitdFrndTitle));
        assertEquals("Invite ID C3D4", text(1, R.id.invitdFrndInvCode));
    }

    @Test
    public void rewardsHistoryRowsShowTheDatePartOrNothingWhenItDoesNotParse() throws Exception {
        ArrayList<UserHistoryBeen> history = new ArrayList<>();
        for (String date : new String[]{"2016-05-03 10:12:00", "yesterday"}) {
            UserHistoryBeen item = new UserHistoryBeen();
            item.app_title = "Played";
            item.logo = IMAGES + "ic_menu_gallery.png";
            item.msg = "Completed";
            item.amount = "40";
            item.modify_date = date;
            history.add(item);
        }
        RewardsHisAdapter adapter = new RewardsHisAdapter(activity);
        list.setAdapter(adapter);
        adapter.setData(history);
        // The first stamp parses, so only its date part shows; yesterday does not parse and leaves
        // the field empty.
        assertEquals("2016-05-03", text(0, R.id.rewardsDate));
        assertEquals("", text(1, R.id.rewardsDate));
        assertEquals("Played", text(1, R.id.rewardsTitle));
        assertEquals("Completed", text(1, R.id.rewardsMsg));
        assertEquals("Total Credit 40", text(1, R.id.rewardsTotal));
        assertEquals("PicassoDrawable", loaded(1, R.id.rewardsImage));
    }

    @Test
    public void splashPagerHasThreePagesAndKeepsTheirImagesWhenRecreated() {
        ViewPager pager = new ViewPager(activity);
        // The pager needs an id to host page fragments and for them to be found again after
        // restore.
        pager.setId(1);
        activity.setContentView(pager);
        pager.setAdapter(new SplashPagerAdapter(activity.getSupportFragmentManager(), activity));
        // Lets posted work such as fragment transactions finish before the pages are read.
        ShadowLooper.idleMainLooper();
        assertEquals(3, pager.getAdapter().getCount());
        // The ImageView that SplashFragment returns sits one level down inside the page's view,
        // hence the second getChildAt(0).
        ImageView first = (ImageView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        assertEquals(R.mipmap.splash_1_eng, shadowOf(first.getDrawable()).getCreatedFromResId());

        Bundle state = new Bundle();
        // Records the pager's fragments and their arguments in the bundle.
        controller.saveInstanceState(state);
        // The restored activity rebuilds those fragments with no adapter set, so the images can
        // only come from the saved arguments.
        FragmentActivity restored = Robolectric.buildActivity(FragmentActivity.class).setup(state).get();
        // The pager holds pages one and two; the last one added is found.
        Fragment page = restored.getSupportFragmentManager().findFragmentById(1);
        assertEquals(R.mipmap.splahs_2_eng,
                shadowOf(((ImageView) ((ViewGroup) page.getView()).getChildAt(0)).getDrawable()).getCreatedFromResId());
    }
}
