/*
 * Shows a dialog whose only content is an EditText, filled with the text passed to getInstance. A
 * TextWatcher hands the whole text to the host activity after each change, so OK needs no handler
 * of its own. The callback is set in onAttach and cleared in onDetach.
 */
package com.dorrevan.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * Edits a text in an EditText. Every change reaches the activity at once through
 * {@link OnTextLayerCallback}; OK closes the dialog.
 */
public class TextEditorDialogFragment extends DialogFragment {

    private static final String ARG_TEXT = "text";

    private OnTextLayerCallback callback;

    public static TextEditorDialogFragment getInstance(String text) {
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // onAttach(Activity) rather than onAttach(Context): the latter is not called below API 23.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host activity that does not implement OnTextLayerCallback fails here with a
        // ClassCastException as soon as the dialog attaches.
        callback = (OnTextLayerCallback) activity;
    }

    @Override
    public void onDetach() {
        // Cleared so a detached dialog keeps no reference to its activity; for the same reason,
        // afterTextChanged checks the callback for null.
        callback = null;
        super.onDetach();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText editText = new EditText(getActivity());
        editText.setText(getArguments().getString(ARG_TEXT));
        // Places the cursor after the last character.
        editText.setSelection(editText.length());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (callback != null) {
                    callback.textChanged(s.toString());
                }
            }
        });
        Dialog dialog = new AlertDialog.Builder(getActivity())
                .setView(editText)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        // Asks for the soft keyboard to show when the dialog's window appears, so typing can start
        // at once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return dialog;
    }

    /**
     * Implemented by the activity that shows this dialog.
     */
    public interface OnTextLayerCallback {
        void textChanged(@NonNull String text);
    }
}
