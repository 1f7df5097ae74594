/*
 * Plain holder for one logged attribute reading of a sensor endpoint. It records the gateway and
 * sensor it came from, the attribute id, the attribute's numeric value and the log time. It has
 * only setters and getters, with no persistence or parsing of its own.
 */
package com.garrinor.smartstore.data.model;

/**
 * 历史数据点
 */
public class HistoryPoint {

    private int id;
    private String gatewayId;
    private String sensorId;
    private String sensorEp;
    private String sensorEpName;
    private String attributeId;
    /**
     * The value is a double, so integral readings are held widened and any caller needing an int
     * must convert.
     */
    private double attributeValue;
    /**
     * logTime is a long whose unit this class does not fix; callers must agree on it.
     */
    private long logTime;
    /**
     * day is the only field with an initializer, so getDay returns "" rather than null until
     * setDay is called. The other String fields return null until set.
     */
    private String day="";

    public void setId(int id) {
        this.id = id;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setSensorId(String sensorId) {
        this.sensorId = sensorId;
    }

    public void setSensorEp(String sensorEp) {
        this.sensorEp = sensorEp;
    }

    public void setSensorEpName(String sensorEpName) {
        this.sensorEpName = sensorEpName;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public void setAttributeValue(double attributeValue) {
        this.attributeValue = attributeValue;
    }

    public void setLogTime(long logTime) {
        this.logTime = logTime;
    }

    public int getId() {
        return id;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getSensorId() {
        return sensorId;
    }

    public String getSensorEp() {
        return sensorEp;
    }

    public String getSensorEpName() {
        return sensorEpName;
    }

    public String getAttributeId() {
        return attributeId;
    }

    public double getAttributeValue() {
        return attributeValue;
    }

    public long getLogTime() {
        return logTime;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }




}
