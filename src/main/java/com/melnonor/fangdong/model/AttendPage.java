/*
 * Attendance data for one broker on one day. It holds the name, head image, date and timestamp,
 * the configured start and end work times, and distance and in-range values for clock-in and
 * clock-out. It also holds a type and status pair, and a nested AttendInfo with the actual punch
 * times, statuses and addresses. Every value is a string that is only stored and returned.
 * AttendInfo is a non-static inner class, so it is created as outer.new AttendInfo() and keeps its
 * AttendPage reachable.
 */
package com.melnonor.fangdong.model;

public class AttendPage {
    private String brokerName; // 经纪人名称
    private String head_img; // 经纪人头像
    private String attend_date; // 考勤时间日期
    /**
     * Stored apart from attend_date; nothing here checks that the two describe the same day.
     */
    private String attend_timestamp; //时间戳
    /**
     * Null until set, so callers reading punch times or addresses must handle a missing
     * AttendInfo.
     */
    private AttendInfo attendInfo; // 考勤详细信息
    /**
     * The configured times and the punch times in AttendInfo are separate strings. Any comparison
     * between them must parse them outside this class.
     */
    private String start_work_time_config; // 上班时间设置/考勤设置
    private String end_work_time_config; // 下班时间设置/考勤设置
    /**
     * distance_config and in_range belong to clock-in; end_distance_config and end_in_range belong
     * to clock-out. All four are set separately, and none is derived from another.
     */
    private String distance_config; //上班-距离
    /**
     * Kept as text, so its meaning is left to the code that reads it.
     */
    private String in_range; //上班-是否在规定范围内
    private String end_distance_config; //下班-距离
    private String end_in_range; //下班-是否在规定范围内
    /**
     * Stored and returned as given; nothing in this class reads it.
     */
    private String show_type;
    /**
     * show_status and show_status_change are set independently, so an id and its text can disagree
     * if only one is updated.
     */
    private String show_status;// 考勤状态ID 大类
    private String show_status_change;// 考勤状态 大类


    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setAttend_date(String attend_date) {
        this.attend_date = attend_date;
    }

    public String getAttend_date() {
        return attend_date;
    }

    public void setAttend_timestamp(String attend_timestamp) {
        this.attend_timestamp = attend_timestamp;
    }

    public String getAttend_timestamp() {
        return attend_timestamp;
    }

    public void setAttendInfo(AttendInfo attendInfo) {
        this.attendInfo = attendInfo;
    }

    public AttendInfo getAttendInfo() {
        return attendInfo;
    }

    public void setStart_work_time_config(String start_work_time_config) {
        this.start_work_time_config = start_work_time_config;
    }

    public String getStart_work_time_config() {
        return start_work_time_config;
    }

    public void setEnd_work_time_config(String end_work_time_config) {
        this.end_work_time_config = end_work_time_config;
    }

    public String getEnd_work_time_config() {
        return end_work_time_config;
    }

    public void setIn_range(String in_range) {
        this.in_range = in_range;
    }

    public String getIn_range() {
        return in_range;
    }

    public void setDistance_config(String distance_config) {
        this.distance_config = distance_config;
    }

    public String getDistance_config() {
        return distance_config;
    }

    public void setEnd_in_range(String end_in_range) {
        this.end_in_range = end_in_range;
    }

    public String getEnd_in_range() {
        return end_in_range;
    }

    public void setEnd_distance_config(String end_distance_config) {
        this.end_distance_config = end_distance_config;
    }

    public String getEnd_distance_config() {
        return end_distance_config;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public String getShow_type() {
        return show_type;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }

    public String getShow_status() {
        return show_status;
    }

    public void setShow_status_change(String show_status_change) {
        this.show_status_change = show_status_change;
    }

    public String getShow_status_change() {
        return show_status_change;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing AttendPage.
     */
    public class AttendInfo {
        /**
         * Punch times are strings with no format enforced, and each is null until set.
         */
        private String start_work_time; // 上班打卡时间
        private String end_work_time; // 下班打卡时间
        /**
         * Each status id and its _change text are separate fields, following the same pattern as
         * the outer show_status pair.
         */
        private String start_work_status; // 上班考勤状态ID
        private String start_work_status_change; // 上班考勤状态
        private String end_work_status; // 下班考勤状态ID
        private String end_work_status_change; // 下班考勤状态
        /**
         * Addresses are plain text kept as given; no coordinates are held here.
         */
        private String start_address; // 上班打卡时定位地址
        private String end_address; // 下班打卡时定位地址

        public void setStart_work_time(String start_work_time) {
            this.start_work_time = start_work_time;
        }

        public String getStart_work_time() {
            return start_work_time;
        }

        public void setEnd_work_time(String end_work_time) {
            this.end_work_time = end_work_time;
        }

        public String getEnd_work_time() {
            return end_work_time;
        }

        public void setStart_work_status(String start_work_status) {
            this.start_work_status = start_work_status;
        }

        public String getStart_work_status() {
            return start_work_status;
        }

        public void setStart_work_status_change(String start_work_status_change) {
            this.start_work_status_change = start_work_status_change;
        }

        public String getStart_work_status_change() {
            return start_work_status_change;
        }

        public void setEnd_work_status(String end_work_status) {
            this.end_work_status = end_work_status;
        }

        public String getEnd_work_status() {
            return end_work_status;
        }

        public void setEnd_work_status_change(String end_work_status_change) {
            this.end_work_status_change = end_work_status_change;
        }

        public String getEnd_work_status_change() {
            return end_work_status_change;
        }

        public void setStart_address(String start_address) {
            this.start_address = start_address;
        }

        public String getStart_address() {
            return start_address;
        }

        public void setEnd_address(String end_address) {
            this.end_address = end_address;
        }

        public String getEnd_address() {
            return end_address;
        }
    }
}
