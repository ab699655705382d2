// Stand-in for ChatKit's MessageInput (com.stfalcon.chatkit.messages): a text field and a send button.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class MessageInput extends LinearLayout {
    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    private InputListener listener;

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        EditText text = new EditText(context);
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageButton send = new ImageButton(context);
        send.setImageResource(android.R.drawable.ic_menu_send);
        addView(send);
        // Unlike ChatKit, whose send button stays disabled while the field is empty, this stub
        // also submits empty text.
        send.setOnClickListener(v -> {
            if (listener != null && listener.onSubmit(text.getText())) text.setText("");
        });
    }

    public void setInputListener(InputListener listener) {
        this.listener = listener;
    }
}
