package com.zallero.findmee.newcall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zallero.findmee.R;

import butterknife.ButterKnife;

/**
 * The quick replies of a refused call: a reply or cancel closes the dialog and tells the listener
 * the text to send with the refusal (null: none).
 */
public class ReplyToDialog extends DialogFragment {
    TextView replytoCancel;
    TextView replytoTxt1;
    TextView replytoTxt2;
    TextView replytoTxt3;
    private OnReplyListener listener;

    public interface OnReplyListener {
        void onReply(String text);
    }

    public ReplyToDialog setListener(OnReplyListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reply_to, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void onViewClicked(View view) {
        dismiss();
        listener.onReply(view.getId() == R.id.replyto_cancel ? null : ((TextView) view).getText().toString());
    }
}
