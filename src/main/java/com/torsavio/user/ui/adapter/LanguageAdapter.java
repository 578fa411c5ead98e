/*
 * Spinner adapter over a language list that shows each language's full name. Every call builds a
 * new TextView instead of reusing convertView. Collapsed rows are plain text, while drop-down rows
 * are padded, colored and at least as wide as the display.
 */
package com.torsavio.user.ui.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.torsavio.restapi.beans.common.Language;
import com.torsavio.user.R;

import java.util.List;

public class LanguageAdapter extends BaseAdapter implements SpinnerAdapter {

    private final List<Language> languages;

    public LanguageAdapter(List<Language> languages) {
        this.languages = languages;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView spinnerTextView = new TextView(parent.getContext());
        spinnerTextView.setTextColor(parent.getContext().getColor(R.color.cgText));
        spinnerTextView.setText(languages.get(position).getFullName());
        spinnerTextView.setBackgroundColor(parent.getContext().getColor(R.color.secondaryBackground));
        // Padding is in pixels, 50 on every side.
        spinnerTextView.setPadding(50, 50, 50, 50);
        // Reads the default display size in pixels; using its width as the minimum width makes
        // each drop-down row span the screen.
        Display display = ((WindowManager) parent.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        spinnerTextView.setMinimumWidth(size.x);
        return spinnerTextView;
    }

    @Override
    public boolean isEmpty() {
        return languages.isEmpty();
    }

    @Override
    public int getCount() {
        return languages.size();
    }

    @Override
    public Object getItem(int position) {
        return languages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A null entry gives id 0 instead of throwing.
        return languages.get(position) != null ? languages.get(position).getId() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView spinnerItemTextView = new TextView(parent.getContext());
        spinnerItemTextView.setTag("lang");
        spinnerItemTextView.setTextColor(parent.getContext().getResources().getColor(R.color.cgText, null));
        spinnerItemTextView.setText(languages.get(position).getFullName());
        return spinnerItemTextView;
    }
}
