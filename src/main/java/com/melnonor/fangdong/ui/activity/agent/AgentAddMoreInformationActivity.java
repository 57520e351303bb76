/*
 * Edits the optional extra details of a listing held in an AgentAddMoreInformationActivityModel,
 * which arrives and is sent back under an intent extra of the same name. initView copies each
 * filled value onto the screen. The five choice fields open AgentSelectActivity with request codes
 * 223 to 227, and onActivityResult writes the chosen item's type and value into the model and the
 * label. The delivery date comes from a wheel date picker. Save reads the three text boxes and the
 * date label into the model and returns it with RESULT_OK, while back finishes without setting a
 * result.
 */
package com.melnonor.fangdong.ui.activity.agent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;
import com.melnonor.fangdong.model.AgentAddMoreInformationActivityModel;
import com.melnonor.fangdong.model.BrokerConfig;
import com.melnonor.fangdong.util.Common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AgentAddMoreInformationActivity extends BaseActivity {
    @BindView(R.id.guest_common_head_title)
    TextView guest_common_head_title;

    /**
     * Choice fields show only the display text. The matching ids live in the model and change only
     * through onActivityResult.
     */
    @BindView(R.id.activity_agent_add_more_information_source)
    TextView activity_agent_add_more_information_source;
    @BindView(R.id.activity_agent_add_more_information_structure)
    TextView activity_agent_add_more_information_structure;
    /**
     * Free-text inputs, copied into the model only when save is pressed.
     */
    @BindView(R.id.activity_agent_add_more_information_traffic)
    EditText activity_agent_add_more_information_traffic;
    @BindView(R.id.activity_agent_add_more_information_certificate_number)
    EditText activity_agent_add_more_information_certificate_number;
    @BindView(R.id.activity_agent_add_more_information_usablearea_more)
    EditText activity_agent_add_more_information_usablearea_more;
    @BindView(R.id.activity_agent_add_more_information_pay)
    TextView activity_agent_add_more_information_pay;
    @BindView(R.id.activity_agent_add_more_information_price)
    TextView activity_agent_add_more_information_price;
    @BindView(R.id.activity_agent_add_more_information_deliver_time)
    TextView activity_agent_add_more_information_deliver_time;
    @BindView(R.id.activity_agent_add_more_information_inspect)
    TextView activity_agent_add_more_information_inspect;

    /**
     * Working model read from the launching intent in initView and changed by every selector
     * result and by save. The launching intent must carry this extra, since initView calls its
     * getters without a null check.
     */
    private AgentAddMoreInformationActivityModel agentAddMoreInformationActivityModel;

    /**
     * Rebuilt on every tap of the delivery date field; only the most recent picker is kept here.
     */
    TimePickerView pvTime;

    @Override
    public int[] hideSoftByEditViewIds() {
        // Returns the ids of the three EditText inputs. The picker-backed fields are TextViews and
        // are left out.
        int[] ids = {R.id.activity_agent_add_more_information_traffic,
                R.id.activity_agent_add_more_information_certificate_number,
                R.id.activity_agent_add_more_information_usablearea_more};
        return ids;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_add_more_information);
        // Binding must follow setContentView so the annotated fields refer to real views before
        // initView reads them.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        guest_common_head_title.setText("添加更多信息");
        // The title is set before the model is read, so it shows even if a later step throws.
        agentAddMoreInformationActivityModel = getIntent().getParcelableExtra("AgentAddMoreInformationActivityModel");
        // 房源来源
        if(!Common.isEmpty(agentAddMoreInformationActivityModel.getSourceId())){
            // Choice fields test the stored id, not the display text, so a label changes only when
            // a selection id exists. The free-text fields below test their own value instead.
            activity_agent_add_more_information_source.setText(agentAddMoreInformationActivityModel.getSource());
        }
        // 楼盘结构
        if(!Common.isEmpty(agentAddMoreInformationActivityModel.getStructureId())){
            activity_agent_add_more_information_structure.setText(agentAddMoreInformationActivityModel.getStructure());
        }
        // 交通情况
        if(!Common.isEmpty(agentAddMoreInformationActivityModel.getTraffic())){
            activity_agent_add_more_information_traffic.setText(agentAddMoreInformationActivityModel.getTraffic());
        }
        // 房产证号
        if(!Common.isEmpty(agentAddMoreInformationActivityModel.getCertificate_number())){
            activity_agent_add_more_information_certificate_number.setText(agentAddMoreInformationActivityModel.getCertificate_number());
        }
        // 附加面积
        if(!Common.isEmpty(agentAddMoreInformationActivityModel.getUsablearea_more())){
            activity_agent_add_more_information_usablearea_more.setText(agentAddMoreInformationActivityModel.getUsablearea_more());
        }
        // 付款方式
        if(!Common.isEmpty(agentAddMoreInformationActivityModel.getPayId())){
            activity_agent_add_more_information_pay.setText(agentAddMoreInformationActivityModel.getPay());
        }
        // 价格条件
        if(!Common.isEmpty(agentAddMoreInformationActivityModel.getPriceId())){
            activity_agent_add_more_information_price.setText(agentAddMoreInformationActivityModel.getPrice());
        }
        // 交房时间
        if(!Common.isEmpty(agentAddMoreInformationActivityModel.getDeliver_time())){
            // The delivery time is stored as the formatted date string, so it goes into the label
            // unchanged.
            activity_agent_add_more_information_deliver_time.setText(agentAddMoreInformationActivityModel.getDeliver_time());
        }
        // 看房方式
        if(!Common.isEmpty(agentAddMoreInformationActivityModel.getInspectId())){
            activity_agent_add_more_information_inspect.setText(agentAddMoreInformationActivityModel.getInspect());
        }
    }

    @OnClick({R.id.guest_common_head_back, R.id.activity_agent_add_more_information_source,
            R.id.activity_agent_add_more_information_structure, R.id.activity_agent_add_more_information_pay,
            R.id.activity_agent_add_more_information_price, R.id.activity_agent_add_more_information_inspect,
            R.id.activity_agent_add_more_information_deliver_time, R.id.activity_agent_add_more_information_preservation})
    public void onViewClicked(View view) {
        // Every view in the annotation shares this handler. Request codes 223 to 227 match the
        // cases in onActivityResult one to one, so a new selector needs a new code on both sides.
        switch (view.getId()) {
            // 返回
            case R.id.guest_common_head_back:
                finish();
                break;
            // 房源来源
            case R.id.activity_agent_add_more_information_source:{
                // Each selector launch passes a title, the config field name, single-choice mode,
                // and the stored id when one exists.
                Intent intent = new Intent(AgentAddMoreInformationActivity.this,AgentSelectActivity.class);
                intent.putExtra("Title","房源来源");
                intent.putExtra("Field", "source");
                intent.putExtra("IsSingle", true);
                if(!Common.isEmpty(agentAddMoreInformationActivityModel.getSourceId())){
                    intent.putExtra("Id",agentAddMoreInformationActivityModel.getSourceId());
                }
                // Code 223 is handled by the source case in onActivityResult.
                startActivityForResult(intent, 223);
            }
            break;
            // 楼盘结构
            case R.id.activity_agent_add_more_information_structure:{
                Intent intent = new Intent(AgentAddMoreInformationActivity.this,AgentSelectActivity.class);
                intent.putExtra("Title","楼盘结构");
                intent.putExtra("Field", "structure");
                intent.putExtra("IsSingle", true);
                if(!Common.isEmpty(agentAddMoreInformationActivityModel.getStructureId())){
                    intent.putExtra("Id",agentAddMoreInformationActivityModel.getStructureId());
                }
                startActivityForResult(intent, 224);
            }
            break;
            // 付款方式
            case R.id.activity_agent_add_more_information_pay:{
                Intent intent = new Intent(AgentAddMoreInformationActivity.this,AgentSelectActivity.class);
                intent.putExtra("Title","付款方式");
                intent.putExtra("Field", "pay");
                intent.putExtra("IsSingle", true);
                if(!Common.isEmpty(agentAddMoreInformationActivityModel.getPayId())){
                    intent.putExtra("Id",agentAddMoreInformationActivityModel.getPayId());
                }
                startActivityForResult(intent, 225);
            }
            break;
            // 价格条件
            case R.id.activity_agent_add_more_information_price:{
                Intent intent = new Intent(AgentAddMoreInformationActivity.this,AgentSelectActivity.class);
                intent.putExtra("Title","价格条件");
                intent.putExtra("Field", "price");
                intent.putExtra("IsSingle", true);
                if(!Common.isEmpty(agentAddMoreInformationActivityModel.getPriceId())){
                    intent.putExtra("Id",agentAddMoreInformationActivityModel.getPriceId());
                }
                startActivityForResult(intent, 226);
            }
            break;
            // 看房方式
            case R.id.activity_agent_add_more_information_inspect:{
                Intent intent = new Intent(AgentAddMoreInformationActivity.this,AgentSelectActivity.class);
                intent.putExtra("Title","看房方式");
                intent.putExtra("Field", "inspect");
                intent.putExtra("IsSingle", true);
                if(!Common.isEmpty(agentAddMoreInformationActivityModel.getInspectId())){
                    intent.putExtra("Id",agentAddMoreInformationActivityModel.getInspectId());
                }
                startActivityForResult(intent, 227);
            }
            break;
            // 交房时间
            case R.id.activity_agent_add_more_information_deliver_time:
                // No request code is used here. The picker writes the date straight into the
                // label, and the model takes it only on save.
                selectTime();
                break;
            // 保存
            case R.id.activity_agent_add_more_information_preservation:{
                // 交通情况
                if(!Common.isEmpty(activity_agent_add_more_information_traffic.getText().toString())){
                    agentAddMoreInformationActivityModel.setTraffic(activity_agent_add_more_information_traffic.getText().toString());
                } else if(!Common.isEmpty(agentAddMoreInformationActivityModel.getTraffic())){
                    agentAddMoreInformationActivityModel.setTraffic("");
                }
                // 房产证号
                if(!Common.isEmpty(activity_agent_add_more_information_certificate_number.getText().toString())){
                    agentAddMoreInformationActivityModel.setCertificate_number(activity_agent_add_more_information_certificate_number.getText().toString());
                } else if(!Common.isEmpty(agentAddMoreInformationActivityModel.getCertificate_number())){
                    agentAddMoreInformationActivityModel.setCertificate_number("");
                }
                // 附加面积
                if(!Common.isEmpty(activity_agent_add_more_information_usablearea_more.getText().toString())){
                    agentAddMoreInformationActivityModel.setUsablearea_more(activity_agent_add_more_information_usablearea_more.getText().toString());
                } else if(!Common.isEmpty(agentAddMoreInformationActivityModel.getUsablearea_more())){
                    agentAddMoreInformationActivityModel.setUsablearea_more("");
                }
                // 交房时间
                if(!Common.isEmpty(activity_agent_add_more_information_deliver_time.getText().toString())){
                    agentAddMoreInformationActivityModel.setDeliver_time(activity_agent_add_more_information_deliver_time.getText().toString());
                }
                // A fresh Intent carries the updated model under the same key it arrived with, so
                // the caller reads it back the way it sent it.
                Intent intent = new Intent();
                intent.putExtra("AgentAddMoreInformationActivityModel", agentAddMoreInformationActivityModel);
                AgentAddMoreInformationActivity.this.setResult(Activity.RESULT_OK, intent);
                AgentAddMoreInformationActivity.this.finish();
            }
            break;
            default:
                break;
        }
    }

    private void selectTime(){
        //控制时间范围
        Date date = new Date(System.currentTimeMillis());
        // Today's year, month (1 to 12) and day come from formatting the date and parsing the
        // digits. For example, month text "03" becomes 3.
        int mYear = (int) Double.parseDouble(new SimpleDateFormat("yyyy").format(date));
        int mMonth = (int) Double.parseDouble(new SimpleDateFormat("MM").format(date));
        int mDay = (int) Double.parseDouble(new SimpleDateFormat("dd").format(date));
        // selectedDate is the current moment, so the wheel opens on today.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, hence mMonth-1, so the range starts at today. It also
        // keeps the current time of day, since only year, month and day are set.
        startDate.set(mYear, mMonth-1, mDay);
        Calendar endDate = Calendar.getInstance();
        // The end month is passed as mMonth+1 with no minus one. With zero-based months, mMonth 3
        // sets index 4, the fifth month, ten years ahead. The Calendar rolls month indexes above
        // 11 into the next year, so mMonth 12 gives index 13, which is February of the year after.
        endDate.set(mYear+10, mMonth+1, mDay);
        //时间选择器
        pvTime = new TimePickerView.Builder(AgentAddMoreInformationActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is formatted by Common.getTime and written only to the label;
                // save later copies the label into the model.
                activity_agent_add_more_information_deliver_time.setText(Common.getTime(date));
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)//只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(0xffe00629)//确定按钮文字颜色
                .setCancelColor(0xffe00629)//取消按钮文字颜色
                .setContentSize(16)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleText("选择交房时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .setLabel("年","月","日","时","分","秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        // Because a new picker is built on each call, its allowed range is recomputed from the
        // current date every time it opens.
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK leaves both the model and the labels unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 看房方式
                case 227: {
                    // Each case expects the selector to return a BrokerConfig.Item under the key
                    // BrokerConfig. The item's type becomes the stored id and its value the shown
                    // text, which is the id/text pair that the checks in initView rely on. A
                    // RESULT_OK reply with no data would fail on this line.
                    BrokerConfig.Item returnItem = (BrokerConfig.Item) data.getParcelableExtra("BrokerConfig");
                    agentAddMoreInformationActivityModel.setInspectId(returnItem.getType());
                    agentAddMoreInformationActivityModel.setInspect(returnItem.getValue());
                    activity_agent_add_more_information_inspect.setText(returnItem.getValue());
                }
                break;
                // 价格条件
                case 226: {
                    BrokerConfig.Item returnItem = (BrokerConfig.Item) data.getParcelableExtra("BrokerConfig");
                    // Id and text are updated together, so the next launch of this selector sends
                    // the new id.
                    agentAddMoreInformationActivityModel.setPriceId(returnItem.getType());
                    agentAddMoreInformationActivityModel.setPrice(returnItem.getValue());
                    activity_agent_add_more_information_price.setText(returnItem.getValue());
                }
                break;
                // 付款方式
                case 225: {
                    BrokerConfig.Item returnItem = (BrokerConfig.Item) data.getParcelableExtra("BrokerConfig");
                    agentAddMoreInformationActivityModel.setPayId(returnItem.getType());
                    agentAddMoreInformationActivityModel.setPay(returnItem.getValue());
                    activity_agent_add_more_information_pay.setText(returnItem.getValue());

                }
                break;
                // 楼盘结构
                case 224: {
                    BrokerConfig.Item returnItem = (BrokerConfig.Item) data.getParcelableExtra("BrokerConfig");
                    agentAddMoreInformationActivityModel.setStructureId(returnItem.getType());
                    agentAddMoreInformationActivityModel.setStructure(returnItem.getValue());
                    activity_agent_add_more_information_structure.setText(returnItem.getValue());
                }
                break;
                // 房源来源
                case 223:{
                    // As in the other cases, the model and the label change together. Reopening
                    // the source selector therefore passes the newly chosen id.
                    BrokerConfig.Item returnItem = (BrokerConfig.Item) data.getParcelableExtra("BrokerConfig");
                    agentAddMoreInformationActivityModel.setSourceId(returnItem.getType());
                    agentAddMoreInformationActivityModel.setSource(returnItem.getValue());
                    activity_agent_add_more_information_source.setText(returnItem.getValue());
                }
                break;
            }
        }
    }
}
