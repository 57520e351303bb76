/*
 * Shows the signed-in user's chat conversation list, or a login prompt when no token is stored.
 * initView picks the mode and, with a token, starts a HandlerThread, wraps the list view and
 * builds the list in initConvListAdapter. JMessageClient callbacks (onEvent/onEventMainThread) and
 * EventBus Event posts both update the list. Most incoming-message events are queued on
 * BackgroundHandler, which moves matching conversations to the top one message at a time. mDatas,
 * mListAdapter and mConvListView are shared by the click listener, the event callbacks and the
 * handler, so they must exist before any event arrives.
 */
package com.melnonor.fangdong.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.MessageReceiptStatusChangeEvent;
import cn.jpush.im.android.api.event.MessageRetractEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.melnonor.fangdong.Listener.OnLoginSuccessListener;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseFragment;
import com.melnonor.fangdong.model.chat.Event;
import com.melnonor.fangdong.ui.activity.LoginActivity;
import com.melnonor.fangdong.ui.activity.administrators.AdministratorsHomeActivity;
import com.melnonor.fangdong.ui.activity.agent.AgentHomeActivity;
import com.melnonor.fangdong.ui.activity.chat.ChatActivity;
import com.melnonor.fangdong.ui.activity.guest.GuestHomeActivity;
import com.melnonor.fangdong.ui.adapter.chat.ConversationListAdapter;
import com.melnonor.fangdong.util.chat.SortConvList;
import com.melnonor.fangdong.util.chat.SortTopConvList;
import com.melnonor.fangdong.view.NoneScrollListView;
import com.melnonor.fangdong.view.chat.ConversationListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that also serves as the pull-to-refresh listener of its own SwipeRefreshLayout, which
 * is wired in onCreateView.
 */
