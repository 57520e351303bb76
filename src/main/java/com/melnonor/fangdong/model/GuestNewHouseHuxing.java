/*
 * Groups a title and a selection flag with a list of BuildingDishDetail.Building_dish_huxing
 * entries, and makes the group Parcelable so it can be passed in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must handle the three fields in the same order: title,
 * flag byte, typed list.
 */
package com.melnonor.fangdong.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GuestNewHouseHuxing implements Parcelable {
	private String title;
	private boolean isSelect = false;
	/**
	 * Package-private and empty at first. The Parcel constructor replaces it with a freshly built
	 * list, and setHuxingList keeps the caller's list itself, so the getter hands back that same
	 * shared list.
	 */
	ArrayList<BuildingDishDetail.Building_dish_huxing> huxingList = new ArrayList<>();

	protected GuestNewHouseHuxing(Parcel in) {
		title = in.readString();
		// The flag travels as one byte: 1 for true and 0 for false. Any non-zero byte reads back
		// as true.
		isSelect = in.readByte() != 0;
		// Uses the element type's CREATOR, so the elements must be Parcelable for writeTypedList
		// below to produce matching data.
		huxingList = in.createTypedArrayList(BuildingDishDetail.Building_dish_huxing.CREATOR);
	}

	public static final Creator<GuestNewHouseHuxing> CREATOR = new Creator<GuestNewHouseHuxing>() {
		@Override
		public GuestNewHouseHuxing createFromParcel(Parcel in) {
			return new GuestNewHouseHuxing(in);
		}

		@Override
		public GuestNewHouseHuxing[] newArray(int size) {
			return new GuestNewHouseHuxing[size];
		}
	};

	@Override
	public String toString() {
		return "GuestNewHouseHuxing{" +
				"title='" + title + '\'' +
				", isSelect=" + isSelect +
				", huxingList=" + huxingList +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Leaves title null, isSelect false and huxingList as an empty list.
	 */
	public GuestNewHouseHuxing() {

	}


	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}


	public ArrayList<BuildingDishDetail.Building_dish_huxing> getHuxingList() {
		return huxingList;
	}

	public void setHuxingList(ArrayList<BuildingDishDetail.Building_dish_huxing> huxingList) {
		this.huxingList = huxingList;
	}

	public boolean getIsSelect() {
		return isSelect;
	}

	public void setIsSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeByte((byte) (isSelect ? 1 : 0));
		dest.writeTypedList(huxingList);
	}
}
