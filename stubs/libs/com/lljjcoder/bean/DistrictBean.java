// Replacement for citypickerview's com.lljjcoder.bean.DistrictBean, which is not served: a region
// (administrative code and name) of the data set in com.lljjcoder.citywheel.CityData.
package com.lljjcoder.bean;

public class DistrictBean {

    private final String id;
    private final String name;

    public DistrictBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
