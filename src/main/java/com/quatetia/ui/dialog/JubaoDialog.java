/*
 * A dialog with a text field and a commit button. Committing empty or whitespace-only text shows a
 * toast. Any other text hides the type label, the radio group, the frame and the commit button,
 * and shows the success texts and an OK button that closes the dialog. The typed text and the
 * radio choice are not read beyond that emptiness check.
 */
package com.quatetia.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.cd.moyu.R;

public class JubaoDialog extends Dialog {

    private Activity activity;
    private EditText etContent;
    private TextView tvType, tvCommit, tvContent, tvSucc, tvOk;
    private RadioGroup rg;
    private FrameLayout fl;

    public JubaoDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_dialog_jubao);
        // A ColorDrawable with colour 0 is fully transparent, so only the layout's own background
        // shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // These lookups must come after setContentView, or findViewById returns null.
        etContent = findViewById(R.id.etContent);
        tvType = findViewById(R.id.tvType);
        tvCommit = findViewById(R.id.tvCommit);
        tvContent = findViewById(R.id.tvContent);
        tvSucc = findViewById(R.id.tvSucc);
        tvOk = findViewById(R.id.tvOk);
        rg = findViewById(R.id.rg);
        fl = findViewById(R.id.fl);
        tvCommit.setOnClickListener(v -> {
            // Trimming makes input such as "   " count as empty.
            if (etContent.getText().toString().trim().length() <= 0) {
                ToastUtils.showShort("输入不能为空");
            } else {
                // Switches the dialog from the form view to the success view. Only OK remains as a
                // way to close it through its own buttons.
                tvType.setVisibility(View.GONE);
                rg.setVisibility(View.GONE);
                fl.setVisibility(View.GONE);
                tvCommit.setVisibility(View.GONE);
                tvSucc.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.VISIBLE);
                tvOk.setVisibility(View.VISIBLE);
            }
        });

        tvOk.setOnClickListener(view -> dismiss());
    }

}
