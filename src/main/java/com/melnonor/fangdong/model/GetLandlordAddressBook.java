/*
 * Holds an address book grouped by letter. The outer list contains AddressBook groups, each with a
 * letter and its own list of Item entries. Each Item holds room, property and contact fields as
 * text. The lists are stored by reference and are null until set.
 */
package com.melnonor.fangdong.model;

import java.util.List;

public class GetLandlordAddressBook {
	private List<AddressBook> addressBook;

	public void setAddressBook(List<AddressBook> addressBook) {
		this.addressBook = addressBook;
	}

	public List<AddressBook> getAddressBook() {
		return addressBook;
	}

	/**
	 * Grouping is only structural. Nothing here checks that the items in a group share its letter,
	 * or that groups are sorted or unique.
	 */
	public class AddressBook {
		private List<Item> item;
		private String letter;

		public void setLetter(String letter) {
			this.letter = letter;
		}

		public String getLetter() {
			return letter;
		}

		public void setItem(List<Item> item) {
			this.item = item;
		}

		public List<Item> getItem() {
			return item;
		}
	}
	/**
	 * Item is a sibling inner class of AddressBook, not nested inside it. It carries its own
	 * letter field, which is independent of the group's letter.
	 */
	public class Item {
		private String pk_property_room_id;
		private String fk_user_id;
		private String number;
		private String property_name;
		private String pk_property_id;
		private String true_name;
		private String nick_name;
		private String mobile;
		private String letter;

		public void setPk_property_room_id(String pk_property_room_id) {
			this.pk_property_room_id = pk_property_room_id;
		}

		public String getPk_property_room_id() {
			return pk_property_room_id;
		}

		public void setFk_user_id(String fk_user_id) {
			this.fk_user_id = fk_user_id;
		}

		public String getFk_user_id() {
			return fk_user_id;
		}

		public void setNumber(String number) {
			this.number = number;
		}

		public String getNumber() {
			return number;
		}

		public void setProperty_name(String property_name) {
			this.property_name = property_name;
		}

		public String getProperty_name() {
			return property_name;
		}

		public void setPk_property_id(String pk_property_id) {
			this.pk_property_id = pk_property_id;
		}

		public String getPk_property_id() {
			return pk_property_id;
		}

		public void setTrue_name(String true_name) {
			this.true_name = true_name;
		}

		public String getTrue_name() {
			return true_name;
		}

		public void setNick_name(String nick_name) {
			this.nick_name = nick_name;
		}

		public String getNick_name() {
			return nick_name;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public String getMobile() {
			return mobile;
		}

		public void setLetter(String letter) {
			this.letter = letter;
		}

		public String getLetter() {
			return letter;
		}
	}
}
