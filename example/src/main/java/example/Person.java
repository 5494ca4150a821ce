package example;

/** The Java bean of structure Person in orders.model.xml. */
public class Person {

    /**
     * Both names stay null until their setters are called.
     */
    private String first;
    private String last;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }
}
