// Stand-in for appcompat-v7's AppCompatActivity (not served on Maven Central): support-v4's FragmentActivity, nothing added.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * No AppCompat theme check or action bar, unlike the library.
 */
public class AppCompatActivity extends FragmentActivity {
}
