/*
 * Builds the home screen in code from the shared ApplicationSettings instance. Each option becomes
 * a vertical row holding a title label and, when its description is non-empty, a description
 * label, each sized and styled from the settings. A website row opens its URL through an
 * ACTION_VIEW intent when tapped, and any other row gets no listener. The rows sit in one vertical
 * list wrapped in a ScrollView.
 */
package com.jalriren.tableup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalriren.tableup.models.AppOption;

/**
 * The launcher's home screen: the option list of ApplicationSettings, one row an option. A row of
 * a website option opens its URL; the screen of a location option is not part of this project.
 */
public class HomeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInstance hands every caller the same object, so values changed through its setters
        // are the ones this screen reads.
        ApplicationSettings settings = ApplicationSettings.getInstance(this);

        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (AppOption option : settings.getApplicationOptions()) {
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.VERTICAL);
            row.addView(label(option.getTitle(), settings.getHomeFontSize(), settings.getHomeTitleFont()));
            // isEmpty is true for both null and "", so an option whose description is "" gets a
            // title-only row.
            if (!TextUtils.isEmpty(option.getDescription())) {
                row.addView(label(option.getDescription(), settings.getHomeDescriptionFontSize(), settings.getHomeDescriptionFont()));
            }
            // Location rows get no listener, so tapping them starts nothing.
            if (option.getType() == AppOption.AppOptionType.AppOptionTypeWebSite) {
                row.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(option.getUrl()))));
            }
            list.addView(row);
        }

        // A ScrollView takes a single direct child, which is why the whole list is wrapped rather
        // than each row.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    /**
     * The size is read in sp, so it follows the user's font scale, and a size of 25 becomes 25 sp.
     */
    private TextView label(String text, int size, Typeface font) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.setTypeface(font);
        return view;
    }
}
