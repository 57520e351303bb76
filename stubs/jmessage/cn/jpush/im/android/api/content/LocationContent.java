// Stand-in for the JMessage chat SDK's LocationContent (served by no registry): a point on the map
// and its address text.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

public class LocationContent extends MessageContent {
    private final double latitude;
    private final double longitude;
    private final String address;

    public LocationContent(double latitude, double longitude, String address) {
        super(ContentType.location);
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }
}
