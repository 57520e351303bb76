package com.melnonor.fangdong.util.chat.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.melnonor.fangdong.util.chat.keyboard.interfaces.EmoticonFilter;
import com.melnonor.fangdong.util.chat.keyboard.utils.EmoticonsKeyboardUtils;

/**
 * Chat input bar: an emoticon toggle, the text input and a send button, over two panels that open
 * in place of the soft keyboard: the emoticon grid and a function panel the screen fills
 * (addFuncView). Views declared inside this one in a layout join the input bar before the send
 * button, e.g. the button that toggles the function panel.
 */
public class XhsEmoticonsKeyBoard extends LinearLayout {
    private static final int BUILT_CHILDREN = 3;
    private LinearLayout mInputBar;
    private TextView mBtnFace;
    private EditText mEtChat;
    private Button mBtnSend;
    private GridView mGvEmoticons;
    private FrameLayout mLyEmoticons;
    private FrameLayout mLyFunc;

    public XhsEmoticonsKeyBoard(Context context) {
        this(context, null);
    }

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F7F7F7"));
        int pad = EmoticonsKeyboardUtils.dip2px(context, 6);
        int panelHeight = EmoticonsKeyboardUtils.dip2px(context, 200);

        mInputBar = new LinearLayout(context);
        mInputBar.setGravity(Gravity.CENTER_VERTICAL);
        mInputBar.setPadding(pad, pad, pad, pad);
        mBtnFace = new TextView(context);
        mBtnFace.setText("表情");
        mBtnFace.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mBtnFace.setTextColor(Color.parseColor("#333333"));
        mBtnFace.setPadding(pad, pad, pad, pad);
        mEtChat = new EditText(context);
        mEtChat.setMaxLines(4);
        mEtChat.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mEtChat.setBackgroundColor(Color.WHITE);
        mEtChat.setPadding(pad, pad, pad, pad);
        mBtnSend = new Button(context);
        mBtnSend.setText("发送");
        mInputBar.addView(mBtnFace);
        mInputBar.addView(mEtChat, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mInputBar.addView(mBtnSend);
        addView(mInputBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mLyEmoticons = new FrameLayout(context);
        mGvEmoticons = new GridView(context);
        mLyEmoticons.addView(mGvEmoticons);
        mLyEmoticons.setVisibility(GONE);
        addView(mLyEmoticons, new LayoutParams(LayoutParams.MATCH_PARENT, panelHeight));
        mLyFunc = new FrameLayout(context);
        mLyFunc.setVisibility(GONE);
        addView(mLyFunc, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mBtnFace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePanel(mLyEmoticons);
            }
        });
        // A touch on the input brings the soft keyboard back in place of an open panel.
        mEtChat.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mLyEmoticons.setVisibility(GONE);
                    mLyFunc.setVisibility(GONE);
                }
                return false;
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        while (getChildCount() > BUILT_CHILDREN) {
            View child = getChildAt(BUILT_CHILDREN);
            removeViewAt(BUILT_CHILDREN);
            mInputBar.addView(child, mInputBar.getChildCount() - 1);
        }
    }

    public EditText getEtChat() {
        return mEtChat;
    }

    public Button getBtnSend() {
        return mBtnSend;
    }

    /**
     * Shows the emoticons of adapter in a grid of the given number of columns.
     */
    public void setEmoticonAdapter(ListAdapter adapter, int columns) {
        mGvEmoticons.setNumColumns(columns);
        mGvEmoticons.setAdapter(adapter);
    }

    /**
     * The filter runs on every change of the input text.
     */
    public void addEmoticonFilter(final EmoticonFilter filter) {
        mEtChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter.filter(mEtChat, s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void addFuncView(View view) {
        mLyFunc.addView(view);
    }

    public void toggleFuncView() {
        togglePanel(mLyFunc);
    }

    /**
     * Closes the panels and the soft keyboard.
     */
    public void reset() {
        mLyEmoticons.setVisibility(GONE);
        mLyFunc.setVisibility(GONE);
        EmoticonsKeyboardUtils.closeSoftKeyboard(mEtChat);
    }

    private void togglePanel(View panel) {
        boolean show = panel.getVisibility() != VISIBLE;
        reset();
        panel.setVisibility(show ? VISIBLE : GONE);
    }
}
