/*
 * Holds one device record as a serializable bean of plain fields with matching getters and
 * setters, and orders records through compareTo. The order parses five hex-string fields base 16
 * and checks them in turn: profile_id, device_id, zone_type, nwk_addr, then ep, moving to the next
 * key only on a tie. Profile ids sort in descending order and the other four in ascending order. A
 * null or non-hex key, or one above 7fffffff, makes Integer.valueOf throw NumberFormatException,
 * so any sort over these records fails.
 */
package com.garrinor.smartstore.data.model;

import java.io.Serializable;

public class ZigbeeDeviceModel implements Serializable,Comparable<ZigbeeDeviceModel> {
    /**
     * ieee and every int field below play no part in compareTo, so records that differ only in
     * them compare as 0.
     */
    private String ieee;
    private String nwk_addr;//hex string
    private String node_name;//device name
    private int online;
    private int node_status;
    private int lowbattery;
    private String profile_id;//hex string
    private String device_id;//hex string
    private String zone_type;//hex string
    private String ep;//hex string
    private String ep_name;//endpoint name
    private int rid;
    private int priority;
    private int arm;
    private int temp;
    private int hum;
    private int trigger_status;

    /**
     * Setters store values as given with no checks, so a key set to a non-hex string only fails
     * later, when compareTo parses it.
     */
    public void setIeee(String ieee){this.ieee=ieee;}
    public void setNwk_addr(String nwk_addr){this.nwk_addr=nwk_addr;}
    public void setNode_name(String node_name){this.node_name=node_name;}
    public void setOnline(int online){this.online=online;}
    public void setNode_status(int node_status){this.node_status=node_status;}
    public void setLowbattery(int lowbattery){this.lowbattery=lowbattery;}
    public void setProfile_id(String profile_id){this.profile_id=profile_id;}
    public void setDevice_id(String device_id){this.device_id=device_id;}
    public void setZone_type(String zone_type){this.zone_type=zone_type;}
    public void setEp(String ep){this.ep=ep;}
    public void setEp_name(String ep_name){this.ep_name=ep_name;}
    public void setRid(int rid){this.rid=rid;}
    public void setPriority(int priority){this.priority=priority;}
    public void setArm(int arm){this.arm=arm;}
    public void setTemp(int temp){this.temp=temp;}
    public void setHum(int hum){this.hum=hum;}
    public void setTrigger_status(int trigger_status){this.trigger_status=trigger_status;}

    public String getIeee(){return this.ieee;}
    public String getNwk_addr(){return this.nwk_addr;}
    public String getNode_name(){return this.node_name;}
    public int getOnline(){return this.online;}
    public int getNode_status(){return this.node_status;}
    public int getLowbattery(){return this.lowbattery;}
    public String getProfile_id(){return this.profile_id;}
    public String getDevice_id(){return this.device_id;}
    public String getZone_type(){return this.zone_type;}
    public String getEp(){return this.ep;}
    public String getEp_name(){return this.ep_name;}
    public int getRid(){return this.rid;}
    public int getPriority(){return this.priority;}
    public int getArm(){return this.arm;}
    public int getTemp(){return this.temp;}
    public int getHum(){return this.hum;}
    public int getTrigger_status(){return this.trigger_status;}


    @Override
    public int compareTo(ZigbeeDeviceModel zigbeeDeviceModel) {
        // -1 stays as the result when this record's profile_id is larger or, on a profile tie,
        // when the first later key that differs is smaller, because those branches never assign.
        int result=-1;
        // profile_id is compared in reverse: with "0104" here and "0109" there, 0x104 < 0x109
        // gives 1, so this record sorts after the other.
        if(Integer.valueOf(profile_id,16) <= Integer.valueOf(zigbeeDeviceModel.profile_id,16))
        {
            if(Integer.valueOf(profile_id,16) < Integer.valueOf(zigbeeDeviceModel.profile_id,16))
                result= 1;
            else
            {
                // From device_id on the order is ascending: "0402" against "0101" gives 0x402 >
                // 0x101, so the result is 1.
                if(Integer.valueOf(device_id,16) >= Integer.valueOf(zigbeeDeviceModel.device_id,16))
                {
                    if(Integer.valueOf(device_id,16) >  Integer.valueOf(zigbeeDeviceModel.device_id,16))
                        result= 1;
                    else
                    {
                        // zone_type is checked only when profile_id and device_id both tie.
                        if(Integer.valueOf(zone_type,16) >= Integer.valueOf(zigbeeDeviceModel.zone_type,16))
                        {
                            if(Integer.valueOf(zone_type,16) >  Integer.valueOf(zigbeeDeviceModel.zone_type,16))
                                result= 1;
                            else
                            {
                                // nwk_addr breaks the remaining tie before ep, the last key.
                                if(Integer.valueOf(nwk_addr,16) >= Integer.valueOf(zigbeeDeviceModel.nwk_addr,16))
                                {
                                    if(Integer.valueOf(nwk_addr,16) >  Integer.valueOf(zigbeeDeviceModel.nwk_addr,16))
                                        result= 1;
                                    else
                                    {
                                        // For the last key, a larger ep returns 1, an equal one 0
                                        // (all keys equal), and a smaller ep returns -1.
                                        if(Integer.valueOf(ep,16) >= Integer.valueOf(zigbeeDeviceModel.ep,16))
                                            result= Integer.valueOf(ep,16) > Integer.valueOf(zigbeeDeviceModel.ep,16) ? 1 : 0;
                                    }
                                }
                            }

                        }


                    }

                }
            }
        }
        // The result is always -1, 0 or 1, never a difference of values.
        return result;
    }
}
