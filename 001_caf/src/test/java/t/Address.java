package t;

/** Bean of structure Address with a getter and a setter per attribute. */
public class Address {

    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
