// Stand-in for the TrialPay offer SDK (an ad/offer service with its own server, not served).
// No network: nothing arrives by itself. The server's side is played only by a test's or a
// try's own calls: addOffers (offers for a touchpoint) and addReward (a reward to collect).
package com.trialpay.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Trialpay {
    public static final String sdkVersion = "stand-in";

    private static String sid;
    private static RewardsListener rewardsListener;
    private static final List<TrialpayEvent> events = new ArrayList<>();
    private static final Map<String, LinkedList<TouchpointInfo>> offers = new HashMap<>();
    private static final LinkedList<Object[]> rewards = new LinkedList<>();

    public interface RewardsListener {
        void onRewardAvailable();

        void onReward(String rewardTitle, int offerReward);
    }

    public static void setVerbosity(boolean verbose) {
    }

    /** Starts the app's session: no events, offers or rewards are left from an earlier one. */
    public static void initApp(Context context, String appId) {
        events.clear();
        offers.clear();
        rewards.clear();
    }

    public static void setSid(String newSid) {
        sid = newSid;
    }

    public static String getSid() {
        return sid;
    }

    public static TrialpayEvent createEvent(String touchpoint, Map<String, String> params) {
        TrialpayEvent event = new TrialpayEvent(touchpoint);
        events.add(event);
        return event;
    }

    public static void setRewardsListener(RewardsListener listener) {
        rewardsListener = listener;
    }

    public static boolean hasRewards() {
        return !rewards.isEmpty();
    }

    public static void showRewards() {
        while (!rewards.isEmpty()) {
            Object[] reward = rewards.removeFirst();
            rewardsListener.onReward((String) reward[0], (Integer) reward[1]);
        }
    }

    static LinkedList<TouchpointInfo> offers(String touchpoint) {
        if (!offers.containsKey(touchpoint)) {
            offers.put(touchpoint, new LinkedList<TouchpointInfo>());
        }
        return offers.get(touchpoint);
    }

    /** Server side: queues offers for a touchpoint; each of its events reports HAS_OFFERS. */
    public static void addOffers(String touchpoint, TouchpointInfo... infos) {
        offers(touchpoint).addAll(Arrays.asList(infos));
        reportStatus(touchpoint);
    }

    /** Every event of the touchpoint hears whether it has offers left. */
    static void reportStatus(String touchpoint) {
        TPEventStatus status = offers(touchpoint).isEmpty() ? TPEventStatus.NO_OFFERS : TPEventStatus.HAS_OFFERS;
        for (TrialpayEvent event : events) {
            if (event.touchpoint.equals(touchpoint) && event.listener != null) {
                event.listener.statusChanged(event, status);
            }
        }
    }

    /** Server side: a reward becomes available to collect. */
    public static void addReward(String title, int amount) {
        rewards.add(new Object[]{title, amount});
        if (rewardsListener != null) {
            rewardsListener.onRewardAvailable();
        }
    }
}
