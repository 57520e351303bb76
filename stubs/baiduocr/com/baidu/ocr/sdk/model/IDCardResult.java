// Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.model.IDCardResult (served by no registry): the
// fields read off an ID card, the front's and the back's, from the words printed on it.
package com.baidu.ocr.sdk.model;

import java.util.Map;

public class IDCardResult {
    private String name;
    private String idNumber;
    private String address;
    private String birthday;
    private String gender;
    private String ethnic;
    private String signDate;
    private String expiryDate;
    private String issueAuthority;

    /** The fields by their printed labels; 有效期限 reads "start-end". A field not given stays null. */
    public IDCardResult(Map<String, String> words) {
        name = words.get("姓名");
        gender = words.get("性别");
        ethnic = words.get("民族");
        birthday = words.get("出生");
        address = words.get("住址");
        idNumber = words.get("公民身份号码");
        issueAuthority = words.get("签发机关");
        String[] valid = words.containsKey("有效期限") ? words.get("有效期限").split("-", 2) : new String[0];
        signDate = valid.length == 2 ? valid[0].trim() : null;
        expiryDate = valid.length == 2 ? valid[1].trim() : null;
    }

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getEthnic() {
        return ethnic;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }
}
