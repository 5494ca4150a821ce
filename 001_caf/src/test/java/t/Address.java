/*
 * Bean for structure Address, read and written through ordinary getters and setters. Its fields
 * are a string, a date, a list of strings, a list of Address and an int, so the conversions in the
 * tests meet each of these kinds. floor is a primitive int, so it reads as 0 when never set.
 */
package t;

import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/** Bean of structure Address with a getter and a setter per attribute. */
public class Address {

    private String city;
    private XMLGregorianCalendar since;
    private List<String> zips;
    private List<Address> near;
    private int floor;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public XMLGregorianCalendar getSince() {
        return since;
    }

    public void setSince(XMLGregorianCalendar since) {
        this.since = since;
    }

    public List<String> getZips() {
        return zips;
    }

    public void setZips(List<String> zips) {
        this.zips = zips;
    }

    public List<Address> getNear() {
        return near;
    }

    public void setNear(List<Address> near) {
        this.near = near;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }
}
