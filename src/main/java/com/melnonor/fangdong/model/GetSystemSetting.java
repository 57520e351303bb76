/*
 * Plain holder for a settings response: five page address strings and a hotline string, each
 * stored and returned unchanged by its setter and getter with no checks, so every field stays null
 * until set.
 */
package com.melnonor.fangdong.model;

public class GetSystemSetting {
	private String about_url;
	private String disclaimer_url;
	private String policy_url;
	private String privacy_url;		//隐私政策地址
	private String agreement_url;		//用户协议地址
	private String hotline;


	@Override
	public String toString() {
		// Fields are joined by string concatenation, so an unset field prints as the text null
		// inside the quotes, for example hotline='null'.
		return "GetSystemSetting{" +
				"about_url='" + about_url + '\'' +
				", disclaimer_url='" + disclaimer_url + '\'' +
				", policy_url='" + policy_url + '\'' +
				", agreement_url='" + agreement_url + '\'' +
				", hotline='" + hotline + '\'' +
				'}';
	}

	public String getPolicy_url() {
		return policy_url;
	}

	public void setPolicy_url(String policy_url) {
		this.policy_url = policy_url;
	}

	public String getPrivacy_url() {
		return privacy_url;
	}

	public void setPrivacy_url(String privacy_url) {
		this.privacy_url = privacy_url;
	}

	public void setAbout_url(String about_url) {
		this.about_url = about_url;
	}

	public String getAbout_url() {
		return about_url;
	}

	public void setDisclaimer_url(String disclaimer_url) {
		this.disclaimer_url = disclaimer_url;
	}

	public String getDisclaimer_url() {
		return disclaimer_url;
	}

	public void setAgreement_url(String agreement_url) {
		this.agreement_url = agreement_url;
	}

	public String getAgreement_url() {
		return agreement_url;
	}

	public void setHotline(String hotline) {
		this.hotline = hotline;
	}

	public String getHotline() {
		return hotline;
	}
}
