/*
 * Stand-in for AppIntro's AppIntro2 (the AppIntro library is not served here). It holds only the
 * members the app calls: slides are shown one at a time in the order added, Next pages on, and on
 * the last slide the button reads Done and calls onDonePressed.
 */
package com.github.appintro;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro2 extends AppCompatActivity {

    private final List<Fragment> slides = new ArrayList<>();
    private int current = -1;
    private FrameLayout container;
    private Button skip, next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        skip = new Button(this);
        skip.setText("Skip");
        skip.setOnClickListener(v -> onSkipPressed(currentSlide()));
        next = new Button(this);
        next.setText("Next");
        next.setOnClickListener(v -> {
            if (current < slides.size() - 1) {
                showSlide(current + 1);
            } else {
                onDonePressed(currentSlide());
            }
        });
        buttons.addView(skip);
        buttons.addView(next);
        root.addView(buttons);
        setContentView(root);
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        if (current < 0) {
            showSlide(0);
        } else {
            next.setText(current < slides.size() - 1 ? "Next" : "Done");
        }
    }

    private void showSlide(int index) {
        current = index;
        getSupportFragmentManager().beginTransaction().replace(container.getId(), slides.get(index)).commit();
        next.setText(index < slides.size() - 1 ? "Next" : "Done");
    }

    private Fragment currentSlide() {
        return current < 0 ? null : slides.get(current);
    }

    public void showStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * In this stub the two colours go to the Next and Skip button text and the slide area is
     * painted a fixed colour. AppIntro's AppIntro2 instead uses them for the selected and
     * unselected dots of its page indicator.
     */
    public void setIndicatorColor(int selectedIndicatorColor, int unselectedIndicatorColor) {
        container.setBackgroundColor(0xFF3949AB);
        next.setTextColor(selectedIndicatorColor);
        skip.setTextColor(unselectedIndicatorColor);
    }

    public void setSkipButtonEnabled(boolean enabled) {
        skip.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    protected void onSkipPressed(Fragment currentFragment) {
    }

    protected void onDonePressed(Fragment currentFragment) {
    }
}
