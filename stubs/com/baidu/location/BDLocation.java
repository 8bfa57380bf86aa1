/*
 * Stand-in for a Baidu location fix (the location SDK is not served here). Made by the run that
 * plays the device's GPS (LocationClient.setDeviceLocation); the mock-location fields keep the
 * values that run gives.
 */
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private int mockGnssStrategy;
    private int mockGnssProbability;
    private BDLocation reallLocation;

    public BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** 0 when no mock location tool was seen; above 0 when one was and getReallLocation holds the true fix. */
    public int getMockGnssStrategy() {
        return mockGnssStrategy;
    }

    public BDLocation getReallLocation() {
        return reallLocation;
    }

    /** Marks this fix as coming from a mock location tool that hid the true fix. */
    public void setMockedFrom(BDLocation realLocation, int strategy) {
        this.reallLocation = realLocation;
        this.mockGnssStrategy = strategy;
    }

    /** How likely the fix is mocked: 0 none, up to 3 certain. */
    public int getMockGnssProbability() {
        return mockGnssProbability;
    }

    public void setMockGnssProbability(int mockGnssProbability) {
        this.mockGnssProbability = mockGnssProbability;
    }
}
