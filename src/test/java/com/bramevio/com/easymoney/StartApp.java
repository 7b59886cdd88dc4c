/*
 * Boots the app under Robolectric from the manifest's launcher activity and prints what its screen
 * shows. launch resolves the launcher class from the package's launch intent and drives it to a
 * visible state; print walks the content view depth-first and prints only text views, each tagged
 * with its class and a disabled marker.
 */
package com.bramevio.com.easymoney;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does: the manifest's launcher activity, then prints what its screen
 * shows. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** The launcher activity of the manifest, started and shown. */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, and the next line then throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the views are laid out
        // before anything reads them.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println(activity.getClass().getSimpleName());
        // android.R.id.content holds only the activity's own layout, without the window decor.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // Buttons are TextViews too, so they print with their labels; other leaf views print
        // nothing.
        if (view instanceof TextView) {
            System.out.println("[" + view.getClass().getSimpleName() + (view.isEnabled() ? "" : ", disabled")
                    + "] " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
