/*
 * Holds one log record with its list of field changes, and moves it between Android components as
 * a Parcel. writeToParcel writes nine values in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The nested Log_content list is written with
 * writeTypedList and rebuilt with createTypedArrayList using Log_content.CREATOR. Apart from that
 * round trip, the class is a plain holder whose fields change only through its setters.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetLog implements Parcelable {

    private String pk_log_id;
    private String fk_user_id;
    /**
     * Each entry is itself Parcelable. writeTypedList writes a null list as a null marker, and
     * createTypedArrayList returns null for it rather than an empty list, so readers must still
     * check for null after unparcelling.
     */
    private List<Log_content> log_content;
    private String remark;
    private String type;
    private String create_time;
    private String update_time;
    private String fk_id;
    private String user_name;

    /**
     * This is the only declared constructor, so the class has no no-argument constructor. Reads
     * must stay in exactly the order writeToParcel writes. A Parcel carries no field names, so any
     * mismatch shifts every later value into the wrong field.
     */
    protected GetLog(Parcel in) {
        pk_log_id = in.readString();
        fk_user_id = in.readString();
        log_content = in.createTypedArrayList(Log_content.CREATOR);
        remark = in.readString();
        type = in.readString();
        create_time = in.readString();
        update_time = in.readString();
        fk_id = in.readString();
        user_name = in.readString();
    }

    /**
     * The Parcelable contract requires this. The static field must be named CREATOR so the
     * platform can find it when rebuilding a GetLog, or an array of them, from a Parcel.
     */
    public static final Creator<GetLog> CREATOR = new Creator<GetLog>() {
        @Override
        public GetLog createFromParcel(Parcel in) {
            return new GetLog(in);
        }

        @Override
        public GetLog[] newArray(int size) {
            return new GetLog[size];
        }
    };

    public void setPk_log_id(String pk_log_id) {
        this.pk_log_id = pk_log_id;
    }
    public String getPk_log_id() {
        return pk_log_id;
    }

    public void setFk_user_id(String fk_user_id) {
        this.fk_user_id = fk_user_id;
    }
    public String getFk_user_id() {
        return fk_user_id;
    }

    public void setLog_content(List<Log_content> log_content) {
        this.log_content = log_content;
    }
    public List<Log_content> getLog_content() {
        return log_content;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getRemark() {
        return remark;
    }

    public void setType(String type) {
        this.type = type;
    }
    public String getType() {
        return type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    public String getCreate_time() {
        return create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
    public String getUpdate_time() {
        return update_time;
    }

    public void setFk_id(String fk_id) {
        this.fk_id = fk_id;
    }
    public String getFk_id() {
        return fk_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
    public String getUser_name() {
        return user_name;
    }

    /**
     * Zero means the flattened form holds no file descriptors. That fits here, since only strings
     * and nested objects made only of strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pk_log_id);
        dest.writeString(fk_user_id);
        dest.writeTypedList(log_content);
        dest.writeString(remark);
        dest.writeString(type);
        dest.writeString(create_time);
        dest.writeString(update_time);
        dest.writeString(fk_id);
        dest.writeString(user_name);
    }


    /**
     * As a static nested class, it can declare its own static CREATOR and be rebuilt from a Parcel
     * without an enclosing GetLog. Its constructor reads its four strings in the order name, key,
     * old_value, new_value.
     */
    public static class Log_content implements Parcelable {

        private String name;
        private String key;
        private String old_value;
        private String new_value;

        protected Log_content(Parcel in) {
            name = in.readString();
            key = in.readString();
            old_value = in.readString();
            new_value = in.readString();
        }

        public static final Creator<Log_content> CREATOR = new Creator<Log_content>() {
            @Override
            public Log_content createFromParcel(Parcel in) {
                return new Log_content(in);
            }

            @Override
            public Log_content[] newArray(int size) {
                return new Log_content[size];
            }
        };

        public void setName(String name) {
            this.name = name;
        }
        public String getName() {
            return name;
        }

        public void setKey(String key) {
            this.key = key;
        }
        public String getKey() {
            return key;
        }

        public void setOld_value(String old_value) {
            this.old_value = old_value;
        }
        public String getOld_value() {
            return old_value;
        }

        public void setNew_value(String new_value) {
            this.new_value = new_value;
        }
        public String getNew_value() {
            return new_value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(key);
            dest.writeString(old_value);
            dest.writeString(new_value);
        }
    }

}
