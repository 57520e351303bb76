/*
 * Runs a one-to-one chat screen on the JMessage client. onCreate finds or creates the
 * conversation, registers for message events, then sets up the keyboard and the message list and
 * sends any staged card; it finishes at once when no conversation can be made. mMessages is the
 * one list behind the adapter: sends and incoming messages append to it, pull-downs prepend older
 * pages, and each change redraws and scrolls. onResume enters the conversation and resets its
 * unread count, onPause exits it, and finish posts the draft or the deletion through EventBus
 * before setting mConv to null, which onResume and the message handler check.
 */
package com.melnonor.fangdong.ui.activity.chat;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.LocationContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.hjq.toast.ToastUtils;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.emoji.DefEmoticons;
import com.melnonor.fangdong.emoji.EmojiBean;
import com.melnonor.fangdong.filter.EmojiFilter;
import com.melnonor.fangdong.model.chat.Constants;
import com.melnonor.fangdong.model.chat.Event;
import com.melnonor.fangdong.model.chat.EventType;
import com.melnonor.fangdong.ui.activity.guest.GuestHouseDetailsActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestNewHouseDetailActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestOldHouseDetailsActivity;
import com.melnonor.fangdong.ui.adapter.chat.TextEmoticonsAdapter;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.SharedUtil;
import com.melnonor.fangdong.util.chat.keyboard.XhsEmoticonsKeyBoard;
import com.melnonor.fangdong.util.chat.keyboard.data.EmoticonEntity;
import com.melnonor.fangdong.util.chat.keyboard.data.EmoticonPageEntity;
import com.melnonor.fangdong.util.chat.keyboard.interfaces.EmoticonClickListener;
import com.melnonor.fangdong.util.chat.keyboard.utils.EmoticonsKeyboardUtils;
import com.melnonor.fangdong.view.chat.listview.DropDownListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Single chat with the user targetId. Shows the conversation's messages (pulling the list down
 * loads older ones), sends text and emoji, a location (ChatLocationActivity, result 25) and a house
 * card: the one a detail screen staged in MyApplication, sent once per SharedId, or one of my
 * favourites (ChatMyConcernActivity, result 41; offered when IsCollect). Leaving returns RESULT_OK
 * and posts the draft, or the deletion of a conversation left empty.
 */
public class ChatActivity extends BaseActivity {
    /**
     * Size of the first load and of each older page fetched by a pull-down.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Request codes for the two pickers; onActivityResult tells their answers apart by resultCode
     * 25 and 41.
     */
    private static final int REQUEST_LOCATION = 25;
    private static final int REQUEST_CONCERN = 41;
    /**
     * Messages further apart than this get a time line above them.
     */
    private static final long TIME_GAP = 5 * 60 * 1000;

    @BindView(R.id.lv_chat)
    DropDownListView lvChat;
    @BindView(R.id.ek_bar)
    XhsEmoticonsKeyBoard ekBar;
    @BindView(R.id.jmui_more_btn)
    ImageView jmui_more_btn;
    @BindView(R.id.jmui_call_btn)
    ImageView jmui_call_btn;

    private String mTargetId;
    private String mTargetAppKey;
    /**
     * Key in SharedUtil that records whether the staged card for this share has gone out.
     */
    private String mSharedId;
    /**
     * Null once finish has run; the handlers check this before touching the list.
     */
    private Conversation mConv;
    private List<Message> mMessages;
    private ChatAdapter mChatAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        mTargetId = getIntent().getStringExtra("targetId");
        mTargetAppKey = getIntent().getStringExtra("targetAppKey");
        mSharedId = getIntent().getStringExtra("SharedId");

        // An existing conversation is reused; a new one is posted as a createConversation event.
        mConv = JMessageClient.getSingleConversation(mTargetId, mTargetAppKey);
        if (mConv == null) {
            mConv = Conversation.createSingleConversation(mTargetId, mTargetAppKey);
            // Null while not logged in to chat: nothing to show.
            if (mConv == null) {
                if (!isFinishing())
                    ToastUtils.show("聊天尚未登录，请稍后再试");
                finish();
                return;
            }
            EventBus.getDefault().post(new Event(EventType.createConversation, mConv, null));
        }
        // Lets JMessageClient call onEventMainThread for arriving messages until onDestroy
        // unregisters.
        JMessageClient.registerEventReceiver(this);

        String title = getIntent().getStringExtra("conv_title");
        ((TextView) findViewById(R.id.guest_common_head_title)).setText(TextUtils.isEmpty(title) ? mConv.getTitle() : title);
        findViewById(R.id.guest_common_head_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initKeyBoard();
        initList();
        sendStagedHouseCard();
    }

