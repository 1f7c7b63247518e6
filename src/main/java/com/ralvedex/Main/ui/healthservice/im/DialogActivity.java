/*
 * Asks whether to resend a failed chat message and answers its caller through the activity result
 * plus a position stored on IMDetailActivity.
 */
package com.ralvedex.Main.ui.healthservice.im;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BaseActivity;

/**
 * 长按发送失败的消息时弹出：确认后记下消息位置并返回 RESULT_OK，聊天页面据此重新发送该消息。
 * 参数：IMDetailAdapter.EXTRA_POSITION 消息位置，EXTRA_TYPE 消息类型（2 语音/图片，3 文字），EXTRA_MSG 消息。
 */
public class DialogActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_dialog);
        // Missing extras fall back to position -1 and type 2, so a bare start shows the message
        // prompt and, on resend, stores -1.
        int position = getIntent().getIntExtra(IMDetailAdapter.EXTRA_POSITION, -1);
        int type = getIntent().getIntExtra(IMDetailAdapter.EXTRA_TYPE, 2);
        TextView message = (TextView) findViewById(R.id.tv_dialog_message);
        message.setText(type == 3 ? R.string.im_resend_text : R.string.im_resend_message);
        Button resend = (Button) findViewById(R.id.btn_resend);
        Button cancel = (Button) findViewById(R.id.btn_cancel);
        resend.setOnClickListener(v -> {
            // The position goes to a static holder on IMDetailActivity rather than into the
            // result; the intent is returned unchanged with its original extras.
            IMDetailActivity.setCurrentRecordId(position);
            setResult(RESULT_OK, getIntent());
            finish();
        });
        // Cancel sets no result, so the caller gets RESULT_CANCELED.
        cancel.setOnClickListener(v -> finish());
    }
}
