/*
 * Activity that adds the fragment supplied by next into the content view with commitNow during
 * onCreate, so the fragment's view exists when setup() returns.
 */
package com.obsarix.butterfly.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.obsarix.butterfly.R;

import java.util.function.Supplier;

/** Hosts one fragment the way MainActivity hosts its tabs. */
public class FragmentHost extends AppCompatActivity {
    /**
     * Read once in each onCreate; tests set it before building the activity.
     */
    static Supplier<Fragment> next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, next.get(), "hosted").commitNow();
    }
}