    private void initKeyBoard() {
        final EditText etChat = ekBar.getEtChat();
        ekBar.addEmoticonFilter(new EmojiFilter());
        List<EmoticonEntity> emoticons = new ArrayList<>();
        for (EmojiBean emojiBean : DefEmoticons.sEmojiArray) {
            emoticons.add(new EmoticonEntity(emojiBean.getEmoji()));
        }
        EmoticonPageEntity<EmoticonEntity> page = new EmoticonPageEntity<>(emoticons, 3, 7, true);
        ekBar.setEmoticonAdapter(new TextEmoticonsAdapter(this, page, new EmoticonClickListener() {
            @Override
            public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
                if (isDelBtn) {
                    EmoticonsKeyboardUtils.delClick(etChat);
                } else if (o != null && actionType == Constants.EMOTICON_CLICK_TEXT) {
                    // A selection index of -1 is clamped to 0, and min/max order the ends, so a
                    // selection dragged from 5 back to 2 still replaces characters 2 to 5 with the
                    // emoji.
                    int start = Math.max(etChat.getSelectionStart(), 0);
                    int end = Math.max(etChat.getSelectionEnd(), 0);
                    etChat.getText().replace(Math.min(start, end), Math.max(start, end), ((EmoticonEntity) o).getContent());
                }
            }
        }), page.getRow());

