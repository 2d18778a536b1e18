package com.dorrevan;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * One row a string: the quote categories, or the quotes of one category.
 */
public class QuotesAdapter extends ArrayAdapter<String> {

    public QuotesAdapter(Context context, String[] items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
