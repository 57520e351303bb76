/*
 * Holds one residential estate and the houses listed in it as plain fields, each filled through a
 * setter and read back through a getter. Every value is kept as a String, including counts,
 * prices, coordinates and timestamps. Nothing here parses, converts or checks these values, so a
 * caller doing arithmetic or comparisons must convert them first. The estate-level fields describe
 * the estate itself, and the house list holds one House entry per listing. House is a non-static
 * inner class, so each House instance is tied to an enclosing GetEstateHouseList instance.
 */
package com.melnonor.fangdong.model;

import java.util.List;

public class GetEstateHouseList {
	/**
	 * 小区房屋列表
	 */

	private String pk_estate_id;
	/**
	 * The fk_ fields hold ids as text. No lookup or validation happens here, so a missing or
	 * unknown id stays exactly as given.
	 */
	private String fk_user_id;
	private String fk_subway_id;
	private String fk_subway_station_id;
	private String fk_region_id;
	private String estate_name;
	private String province_id;
	private String city_id;
	private String state_id;
	/**
	 * distance is text like the other fields, so sorting by it as text compares characters rather
	 * than values; for example, "10" comes before "9".
	 */
	private String distance;
	private String region_name;
	private String address;
	/**
	 * Longitude and latitude are also strings. A caller that plots or measures must parse both,
	 * and a null or non-numeric value is left for that caller to handle.
	 */
	private String longitude;
	private String latitude;
	/**
	 * deleted and empty_house are stored as received, and no code here interprets their values.
	 */
	private String deleted;
	private String empty_house;
	private String create_time;
	private String update_time;
	private String year;
	private String property_fee;
	private String developer;
	private String property_company;
	private String green_rate;

	/**
	 * house is null until setHouse is called. The setter keeps the given list reference, not a
	 * copy, so later changes to that list show through getHouse.
	 */
	private List<House> house;

	public void setPk_estate_id(String pk_estate_id) {
		this.pk_estate_id = pk_estate_id;
	}

	public String getPk_estate_id() {
		return pk_estate_id;
	}

	public void setFk_user_id(String fk_user_id) {
		this.fk_user_id = fk_user_id;
	}

	public String getFk_user_id() {
		return fk_user_id;
	}

	public void setFk_subway_id(String fk_subway_id) {
		this.fk_subway_id = fk_subway_id;
	}

	public String getFk_subway_id() {
		return fk_subway_id;
	}

	public void setFk_subway_station_id(String fk_subway_station_id) {
		this.fk_subway_station_id = fk_subway_station_id;
	}

	public String getFk_subway_station_id() {
		return fk_subway_station_id;
	}

	public void setFk_region_id(String fk_region_id) {
		this.fk_region_id = fk_region_id;
	}

	public String getFk_region_id() {
		return fk_region_id;
	}

	public void setEstate_name(String estate_name) {
		this.estate_name = estate_name;
	}

	public String getEstate_name() {
		return estate_name;
	}

	public void setProvince_id(String province_id) {
		this.province_id = province_id;
	}