public class HomeGuestThirdFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroy, not in
     * onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.guest_common_head_back)
    ImageView guest_common_head_back;
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;
    @BindView(R.id.fragment_home_guest_third_system)
    LinearLayout fragment_home_guest_third_system;
    @BindView(R.id.fragment_home_guest_third_looking_house)
    LinearLayout fragment_home_guest_third_looking_house;
    @BindView(R.id.fragment_home_guest_third_swipe)
    SwipeRefreshLayout fragment_home_guest_third_swipe;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.fragment_home_guest_third_txt)
    TextView fragment_home_guest_third_txt;
    @BindView(R.id.conv_list_header)
    LinearLayout conv_list_header;
    @BindView(R.id.conv_list_view)
    NoneScrollListView conv_list_view;
    private View mRootView;
    /**
     * what-codes for BackgroundHandler; REFRESH_CONVERSATION_LIST is the one the event callbacks
     * here post.
     */
    private static final int REFRESH_CONVERSATION_LIST = 0x3000;
    private static final int DISMISS_REFRESH_HEADER = 0x3001;
    private static final int ROAM_COMPLETED = 0x3002;
    /**
     * Reassigned to the list from JMessageClient on every initConvListAdapter call, so getmDatas
     * and the item click listener see whichever list was built last.
     */
    private List<Conversation> mDatas = new ArrayList<Conversation>();
    private ConversationListAdapter mListAdapter;
    private BackgroundHandler mBackgroundHandler;
    private HandlerThread mThread;
    private ConversationListView mConvListView;
    private OnHomeGuestThirdFragmentListener onHomeGuestThirdFragmentListener;
    private OnLoginSuccessListener onLoginSuccessListener;
    /**
     * Scratch lists for pinned (extra-bearing) conversations and for feedback or chatroom
     * conversations; all three are cleared at the start of each rebuild.
     */
    List<Conversation> topConv = new ArrayList<>();
    List<Conversation> forCurrent = new ArrayList<>();
    List<Conversation> delFeedBack = new ArrayList<>();
    /**
     * Defaults to true and is passed on to ChatActivity as the IsCollect extra.
     */
    private boolean isCollect = true;
    private String tag = "HomeGuestThirdFragment";
    private String TAG = "HomeGuestThirdFragment";
    /**
     * Stores the flag under the key IsCollect; onCreate reads it back with the same key.
     */
    public static HomeGuestThirdFragment getInstance(boolean IsCollect) {
        HomeGuestThirdFragment fragment = new HomeGuestThirdFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IsCollect", IsCollect);
        fragment.setArguments(bundle);
        return fragment;
    }

    public List<Conversation> getmDatas() {
        return mDatas;
    }

    public void setOnLoginSuccessListener(OnLoginSuccessListener onLoginSuccessListener) {
        this.onLoginSuccessListener = onLoginSuccessListener;
    }

    public void setOnHomeGuestThirdFragmentListener(OnHomeGuestThirdFragmentListener onHomeGuestThirdFragmentListener) {
        this.onHomeGuestThirdFragmentListener = onHomeGuestThirdFragmentListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key, or no arguments at all, leaves isCollect at true.
        if (getArguments() != null)
            isCollect = getArguments().getBoolean("IsCollect", true);
        // EventBus registration spans the fragment's whole lifetime and is undone in onDestroy, so
        // Event posts still reach it while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_guest_third, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        // JMessage events are tied to the view: registered here and unregistered in onDestroyView,
        // together with stopping the handler thread.
        JMessageClient.registerEventReceiver(this);
        fragment_home_guest_third_swipe.setOnRefreshListener(this);
        solveEvent();//处理事件冲突
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        JMessageClient.unRegisterEventReceiver(this);
        if (mThread != null) {
            // Quitting the looper stops BackgroundHandler from handling any further queued
            // refreshes.
            mThread.quit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Asks the host home activity to refresh its unread badge; other host types are ignored.
     * BackgroundHandler also calls this, so it can run on the handler thread as well as the main
     * thread.
     */
    private void takeShowRedPoint() {
        Activity mContext = getActivity();
        if (mContext instanceof GuestHomeActivity) {
            ((GuestHomeActivity) mContext).onShowRedPoint();
        } else if (mContext instanceof AgentHomeActivity) {
            ((AgentHomeActivity) mContext).onShowRedPoint();
        } else if (mContext instanceof AdministratorsHomeActivity) {
            ((AdministratorsHomeActivity) mContext).onShowRedPoint();
        }
    }

    private void initView() {
        guest_common_head_back.setVisibility(View.INVISIBLE);
        guest_common_head_title.setText("消息");
        // Without a token the list area is hidden and the text becomes a tappable login prompt
        // that onViewClicked routes to gotoLogin.
        if (MyApplication.getInstance().getToken() != null) {
            fragment_home_guest_third_swipe.setVisibility(View.VISIBLE);
            fragment_home_guest_third_txt.setVisibility(View.GONE);
            fragment_home_guest_third_txt.setClickable(false);
            // Each call quits the previous HandlerThread and starts another, and refreshView calls
            // this again. The handler, list view and adapter exist only when a token was present at that moment.
            if (mThread != null) {
                mThread.quit();
            }
            mThread = new HandlerThread("GuestHomeActivity");
            mThread.start();
            mBackgroundHandler = new BackgroundHandler(mThread.getLooper());
            // The wrapper must exist before initConvListAdapter, which attaches the adapter and
            // click listener to it.
            mConvListView = new ConversationListView(conv_list_view, getActivity(), this);
            initConvListAdapter();
        } else {

            fragment_home_guest_third_swipe.setVisibility(View.GONE);
            fragment_home_guest_third_txt.setVisibility(View.VISIBLE);
            fragment_home_guest_third_txt.setText("登录后即可查看消息");
            fragment_home_guest_third_txt.setClickable(true);
        }
    }
    /**
     * Decides whether a changed conversation is moved to the top. Only targets carrying a role
     * marker qualify, and the result depends on the current user's type. Example: user "_gr" with
     * target "a_fd" gives true, with "b_gr" false; user "_jjr" with target "c_gr" gives true, with
     * "d_fd" false. Targets without a marker and any other user type give false.
     */
    private boolean filterData(Conversation conv) {
        String targetId = conv.getTargetId();
        if (targetId.contains("_gr") || targetId.contains("_jjr") || targetId.contains("_fd")) {
            if (MyApplication.getInstance().getUserType().equals("_gr")) {
                return !targetId.contains("_gr");
            } else if (MyApplication.getInstance().getUserType().equals("_fd") || MyApplication.getInstance().getUserType().equals("_jjr")) {
                return (!targetId.contains("_jjr") && !targetId.contains("fd"));
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
    /**
     * Collects what deleData strips; it is a field and deleData does not clear it before adding.
     */
    List<Conversation> delete = new ArrayList<>();
    /**
     * Removes from mDatas every conversation the current user should not see in this list. Targets
     * without a role marker always go. A "_gr" user loses other "_gr" targets. An "_fd" or "_jjr"
     * user loses targets containing "_jjr" or "fd". Example: a "_gr" user with ["x_fd", "y_gr",
     * "z"] keeps only "x_fd".
     */
    private void deleData() {
        // getConversationList may hand back null; then nothing is filtered and the later null
        // checks skip sorting.
        if (mDatas != null) {
            for (int i = 0; i < mDatas.size(); i++) {
                String targetId = mDatas.get(i).getTargetId();
                if (targetId.contains("_gr") || targetId.contains("_jjr") || targetId.contains("_fd")) {
                    if (MyApplication.getInstance().getUserType().equals("_gr")) {
                        if (targetId.contains("_gr")) {
                            delete.add(mDatas.get(i));
                        }
                    }
                    if (MyApplication.getInstance().getUserType().equals("_fd") || MyApplication.getInstance().getUserType().equals("_jjr")) {
                        if (targetId.contains("_jjr") || targetId.contains("fd")) {
                            delete.add(mDatas.get(i));
                        }
                    }

                } else {
                    delete.add(mDatas.get(i));
                }
            }
            mDatas.removeAll(delete);
        }
    }
    /**
     * 初始化会话列表
     */
    public void initConvListAdapter() {
        MyApplication.getInstance().setIsLoginChat(true);
        // A chat login that ends after the user left the home screen has no list to fill.
        if (!isAdded()) {
            return;
        }
        forCurrent.clear();
        topConv.clear();
        delFeedBack.clear();
        // Replaces the list reference instead of filling the old one, so the adapter built below
        // is always given the fresh list.
        mDatas = JMessageClient.getConversationList();
        deleData();
        // Sorts by SortConvList, then separates pinned conversations and feedback or chatroom
        // ones. Removing both groups leaves only ordinary conversations in mDatas.
        if (mDatas != null && mDatas.size() > 0) {
            SortConvList sortConvList = new SortConvList();
            Collections.sort(mDatas, sortConvList);
            for (Conversation conv : mDatas) {
                if (conv.getTargetId().equals("feedback_Android") ||
                        conv.getType().equals(ConversationType.chatroom)) {
                    delFeedBack.add(conv);
                }
                if (!TextUtils.isEmpty(conv.getExtra())) {
                    // 带有extra的会话置顶
                    forCurrent.add(conv);
                }
            }
            topConv.addAll(forCurrent);
            mDatas.removeAll(forCurrent);
            mDatas.removeAll(delFeedBack);
        }
        // Pinned conversations are sorted by SortTopConvList and inserted at the front in that
        // order. Example: topConv [A, B] and mDatas [C, D] become [A, B, C, D].
        if (topConv != null && topConv.size() > 0) {
            SortTopConvList stl = new SortTopConvList();
            Collections.sort(topConv, stl);
            int i = 0;
            for (Conversation con : topConv) {
                mDatas.add(i, con);
                i++;
            }
        }
        // A new adapter replaces the previous one in mListAdapter on every rebuild. Later events
        // therefore act on the adapter built last.
        mListAdapter = new ConversationListAdapter(getActivity(), mDatas, mConvListView);
        mConvListView.setConvListAdapter(mListAdapter);
        if (mDatas != null)
            Log.i(TAG, "initConvListAdapter: " + mDatas.toString());
        takeShowRedPoint();
        mConvListView.setItemListeners(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent();
                // Positions index straight into mDatas, so they match the adapter only while both
                // share the same list.
                if (position >= 0) {
                    Conversation conv = mDatas.get(position);
                    intent.putExtra("conv_title", conv.getTitle());
                    // Only single chats pass the peer's user name, app key, saved draft and
                    // IsCollect flag; other types open ChatActivity with just the title.
                    if (conv.getType() == ConversationType.single) {
                        UserInfo userInfo = (UserInfo) conv.getTargetInfo();
                        intent.putExtra("targetId", userInfo.getUserName());
                        intent.putExtra("targetAppKey", conv.getTargetAppKey());
                        intent.putExtra("draft", mListAdapter.getDraft(conv.getId()));
                        intent.putExtra("IsCollect", isCollect);


                    }
                    intent.setClass(getActivity(), ChatActivity.class);
                    // Request code 2000 makes onActivityResult rebuild the list when the chat
                    // returns RESULT_OK.
                    startActivityForResult(intent, 2000);
                }
            }
        });

        // initConvListAdapter runs synchronously, so the pull-to-refresh spinner can be stopped as
        // soon as the list is rebuilt.
        fragment_home_guest_third_swipe.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes, so a cancelled chat or
        // login changes nothing.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case 2000:
                Log.i(tag, "onActivityResult: ");
                initConvListAdapter();
                break;
            // 77 is the request code used by gotoLogin.
            case 77:
                if (onLoginSuccessListener != null)
                    onLoginSuccessListener.onLoginSuccess();
                break;
        }
    }

    /**
     * The two shortcut rows only redirect to login when no token is stored; with a token this
     * handler does nothing for them. The prompt text always opens login.
     */
    @OnClick({R.id.fragment_home_guest_third_system, R.id.fragment_home_guest_third_looking_house, R.id.fragment_home_guest_third_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_home_guest_third_system:
                if (MyApplication.getInstance().getToken() == null) {
                    gotoLogin();
                }
                break;
            case R.id.fragment_home_guest_third_looking_house:
                if (MyApplication.getInstance().getToken() == null) {
                    gotoLogin();
                }
                break;
            case R.id.fragment_home_guest_third_txt:
                gotoLogin();
                break;
        }
    }

    private void gotoLogin() {
        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 77);
    }


    /**
     * Re-runs initView, so the screen switches between list and login prompt according to the
     * current token and, with a token, gets a new thread and adapter.
     */
    public void refreshView() {
        initView();
    }

    /**
     * Pull-to-refresh rebuilds the whole list on the main thread; initConvListAdapter itself stops
     * the spinner.
     */
    @Override
    public void onRefresh() {
        Log.i(TAG, "initConvListAdapter: "+"---------------->onRefresh");
        initConvListAdapter();
    }


    /**
     * By JMessageClient's naming convention a plain onEvent is delivered off the main thread. That
     * is why UI work here goes through runOnUiThread and list changes are queued on
     * BackgroundHandler.
     */
    public void onEvent(MessageEvent event) {
        mConvListView.setUnReadMsg(JMessageClient.getAllUnReadMsgCount());
        Message msg = event.getMessage();
        if (msg.getTargetType() == ConversationType.group) {
            long groupId = ((GroupInfo) msg.getTargetInfo()).getGroupID();
            final Conversation conv = JMessageClient.getGroupConversation(groupId);
            if (conv != null) {
                // An @-mention of me or of everyone is recorded both in the application-wide maps
                // keyed by group id and in the adapter, keyed by message id.
                if (msg.isAtMe()) {
                    MyApplication.getInstance();
                    MyApplication.isAtMe.put(groupId, true);
                    mListAdapter.putAtConv(conv, msg.getId());
                }
                if (msg.isAtAll()) {
                    MyApplication.getInstance();
                    MyApplication.isAtall.put(groupId, true);
                    mListAdapter.putAtAllConv(conv, msg.getId());
                }
                // Queued instead of applied directly, so refreshes from several conversations are
                // handled one at a time in arrival order.
                mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(REFRESH_CONVERSATION_LIST, conv));
            }
        } else {
            final UserInfo userInfo = (UserInfo) msg.getTargetInfo();
            final Conversation conv = JMessageClient.getSingleConversation(userInfo.getUserName(), userInfo.getAppKey());
            if (conv != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When the peer has no avatar value, the bitmap is requested and the list
                        // redrawn only on status 0.
                        if (TextUtils.isEmpty(userInfo.getAvatar())) {
                            userInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                                @Override
                                public void gotResult(int status, String desc, Bitmap bitmap) {
                                    if (status == 0) {
                                        mListAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }
                });

                mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(REFRESH_CONVERSATION_LIST, conv));
            }
        }
    }

    /**
     * Offline batches are filtered like refresh events; the remaining conversations go through the
     * same queue.
     */
    public void onEvent(OfflineMessageEvent event) {
        final Conversation conv = event.getConversation();
        if (conv.getTargetId().equals("feedback_Android") ||
                conv.getType() == ConversationType.chatroom) {
            // 跳过反馈会话和聊天室
            return;
        }
        mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(REFRESH_CONVERSATION_LIST, conv));
    }

    /**
     * Retracted messages are not filtered here; chatroom conversations are still skipped in
     * BackgroundHandler.
     */
    public void onEvent(MessageRetractEvent event) {
        final Conversation conv = event.getConversation();
        mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(REFRESH_CONVERSATION_LIST, conv));
    }

    /**
     * The onEventMainThread form runs on the main thread, so the adapter can be notified directly.
     */
    public void onEventMainThread(MessageReceiptStatusChangeEvent event) {
        mListAdapter.notifyDataSetChanged();
    }


    /**
     * 收到消息后更新会话列表（可能同时有多个会话有新消息，因此需要统一加入到一个消息队列中）
     * 然后通过Handler机制，每次取一个消息去更新UI，也避免阻塞主线程
     *
     * @param event
     */
    public void onEvent(ConversationRefreshEvent event) {
        final Conversation conv = event.getConversation();
        if (conv.getTargetId().equals("feedback_Android") ||
                conv.getType() == ConversationType.chatroom) {
            // 跳过反馈会话和聊天室
            return;
        }
        mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(REFRESH_CONVERSATION_LIST, conv));
        // For an unread-count update the same conversation is queued a second time, so the handler
        // processes it twice.
        if (event.getReason().equals(ConversationRefreshEvent.Reason.UNREAD_CNT_UPDATED)) {
            mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(REFRESH_CONVERSATION_LIST, conv));
        }
    }


    /**
     * EventBus delivers these on the main thread, which lets the adapter be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        switch (event.getType()) {
            case createConversation:
                Conversation newConv = event.getConversation();
                if (newConv != null) {
                    mListAdapter.addNewConversation(newConv);
                }
                break;
            case deleteConversation:
                Conversation delConv = event.getConversation();
                if (delConv != null) {
                    mListAdapter.deleteConversation(delConv);
                }
                break;
            case draft:
                Conversation conv = event.getConversation();
                String draft = event.getDraft();
                // A non-empty draft is stored and pins the conversation to the top; an empty or
                // null draft removes the stored one.
                if (!TextUtils.isEmpty(draft)) {
                    mListAdapter.putDraftToMap(conv, draft);
                    mListAdapter.setToTop(conv);
                } else {
                    mListAdapter.delDraftFromMap(conv);
                }
                break;
        }
    }

    /**
     * Callback a host can register through setOnHomeGuestThirdFragmentListener.
     */
    public interface OnHomeGuestThirdFragmentListener {
        void onShowRedPoint();
    }

    /**
     * Runs on mThread's looper, so queued conversation changes are applied one after another off
     * the main thread.
     */
    private class BackgroundHandler extends Handler {
        public BackgroundHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_CONVERSATION_LIST:
                    Conversation conv = (Conversation) msg.obj;
                    // Chatroom conversations are skipped entirely. Any other conversation
                    // refreshes the badge, and only those passing filterData are moved to the top.
                    if (conv.getType() != ConversationType.chatroom) {
                        if (filterData(conv)) {
                            mListAdapter.setToTop(conv);
                        }
                        takeShowRedPoint();
                    }
                    break;
                case DISMISS_REFRESH_HEADER:
                    // Hiding the loading header touches views, so it is posted back to the main
                    // thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mConvListView.dismissLoadingHeader();
                        }
                    });
                    break;
                case ROAM_COMPLETED:
                    // Adds the conversation carried in msg.obj to the adapter through addAndSort.
                    Conversation convo = (Conversation) msg.obj;
                    mListAdapter.addAndSort(convo);
                    break;
            }
        }
    }

    /**
     * On a connectivity change, shows the list header when there is no active network and hides it
     * otherwise.
     */
    private class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                    if (info == null) {
                        conv_list_header.setVisibility(View.VISIBLE);
                    } else {
                        conv_list_header.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Re-enables paging of the host's view pager when a touch on the swipe layout ends.
     */
    private void solveEvent() {
        // Captured by the anonymous listener, so it must stay effectively final and holds the
        // activity present when the view was created.
        Activity mContext = getActivity();
        fragment_home_guest_third_swipe.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mContext instanceof GuestHomeActivity) {
                        ((GuestHomeActivity) mContext).getActivity_home_guest_bar().getmViewPager().setCanScroll(true);
                    }
                    if (mContext instanceof AgentHomeActivity) {
                        ((AgentHomeActivity) mContext).getActivity_home_guest_bar().getmViewPager().setCanScroll(true);
                    }
                    if (mContext instanceof AdministratorsHomeActivity) {
                        ((AdministratorsHomeActivity) mContext).getActivity_home_guest_bar().getmViewPager().setCanScroll(true);
                    }
                }
                // Returning false leaves the touch unconsumed, so the swipe layout still handles
                // pull-to-refresh itself.
                return false;
            }
        });

    }
}