        // A saved draft is restored with the cursor at its end.
        String draft = getIntent().getStringExtra("draft");
        if (!TextUtils.isEmpty(draft)) {
            etChat.setText(draft);
            etChat.setSelection(etChat.length());
        }
        ekBar.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = etChat.getText().toString();
                // Whitespace-only input is not sent; other text is sent as typed, spaces included.
                if (TextUtils.isEmpty(text.trim()))
                    return;
                sendMessage(new TextContent(text));
                // The field is cleared right after queuing, before the send result arrives.
                etChat.setText("");
            }
        });

        View more = LayoutInflater.from(this).inflate(R.layout.layout_chat_more, ekBar, false);
        more.findViewById(R.id.layout_chat_more_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ChatActivity.this, ChatLocationActivity.class), REQUEST_LOCATION);
            }
        });
        // Favourites exist for tenants only, whose home passes IsCollect true.
        View concern = more.findViewById(R.id.layout_chat_more_concern);
        // Defaults to visible when the caller leaves out "IsCollect".
        concern.setVisibility(getIntent().getBooleanExtra("IsCollect", true) ? View.VISIBLE : View.GONE);
        concern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ChatActivity.this, ChatMyConcernActivity.class), REQUEST_CONCERN);
            }
        });
        ekBar.addFuncView(more);
        jmui_more_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ekBar.toggleFuncView();
            }
        });
    }

    private void initList() {
        // Starts from offset 0 with up to PAGE_SIZE messages; this list object is the one the
        // adapter reads.
        mMessages = mConv.getMessagesFromNewest(0, PAGE_SIZE);
        mChatAdapter = new ChatAdapter();
        lvChat.setAdapter(mChatAdapter);
        scrollToBottom();
        lvChat.setOnDropDownListener(new DropDownListView.OnDropDownListener() {
            @Override
            public void onDropDown() {
                // The offset is the number already loaded, so with 20 shown the next call asks for
                // up to 20 more from offset 20, and they are put before the current ones.
                List<Message> older = mConv.getMessagesFromNewest(mMessages.size(), PAGE_SIZE);
                mMessages.addAll(0, older);
                mChatAdapter.notifyDataSetChanged();
                // The header is row 0, so this keeps the message that was on top in view.
                lvChat.setSelection(older.size() + 1);
                lvChat.onDropDownComplete();
            }
        });
        lvChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list collapses the keyboard panels; returning false leaves the
                // touch to the list so it still scrolls.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    ekBar.reset();
                return false;
            }
        });
    }

    /**
     * The card a detail screen put in MyApplication goes out once per SharedId; the flag is used up
     * either way.
     */
    private void sendStagedHouseCard() {
        MyApplication app = MyApplication.getInstance();
        // All three must hold: a staged card, a non-empty SharedId, and that id's stored flag
        // still true, which is the default when it was never set.
        if (app.isSend() && !TextUtils.isEmpty(mSharedId) && SharedUtil.getBoolean(mSharedId, true)) {
            sendHouseCard(app.getHouseType(), app.getImage(), app.getName(), app.getMoney(), app.getMainId(), app.getRoomId());
            SharedUtil.putBoolean(mSharedId, false);
        }
        app.setSend(false);
    }

    private void sendHouseCard(String houseType, String image, String name, String money, String mainId, String roomId) {
        // The six keys written here are the ones getView and openHouse read back; every value is
        // stored as a string.
        CustomContent content = new CustomContent();
        content.setStringValue("houseType", houseType);
        content.setStringValue("image", image);
        content.setStringValue("name", name);
        content.setStringValue("money", money);
        content.setStringValue("mainId", mainId);
        content.setStringValue("roomId", roomId);
        sendMessage(content);
    }

    private void sendMessage(MessageContent content) {
        // Without a logged-in chat user nothing is created or added to the list.
        if (JMessageClient.getMyInfo() == null) {
            ToastUtils.show("聊天尚未登录，请稍后再试");
            return;
        }
        Message message = mConv.createSendMessage(content);
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // Any non-zero code is a failure and shows a toast; the message stays in the list.
                if (responseCode != 0)
                    ToastUtils.show("发送失败：" + responseMessage);
            }
        });
        JMessageClient.sendMessage(message);
        // The message is shown at once, before the send result comes back.
        mMessages.add(message);
        mChatAdapter.notifyDataSetChanged();
        scrollToBottom();
    }

    private void scrollToBottom() {
        // Row 0 is the list's header.
        lvChat.setSelection(mMessages.size());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result intent sends nothing.
        if (data == null)
            return;
        if (resultCode == 25) {
            // Missing coordinates become 0; "street" goes in as the location's address.
            sendMessage(new LocationContent(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0), data.getStringExtra("street")));
        } else if (resultCode == 41) {
            sendHouseCard(data.getStringExtra("Type"), data.getStringExtra("Image"), data.getStringExtra("Name"),
                    data.getStringExtra("Money"), data.getStringExtra("MainId"), data.getStringExtra("RoomId"));
        }
    }

    /**
     * Called by JMessageClient on the main thread for every message that arrives.
     */
    public void onEventMainThread(MessageEvent event) {
        Message message = event.getMessage();
        // Only single-chat messages from mTargetId are added; group messages, other users'
        // messages and anything after finish are dropped.
        if (mConv != null && message.getTargetType() == ConversationType.single && message.getTargetID().equals(mTargetId)) {
            mMessages.add(message);
            mChatAdapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mConv != null) {
            JMessageClient.enterSingleConversation(mTargetId, mTargetAppKey);
            // The unread count is reset each time the screen comes to the front, not only on
            // creation.
            mConv.resetUnreadCount();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        JMessageClient.exitConversation();
    }

    @Override
    public void finish() {
        if (mConv != null) {
            String draft = ekBar.getEtChat().getText().toString();
            // A conversation with no messages and no draft is deleted; otherwise the current draft
            // is posted, even an empty one, so a cleared draft also gets reported.
            if (mConv.getLatestMessage() == null && TextUtils.isEmpty(draft)) {
                JMessageClient.deleteSingleConversation(mTargetId, mTargetAppKey);
                EventBus.getDefault().post(new Event(EventType.deleteConversation, mConv, null));
            } else {
                EventBus.getDefault().post(new Event(EventType.draft, mConv, draft));
            }
            setResult(RESULT_OK);
            // Nulling mConv makes a second finish skip the posts and stops the message handler and
            // onResume from using the conversation.
            mConv = null;
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }

    /**
     * Opens the detail screen of a house card.
     */
    private void openHouse(CustomContent card) {
        String houseType = card.getStringValue("houseType");
        Intent intent;
        // houseType picks the detail screen and its extras; a null or any other value opens
        // nothing.
        if ("1".equals(houseType)) {
            intent = new Intent(this, GuestHouseDetailsActivity.class);
            intent.putExtra("PropertyId", card.getStringValue("mainId"));
            intent.putExtra("RoomId", card.getStringValue("roomId"));
        } else if ("2".equals(houseType)) {
            intent = new Intent(this, GuestOldHouseDetailsActivity.class);
            intent.putExtra("HouseId", card.getStringValue("mainId"));
        } else if ("3".equals(houseType)) {
            intent = new Intent(this, GuestNewHouseDetailActivity.class);
            intent.putExtra("NewHouseId", card.getStringValue("mainId"));
        } else {
            return;
        }
        startActivity(intent);
    }

    /**
     * Message rows: mine on the right, the other side's on the left; text, location ("-*-"
     * separates the place from its address) or house card.
     */
    private class ChatAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mMessages.size();
        }

        @Override
        public Object getItem(int position) {
            return mMessages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(ChatActivity.this).inflate(R.layout.adapter_chat_message, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.time = (TextView) convertView.findViewById(R.id.adapter_chat_message_time);
                viewHolder.row = (LinearLayout) convertView.findViewById(R.id.adapter_chat_message_row);
                viewHolder.headLeft = (ImageView) convertView.findViewById(R.id.adapter_chat_message_head_left);
                viewHolder.headRight = (ImageView) convertView.findViewById(R.id.adapter_chat_message_head_right);
                viewHolder.bubble = convertView.findViewById(R.id.adapter_chat_message_bubble);
                viewHolder.text = (TextView) convertView.findViewById(R.id.adapter_chat_message_text);
                viewHolder.card = convertView.findViewById(R.id.adapter_chat_message_card);
                viewHolder.cardImg = (ImageView) convertView.findViewById(R.id.adapter_chat_message_card_img);
                viewHolder.cardName = (TextView) convertView.findViewById(R.id.adapter_chat_message_card_name);
                viewHolder.cardMoney = (TextView) convertView.findViewById(R.id.adapter_chat_message_card_money);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final Message message = mMessages.get(position);
            boolean mine = message.getDirect() == MessageDirect.send;

            // The first row always shows its time; later rows show it only when more than TIME_GAP
            // has passed since the row above.
            boolean showTime = position == 0 || message.getCreateTime() - mMessages.get(position - 1).getCreateTime() > TIME_GAP;
            viewHolder.time.setVisibility(showTime ? View.VISIBLE : View.GONE);
            // The text is set even when the line is hidden, so a recycled row never shows a stale
            // time.
            viewHolder.time.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(message.getCreateTime())));

            viewHolder.row.setGravity(mine ? Gravity.END : Gravity.START);
            viewHolder.headLeft.setVisibility(mine ? View.GONE : View.VISIBLE);
            viewHolder.headRight.setVisibility(mine ? View.VISIBLE : View.GONE);
            ImageView head = mine ? viewHolder.headRight : viewHolder.headLeft;
            Common.setImageHead(ChatActivity.this, message.getFromUser().getAvatar(), head);
            // My bubbles get the green colour and the other side's are white.
            viewHolder.bubble.setBackgroundColor(mine ? Color.parseColor("#A0E75A") : Color.WHITE);

            // Custom content shows the card; every other type shows the text view.
            viewHolder.text.setVisibility(message.getContentType() == ContentType.custom ? View.GONE : View.VISIBLE);
            viewHolder.card.setVisibility(message.getContentType() == ContentType.custom ? View.VISIBLE : View.GONE);
            if (message.getContentType() == ContentType.text) {
                viewHolder.text.setText(((TextContent) message.getContent()).getText());
                // Recycled rows may carry a listener from another message, so text rows clear it.
                viewHolder.bubble.setOnClickListener(null);
            } else if (message.getContentType() == ContentType.location) {
                final LocationContent location = (LocationContent) message.getContent();
                final String address = location.getAddress() == null ? "" : location.getAddress();
                // An address such as "Park-*-1 Main Rd" shows as "[位置] Park", while the map screen
                // gets the full string.
                viewHolder.text.setText("[位置] " + (address.contains("-*-") ? address.substring(0, address.indexOf("-*-")) : address));
                viewHolder.bubble.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ChatActivity.this, ChatMapActivity.class);
                        intent.putExtra("latitude", location.getLatitude());
                        intent.putExtra("longitude", location.getLongitude());
                        intent.putExtra("locDesc", address);
                        startActivity(intent);
                    }
                });
            } else if (message.getContentType() == ContentType.custom) {
                final CustomContent card = (CustomContent) message.getContent();
                Common.setImage(ChatActivity.this, card.getStringValue("image"), viewHolder.cardImg);
                viewHolder.cardName.setText(card.getStringValue("name"));
                viewHolder.cardMoney.setText(card.getStringValue("money"));
                viewHolder.bubble.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openHouse(card);
                    }
                });
            } else {
                // Any other content type shows an empty bubble with no click.
                viewHolder.text.setText("");
                viewHolder.bubble.setOnClickListener(null);
            }
            return convertView;
        }
    }

    /**
     * Child views of one row, looked up once and kept as the row's tag so recycled rows skip
     * findViewById.
     */
    static class ViewHolder {
        TextView time;
        LinearLayout row;
        ImageView headLeft;
        ImageView headRight;
        View bubble;
        TextView text;
        View card;
        ImageView cardImg;
        TextView cardName;
        TextView cardMoney;
    }
}