	public String getProvince_id() {
		return province_id;
	}

	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}

	public String getCity_id() {
		return city_id;
	}

	public void setState_id(String state_id) {
		this.state_id = state_id;
	}

	public String getState_id() {
		return state_id;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getDistance() {
		return distance;
	}

	public void setRegion_name(String region_name) {
		this.region_name = region_name;
	}

	public String getRegion_name() {
		return region_name;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setDeleted(String deleted) {
		this.deleted = deleted;
	}

	public String getDeleted() {
		return deleted;
	}

	public void setEmpty_house(String empty_house) {
		this.empty_house = empty_house;
	}

	public String getEmpty_house() {
		return empty_house;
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

	public void setYear(String year) {
		this.year = year;
	}

	public String getYear() {
		return year;
	}

	public void setProperty_fee(String property_fee) {
		this.property_fee = property_fee;
	}

	public String getProperty_fee() {
		return property_fee;
	}

	public void setDeveloper(String developer) {
		this.developer = developer;
	}

	public String getDeveloper() {
		return developer;
	}

	public void setProperty_company(String property_company) {
		this.property_company = property_company;
	}

	public String getProperty_company() {
		return property_company;
	}

	public void setGreen_rate(String green_rate) {
		this.green_rate = green_rate;
	}

	public String getGreen_rate() {
		return green_rate;
	}

	public void setHouse(List<House> house) {
		this.house = house;
	}

	public List<House> getHouse() {
		return house;
	}

	/**
	 * Being a non-static inner class, House can only be created from an instance of the outer
	 * class, as in outer.new House(). Any code that builds House through its constructor therefore
	 * needs an outer instance to pass in.
	 */
	public class House {
		private String region_id;
		/**
		 * estate_name and region_name here are the house's own fields and are separate from the
		 * outer fields of the same name. Setting one does not change the other.
		 */
		private String estate_name;
		private String toward;
		private String usablearea;
		private String huxing_room;
		private String huxing_hall;
		private String huxing_toilet;
		private String describe;
		private String image;
		private String total_price;
		private String pk_housing_id;
		private String unit_price;
		private String room_type;
		private String toward_change;
		private String region_name;
		/**
		 * tag holds a list reference and is null until one of its setters is called.
		 */
		private List<String> tag;

		public void setPk_housing_id(String pk_housing_id) {
			this.pk_housing_id = pk_housing_id;
		}

		public String getPk_housing_id() {
			return pk_housing_id;
		}

		public void setTotal_price(String total_price) {
			this.total_price = total_price;
		}

		public String getTotal_price() {
			return total_price;
		}

		public void setUnit_price(String unit_price) {
			this.unit_price = unit_price;
		}

		public String getUnit_price() {
			return unit_price;
		}

		public void setUsablearea(String usablearea) {
			this.usablearea = usablearea;
		}

		public String getUsablearea() {
			return usablearea;
		}

		public void setHuxing_room(String huxing_room) {
			this.huxing_room = huxing_room;
		}

		public String getHuxing_room() {
			return huxing_room;
		}

		public void setHuxing_hall(String huxing_hall) {
			this.huxing_hall = huxing_hall;
		}

		public String getHuxing_hall() {
			return huxing_hall;
		}

		public void setHuxing_toilet(String huxing_toilet) {
			this.huxing_toilet = huxing_toilet;
		}

		public String getHuxing_toilet() {
			return huxing_toilet;
		}

		public void setDescribe(String describe) {
			this.describe = describe;
		}

		public String getDescribe() {
			return describe;
		}

		/**
		 * setString and getString read and write the same tag field as setTag and getTag, so both
		 * pairs see the same list.
		 */
		public void setString(List<String> tag) {
			this.tag = tag;
		}

		public List<String> getString() {
			return tag;
		}

		public void setToward(String toward) {
			this.toward = toward;
		}

		public String getToward() {
			return toward;
		}

		public void setRegion_id(String region_id) {
			this.region_id = region_id;
		}

		public String getRegion_id() {
			return region_id;
		}

		public void setImage(String image) {
			this.image = image;
		}

		public String getImage() {
			return image;
		}

		public void setRoom_type(String room_type) {
			this.room_type = room_type;
		}

		public String getRoom_type() {
			return room_type;
		}

		public void setToward_change(String toward_change) {
			this.toward_change = toward_change;
		}

		public String getToward_change() {
			return toward_change;
		}

		public void setRegion_name(String region_name) {
			this.region_name = region_name;
		}

		public String getRegion_name() {
			return region_name;
		}

		public List<String> getTag() {
			return tag;
		}

		public void setTag(List<String> tag) {
			this.tag = tag;
		}

		public String getEstate_name() {
			return estate_name;
		}

		public void setEstate_name(String estate_name) {
			this.estate_name = estate_name;
		}
	}
}
