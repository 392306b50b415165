package com.prinorix.commonui;

import android.text.TextWatcher;

/**
 * TextWatcher with empty before/on callbacks, so a listener only writes afterTextChanged.
 */
public abstract class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
